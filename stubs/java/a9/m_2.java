/*
 * Stand-in for Facebook's feature manager (shrunk name; the SDK is not used here): a_2 is told
 * whether a feature is enabled, and c tells it of a feature b_2. Without the server's gatekeepers
 * every feature keeps its default, which is on.
 */
package a9;

public class m_2 {
    public interface a_2 {
        void f(boolean enabled);
    }

    public enum b_2 {
        CrashShield,
        ThreadCheck
    }

    public static boolean c(b_2 feature) {
        return true;
    }
}
