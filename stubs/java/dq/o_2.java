// Stand-in for a shrunk library name object that the app appends to an algorithm name
// (the library behind it is not part of this build).
package dq;

public class o_2 {
}
