package standin.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.EdugorillaTest1.R;

/**
 * Stands in for the Google and Facebook sign-in screens (no real sign-in here): it answers at once
 * with the account the string resources name (standin_signin_account_email, _name), or cancels
 * when the e-mail is empty.
 */
public class SignInActivity extends Activity {
    public static final String EXTRA_EMAIL = "standin_email";
    public static final String EXTRA_NAME = "standin_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getString(R.string.standin_signin_account_email);
        if (email.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_NAME, getString(R.string.standin_signin_account_name)));
        }
        finish();
    }

    /** A stable id for an account, derived from its e-mail. */
    public static String idOf(String email) {
        return String.valueOf(Math.abs((long) email.hashCode()));
    }
}
