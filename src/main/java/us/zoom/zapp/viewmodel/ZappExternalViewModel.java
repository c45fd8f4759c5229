package us.zoom.zapp.viewmodel;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

/** A screen's web app shared into a frame. */
public class ZappExternalViewModel extends ViewModel {

    /** Stops sharing: the app's view leaves the frame. */
    public void stopShare(FrameLayout frameLayout) {
        frameLayout.removeAllViews();
    }
}
