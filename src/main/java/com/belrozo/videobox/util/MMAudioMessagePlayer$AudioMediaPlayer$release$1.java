/*
 * A stateless function object, shared through INSTANCE, that releases a given MediaPlayer;
 * AudioMediaPlayer.release runs it through invokeMediaPlayer, which logs any exception.
 */
package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class MMAudioMessagePlayer$AudioMediaPlayer$release$1 extends Lambda implements Function1 {
    public static final MMAudioMessagePlayer$AudioMediaPlayer$release$1 INSTANCE = new MMAudioMessagePlayer$AudioMediaPlayer$release$1();

    public MMAudioMessagePlayer$AudioMediaPlayer$release$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "it");
        // A released MediaPlayer cannot be used again, and AudioMediaPlayer holds it in a final
        // field.
        mediaPlayer.release();
    }
}
