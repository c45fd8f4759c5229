/*
 * A function object that sets a captured path as the data source of a given MediaPlayer.
 * AudioMediaPlayer.setDataSource builds a new one on each call and passes it to invokeMediaPlayer,
 * which turns a thrown exception into a false return.
 */
package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class MMAudioMessagePlayer$AudioMediaPlayer$setDataSource$1 extends Lambda implements Function1 {
    public final String $url;

    public MMAudioMessagePlayer$AudioMediaPlayer$setDataSource$1(String url) {
        super(1);
        this.$url = url;
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MediaPlayer mediaPlayer) {
        try {
            Intrinsics.checkNotNullParameter(mediaPlayer, "it");
            mediaPlayer.setDataSource(this.$url);
        } catch (Throwable thrown) {
            // The exception from setDataSource, such as an IOException, reaches invokeMediaPlayer
            // with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged so the caller can handle it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
