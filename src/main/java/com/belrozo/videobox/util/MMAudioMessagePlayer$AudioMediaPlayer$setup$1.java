package com.belrozo.videobox.util;

import android.media.MediaPlayer;

import ao.n_2;

import pn.u_2;

import w6.m_2;

import zn.l_2;

final class MMAudioMessagePlayer$AudioMediaPlayer$setup$1 extends n_2 implements l_2 {
    public static final MMAudioMessagePlayer$AudioMediaPlayer$setup$1 INSTANCE = new MMAudioMessagePlayer$AudioMediaPlayer$setup$1();

    public MMAudioMessagePlayer$AudioMediaPlayer$setup$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaPlayer) o);
        return u_2.a;
    }

    /**
     * Stops only while playing. reset then returns the MediaPlayer to idle from any state, so it
     * can accept a new data source.
     */
    public final void invoke(MediaPlayer mediaPlayer) {
        m_2.h(mediaPlayer, "it");
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }
}
