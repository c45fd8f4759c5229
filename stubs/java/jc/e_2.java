package jc;

import android.content.Intent;
import android.net.Uri;

import gc.GoogleSignInAccount;
import standin.signin.SignInActivity;

/**
 * Stands in for Google's sign-in API: the sign-in intent opens the stand-in sign-in screen, and
 * its answer becomes the result.
 */
public final class e_2 implements ic.a_2 {
    private static final int SIGN_IN_CANCELLED = 12501;

    public Intent a(mc.e_2 client) {
        return new Intent(client.context, SignInActivity.class);
    }

    public ic.b_2 b(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_EMAIL);
        if (email == null) {
            return new ic.b_2(null, new ic.b_2.Status(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        String id = SignInActivity.idOf(email);
        GoogleSignInAccount account = new GoogleSignInAccount(id, "standin-google-" + id, email,
                data.getStringExtra(SignInActivity.EXTRA_NAME), Uri.parse("https://127.0.0.1/avatar/" + id + ".png"));
        return new ic.b_2(account, new ic.b_2.Status(0, "Success"));
    }
}
