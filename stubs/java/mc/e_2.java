package mc;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import gc.GoogleSignInOptions;

/** Stands in for Google's GoogleApiClient with its builder (a_2), under the app's shrunk names. */
public final class e_2 {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    public static final class a_2 {
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Ties the client to the activity; the stand-in never fails to connect. */
        public a_2 c(Activity activity, OnConnectionFailedListener listener) {
            return this;
        }

        /** Adds the sign-in API; the stand-in signs in with the account its resources name. */
        public a_2 a(Object api, GoogleSignInOptions options) {
            return this;
        }

        public e_2 b() {
            return new e_2(context);
        }
    }
}
