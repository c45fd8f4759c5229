/*
 * Collects ExoPlayer and SDK callbacks in one class in which only fromBundle and the enable
 * callback look at the kind. Constants cover kinds 0 to 5, 7 and 8. Every value other than 4
 * builds an ad group, and every value other than 1 takes the default enable path. Extractor
 * creation, the supplier, listener invocation and release behave the same for every kind.
 */
package com.app.EdugorillaTest1.Views;

import a9.m_2;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.Map;

import us.zoom.proguard.dw0;
import us.zoom.proguard.gu0;

import v8.d_2;

import yb.o_2;

// One shared implementation of several callbacks; the kind picks the behaviour.
public final class TaggedMediaCallbackDispatcher
        implements m_2.a_2, o_2.a_2, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory, gu0 {

    public static final TaggedMediaCallbackDispatcher FACTORY_0 = new TaggedMediaCallbackDispatcher(0);
    public static final TaggedMediaCallbackDispatcher FACTORY_1 = new TaggedMediaCallbackDispatcher(1);
    public static final TaggedMediaCallbackDispatcher FACTORY_2 = new TaggedMediaCallbackDispatcher(2);
    public static final TaggedMediaCallbackDispatcher FACTORY_3 = new TaggedMediaCallbackDispatcher(3);
    public static final TaggedMediaCallbackDispatcher FACTORY_4 = new TaggedMediaCallbackDispatcher(4);
    public static final TaggedMediaCallbackDispatcher FACTORY_5 = new TaggedMediaCallbackDispatcher(5);
    public static final TaggedMediaCallbackDispatcher FACTORY_7 = new TaggedMediaCallbackDispatcher(7);
    public static final TaggedMediaCallbackDispatcher FACTORY_8 = new TaggedMediaCallbackDispatcher(8);

    public final int dispatchKind;

    public TaggedMediaCallbackDispatcher(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public Bundleable fromBundle(Bundle receiver) {
        // Kind 4 builds a MediaMetadata. Every other kind builds an AdPlaybackState.AdGroup.
        switch (dispatchKind) {
            case 4:
                return MediaMetadata.CREATOR.fromBundle(receiver);
            default:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(receiver);
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Every kind returns the same single FragmentedMp4Extractor(0).
        return createExtractors();
    }

    @Override
    public Extractor[] createExtractors() {
        // A fresh array and extractor are made on each call, so no two callers share extractor
        // state.
        return new Extractor[]{new FragmentedMp4Extractor(0)};
    }

    @Override
    public void f(boolean shouldEnable) {
        // Passing false does nothing for any kind.
        switch (dispatchKind) {
            case 1:
                m8.z_2 sdkInfo = m8.z_2.a;
                if (shouldEnable) {
                    // Kind 1 only sets the m8.z_2.o flag to true and never clears it.
                    m8.z_2.o = true;
                }
                break;
            default:
                if (shouldEnable) {
                    d_2 instance = d_2.a;
                    // a9.d0_2.L runs only when f9.a_2.b returns false for d_2. Anything it throws,
                    // an Error included, goes to f9.a_2.a instead of propagating.
                    if (!f9.a_2.b(d_2.class)) {
                        try {
                            a9.d0_2.L(v8.c_2.r);
                        } catch (Throwable thrown) {
                            f9.a_2.a(thrown, d_2.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Object a() {
        // Every kind returns the result of dw0.j() unchanged.
        return dw0.j();
    }

    /**
     * The listener must be a ja.i1_2.d_2, or the cast throws ClassCastException. Each call
     * triggers exactly one onRenderedFirstFrame.
     */
    @Override
    public void invoke(Object listener) {
        ((ja.i1_2.d_2) listener).onRenderedFirstFrame();
    }

    /**
     * Does nothing for every kind, so repeated calls have no effect.
     */
    @Override
    public void release() {
    }
}
