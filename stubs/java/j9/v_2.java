/*
 * Unlike Facebook's LoginManager, c here ignores the requested permissions, and any failed sign-in
 * reaches onCancel, never onError.
 */
package j9;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import standin.signin.SignInActivity;

/**
 * Stands in for Facebook's LoginManager: logging in opens the stand-in sign-in screen, and its
 * answer reaches the registered callback through the callback manager.
 */
public final class v_2 {
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static v_2 instance;

    public static synchronized v_2 a() {
        if (instance == null) {
            instance = new v_2();
        }
        return instance;
    }

    public void e(app.bundle.l_2 callbackManager, m8.n_2<x_2> callback) {
        ((a9.d_2) callbackManager).register(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(SignInActivity.EXTRA_EMAIL) != null) {
                callback.onSuccess(new x_2(m8.a_2.of(data.getStringExtra(SignInActivity.EXTRA_EMAIL), data.getStringExtra(SignInActivity.EXTRA_NAME))));
            } else {
                callback.onCancel();
            }
        });
    }

    public void c(Activity activity, List<String> permissions) {
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), LOGIN_REQUEST_CODE);
    }
}
