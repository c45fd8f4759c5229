package com.app.EdugorillaTest1.Views;

/**
 * Kind 0 expects an IntroActivity target. Any other kind expects a WebViewVideoInterface, and a
 * mismatch fails when run.
 */
public final class IntroRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IntroRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                IntroActivity.showNextSlide((IntroActivity) this.target);
                return;
            default:
                ShowEGUploadedVideoFullScreen.WebViewVideoInterface.handleVideoCallback((ShowEGUploadedVideoFullScreen.WebViewVideoInterface) this.target);
                return;
        }
    }
}
