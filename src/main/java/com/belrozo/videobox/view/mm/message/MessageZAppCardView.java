/*
 * Renders one chat message that carries an app invitation card: sender header, invite text, app
 * name, icon and an open button, plus star, unread, pin and reaction indicators. Every constructor
 * calls initViews, which inflates the card layout and caches child views into nullable fields, so
 * most later steps check for a missing view before using it. bindMessage is the main entry: it
 * stores the item, fills the card, then decides which header parts to show, and applies
 * hideSenderInfo last so it overrides those choices. Starred-list and pin-history items switch to
 * a lazily inflated header built by setOtherInfo. Clicks go to listeners obtained from the base
 * class, and the open button routes to openZapp, which either shows the app inside a conference or
 * opens it in a separate activity.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.ReactionLabelsView;
import com.belrozo.videobox.view.mm.AbsMessageView;
import com.belrozo.videobox.view.mm.MMMessageItem;

import java.util.List;

import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.module.data.types.ZappProcessType;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.AvatarDataFactory;
import us.zoom.proguard.ImageLoader;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.ServiceLocator;
import us.zoom.proguard.MemberNameFormatter;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.IconPathCallback;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public class MessageZAppCardView extends AbsMessageView {

    @Nullable
    public ConstraintLayout textMessagePanel;

    @Nullable
    public AvatarView avatarView;

    @Nullable
    public TextView screenNameView;

    @Nullable
    public TextView externalUserView;

    @Nullable
    public ImageView statusImage;

    @Nullable
    public TextView pinDescView;

    @Nullable
    public View extInfoPanel;

    @Nullable
    public TextView newMessageView;

    @Nullable
    public ImageView starredView;

    @Nullable
    public ImageView zappIconView;

    @Nullable
    public TextView zappInviteText;

    @Nullable
    public TextView zappNameView;

    @Nullable
    public Button zappButton;

    @Nullable
    public ReactionLabelsView reactionLabelView;

    /**
     * Last item passed to bindMessage; the avatar and context-menu handlers read it at click time,
     * so they act on whichever item was bound most recently.
     */
    public MMMessageItem messageItem;

    /**
     * Stays null until setOtherInfo first inflates the messageHeader stub; after that it is reused
     * and only made visible again.
     */
    @Nullable
    private LinearLayout headerLayout;

    @Nullable
    public ProgressBar progressBar;

    /**
     * Each constructor runs initViews right after the superclass constructor, so the view fields
     * are filled before any bind call.
     */
    public MessageZAppCardView(Context context) {
        super(context);
        initViews();
    }

    public MessageZAppCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MessageZAppCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Used only by setOtherInfo, for the thread-origin or reply-count line.
     */
    @Nullable
    private TextView starDescView;

    /**
     * Normal title row; setStarredMessage hides it for starred-list and pin-history items, and
     * setAvatarSize shifts its left margin.
     */
    @Nullable
    private ViewGroup titleLayout;

    /**
     * Returns right after storing the item when resources are missing, leaving the rest of the
     * card as previously bound. The order matters: name and indicators first, then card content,
     * then header visibility, then the hideSenderInfo override, and last the starred/pin header
     * and the reaction and avatar setup.
     */
    @Override
    public void bindMessage(MMMessageItem messageItem, boolean hideSenderInfo) {
        this.messageItem = messageItem;
        final Resources resources = getResources();
        if (resources == null) {
            return;
        }
        // show name
        setScreenName(messageItem.isIncomingMessage() ? messageItem.getSenderName() : resources.getString(R.string.zm_lbl_content_you));
        MessengerHolder messengerHolder = messageItem.getMessengerHolder();
        ZoomMessenger zoomMessenger = messengerHolder.getZoomMessenger();
        ZoomChatSession sessionById;
        boolean isUnRead = false;
        // With no messenger or no session the message counts as read, which also lets a continuous
        // message collapse its header further down.
        if (zoomMessenger != null && (sessionById = zoomMessenger.getSessionById(messageItem.sessionId)) != null) {
            isUnRead = sessionById.isMessageMarkUnread(messageItem.messageId);
        }

        String errMsg;
        // Starred-list rows show their star through the header button in setOtherInfo, so the
        // inline star stays hidden for them.
        if (messageItem.isStarredListItem) {
            setImgStarred(GONE);
        } else {
            if (messageItem.isStarred) {
                setImgStarred(View.VISIBLE);
            } else {
                setImgStarred(GONE);
            }
        }
        if (isUnRead) {
            setNewMessage(View.VISIBLE);
        } else {
            setNewMessage(GONE);
        }
        // May be null; a null service still fills the app name and button below but skips the icon
        // fetch and leaves openZapp unable to proceed.
        final IMainService mainService = ServiceLocator.getInstance().getService(IMainService.class);
        if (messageItem.zappCardInfo != null) {
            // Incoming invites format the sender and app name into the receiver string; outgoing
            // ones use the fixed sender string. The main service's makeErrorMessage text is
            // appended when the service exists, and the combined text also becomes the content
            // description.
            if (zappInviteText != null) {
                if (messageItem.isIncomingMessage()) {
                    errMsg = resources.getString(R.string.zm_zapp_action_chat_invite_receiver_341906,
                            messageItem.getSenderDisplayName(), messageItem.zappCardInfo.getZappDisplayName());
                } else {
                    errMsg = resources.getString(R.string.zm_zapp_action_chat_invite_sender_341906);
                }
                if (mainService != null) {
                    errMsg = LogStringBuilder.newBuilder(errMsg).append(mainService.makeErrorMessage(resources)).toString();
                }
                zappInviteText.setText(errMsg);
                zappInviteText.setContentDescription(errMsg);
            }
            // When the service says the entry is not shown, icon, name and button are hidden while
            // the invite text above stays.
            if (mainService != null && !mainService.isShowZappEntry()) {
                if (zappIconView != null) {
                    zappIconView.setVisibility(GONE);
                }
                if (zappButton != null) {
                    zappButton.setVisibility(GONE);
                }
                if (zappNameView != null) {
                    zappNameView.setVisibility(GONE);
                }
            } else {
                if (zappNameView != null) {
                    zappNameView.setText(messageItem.zappCardInfo.getZappDisplayName());
                    zappNameView.setContentDescription(messageItem.zappCardInfo.getZappDisplayName());
                }
                if (zappIconView != null) {
                    zappIconView.setContentDescription(messageItem.zappCardInfo.getZappDisplayName());
                }
                if (zappButton != null) {
                    zappButton.setText(resources.getString(R.string.zm_zapp_action_chat_invite_view_341906));
                    // The lambda captures this bind's service and item; binding again replaces the
                    // listener with the new values.
                    zappButton.setOnClickListener(view -> openZapp(mainService, messageItem, view));
                }
                if (mainService != null && mainService.isShowZappEntry()) {
                    final IZmZappService zZappService = ServiceLocator.getInstance().getService(IZmZappService.class);
                    if (zZappService != null) {
                        Context context = getContext();
                        if (context instanceof FragmentActivity) {
                            // The icon path is requested only when the view's context is a
                            // FragmentActivity; the callback hands the path and the download-error
                            // drawable to ImageLoader for zappIconView.
                            zZappService.getZappIconPath((FragmentActivity) context, messageItem.zappCardInfo.getZappAppId(),
                                    new IconPathCallback() {
                                        @Override
                                        public void onIconPath(@Nullable String path) {
                                            ImageLoader.getInstance().loadImage(zappIconView, path, 0,
                                                    R.drawable.zm_image_download_error);
                                        }
                                    });
                        }
                    }
                }
            }
        }

        // Reactions and the pin line are refreshed on every bind, independent of the header
        // decisions that follow.
        setReactionLabels(messageItem);
        updatePinInfo();

        // The layout must contain panelMsgLayout, since the padding calls below use it without a
        // null check.
        final LinearLayout panelMessage = findViewById(R.id.panelMsgLayout);
        // A continuous message hides its avatar while keeping its space (INVISIBLE), removes name
        // and label, and drops the panel's top padding; an unread message always takes the
        // full-header branch instead.
        if (messageItem.isContinuousMessage && !isUnRead) {
            if (avatarView != null) {
                avatarView.setVisibility(INVISIBLE);
                avatarView.setIsExternalUser(false);
            }
            if (screenNameView != null) {
                screenNameView.setVisibility(GONE);
            }
            if (externalUserView != null) {
                externalUserView.setVisibility(GONE);
            }
            panelMessage.setPadding(panelMessage.getPaddingLeft(), 0, panelMessage.getPaddingRight(),
                    panelMessage.getPaddingBottom());
        } else {
            // Full header: the top padding is set to the current bottom padding, so a bottom
            // padding of 8px gives a top padding of 8px.
            panelMessage.setPadding(panelMessage.getPaddingLeft(), panelMessage.getPaddingBottom(),
                    panelMessage.getPaddingRight(), panelMessage.getPaddingBottom());
            if (avatarView != null) {
                avatarView.setVisibility(VISIBLE);
            }
            
            // Incoming senders are named by their conference name while in a conference, otherwise
            // by display name, replacing the name set at the top.
            if (screenNameView != null && messageItem.isIncomingMessage()) {
                if (ConfStateHolder.getInstance().isInConf()) {
                    setScreenName(messageItem.getSenderConfName());
                } else {
                    setScreenName(messageItem.getSenderDisplayName());
                }
                if (screenNameView != null) {
                    screenNameView.setVisibility(VISIBLE);
                }
                if (externalUserView != null) {
                    // One label slot: accountStatus 1 or 2 take precedence, then isExternalUser,
                    // then isZoomRoom; if none apply the label is hidden. Whenever the label view
                    // exists, the avatar's external flag follows isExternalUser regardless of
                    // which label shows.
                    if (messageItem.accountStatus == 1) {
                        externalUserView.setText(R.string.zm_lbl_icon_deactivated_147326);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deactivated_acc_147326));
                        externalUserView.setVisibility(VISIBLE);
                    } else if (messageItem.accountStatus == 2) {
                        externalUserView.setText(R.string.zm_lbl_icon_deleted_147326);
                        externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_deleted_acc_147326));
                        externalUserView.setVisibility(VISIBLE);
                    } else {
                        if (messageItem.isExternalUser) {
                            externalUserView.setText(R.string.zm_lbl_external_128508);
                            externalUserView.setContentDescription(getContext().getString(R.string.zm_lbl_external_acc_128508));
                            externalUserView.setVisibility(VISIBLE);
                        } else {
                            if (messageItem.isZoomRoom) {
                                int zmLblZoomRoom194181 = R.string.zm_lbl_zoom_room_194181;
                                externalUserView.setText(zmLblZoomRoom194181);
                                externalUserView.setContentDescription(getContext().getString(zmLblZoomRoom194181));
                                externalUserView.setVisibility(VISIBLE);
                            } else {
                                externalUserView.setVisibility(GONE);
                            }
                        }
                    }
                    if (avatarView != null) {
                        avatarView.setIsExternalUser(messageItem.isExternalUser);
                    }
                }
            } else {
                // Reached for outgoing messages and whenever the name view is missing. An outgoing
                // message with a context shows "you", or the conference name in a conference; any
                // other case hides name and label and clears the avatar's external flag.
                if (screenNameView == null || !messageItem.isOutgoingMessage() || getContext() == null) {
                    if (screenNameView != null) {
                        screenNameView.setVisibility(GONE);
                    }
                    if (externalUserView != null) {
                        externalUserView.setVisibility(GONE);
                        if (avatarView != null) {
                            avatarView.setIsExternalUser(false);
                        }
                    }
                } else {
                    if (ConfStateHolder.getInstance().isInConf()) {
                        setScreenName(messageItem.getSenderConfName());
                    } else {
                        setScreenName(getContext().getString(R.string.zm_lbl_content_you));
                    }
                    screenNameView.setVisibility(VISIBLE);
                }
            }

            // Skipped in the layout editor. The sender jid is matched against the messenger's own
            // entry before a buddy lookup, and the resulting meta info is stored on the item, so
            // later binds of the same item skip the lookup.
            if (!isInEditMode()) {
                String jid = messageItem.senderJid;
                if (zoomMessenger != null) {
                    ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
                    if (zoomBuddy == null || jid == null || !jid.equals(zoomBuddy.getJid())) {
                        zoomBuddy = zoomMessenger.getBuddyWithJID(jid);
                    }
                    if (messageItem.senderMetaInfo == null && zoomBuddy != null) {
                        messageItem.senderMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(zoomBuddy, messengerHolder);
                    }
                    if (messageItem.senderMetaInfo != null && avatarView != null) {
                        avatarView.setAvatar(AvatarDataFactory.fromBuddyMetaInfo(messageItem.senderMetaInfo));
                    }
                }
            }
        }

        // Runs after the header logic so it overrides it: avatar and name keep their space
        // (INVISIBLE) while reactions and the pin panel are removed (GONE).
        if (hideSenderInfo) {
            if (avatarView != null) {
                avatarView.setVisibility(INVISIBLE);
            }
            if (reactionLabelView != null) {
                reactionLabelView.setVisibility(GONE);
            }
            if (extInfoPanel != null) {
                extInfoPanel.setVisibility(GONE);
            }
            if (screenNameView != null) {
                screenNameView.setVisibility(INVISIBLE);
            }
            if (externalUserView != null && externalUserView.getVisibility() == VISIBLE) {
                externalUserView.setVisibility(GONE);
                if (avatarView != null) {
                    avatarView.setIsExternalUser(false);
                }
            }
        }

        // Runs last so starred and pin-history rows can hide the title row and swap in their own
        // header after everything above.
        setStarredMessage(messageItem);
        setupReactionLabelAndAvatarView(messageItem);
    }

    /**
     * true picks a 24dp avatar and a 40dp title indent, false a 40dp avatar and a 56dp indent; in
     * both cases the indent is the avatar size plus 16dp, e.g. 40 + 16 = 56. The casts require
     * both views to sit in LinearLayouts, and when titleLayout is missing only the avatar is
     * resized.
     */
    public void setAvatarSize(boolean useLargeSize) {
        if (avatarView == null) {
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) avatarView.getLayoutParams();
        if (useLargeSize) {
            lp.width = DensityUtils.dip2px(getContext(), 24.0f);
            lp.height = DensityUtils.dip2px(getContext(), (float)24.0f);
            avatarView.setLayoutParams(lp);
            if (titleLayout == null) {
                return;
            }
            lp = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
            lp.leftMargin = DensityUtils.dip2px(getContext(), 40.0f);
            titleLayout.setLayoutParams(lp);
        } else {
            lp.width = DensityUtils.dip2px(getContext(), 40.0f);
            lp.height = DensityUtils.dip2px(getContext(), (float)40.0f);
            avatarView.setLayoutParams(lp);
            if (titleLayout == null) {
                return;
            }
            lp = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
            lp.leftMargin = DensityUtils.dip2px(getContext(), 56.0f);
            titleLayout.setLayoutParams(lp);
        }
    }

    /**
     * The image resource is set even when the icon is hidden; initViews calls this with false and
     * 0 to start hidden.
     */
    public void setStatusIcon(boolean show, int resId) {
        if (statusImage != null) {
            statusImage.setVisibility(show ? VISIBLE : GONE);
            statusImage.setImageResource(resId);
        }
    }

    /**
     * Inflates the card layout into this view itself, which is why the findViewById calls in
     * initViews resolve against it.
     */
    public void inflateLayout() {
        inflate(getContext(), R.layout.zm_zapp_card_view, this);
    }

    /**
     * init views
     */
    public void initViews() {
        inflateLayout();
        avatarView = findViewById(R.id.avatarView);
        screenNameView = findViewById(R.id.txtScreenName);
        newMessageView = findViewById(R.id.newMessage);
        starredView = findViewById(R.id.zm_mm_starred);
        reactionLabelView = findViewById(R.id.reaction_labels_view);
        statusImage = findViewById(R.id.imgStatus);
        pinDescView = findViewById(R.id.txtPinDes);
        extInfoPanel = findViewById(R.id.extInfoPanel);
        titleLayout = findViewById(R.id.zm_message_list_item_title_linear);
        starDescView = findViewById(R.id.txtStarDes);
        externalUserView = findViewById(R.id.txtExternalUser);
        textMessagePanel = findViewById(R.id.panel_textMessage);
        zappInviteText = findViewById(R.id.zm_zapp_invite_text);
        zappIconView = findViewById(R.id.zm_zapp_icon);
        zappNameView = findViewById(R.id.zm_zapp_name);
        zappButton = findViewById(R.id.zm_zapp_button);
        progressBar = findViewById(R.id.progressBar1);

        // Status icon and progress bar start hidden, and bindMessage does not show them again, so
        // the icon appears only through setStatusIcon.
        setStatusIcon(false, 0);
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }

        // Long-press on the body and taps on the avatar go through the private handlers below
        // rather than capturing an item here.
        if (textMessagePanel != null) {
            textMessagePanel.setOnLongClickListener(this::showContextMenu);
        }
        if (avatarView != null) {
            avatarView.setOnClickListener(this::onAvatarClick);
            avatarView.setOnLongClickListener(this::onAvatarLongClick);
        }
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Returns the listener's result, so the long press counts as handled only when a listener
     * exists and reports it handled.
     */
    private boolean showContextMenu(View view) {
        OnContextMenuListener l = getOnShowContextMenuListener();
        if (l != null) {
            return l.onShowContextMenu(view, messageItem);
        }
        return false;
    }

    /**
     * Same pattern for avatar long-press: false when no listener is set.
     */
    private boolean onAvatarLongClick(View view) {
        OnAvatarLongClickListener l = getOnLongClickAvatarListener();
        if (l != null) {
            return l.onLongClickAvatar(messageItem);
        }
        return false;
    }

    @Override
    public AvatarView getAvatarView() {
        return avatarView;
    }

    @Override
    public MMMessageItem getMessageItem() {
        return messageItem;
    }

    /**
     * Screen bounds of this view with the reaction row cut off the bottom while it is not GONE:
     * its height plus 4dp twice. Example: a 60px row at 2x density removes 60 + 16 = 76px, so a
     * 300px tall view yields a 224px tall rectangle.
     */
    @Override
    public Rect getMessageLocationOnScreen() {
        int[] position = new int[2];
        getLocationOnScreen(position);
        int bottomMinus = 0;
        if (reactionLabelView != null && reactionLabelView.getVisibility() != GONE) {
            bottomMinus += reactionLabelView.getHeight() + DensityUtils.dip2px(getContext(), 4.0f) * 2;
        }
        int bottomMinus2 = 0;

        return new Rect(position[0], position[1], position[0] + getWidth(),
                position[1] + getHeight() - bottomMinus - bottomMinus2);
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return reactionLabelView;
    }

    /**
     * Takes a View visibility constant despite the parameter name; bindMessage passes VISIBLE or
     * GONE.
     */
    public void setImgStarred(int resId) {
        if (starredView != null) {
            starredView.setVisibility(resId);
        }
    }

    /**
     * Binding through the base-class setter always keeps sender info visible.
     */
    @Override
    public void setMessageItem(MMMessageItem messageItem) {
        bindMessage(messageItem, false);
    }

    public void setNewMessage(int visibility) {
        if (newMessageView != null) {
            newMessageView.setVisibility(visibility);
        }
    }

    /**
     * A null item is ignored. Starred and pin-history rows hide reactions; other rows delegate to
     * bindReactionLabels with the base-class click listener.
     */
    public void setReactionLabels(MMMessageItem m) {
        if (m == null) {
            return;
        }

        // the reactionView
        if (reactionLabelView != null) {
            if (m.isStarredListItem || m.isPinHistoryItem) {
                reactionLabelView.setVisibility(GONE);
            } else {
                reactionLabelView.bindReactionLabels(m, getOnClickReactionLabelListener(), m.getMessengerHolder());
            }
        }
    }

    /**
     * Null text or a missing view leaves the previous text in place when the view is bound again.
     */
    public void setScreenName(SpannableString spannable) {
        if (spannable != null && screenNameView != null) {
            screenNameView.setText(spannable);
        }
    }

    /**
     * Same rule as the SpannableString overload: null leaves the earlier name untouched.
     */
    public void setScreenName(String str) {
        if (str != null && screenNameView != null) {
            screenNameView.setText(str);
        }
    }

    /**
     * Starred-list and pin-history items replace the normal title row with the header built in
     * setOtherInfo; other items only get the title row made visible again.
     */
    public void setStarredMessage(MMMessageItem m) {
        if (titleLayout != null) {
            titleLayout.setVisibility(m.isStarredListItem || m.isPinHistoryItem ? GONE : VISIBLE);
        }
        if (m.isStarredListItem || m.isPinHistoryItem) {
            setOtherInfo(m);
        }
    }

    /**
     * Stops before touching the header when the messenger or own buddy is unavailable, so the
     * title row stays hidden with no replacement. The title name is "you" when the sender jid
     * matches one's own jid, otherwise the sender name.
     */
    private void setOtherInfo(MMMessageItem m) {
        MessengerHolder messengerHolder = m.getMessengerHolder();
        ZoomMessenger zoomMessenger = messengerHolder.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myInfo = zoomMessenger.getMyself();
        if (myInfo == null) {
            return;
        }
        String name = JidUtils.isSameString(myInfo.getJid(), m.senderJid) ?
                getContext().getString(R.string.zm_lbl_content_you) : m.getSenderName();
        if (starDescView != null) {
            // Comments show the thread-origin text; otherwise a positive commentCount shows a
            // plural reply count, e.g. 3 selects the plural form with 3 filled in, while zero or a
            // negative count hides the line.
            if (m.isComment) {
                starDescView.setText(R.string.zm_lbl_from_thread_88133);
                starDescView.setVisibility(VISIBLE);
            } else if (m.commentCount <= 0) {
                starDescView.setVisibility(GONE);
            } else {
                starDescView.setText(getResources().getQuantityString(
                        R.plurals.zm_lbl_comment_reply_title_439129, (int)m.commentCount, (int)m.commentCount));
                starDescView.setVisibility(VISIBLE);
            }
        }

        // The stub is inflated once and then replaced in the hierarchy, so later calls keep
        // headerLayout and just make it visible. The card's own avatar is hidden because the
        // header has its own.
        if (headerLayout == null) {
            ViewStub vs = findViewById(R.id.messageHeader);
            if (vs != null) {
                headerLayout = (LinearLayout) vs.inflate();
            }
        } else {
            headerLayout.setVisibility(VISIBLE);
        }

        if (avatarView != null) {
            avatarView.setVisibility(GONE);
        }
        if (headerLayout == null) {
            return;
        }
        // This local avatarView shadows the field and refers to the header's avatar.
        AvatarView avatarView = headerLayout.findViewById(R.id.avatarView);
        ZMEllipsisTextView txtTitle = headerLayout.findViewById(R.id.txtTitle);
        ZMEllipsisTextView txtTime = headerLayout.findViewById(R.id.txtTime);
        ImageButton btnStarred = headerLayout.findViewById(R.id.btnStarred);
        TextView prefixTxt = headerLayout.findViewById(R.id.prefix_posted_by);
        String jid = m.senderJid;
        // Same self-versus-buddy lookup and meta-info caching on the item as in bindMessage.
        ZoomBuddy buddy = null;
        if (jid != null && jid.equals(myInfo.getJid())) {
            buddy = myInfo;
        } else {
            buddy = zoomMessenger.getBuddyWithJID(jid);
        }
        if (m.senderMetaInfo == null && buddy != null) {
            m.senderMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerHolder);
        }
        if (m.senderMetaInfo != null && avatarView != null) {
            avatarView.setAvatar(AvatarDataFactory.fromBuddyMetaInfo(m.senderMetaInfo));
        }
        txtTitle.setText(name);
        // The formatted time is reused below inside the posted-in text for group messages.
        String timeStr = TimeFormatUtils.formatMessageTime(getContext(), m.messageTime);
        txtTime.setText(timeStr);
        // Starred rows show a toggle icon and description matching the current star state;
        // pin-history rows show the unpin icon only while pinned and hide the button otherwise.
        if (m.isStarredListItem) {
            if (m.isStarred) {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
            } else {
                btnStarred.setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
                btnStarred.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
            }
            btnStarred.setOnClickListener(v -> onStarToggleClick(m, v));
            // For one-to-one chats only the posted-by prefix is shown. For groups the time line
            // becomes posted-in text: when topic member names exist, the template keeps a literal
            // %s and is passed with the names to MemberNameFormatter; otherwise the group name is
            // formatted in directly.
            if (m.showPostedIn) {
                if (!m.isGroupMessage) {
                    if (prefixTxt != null) {
                        prefixTxt.setVisibility(VISIBLE);
                    }
                } else {
                    if (prefixTxt != null) {
                        prefixTxt.setVisibility(GONE);
                    }
                    ZoomChatSession sessionById = zoomMessenger.getSessionById(m.sessionId);
                    if (sessionById != null) {
                        ZoomGroup zoomGroup = sessionById.getSessionGroup();
                        if (zoomGroup != null) {
                            IMProtos.MucNameList mucNameList = zoomGroup.getChatTopicDisplayNameList(true, 3);
                            if (mucNameList != null && mucNameList.getMembersCount() > 0) {
                                String sstr = getContext().
                                        getString(R.string.zm_mm_starred_message_post_in_220002, timeStr, "%s");
                                List<String> nameIds = mucNameList.getMembersList();
                                int count = mucNameList.getMembersCount();
                                MemberNameFormatter.formatMemberNames(mucNameList, count, txtTime, nameIds, false, sstr);
                            } else {
                                String sstr =
                                    getContext().getString(R.string.zm_mm_starred_message_post_in_220002,
                                            timeStr, zoomGroup.getGroupName());
                                txtTime.setText(sstr);
                            }
                        }
                    }
                }
            }
        } else {
            if (m.isPinHistoryItem) {
                if (m.isPinned) {
                    btnStarred.setVisibility(VISIBLE);
                    btnStarred.setImageResource(R.drawable.zm_mm_pinned_icon_on);
                    btnStarred.setContentDescription(getContext().getString(R.string.zm_btn_unpin_196619));
                } else {
                    btnStarred.setVisibility(GONE);
                }
                btnStarred.setOnClickListener(v -> onStarClick(m, v));
            }
        }
        // The more-options button is wired for both starred and pin-history rows, so the header
        // layout must provide it.
        View btnOption = headerLayout.findViewById(R.id.btnMoreOpts);
        btnOption.setOnClickListener(v -> onMoreOptionsClick(m, v));
    }

    // Add click handlers for each button
    private void onAvatarClick(View v) {
        // Reports the most recently bound item rather than one captured when the listener was
        // attached.
        OnAvatarClickListener l = getOnClickAvatarListener();
        if (l != null) {
            l.onClickAvatar(messageItem);
        }
    }

    /**
     * The listener receives the item captured when the header was built.
     */
    public void onMoreOptionsClick(MMMessageItem m, View v) {
        OnMoreOptionsListener l = getOnClickMoreOptionsListener();
        if (l != null) {
            l.onClickMoreOptions(m);
        }
    }

    // Flips the star button to the opposite state before notifying the listener.
    public void onStarToggleClick(MMMessageItem m, View v) {
        // Chooses the icon from m.isStarred as it stands before the listener runs; this method
        // does not change the item's flag.
        if (m.isStarred) {
            ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_off_v2);
            v.setContentDescription(getContext().getString(R.string.zm_mm_star_message_65147));
        } else {
            ((ImageButton) v).setImageResource(R.drawable.zm_mm_starred_icon_on_v2);
            v.setContentDescription(getContext().getString(R.string.zm_mm_unstar_message_65147));
        }
        OnStarClickListener l = getOnClickStarListener();
        if (l != null) {
            l.onClickStar(m);
        }
    }

    /**
     * Plain pass-through used by pin-history rows; unlike the toggle, it changes no icon.
     */
    public void onStarClick(MMMessageItem m, View v) {
        OnStarClickListener l = getOnClickStarListener();
        if (l != null) {
            l.onClickStar(m);
        }
    }

    // updatePinInfo shows who pinned the message in the bottom line, or hides that line when it is not pinned.
    private void updatePinInfo() {
        // Nothing to do without an item or either target view.
        if (messageItem == null || pinDescView == null || extInfoPanel == null) {
            return;
        }
        // Own pins use the self string, others the pinner's screen name, and an unknown pinner
        // hides the line. The panel indent is adjusted only once the self buddy is found, using
        // the smaller margin for starred and pin-history rows; the return then skips the hide that
        // follows.
        if (messageItem.isPinned && !JidUtils.isEmpty(messageItem.pinnerJid)) {
                MessengerHolder messengerHolder = messageItem.getMessengerHolder();
        ZoomMessenger zoomMessenger = messengerHolder.getZoomMessenger();
            if (zoomMessenger != null) {
                ZoomBuddy buddy = zoomMessenger.getMyself();
                if (buddy != null) {
                    if (messageItem.pinnerJid.equals(buddy.getJid())) {
                        pinDescView.setVisibility(VISIBLE);
                        pinDescView.setText(R.string.zm_mm_pin_history_pinned_by_self_196619);
                    } else {
                        buddy = zoomMessenger.getBuddyWithJID(messageItem.pinnerJid);
                        if (buddy != null) {
                            pinDescView.setVisibility(VISIBLE);
                            pinDescView.setText(getContext().getString(R.string.zm_mm_pin_history_pinned_by_196619,
                                buddy.getScreenName()));
                        } else {
                            pinDescView.setVisibility(GONE);
                        }
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) extInfoPanel.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.leftMargin = (int)getResources().getDimension((messageItem.isPinHistoryItem || messageItem.isStarredListItem) ? R.dimen.zm_margin_smaller_size : R.dimen.zm_margin_large_size);
                        extInfoPanel.setLayoutParams(layoutParams);
                    }
                    return;
                }
            }
            // Reached when the messenger or own buddy is missing.
            pinDescView.setVisibility(GONE);
        } else {
            pinDescView.setVisibility(GONE);
        }
    }

    /**
     * This and the following setters do nothing when the target view is absent from the layout.
     */
    public void setZAppIcon(int resId) {
        if (zappIconView == null) {
            return;
        }
        zappIconView.setImageResource(resId);
    }

    public void setZAppInviteTxt(int resId) {
        if (zappInviteText == null) {
            return;
        }
        zappInviteText.setText(resId);
    }

    public void setZAppName(int resId) {
        if (zappNameView == null) {
            return;
        }
        zappNameView.setText(resId);
    }

    /**
     * A null listener keeps whatever click listener was set before, such as the one bindMessage
     * attaches.
     */
    public void setZAppButton(int resId, View.OnClickListener listener) {
        if (zappButton == null) {
            return;
        }
        zappButton.setText(resId);
        if (listener != null) {
            zappButton.setOnClickListener(listener);
        }
    }

    /**
     * Returns silently unless all three services exist, the entry is enabled and the context is a
     * ZMActivity. m.zappCardInfo is not checked here; bindMessage only wires the button when it is
     * non-null. In a conference with multitasking the app is just shown; without multitasking the
     * activity is finished only when showZappInConf returns true. Outside a conference the main
     * app fragment opens through SimpleActivity with PROCESS_PT arguments.
     */
    private void openZapp(IMainService mainService, MMMessageItem m, View view) {
        Context context = getContext();
        IZmZappService zZappService = ServiceLocator.getInstance().getService(IZmZappService.class);
        IZmMeetingService zIConfService = ServiceLocator.getInstance().getService(IZmMeetingService.class);
        if (zZappService == null || mainService == null || !mainService.isShowZappEntry()
                || zIConfService == null || !(context instanceof ZMActivity)) {
            return;
        }
        boolean isInConf = ConfStateHolder.getInstance().isInConf();
        if (isInConf) {
            Bundle args = zZappService.getZappOpenSpecificAppArguments(ZappProcessType.PROCESS_CONF,
                    m.zappCardInfo.getZappAppId(), m.zappCardInfo.getZappDisplayName());
            if (zIConfService.isMultitaskEnabled()) {
                zZappService.showZappInConf(args);
            } else {
                if (zZappService.showZappInConf(args)) {
                    ((ZMActivity)context).finish();
                }
            }
        } else {
            Bundle args = zZappService.getZappOpenSpecificAppArguments(ZappProcessType.PROCESS_PT,
                    m.zappCardInfo.getZappAppId(), m.zappCardInfo.getZappDisplayName());
            SimpleActivity.show((ZMActivity)context, zZappService.getMainZappFragmentClass(),
                    args, -1, 3, false, 1);
        }
    }
}
