package gc;

import android.net.Uri;

/** Stands in for Google's GoogleSignInAccount with the fields the app reads under the shrinker's names. */
public final class GoogleSignInAccount {
    public final String s;
    public final String t;
    public final String u;
    public final String v;
    public final Uri w;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        s = id;
        t = idToken;
        u = email;
        v = displayName;
        w = photoUrl;
    }
}
