package us.zoom.libtools.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;

/** The SDK's view models: each names itself for its log lines. */
public abstract class ZmBaseViewModel extends ViewModel {
    public abstract String getTag();
}
