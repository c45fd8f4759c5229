/*
 * Defers a call until run, when the stored target is cast by kind and handed to the matching
 * static method. Because the cast happens only then, a wrong target type fails inside run on
 * whatever thread executes it.
 */
package com.app.EdugorillaTest1.Views;

/**
 * Kind 0 expects a BoughtLiveCourse target. Any other kind expects an IntroActivity.
 */
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BoughtLiveCourse.updateExpandVisibility((BoughtLiveCourse) this.target);
                return;
            default:
                IntroActivity.showNextSlide((IntroActivity) this.target);
                return;
        }
    }
}
