/*
 * A stateless function object, shared through INSTANCE, that prepares a given MediaPlayer.
 * AudioMediaPlayer.prepareSource hands it to invokeMediaPlayer, which catches whatever it throws,
 * logs it and returns false. The generic invoke(Object) casts its argument and returns Unit so it
 * can serve as a Function1.
 */
package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class MMAudioMessagePlayer$AudioMediaPlayer$prepare$1 extends Lambda implements Function1 {
    public static final MMAudioMessagePlayer$AudioMediaPlayer$prepare$1 INSTANCE = new MMAudioMessagePlayer$AudioMediaPlayer$prepare$1();

    public MMAudioMessagePlayer$AudioMediaPlayer$prepare$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MediaPlayer mediaPlayer) {
        try {
            Intrinsics.checkNotNullParameter(mediaPlayer, "it");
            mediaPlayer.prepare();
        } catch (Throwable thrown) {
            // Rethrowing keeps the exception's own type, such as an IOException from prepare, for
            // invokeMediaPlayer's log.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged so the caller can handle it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
