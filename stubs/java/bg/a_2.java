/*
 * Stand-in for the Firebase encoders library's data encoder (shrunk name; not used here).
 */
package bg;

public interface a_2 {
}
