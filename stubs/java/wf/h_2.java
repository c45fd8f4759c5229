// Stand-in for a shrunk Firebase Auth handler type (the library is not served here);
// the app only passes it along and checks it for null.
package wf;

public class h_2 {
}
