package app.bundle;

import android.content.Intent;

/** Stands in for Facebook's CallbackManager under the app's shrunk name. */
public interface l_2 {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
