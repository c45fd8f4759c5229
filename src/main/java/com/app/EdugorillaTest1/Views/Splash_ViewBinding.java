/*
 * Binds the five views of the splash layout to fields of Splash and clears them again. The
 * constructor finds each id under the source view and fails at once if it is missing or of another
 * class. unbind nulls the same five fields and drops the target, and can run only once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

public class Splash_ViewBinding implements Unbinder {
    private Splash target;

    public Splash_ViewBinding(Splash target) {
        // The decor view is the source, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public Splash_ViewBinding(Splash target, View source) {
        this.target = target;

        target.splash_container = Utils.castView(Utils.findRequiredView(source, R.id.splash_container, "field 'splash_container'"), R.id.splash_container, "field 'splash_container'", ConstraintLayout.class);
        target.mkLoaderEdugorilla = Utils.castView(Utils.findRequiredView(source, R.id.mkLoaderEdugorilla, "field 'mkLoaderEdugorilla'"), R.id.mkLoaderEdugorilla, "field 'mkLoaderEdugorilla'", MKLoader.class);
        target.mkLoaderWhiteLabel = Utils.castView(Utils.findRequiredView(source, R.id.mkLoaderWhiteLabel, "field 'mkLoaderWhiteLabel'"), R.id.mkLoaderWhiteLabel, "field 'mkLoaderWhiteLabel'", MKLoader.class);
        target.logo = Utils.castView(Utils.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'", ImageView.class);
        target.gfs_splash = Utils.castView(Utils.findRequiredView(source, R.id.gfs_splash, "field 'gfs_splash'"), R.id.gfs_splash, "field 'gfs_splash'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        Splash target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splash_container = null;
        target.mkLoaderEdugorilla = null;
        target.mkLoaderWhiteLabel = null;
        target.logo = null;
        target.gfs_splash = null;
    }
}
