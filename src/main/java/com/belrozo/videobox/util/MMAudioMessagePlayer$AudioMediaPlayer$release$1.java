package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import ao.n_2;

import pn.u_2;

import w6.m_2;

import zn.l_2;

final class MMAudioMessagePlayer$AudioMediaPlayer$release$1 extends n_2 implements l_2 {
    public static final MMAudioMessagePlayer$AudioMediaPlayer$release$1 INSTANCE = new MMAudioMessagePlayer$AudioMediaPlayer$release$1();

    public MMAudioMessagePlayer$AudioMediaPlayer$release$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return u_2.a;
    }

    /**
     * Frees the native player. The MediaPlayer must not be used afterward, and later calls on it
     * throw IllegalStateException.
     */
    public final void invoke(MediaPlayer mediaPlayer) {
        m_2.h(mediaPlayer, "it");
        mediaPlayer.release();
    }
}
