/*
 * Builds a reaction picker view: it inflates a fixed layout, reads a usage mode from XML
 * attributes, and routes every emoji, feedback and raise-hand control to one click handler. It
 * shows or hides groups of buttons based on usage mode, tablet layout, webinar mode and conference
 * settings. Clicks become calls on an OnSelectListener, followed by a usage log entry for some
 * buttons, a shared UI refresh and a redraw of the selected states. The selectedId field is the
 * shared state: updateCurrentStatus seeds it from the local user's feedback and raise-hand state,
 * onClick toggles it, and refreshBtnState renders it.
 */
package com.belrozo.videobox.confapp.meeting.reactionew;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.util.AutoConnectAudioPolicy;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.AccessibilityHelper;
import us.zoom.proguard.BitmapHelper;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ConfSessionHelper;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.EmojiFlagHelper;
import us.zoom.proguard.MeetingHelper;
import us.zoom.proguard.ReactionLogHelper;
import us.zoom.proguard.ReactionPermissionHelper;
import us.zoom.proguard.ReactionUiHelper;
import us.zoom.proguard.UserHelper;
import us.zoom.videomeetings.R;

/**
 * A panel to choose emoji reaction, which is used in multiple task.
 */
public class ZmEmojiReactionSendingPanelMultiTask extends LinearLayout implements View.OnClickListener {
    /**
     * Log tag used by the isAudible checks.
     */
    private static final String TAG = "ZmEmojiReactionSendingPanelMultiTask";

    // size in dp of the raise hand drawable
    private static final int RAISE_HAND_DRAWABLE_SIZE_DP = 20;

    /**
     * Usage mode used when no attributes are given or the zm_usage attribute is absent; its button
     * set depends on tablet layout, webinar mode and conference settings.
     */
    public static final int USAGE_MORE = 0;

    /**
     * Toolbar mode: on phones it shows both emoji groups and hides feedback, raise hand and the
     * more area. It is also the only mode in which becoming visible with accessibility on
     * announces the clap button.
     */
    public static final int USAGE_TOOLBAR = 1;

    /**
     * Differs from USAGE_MORE only in webinar mode, where emojis depend on reaction permission
     * alone and the view-only raise-hand check skips the permission test.
     */
    public static final int USAGE_TOOLBAR_NEW = 2;

    /**
     * Its visibility branches are identical to USAGE_TOOLBAR_NEW.
     */
    public static final int USAGE_TOOLBAR_NEW_FRAGMENT = 3;

    /**
     * Receives every selection; while it is null, onClick returns at once, so nothing is logged,
     * refreshed or toggled.
     */
    private OnSelectListener mListener;

    /**
     * Its drawable follows the audio policy option, and its content description depends on
     * isAudible.
     */
    private ImageView mBtnClap;

    private ImageView mBtnHeart;

    private ImageView mBtnJoy;

    private ImageView mBtnOpenMouth;

    private ImageView mBtnTada;

    private ImageView mBtnThumbup;

    /**
     * Indicator next to the clap button, visible only while isAudible returns true.
     */
    private AppCompatImageView mAudioIconForClap;

    private ImageView mBtnFaceWithOpenMouth;

    private ImageView mBtnBeamSmileEye;

    private ImageView mBtnFoldedHands;

    private ImageView mBtnLoudlyCryingFace;

    private ImageView mBtnWavingHand;

    private ImageView mBtnSmileWithHalo;

    private ImageView mBtnSmileSunGlass;

    /**
     * Container of the folded hands button; it is shown and hidden together with emojis2 rather
     * than on its own.
     */
    private FrameLayout mBtnFoldedHandsParent;

    /**
     * Group of emoji buttons toggled as one; in webinar mode it can stay visible while emojis2 is
     * hidden.
     */
    private View emojis;

    private View emojis2;

    /**
     * Only changed by setMoreAreaVisibility, and only when mMoreArea exists.
     */
    private View emojisParent;

    /**
     * Group holding the feedback controls; outside tablet and webinar layouts it follows the NVF
     * reaction flag.
     */
    private View feedBacks;

    /**
     * Label inside raiseHandBg; refreshBtnState flips its text between raise and lower hand, and
     * refreshSkintone sets its left drawable.
     */
    private TextView mBtnRaiseHand;

    private ImageView mBtnMore;

    /**
     * The clickable feedback backgrounds are compared against the inner button ids (btnYes, btnNo
     * and so on), not their own ids, both in onClick and in refreshBtnState.
     */
    private View yesBg;

    private View noBg;

    private View slowerBg;

    private View fasterBg;

    private View raiseHandBg;

    private View coffeeBg;

    /**
     * Area around the more-emojis button; setMoreAreaVisibility and refreshBtnVisibility both set
     * it.
     */
    private View mMoreArea;

    /**
     * View id of the one selected feedback or raise-hand button, or -1 for none. Because it is a
     * single int, selecting one button replaces any other selection.
     */
    private int selectedId = -1;

    /**
     * One of the USAGE_ constants; fixed after init, because nothing else assigns it.
     */
    private int mUsage = USAGE_MORE;

    /**
     * Each constructor ends in init, so the layout, listeners and initial state are the same
     * however the view is created.
     */
    public ZmEmojiReactionSendingPanelMultiTask(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ZmEmojiReactionSendingPanelMultiTask(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ZmEmojiReactionSendingPanelMultiTask(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: the layout must be inflated before any findViewById, and every field must be
     * looked up before the three refresh calls at the end, which read them.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.zm_emoji_reaction_sending_panel_multi_task, this);
        // Without attributes, as with the one-argument constructor, mUsage stays USAGE_MORE.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZmEmojiReactionSendingPanel);
            mUsage = ta.getInt(R.styleable.ZmEmojiReactionSendingPanel_zm_usage, USAGE_MORE);
            // The TypedArray must not be read after it is recycled, so mUsage is copied out first.
            ta.recycle();
        }

        emojis = findViewById(R.id.emojis);
        emojis2 = findViewById(R.id.emojis2);
        emojisParent = findViewById(R.id.emojis_parent);
        mBtnHeart = findViewById(R.id.btnHeart);
        mBtnJoy = findViewById(R.id.btnJoy);
        mBtnOpenMouth = findViewById(R.id.btnOpenMouth);
        mBtnTada = findViewById(R.id.btnTada);
        mBtnClap = findViewById(R.id.btnClap);
        mBtnThumbup = findViewById(R.id.btnThumbup);
        mBtnMore = findViewById(R.id.btnMoreEmojis);
        mMoreArea = findViewById(R.id.moreArea);
        mAudioIconForClap = findViewById(R.id.audioIconForClap);
        feedBacks = findViewById(R.id.feedbacks);
        mBtnFoldedHandsParent = findViewById(R.id.btnFoldedHandsParent);
        mBtnFoldedHands = findViewById(R.id.btnFoldedHands);
        mBtnLoudlyCryingFace = findViewById(R.id.btnLoudlyCryingFace);
        mBtnWavingHand = findViewById(R.id.btnWavingHand);
        mBtnFaceWithOpenMouth = findViewById(R.id.btnFaceWithOpenMouth);
        mBtnBeamSmileEye = findViewById(R.id.btnBeamSmileEye);
        mBtnSmileSunGlass = findViewById(R.id.btnSmileWithSunglass);
        mBtnSmileWithHalo = findViewById(R.id.btnSmileWithHalo);
        // The layout must contain each of these extra emoji ids, because listeners are set on them
        // without null checks.
        mBtnFoldedHands.setOnClickListener(this);
        mBtnLoudlyCryingFace.setOnClickListener(this);
        mBtnWavingHand.setOnClickListener(this);
        mBtnFaceWithOpenMouth.setOnClickListener(this);
        mBtnBeamSmileEye.setOnClickListener(this);
        mBtnSmileSunGlass.setOnClickListener(this);
        mBtnSmileWithHalo.setOnClickListener(this);
        mBtnRaiseHand = findViewById(R.id.btnRaiseHand);
        yesBg = findViewById(R.id.yesBg);
        noBg = findViewById(R.id.noBg);
        slowerBg = findViewById(R.id.slowerBg);
        fasterBg = findViewById(R.id.fasterBg);
        raiseHandBg = findViewById(R.id.raiseHandBg);
        coffeeBg = findViewById(R.id.coffeeBg);

        mBtnHeart.setOnClickListener(this);
        mBtnJoy.setOnClickListener(this);
        mBtnOpenMouth.setOnClickListener(this);
        mBtnTada.setOnClickListener(this);
        mBtnClap.setOnClickListener(this);
        mBtnThumbup.setOnClickListener(this);
        mBtnMore.setOnClickListener(this);

        yesBg.setOnClickListener(this);
        noBg.setOnClickListener(this);
        slowerBg.setOnClickListener(this);
        fasterBg.setOnClickListener(this);
        raiseHandBg.setOnClickListener(this);
        coffeeBg.setOnClickListener(this);

        // Each feedback control gets a spoken label made by inserting its own label into the
        // shared accessibility button format string.
        if(getResources() != null) {
            yesBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_mm_lbl_yes_12050)));
            noBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_mm_lbl_no_12050)));
            slowerBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_reaction_label_slow_234726)));
            fasterBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_reaction_label_fast_234726)));
            raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_btn_raise_hand)));
            coffeeBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_reaction_label_coffee_283801)));
        }

        // Drawables are set first, then group visibility, and last the selected state read from
        // the user's current status.
        refreshSkintone();

        refreshBtnVisibility();

        updateCurrentStatus();
    }

    /**
     * Clap is audible only when a conference context exists, audible emoji reactions are enabled
     * in it, and the local user is the host. Each failed check logs which one failed and returns
     * false. Example: an attendee in a meeting with audible reactions enabled gets false at the
     * host check.
     */
    private boolean isAudible() {
        IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
        if (confContext == null) {
            ZMLog.d(TAG, "isAudible() return false, confContext == null");
            return false;
        }
        if (!confContext.isEmojiAudibleReactionEnabled()) {
            ZMLog.d(TAG, "isAudible() return false, !confContext.isEmojiAudibleReactionEnabled()");
            return false;
        }

        CmmUser myself = UserHelper.getMyself();
        if (myself == null) {
            ZMLog.d(TAG, "isAudible() return false, myself == null");
            return false;
        }

        if (!myself.isHost()) {
            ZMLog.d(TAG, "isAudible() return false, !myself.isHost()");
            return false;
        }

        ZMLog.d(TAG, "isAudible() return true");
        return true;
    }

    /**
     * Matches the clicked view id against each button in turn, so at most one branch runs. Emoji
     * buttons call the int form with isFeedback false, the extra emoji buttons call the string
     * form, and feedback buttons toggle. buryPointButton stays -1 for clicks that are not logged:
     * the string emojis, the more button, raise hand, and deselecting a feedback.
     */
    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        int buryPointButton = -1;
        if (v.getId() == R.id.btnHeart) {
            buryPointButton = 97;
            mListener.onSelectVideoEmojiReaction(3, 1, false);
        } else if (v.getId() == R.id.btnJoy) {
            buryPointButton = 98;
            mListener.onSelectVideoEmojiReaction(4, 1, false);
        } else if (v.getId() == R.id.btnOpenMouth) {
            buryPointButton = 99;
            mListener.onSelectVideoEmojiReaction(5, 1, false);
        } else if (v.getId() == R.id.btnTada) {
            buryPointButton = 100;
            mListener.onSelectVideoEmojiReaction(6, 1, false);
        } else if (v.getId() == R.id.btnClap) {
            buryPointButton = 92;
            // Clap sends reaction 7 instead of 1 when isAudible is true. Like thumb up, it passes
            // the audio policy option, while the other emoji buttons pass option 1.
            mListener.onSelectVideoEmojiReaction(isAudible() ? 7 : 1,
                    AutoConnectAudioPolicy.getPolicyOption(), false);
        } else if (v.getId() == R.id.btnThumbup) {
            buryPointButton = 90;
            mListener.onSelectVideoEmojiReaction(2,
                    AutoConnectAudioPolicy.getPolicyOption(), false);
        } else if (v.getId() == R.id.btnFoldedHands) {
            // Each extra emoji button passes its own fixed string to the listener and is not
            // logged.
            mListener.onSelectVideoEmojiReaction("\uD83D\uDE4F");
        } else if (v.getId() == R.id.btnLoudlyCryingFace) {
            mListener.onSelectVideoEmojiReaction("\uD83D\uDE2D");
        } else if (v.getId() == R.id.btnWavingHand) {
            mListener.onSelectVideoEmojiReaction("\uD83D\uDC4B");
        } else if (v.getId() == R.id.btnFaceWithOpenMouth) {
            mListener.onSelectVideoEmojiReaction("\uD83D\uDE2E");
        } else if (v.getId() == R.id.btnBeamSmileEye) {
            mListener.onSelectVideoEmojiReaction("\uD83D\uDE01");
        } else if (v.getId() == R.id.btnSmileWithSunglass) {
            mListener.onSelectVideoEmojiReaction("\uD83D\uDE0E");
        } else if (v.getId() == R.id.btnSmileWithHalo) {
            mListener.onSelectVideoEmojiReaction("\uD83D\uDE07");
        } else if (v.getId() == R.id.btnMoreEmojis) {
            mListener.onMoreEmojiClick();
        } else if (v.getId() == R.id.yesBg) {
            // Tapping the already selected feedback sends code 0 and clears selectedId. Otherwise
            // the feedback's own code is sent and its button is selected, replacing any other
            // selection. Example: with yes selected, tapping no sends 3 and sets selectedId to
            // btnNo. The codes match the mapping in updateCurrentStatus: 2 yes, 3 no, 4 faster, 5
            // slower, 9 coffee.
            if (selectedId == R.id.btnYes) {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            } else {
                buryPointButton = 84;
                mListener.onSelectVideoEmojiReaction(2, 1, true);
                selectedId = R.id.btnYes;
            }
        } else if (v.getId() == R.id.noBg) {
            if (selectedId == R.id.btnNo) {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            } else {
                buryPointButton = 85;
                mListener.onSelectVideoEmojiReaction(3, 1, true);
                selectedId = R.id.btnNo;
            }
        } else if (v.getId() == R.id.slowerBg) {
            if (selectedId == R.id.btnSlower) {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            } else {
                buryPointButton = 86;
                mListener.onSelectVideoEmojiReaction(5, 1, true);
                selectedId = R.id.btnSlower;
            }
        } else if (v.getId() == R.id.fasterBg) {
            if (selectedId == R.id.btnFaster) {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            } else {
                buryPointButton = 87;
                mListener.onSelectVideoEmojiReaction(4, 1, true);
                selectedId = R.id.btnFaster;
            }
        } else if (v.getId() == R.id.coffeeBg) {
            if (selectedId == R.id.btnCoffee) {
                mListener.onSelectVideoEmojiReaction(0, 1, true);
                selectedId = -1;
            } else {
                buryPointButton = 93;
                mListener.onSelectVideoEmojiReaction(9, 1, true);
                selectedId = R.id.btnCoffee;
            }
        } else if (v.getId() == R.id.raiseHandBg) {
            // Raise hand goes through onRaiseHand rather than onSelectVideoEmojiReaction.
            // selectedId changes only when the listener returns true, so a listener returning
            // false, like SimpleOnSelectListener, leaves the selection as it was.
            if (selectedId == R.id.btnRaiseHand) {
                if (mListener.onRaiseHand(false)) {
                    selectedId = -1;
                }
            } else {
                if (mListener.onRaiseHand(true)) {
                    selectedId = R.id.btnRaiseHand;
                }
            }
        }

        // Only clicks that set a log code are reported.
        if (buryPointButton != -1) {
            ReactionLogHelper.logReaction(buryPointButton);
        }

        // Runs after every click that reaches this point, logged or not; the local selected states
        // are then redrawn from selectedId.
        ReactionUiHelper.refreshUi();

        refreshBtnState();
    }

    /**
     * The callback also fires when an ancestor's visibility changes; the changedView check limits
     * the announcement to changes of this panel itself.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (this == changedView) {
            if (AccessibilityHelper.isAccessibilityEnabled(getContext())
                    && mUsage == USAGE_TOOLBAR
                    && visibility == VISIBLE
                    && mBtnClap != null) {
                AccessibilityHelper.announceView(mBtnClap);
            }
        }
    }

    /**
     * Refresh the selected state of the feedback and raise hand buttons.
     */
    public void refreshBtnState() {
        // Each background is selected only when selectedId equals its inner button id, so -1
        // deselects all of them.
        if (yesBg != null) {
            yesBg.setSelected(selectedId == R.id.btnYes);
        }
        if (noBg != null) {
            noBg.setSelected(selectedId == R.id.btnNo);
        }
        if (slowerBg != null) {
            slowerBg.setSelected(selectedId == R.id.btnSlower);
        }
        if (fasterBg != null) {
            fasterBg.setSelected(selectedId == R.id.btnFaster);
        }
        if (coffeeBg != null) {
            coffeeBg.setSelected(selectedId == R.id.btnCoffee);
        }
        if (raiseHandBg != null) {
            raiseHandBg.setSelected(selectedId == R.id.btnRaiseHand);
        }

        // While raise hand is selected, both the label and the spoken description of raiseHandBg
        // switch to lower hand; otherwise both use raise hand.
        if (mBtnRaiseHand != null && getResources() != null) {
            if (selectedId == R.id.btnRaiseHand) {
                mBtnRaiseHand.setText(R.string.zm_btn_lower_hand);
                raiseHandBg.setContentDescription(getResources().getString(
                    R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_btn_lower_hand)));
            } else {
                mBtnRaiseHand.setText(R.string.zm_btn_raise_hand);
                raiseHandBg.setContentDescription(getResources().getString(
                    R.string.zm_accessibility_button_99142,
                    getResources().getString(R.string.zm_btn_raise_hand)));
            }
        }
    }

    /**
     * According to the usage, layout and meeting type, display the appropriate buttons.
     */
    public void refreshBtnVisibility() {
        // refresh clap icon
        if (mAudioIconForClap != null && mBtnClap != null) {
            // The audible suffix string wraps the clap label, so the spoken description differs
            // from the plain clap label only when isAudible is true.
            if (isAudible()) {
                mAudioIconForClap.setVisibility(View.VISIBLE);
                String clapString = getResources().getString(R.string.zm_accessibility_btn_meeting_reactions_clap_122373);
                String finalString = getResources().getString(R.string.zm_accessibility_btn_meeting_reactions_audible_suffix_399401, clapString);
                mBtnClap.setContentDescription(finalString);
            } else {
                mAudioIconForClap.setVisibility(View.GONE);
                mBtnClap.setContentDescription(getResources().getString(R.string.zm_accessibility_btn_meeting_reactions_clap_122373));
            }
        }

        // refresh emoji visibility
        if (emojis == null || emojis2 == null || mBtnFoldedHandsParent == null
                || feedBacks == null || raiseHandBg == null || mMoreArea == null) {
            // If any group view is missing, no visibility changes are made, though the clap
            // indicator above has already been updated.
            return;
        }

        // Every mode shows only raise hand on tablet layouts. A value matching no case leaves the
        // groups as they were inflated.
        switch (mUsage) {
            case USAGE_MORE:
                if (DeviceHelper.isTabletLayout()) {
                    emojis.setVisibility(View.GONE);
                    emojis2.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);
                    mMoreArea.setVisibility(View.GONE);
                } else if (MeetingHelper.isWebinarMode()) {
                    // In USAGE_MORE webinar mode, emojis also require not being in view mode. In
                    // view-only meetings, raise hand needs both the view-only check and reaction
                    // permission; otherwise it is hidden while isInGR is true.
                    emojis.setVisibility(!EmojiFlagHelper.isInViewMode() && ReactionPermissionHelper.isReactionAllowed() ? View.VISIBLE : View.GONE);
                    emojis2.setVisibility(View.GONE);
                    mBtnFoldedHandsParent.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting()
                            ? (BitmapHelper.isMeetingViewOnly() && ReactionPermissionHelper.isReactionAllowed() ? View.VISIBLE : View.GONE)
                            : (GRMgr.getInstance().isInGR() ? View.GONE : View.VISIBLE));
                    mMoreArea.setVisibility(View.GONE);
                } else {
                    // The normal reaction flag first sets all three emoji groups. Then, if a
                    // conference context exists, isUseAllEmojis overrides emojis2, the folded
                    // hands container and the more area. Example: normal reactions on but
                    // isUseAllEmojis false leaves only emojis visible among them. Without a
                    // context, mMoreArea keeps its previous visibility.
                    emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    emojis2.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    mBtnFoldedHandsParent.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    feedBacks.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);

                    IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                    if (confContext != null) {
                        emojis2.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                        mBtnFoldedHandsParent.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                        mMoreArea.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                    }
                }
                break;

            case USAGE_TOOLBAR:
                if (DeviceHelper.isTabletLayout()) {
                    emojis.setVisibility(View.GONE);
                    emojis2.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);
                    mMoreArea.setVisibility(View.GONE);
                } else {
                    // On phones, toolbar mode ignores reaction flags and webinar mode and shows
                    // only the two emoji groups.
                    emojis.setVisibility(View.VISIBLE);
                    emojis2.setVisibility(View.VISIBLE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(View.GONE);
                    mMoreArea.setVisibility(View.GONE);
                }
                break;

            case USAGE_TOOLBAR_NEW:
                if (DeviceHelper.isTabletLayout()) {
                    emojis.setVisibility(View.GONE);
                    emojis2.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);
                    mMoreArea.setVisibility(View.GONE);
                } else if (MeetingHelper.isWebinarMode()) {
                    // Unlike USAGE_MORE, webinar emojis depend only on reaction permission, and in
                    // view-only meetings raise hand depends only on the view-only check.
                    emojis.setVisibility(ReactionPermissionHelper.isReactionAllowed() ? View.VISIBLE : View.GONE);
                    emojis2.setVisibility(View.GONE);
                    mBtnFoldedHandsParent.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting()
                            ? (BitmapHelper.isMeetingViewOnly() ? View.VISIBLE : View.GONE)
                            : (GRMgr.getInstance().isInGR() ? View.GONE : View.VISIBLE));
                    mMoreArea.setVisibility(View.GONE);
                } else {
                    emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    emojis2.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    mBtnFoldedHandsParent.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    feedBacks.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);

                    IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                    if (confContext != null) {
                        emojis2.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                        mBtnFoldedHandsParent.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                        mMoreArea.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                    }
                }
                break;

            case USAGE_TOOLBAR_NEW_FRAGMENT:
                // Every branch below matches USAGE_TOOLBAR_NEW, so a change there likely needs the
                // same change here.
                if (DeviceHelper.isTabletLayout()) {
                    emojis.setVisibility(View.GONE);
                    emojis2.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);
                    mMoreArea.setVisibility(View.GONE);
                } else if (MeetingHelper.isWebinarMode()) {
                    emojis.setVisibility(ReactionPermissionHelper.isReactionAllowed() ? View.VISIBLE : View.GONE);
                    emojis2.setVisibility(View.GONE);
                    mBtnFoldedHandsParent.setVisibility(View.GONE);
                    feedBacks.setVisibility(View.GONE);
                    raiseHandBg.setVisibility(ZmConfMultiInstHelper.getInstance().getSceneSetting().isViewOnlyMeeting()
                            ? (BitmapHelper.isMeetingViewOnly() ? View.VISIBLE : View.GONE)
                            : (GRMgr.getInstance().isInGR() ? View.GONE : View.VISIBLE));
                    mMoreArea.setVisibility(View.GONE);
                } else {
                    emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    emojis2.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    mBtnFoldedHandsParent.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    feedBacks.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnabled() ? View.VISIBLE : View.GONE);
                    raiseHandBg.setVisibility(View.VISIBLE);

                    IDefaultConfContext confContext = ConfContextManager.getInstance().getConfContext();
                    if (confContext != null) {
                        emojis2.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                        mBtnFoldedHandsParent.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                        mMoreArea.setVisibility(confContext.isUseAllEmojis() ? View.VISIBLE : View.GONE);
                    }
                }
                break;

        }
    }

    /**
     * Refresh the status of clap and thumb up button's drawable with the skin tone index.
     */
    public void refreshSkintone() {
        // The audio policy option is the index for every drawable lookup. Clap uses reaction 1 and
        // thumb up uses 2, the same codes onClick sends when clap is not audible.
        final int audibleLevelIndex = AutoConnectAudioPolicy.getPolicyOption();

        if (mBtnClap != null) {
            Drawable drawable = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl().getNormalVideoReactionDrawable(1, audibleLevelIndex);
            mBtnClap.setImageDrawable(drawable);
        }

        if (mBtnThumbup != null) {
            Drawable drawable = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl().getNormalVideoReactionDrawable(2, audibleLevelIndex);
            mBtnThumbup.setImageDrawable(drawable);
        }

        if (mBtnRaiseHand != null) {
            Drawable drawable = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl().getRaiseHandVideoReactionDrawable(audibleLevelIndex);
            // A null raise hand drawable leaves the current compound drawable in place. Bounds are
            // set explicitly because setCompoundDrawables uses the drawable's current bounds, here
            // a square of the configured dp size converted by dip2px.
            if (drawable != null) {
                int rhDrawableSize = DensityUtils.dip2px(getContext(), RAISE_HAND_DRAWABLE_SIZE_DP);
                drawable.setBounds(0, 0, rhDrawableSize, rhDrawableSize);
                mBtnRaiseHand.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * The new listener is used from the next click; passing null makes onClick return without
     * doing anything.
     */
    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * The same visibility is applied to emojisParent, but only when mMoreArea exists. A later
     * refreshBtnVisibility may set mMoreArea again.
     */
    public void setMoreAreaVisibility(int visibility) {
        if (mMoreArea != null) {
            mMoreArea.setVisibility(visibility);

            if (emojisParent != null) {
                emojisParent.setVisibility(visibility);
            }
        }
    }

    /**
     * Select the button that matches my current feedback and raise hand state.
     */
    public void updateCurrentStatus() {
        // Feedback codes map to button ids. A code not listed, such as 6, keeps the previous
        // selectedId.
        final CmmUser user = ConfSessionHelper.getInstance().getMyself();
        if (user != null) {
            switch (user.getFeedback()) {
                case 0:
                    selectedId = -1;
                    break;
                case 1:
                    selectedId = R.id.btnRaiseHand;
                    break;
                case 2:
                    selectedId = R.id.btnYes;
                    break;
                case 3:
                    selectedId = R.id.btnNo;
                    break;
                case 4:
                    selectedId = R.id.btnFaster;
                    break;
                case 5:
                    selectedId = R.id.btnSlower;
                    break;
                case 9:
                    selectedId = R.id.btnCoffee;
                    break;
                default:
                    break;
            }

            // Raise hand overrides any feedback. When the raise hand option is on, the check uses
            // isRaiseHandAllowed; otherwise it uses the user's own raise hand state. Either way,
            // true selects raise hand.
            if (ConfSessionHelper.isRaiseHandOptionOn() ? BitmapHelper.isRaiseHandAllowed() : user.getRaiseHandState()) {
                selectedId = R.id.btnRaiseHand;
            }
        }
        // Runs even when there is no user, so the buttons are redrawn from the existing
        // selectedId.
        refreshBtnState();
    }

    /**
     * Callbacks for the panel's choices. The int form carries a reaction or feedback code, an
     * option and whether it is feedback. Feedback code 0 is sent when a selected feedback is
     * tapped again.
     */
    public interface OnSelectListener {
        void onSelectVideoEmojiReaction(int videoReaction, int option, boolean isFeedback);

        /**
         * Receives the fixed string of one of the extra emoji buttons.
         */
        void onSelectVideoEmojiReaction(@NonNull String content);

        /**
         * Raise or lower hand.
         *
         * @return whether the selected state should change.
         */
        boolean onRaiseHand(boolean raiseHand);

        /**
         * Called when the more emojis button is tapped; no log code is recorded for it.
         */
        void onMoreEmojiClick();
    }

    /**
     * No-op listener meant to be subclassed so only the needed callbacks are overridden. Its
     * onRaiseHand returns false, so raise-hand selection stays unchanged unless that method is
     * overridden.
     */
    public static class SimpleOnSelectListener implements OnSelectListener {
        @Override
        public void onSelectVideoEmojiReaction(int videoReaction, int option, boolean isFeedback) {

        }

        @Override
        public void onSelectVideoEmojiReaction(@NonNull String content) {

        }

        @Override
        public boolean onRaiseHand(boolean raiseHand) {
            return false;
        }

        @Override
        public void onMoreEmojiClick() {

        }
    }
}
