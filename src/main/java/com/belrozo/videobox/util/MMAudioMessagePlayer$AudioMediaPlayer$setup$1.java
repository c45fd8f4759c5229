/*
 * A stateless function object, shared through INSTANCE, that returns a given MediaPlayer to its
 * idle state; AudioMediaPlayer.reset runs it before a new source is set.
 */
package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class MMAudioMessagePlayer$AudioMediaPlayer$setup$1 extends Lambda implements Function1 {
    public static final MMAudioMessagePlayer$AudioMediaPlayer$setup$1 INSTANCE = new MMAudioMessagePlayer$AudioMediaPlayer$setup$1();

    public MMAudioMessagePlayer$AudioMediaPlayer$setup$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "it");
        // stop is called only while playing; reset then clears the old source, and MediaPlayer
        // accepts setDataSource only in the idle state.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }
}
