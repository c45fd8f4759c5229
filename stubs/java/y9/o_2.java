/*
 * Stand-in for the data-transport library's batched log request (shrunk name; not used here).
 */
package y9;

public class o_2 {
}
