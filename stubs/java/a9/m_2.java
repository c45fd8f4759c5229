/*
 * Stand-in for Facebook's feature manager (shrunk name; the SDK is not used here): a_2 is told
 * whether a feature is enabled.
 */
package a9;

public class m_2 {
    public interface a_2 {
        void f(boolean enabled);
    }
}
