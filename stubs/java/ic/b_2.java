package ic;

import gc.GoogleSignInAccount;

/** Stands in for Google's GoogleSignInResult: the account on success (s) and the status (r). */
public final class b_2 {
    public static final class Status {
        public final int t;
        public final String s;

        public Status(int code, String message) {
            t = code;
            s = message;
        }
    }

    public final Status r;
    public final GoogleSignInAccount s;

    public b_2(GoogleSignInAccount account, Status status) {
        s = account;
        r = status;
    }

    public boolean a() {
        return r.t == 0;
    }
}
