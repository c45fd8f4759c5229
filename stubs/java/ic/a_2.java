package ic;

/** Stands in for Google's GoogleSignInApi (its implementation is jc.e_2). */
public interface a_2 {
}
