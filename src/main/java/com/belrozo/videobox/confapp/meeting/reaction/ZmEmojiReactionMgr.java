/*
 * Keeps one shared instance with two controllers. VideoEmojiCtrl reads reaction flags from
 * ConfMgr's current instance at each call. EmojiDrawableCtrl loads a reaction's drawable from the
 * application's resources and tints it with one of six tone colors.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.ConfMgr;

import us.zoom.videomeetings.R;

/** The meeting's reactions: which are on, and their pictures in the skin tone chosen. */
public class ZmEmojiReactionMgr {
    private static final ZmEmojiReactionMgr instance = new ZmEmojiReactionMgr();
    private final VideoEmojiCtrl videoEmojiCtrl = new VideoEmojiCtrl();
    private final EmojiDrawableCtrl emojiDrawableCtrl = new EmojiDrawableCtrl();

    public static ZmEmojiReactionMgr getInstance() {
        return instance;
    }

    public VideoEmojiCtrl getVideoEmojiCtrl() {
        return videoEmojiCtrl;
    }

    public EmojiDrawableCtrl getEmojiDrawableCtrl() {
        return emojiDrawableCtrl;
    }

    public static class VideoEmojiCtrl {
        public boolean isNormalVideoEmojiReactionEnabled() {
            ConfMgr meeting = ConfMgr.getInstance();
            // This is off when no meeting is in progress, and the same holds for the NVF check
            // below.
            return meeting != null && meeting.normalReactions;
        }

        /** Non-verbal feedback (yes, no, faster, slower, coffee). */
        public boolean isNVFVideoEmojiReactionEnabled() {
            ConfMgr meeting = ConfMgr.getInstance();
            return meeting != null && meeting.nvfReactions;
        }
    }

    public static class EmojiDrawableCtrl {
        private static final int[] TONES = {R.color.zm_emoji_tone_0, R.color.zm_emoji_tone_1, R.color.zm_emoji_tone_2,
                R.color.zm_emoji_tone_3, R.color.zm_emoji_tone_4, R.color.zm_emoji_tone_5};

        private Drawable tinted(int drawable, int skinTone) {
            // mutate() gives this drawable its own state, so tinting it does not tint other
            // drawables loaded from the same resource.
            Drawable d = ContextCompat.getDrawable(VideoBoxApplication.getNonNullInstance(), drawable).mutate();
            // The skin tone is clamped to the range 0 to 5: for example, -1 uses tone 0 and 9 uses
            // tone 5.
            d.setTint(ContextCompat.getColor(VideoBoxApplication.getNonNullInstance(), TONES[Math.max(0, Math.min(skinTone, TONES.length - 1))]));
            return d;
        }

        /** reaction 1: clap, 2: thumbs up. */
        public Drawable getNormalVideoReactionDrawable(int reaction, int skinTone) {
            // Any reaction other than 2 gets the clap picture, so 1 and unknown values both show a
            // clap.
            return tinted(reaction == 2 ? R.drawable.zm_emoji_thumbs_up : R.drawable.zm_emoji_clap, skinTone);
        }

        public Drawable getRaiseHandVideoReactionDrawable(int skinTone) {
            return tinted(R.drawable.zm_emoji_raise_hand, skinTone);
        }
    }
}
