/*
 * Drives a loading indicator ImageView. startLoading makes it visible, then starts its drawable if
 * that drawable is Animatable. stopLoading stops such a drawable, then hides the view with GONE so
 * it takes no layout space. showLoading and hideLoading only forward to these two.
 */
package us.zoom.proguard;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Shows a spinner image and runs its animation, or stops it and takes it away. */
public final class LoadingAnimator {

    private LoadingAnimator() {
    }

    public static void startLoading(ImageView view) {
        view.setVisibility(View.VISIBLE);
        Drawable drawable = view.getDrawable();
        // A drawable that is not Animatable, or null, is just shown with no animation.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public static void stopLoading(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        view.setVisibility(View.GONE);
    }

    public static void showLoading(ImageView view) {
        startLoading(view);
    }

    public static void hideLoading(ImageView view) {
        stopLoading(view);
    }
}
