package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import ao.n_2;

import pn.u_2;

import w6.m_2;

import zn.l_2;

final class MMAudioMessagePlayer$AudioMediaPlayer$prepare$1 extends n_2 implements l_2 {
    public static final MMAudioMessagePlayer$AudioMediaPlayer$prepare$1 INSTANCE = new MMAudioMessagePlayer$AudioMediaPlayer$prepare$1();

    public MMAudioMessagePlayer$AudioMediaPlayer$prepare$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return u_2.a;
    }

    /**
     * Blocks until the file is ready. An IOException for an unreadable file goes up to
     * invokeMediaPlayer, which logs it and returns false.
     */
    public final void invoke(MediaPlayer mediaPlayer) {
        try {
            m_2.h(mediaPlayer, "it");
            mediaPlayer.prepare();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged so the caller can handle it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
