/*
 * Shows an inline preview card for a deep link inside a chat message. create inflates the layout,
 * and bindViews caches the child views, hides them and wires the click handlers. bind then asks
 * the messenger's deep link manager to decode the link and waits for the matching decode callback,
 * which yields a session id, a message id and a timestamp. showThreadPreview turns those into one
 * of two cards: a channel card built from the group's data, or, when a message id is present, a
 * message card filled through fetchMessage, showChatPreview and showMessagePreview, possibly after
 * an asynchronous thread-data reply. onSessionEvent lets callers re-run bind when the decoded
 * session or message changes, and a static map shared by every instance marks sessions whose
 * previews are hidden as unknown.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ThreadDataProvider;
import com.belrozo.videobox.ptapp.ThreadDataUI;
import com.belrozo.videobox.ptapp.mm.DeepLinkV2Manager;
import com.belrozo.videobox.ptapp.mm.GroupAction;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.ZMGifView;
import com.belrozo.videobox.view.mm.MMZoomFile;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import us.zoom.proguard.CollectionsUtils;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.ImageLoader;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.PathUtils;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.proguard.xe_2;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

/**
 * Build instances through create, since only that path runs bindViews. An instance made with a
 * constructor alone keeps every view field null, so isViewsReady fails and bind, the show methods
 * and setAccessibility all return early.
 */
public class PreviewDeepLinkView extends LinearLayout {

    /**
     * Callback through which fetchMessage hands over the looked-up message. It receives null when
     * the session is marked in groupPreviewStates or when the thread-data reply still has no
     * message.
     */
    public interface MessageResolver {
        void onMessageResolved(@Nullable ZoomMessage message);
    }

    /**
     * Static, so it is shared by every card in the process and outlives them; only the keys
     * matter. Each key is a session id that onSessionEvent marks when a group action has type 4
     * and clears on any other group action. A marked session makes showThreadPreview hide the card
     * and makes fetchMessage resolve null.
     */
    private static final ConcurrentHashMap<String, String> groupPreviewStates = new ConcurrentHashMap<>();

    @Nullable
    private ConstraintLayout layout;

    @Nullable
    private ImageView previewTypeIcon;

    @Nullable
    private TextView previewTypeText;

    @Nullable
    private TextView previewTitle;

    @Nullable
    private TextView previewSender;

    @Nullable
    private TextView description;

    @Nullable
    private ZMGifView imagePreview;

    @Nullable
    private TextView fileName;

    /**
     * Unlike the other preview views, bindViews leaves these two views visible; only
     * toggleCollapse changes them.
     */
    @Nullable
    private ConstraintLayout collapseLayout;

    @Nullable
    private ZMImageButton collapseButton;

    /**
     * Set only in bind, after the views check passes; onLinkClicked and onSessionEvent do nothing
     * while it is null or empty.
     */
    private String link;
    /**
     * The session hosting this card, as opposed to decodedSessionId. It is the payload of the xe_2
     * events posted when a preview is filled, and onSessionEvent passes it back into bind.
     */
    private String sessionId;
    private MessengerHolder zoomSession;
    /**
     * Filled by the decode callback; onSessionEvent compares incoming ids against these two fields
     * to decide whether to refresh or rebind. Both stay null until a decode callback for this
     * card's link arrives.
     */
    private String decodedSessionId = null;
    private String decodedMessageId = null;

    public PreviewDeepLinkView(Context context) {
        super(context);
    }

    public PreviewDeepLinkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewDeepLinkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static PreviewDeepLinkView create(Context context) {
        // Inflated with no parent, so the caller must add the returned view to its layout; the
        // cast holds only if the layout's root element is this class.
        PreviewDeepLinkView view = (PreviewDeepLinkView) View.inflate(context, R.layout.zm_mm_message_preview_deeplink_item, null);
        view.bindViews();
        return view;
    }

    /**
     * Caches the child views, then starts every preview part hidden, so that nothing shows until a
     * decode result fills it.
     */
    private void bindViews() {
        layout = findViewById(R.id.layout);
        previewTypeIcon = findViewById(R.id.preview_type);
        previewTypeText = findViewById(R.id.preview_type_text);
        previewTitle = findViewById(R.id.preview_title);
        previewSender = findViewById(R.id.preview_sender);
        description = findViewById(R.id.description);
        imagePreview = findViewById(R.id.image_preview);
        fileName = findViewById(R.id.file_name);
        collapseLayout = findViewById(R.id.collapse_layout);
        collapseButton = findViewById(R.id.collapse_button);

        // If any view is missing from the layout, nothing is hidden and no click handlers are set.
        if (!isViewsReady()) {
            return;
        }

        layout.setVisibility(GONE);
        previewTypeIcon.setVisibility(GONE);
        previewTypeText.setVisibility(GONE);
        previewTitle.setVisibility(GONE);
        previewSender.setVisibility(GONE);
        description.setVisibility(GONE);
        imagePreview.setVisibility(GONE);
        fileName.setVisibility(GONE);

        layout.setOnClickListener(v -> onLinkClicked(v));
        collapseButton.setOnClickListener(v -> toggleCollapse(v));
    }

    /**
     * Starts a decode for the link and registers a listener that fills the card once the matching
     * result arrives. Calling it again, as onSessionEvent does, registers another listener for the
     * same link.
     */
    public void bind(MessengerHolder session, String sessionId, String link) {
        // Stored before the views check, so it is kept even when the rest of bind returns early.
        this.zoomSession = session;
        if (!isViewsReady()) {
            return;
        }
        this.link = link;
        this.sessionId = sessionId;

        // The listener lives in the global DeepLinkV2ManagerUI instance, so it holds this card
        // only weakly and a discarded card can still be collected.
        final WeakReference<PreviewDeepLinkView> weakThis = new WeakReference<>(this);

        ZoomMessenger zm = session.getZoomMessenger();
        final DeepLinkV2Manager linkManager = zm != null ? zm.getDeepLinkManager() : null;
        if (linkManager == null) {
            return;
        }
        // The callback's link argument is matched against the string returned here, not against
        // the original link.
        String decodeLink = linkManager.decodeLink(link);
        DeepLinkV2ManagerUI.getInstance().addDecodeListener(new DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener() {
            // Ignores callbacks for other links. On the first match it records the decoded ids and
            // unregisters itself before checking whether the card still exists, so the listener is
            // removed even when the card has been collected. The zlzArgs and errorCode arguments
            // are not read.
            @Override
            public void onDecodeCallback(String link, String zlzArgs, String sessionID, String messageID, long timestamp, int errorCode) {
                if (!JidUtils.isSameString(link, decodeLink)) {
                    return;
                }
                decodedSessionId = sessionID;
                decodedMessageId = messageID;
                DeepLinkV2ManagerUI.getInstance().removeDecodeListener(this);

                PreviewDeepLinkView self = weakThis.get();
                if (self == null) {
                    return;
                }
                // The decoded session id is passed on here, not the hosting sessionId.
                self.showThreadPreview(session, sessionID, messageID, timestamp);
            }
        });
    }

    /**
     * Hands the stored link back to the deep link manager to follow. The click does nothing unless
     * bind has stored a link and the messenger has a deep link manager.
     */
    public void onLinkClicked(View view) {
        if (JidUtils.isEmptyOrNull(link)) {
            return;
        }
        if (zoomSession == null) {
            return;
        }
        ZoomMessenger zoomMessenger = zoomSession.getZoomMessenger();
        DeepLinkV2Manager linkManager = zoomMessenger != null ? zoomMessenger.getDeepLinkManager() : null;
        if (linkManager != null) {
            linkManager.followLink(link);
        }
    }

    /**
     * Called from outside when a session changes; it is skipped before bind has stored a link or
     * once the hosting activity is destroyed.
     */
    public void onSessionEvent(MessengerHolder session, String sessionID, String messageID, boolean refreshSession, boolean refreshGroup, GroupAction groupAction) {
        if (JidUtils.isEmptyOrNull(link) || DeviceHelper.isActivityDestroyed(getContext())) {
            return;
        }
        // Marking applies to any session id in the event, not only the decoded one, so it also
        // affects other cards through the shared map.
        if (groupAction != null) {
            if (groupAction.getActionType() == 4) {
                groupPreviewStates.put(sessionID, "");
            } else {
                groupPreviewStates.remove(sessionID);
            }
        }
        // Asks the messenger to reload the group's info only when the event concerns the session
        // this card's link decoded to.
        if (refreshGroup && groupAction != null && JidUtils.isSameString(decodedSessionId, sessionID)) {
            ZoomMessenger messenger = session.getZoomMessenger();
            if (messenger != null) {
                messenger.refreshGroupInfo(groupAction.getGroupId());
            }
        }
        // When the exact linked message is to be refreshed, its local copy is deleted, so the
        // rebind below must fetch it again through fetchMessage.
        if (refreshSession && JidUtils.isSameString(decodedSessionId, sessionID) && JidUtils.isSameString(decodedMessageId, messageID)) {
            ZoomMessenger messenger = session.getZoomMessenger();
            ZoomChatSession chatSession = messenger != null ? messenger.getSessionById(sessionID) : null;
            if (chatSession != null) {
                chatSession.deleteLocalMessage(messageID);
            }
        }
        // Rebinds when the event hits the linked message, or hits the linked session without
        // naming a message. For example, decoded ids (s1, m1) rebind on (s1, m1) and (s1, empty)
        // but not on (s1, m2). The rebind reuses the hosting sessionId and link, not the event's
        // ids.
        if (JidUtils.isSameString(decodedSessionId, sessionID) && JidUtils.isSameString(decodedMessageId, messageID) ||
                JidUtils.isSameString(decodedSessionId, sessionID) && JidUtils.isEmptyOrNull(messageID)) {
            bind(session, this.sessionId, link);
        }
    }

    /**
     * Chooses between an unknown card, a message card and a channel card for the decoded ids.
     */
    private void showThreadPreview(MessengerHolder session, String sessionID, @Nullable String messageID, long timestamp) {
        if (!isViewsReady()) {
            return;
        }

        ZoomMessenger zoomMessenger = session.getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(sessionID) : null;
        ZoomBuddy buddy = zoomMessenger != null ? zoomMessenger.getMyself() : null;
        ThreadDataProvider threadDataProvider = zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
        String self = buddy != null ? buddy.getJid() : null;

        // Nothing is shown without a messenger, the own user and a session id
        if (JidUtils.isEmptyOrNull(self) || zoomMessenger == null || threadDataProvider == null || sessionID == null) {
            return;
        }

        // A session marked in groupPreviewStates, or one the messenger does not know, is shown as
        // unknown, which hides the whole card.
        if (groupPreviewStates.containsKey(sessionID) || zoomMessenger.getSessionById(sessionID) == null) {
            setUnknownPreview(messageID);
            return;
        }

        // Message Preview
        if (!JidUtils.isEmptyOrNull(messageID)) {
            // The resolver fills the chat card first. fetchMessage then calls showMessagePreview,
            // which relies on the description text set here.
            fetchMessage(session, sessionID, messageID, timestamp, message -> {
                showChatPreview(message);
            });
            return;
        }

        // Preview type
        String body = "";
        // Tracks which view holds the name so the accessibility text reads the right one; a
        // non-room group puts its name in previewSender instead of previewTitle.
        TextView nameView = previewTitle;

        // A group that is not a room is shown as a chat. Persistent meeting groups get their own
        // icon, recurring or not, plus 4 dp of right padding; other groups reset the padding to
        // zero because the icon view is reused across binds.
        if (group != null && !group.isRoom()) {
            if (group.isPersistentMeetingGroup()) {
                previewTypeIcon.setPadding(0, 0, DensityUtils.dip2px(getContext(), 4.0F), 0);
                if (group.isPMCRecurringMeeting()) {
                    previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_recurring_pmc));
                } else {
                    previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_pmc));
                }
            } else {
                previewTypeIcon.setPadding(0, 0, 0, 0);
                previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_muc));
            }
            previewTypeText.setText(R.string.zm_deeplink_preview_channel_type_chat_380105);
            previewSender.setText(group.getGroupName());
            previewSender.setVisibility(VISIBLE);
            nameView = previewSender;
            String desc = group.getGroupDesc();
            if (!JidUtils.isEmptyOrNull(desc)) {
                body = desc;
                description.setText(desc);
                description.setVisibility(VISIBLE);
            }
        } else if (group != null && group.isRoom() && group.isPublicRoom()) {
            previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_public));
            previewTypeText.setText(getResources().getString(R.string.zm_deeplink_preview_channel_type_public_380105));
            previewTitle.setText(group.getGroupName());
            previewTitle.setVisibility(VISIBLE);
            String desc = group.getGroupDesc();
            if (!JidUtils.isEmptyOrNull(desc)) {
                body = desc;
                description.setText(desc);
                description.setVisibility(VISIBLE);
            }
        } else if (group != null && group.isRoom() && !group.isPublicRoom()) {
            previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_private));
            // messageID here always makes JidUtils.isEmptyOrNull true, since the message branch above returned
            // otherwise, so the channel string is the one used.
            previewTypeText.setText(getResources().getString(JidUtils.isEmptyOrNull(messageID)
                    ? R.string.zm_deeplink_preview_channel_type_private_380105
                    : R.string.zm_deeplink_preview_message_type_private_380105));
            previewTitle.setText(group.getGroupName());
            previewTitle.setVisibility(VISIBLE);
            String desc = group.getGroupDesc();
            if (!JidUtils.isEmptyOrNull(desc)) {
                body = desc;
                description.setText(desc);
                description.setVisibility(VISIBLE);
            }
        } else {
            // A session id with no group is shown as unknown.
            setUnknownPreview(messageID);
            return;
        }

        previewTypeIcon.setVisibility(VISIBLE);
        previewTypeText.setVisibility(VISIBLE);
        layout.setVisibility(VISIBLE);

        // Example: a public room named Design with the description Specs announces the heading,
        // the public type text, Design and Specs, each on its own line.
        setAccessibility(previewTypeText.getText().toString(), nameView.getText().toString(), body);
    }

    /**
     * The message id is not used; the card is simply hidden.
     */
    private void setUnknownPreview(String messageID) {
        if (!isViewsReady()) {
            return;
        }

        layout.setVisibility(GONE);
    }

    /**
     * Resolves a message either at once from the local thread data or after a thread-data request.
     * On success it calls the resolver and then showMessagePreview, in that order. With a null id,
     * a missing provider or a null request result, it returns without calling the resolver, so the
     * card stays hidden.
     */
    private void fetchMessage(MessengerHolder session, String sessionID, String messageID, long timestamp, MessageResolver resolver) {
        final String sessionId = sessionID;
        final String messageId = messageID;

        if (sessionId == null || messageId == null) {
            return;
        }
        if (groupPreviewStates.containsKey(sessionID)) {
            resolver.onMessageResolved(null);
            return;
        }

        ZoomMessenger zoomMessenger = session.getZoomMessenger();
        ThreadDataProvider threadDataProvider = zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
        if (threadDataProvider == null) {
            return;
        }
        // A locally cached message is used at once, with no request.
        final ZoomMessage message = threadDataProvider.getMessagePtr(sessionId, messageId);
        if (message != null) {
            resolver.onMessageResolved(message);
            showMessagePreview(session, message, sessionID);
            return;
        }

        // The returned request id is kept so the listener below can pick its own reply out of all
        // OnGetThreadData calls.
        final IMProtos.ThreadDataResult threadDataResult = threadDataProvider.getThreadData(sessionId, 1, messageID, timestamp, 1);
        if (threadDataResult == null) {
            return;
        }
        final ThreadDataProvider dataProvider = threadDataProvider;

        // The listener stays registered on the session's ThreadDataUI until the matching reply
        // arrives. It is removed before the message is read, so a later reply cannot run it again.
        // The resolver is called even when the message is still missing, which gives the
        // no-message card.
        session.getThreadDataUI().addListener(new ThreadDataUI.SimpleThreadDataUIListener() {
            @Override
            public void OnGetThreadData(IMProtos.ThreadDataResult innerResult) {
                super.OnGetThreadData(innerResult);

                if (!JidUtils.isSameString(threadDataResult.getXmsReqId(), innerResult.getXmsReqId())) {
                    return;
                }
                session.getThreadDataUI().removeListener(this);

                ZoomMessage message = dataProvider.getMessagePtr(sessionId, messageId);
                resolver.onMessageResolved(message);
                if (message != null) {
                    showMessagePreview(session, message, sessionID);
                }
            }
        });
    }

    /**
     * Fills the message card header. When the message is missing or its thread is deleted, it
     * shows the no-message text and hides the body, image and file parts. It relies on
     * showThreadPreview having already passed isViewsReady.
     */
    private void showChatPreview(@Nullable ZoomMessage message) {
        previewTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.zm_deeplink_preview_type_chat));
        description.setVisibility(VISIBLE);
        previewSender.setVisibility(VISIBLE);
        String body = "";

        if (message == null || message.IsDeletedThread()) {
            previewTypeText.setText(R.string.zm_deeplink_preview_message_type_chat_380105);
            previewSender.setText(R.string.zm_deeplink_preview_no_message_380105);
            description.setVisibility(GONE);
            imagePreview.setVisibility(GONE);
            fileName.setVisibility(GONE);

            setAccessibility(previewTypeText.getText().toString(), previewSender.getText().toString());
        } else {
            // The server time is shown through Date's default string form in parentheses after the
            // sender name.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(message.getServerSideTime());

            previewTypeText.setText(getResources().getString(R.string.zm_deeplink_preview_message_type_chat_380105));
            previewSender.setText(String.format("%s (%s)", message.getSenderName(), cal.getTime()));
            setDescription(message);

            // The body is read back from the view after setDescription, so the accessibility text
            // matches what is shown, including the schedule layout.
            body = description.getText().toString();
            setAccessibility(previewTypeText.getText().toString(), previewSender.getText().toString(), body);
        }
        previewTypeIcon.setVisibility(VISIBLE);
        previewTypeText.setVisibility(VISIBLE);
        layout.setVisibility(VISIBLE);
    }

    /**
     * Adds the media and file parts under a message card that showChatPreview has already filled.
     * It also posts an xe_2 event carrying the hosting session id when one is set.
     */
    private void showMessagePreview(MessengerHolder session, ZoomMessage message, String sessionID) {
        if (!isViewsReady()) {
            return;
        }

        if (!JidUtils.isEmptyOrNull(this.sessionId)) {
            EventBus.getDefault().post(new xe_2(this.sessionId));
        }

        // Both parts start hidden, so a rebind that lands on a different message does not keep an
        // old image or file line.
        imagePreview.setVisibility(GONE);
        fileName.setVisibility(GONE);

        // This text was set by showChatPreview, which ran first. The listed types, and text for
        // which JidUtils.isEmpty holds, get no description line.
        CharSequence descpt = description.getText();
        if (message.getMessageType() == 10
                || message.getMessageType() == 1
                || message.getMessageType() == 5
                || message.getMessageType() == 6
                || message.getMessageType() == 1
                || message.getMessageType() == 15
                || JidUtils.isEmpty(descpt)) {
            description.setVisibility(GONE);
        }

        // Type 12 carries a Giphy id. The large image is shown if its file exists, otherwise the
        // local one. When neither file exists, a download is requested and no image is shown.
        // Whenever Giphy info exists the description is hidden, and file counting is skipped.
        if (message.getMessageType() == 12) {
            ZoomMessenger zoomMessenger = session.getZoomMessenger();
            IMProtos.GiphyMsgInfo giphyMsg = zoomMessenger != null ? zoomMessenger.getGiphyInfo(message.getGiphyID()) : null;
            if (giphyMsg == null) {
                return;
            }
            String highResPath = giphyMsg.getBigPicPath();
            String lowPath = giphyMsg.getLocalPath();
            if (PathUtils.fileExists(highResPath)) {
                imagePreview.a(highResPath, null, null);
                imagePreview.setVisibility(VISIBLE);
            } else if (!PathUtils.fileExists(lowPath)) {
                zoomMessenger.checkGiphyAutoDownload(getContext(), sessionID, message.getGiphyID(), false);
            } else {
                imagePreview.a(lowPath, null, null);
                imagePreview.setVisibility(VISIBLE);
            }
            description.setVisibility(GONE);
            return;
        }

        List<MMZoomFile> files = message.getAllMMZoomFiles();
        // Once isFileAllowed is false for one file, hasRestriction stays true for that file and every
        // later one, so all of them count as plain files. Types 5, 1 and 4 otherwise count as
        // pictures. displayName comes from the first counted file, or is the restriction text if
        // hasRestriction is set by then.
        if (files != null && !CollectionsUtils.isCollectionEmpty(files)) {
            int pictureCount = 0;
            int fileCount = 0;
            boolean hasRestriction = false;
            String displayName = "";
            long pictureFileIndex = 0;
            // Example: an allowed picture A, a blocked document B and an allowed picture C give
            // pictureCount 1 with A's index. They also give fileCount 2 with the restriction text
            // as displayName, because C is counted after the restriction is set. The card then
            // previews A and shows (2 Files).
            for (MMZoomFile file : files) {
                int msgType = message.getMessageType();
                int fileType = file.getFileType();
                boolean show = !session.isFileAllowed(file.getWebID());
                if (show) {
                    hasRestriction = true;
                }
                if (!hasRestriction && (fileType == 5 || fileType == 1 || fileType == 4)) {
                    pictureCount++;

                    if (pictureCount == 1) {
                        pictureFileIndex = file.getFileIndex();
                    }
                } else {
                    if (fileName != null) {
                        fileCount++;
                        if (fileCount == 1) {
                            if (hasRestriction) {
                                displayName = getContext().getString(R.string.zm_mm_retriction_disable_file_311833);
                            } else {
                                displayName = file.getFileName();
                            }
                        }
                    }
                }
            }

            // Only a single picture gets an image preview; two or more are folded into the file
            // count, so two pictures and one document read (3 Files).
            if (pictureCount == 1) {
                // if only one attached picture, pre-download it
                ZoomMessenger zoomMessenger = session.getZoomMessenger();
                ZoomChatSession sessionObj = zoomMessenger != null ? zoomMessenger.getSessionById(sessionID) : null;
                // The auto-download is requested only when the session is known and the message
                // either cannot really be supported or has a PMC unsupported type of 0.
                if (sessionObj != null && (!message.couldReallySupport() || message.getPMCUnsupportMessageType() == 0)) {
                    sessionObj.checkAutoDownloadForMessage(message.getMessageID());
                }
                if (imagePreview != null) {
                    // The long file index is narrowed to int here for the loader.
                    loadPicturePreview(session, imagePreview, message, (int) pictureFileIndex);
                }
            } else if (pictureCount > 1) {
                fileCount += pictureCount;
            }
            // One counted item shows its displayName, and several show a count. With no counted
            // item, the file line stays hidden from earlier in this method.
            if (fileCount > 0 && fileName != null) {
                fileName.setVisibility(VISIBLE);
                if (fileCount == 1) {
                    fileName.setText(displayName);
                } else {
                    fileName.setText(String.format("(%d Files)", fileCount));
                }
            }
        }
    }

    /**
     * Loads the thumbnail for one picture file of the message into the given view. The path comes
     * from the message's preview path for that index, falling back to the file list's attachment
     * preview path. Nothing loads when both are empty, the message id is empty or the activity is
     * destroyed.
     */
    private void loadPicturePreview(MessengerHolder session, ZMGifView imagePreview, ZoomMessage message, int pictureFileIndex) {
        final String groupId = message.getGroupID();
        final String msgId = message.getMessageID();

        if (DeviceHelper.isActivityDestroyed(imagePreview.getContext()) || JidUtils.isEmptyOrNull(msgId)) {
            return;
        }

        // The image view and the card are both held weakly, so the delayed retry does not keep
        // them alive after the card is dropped.
        WeakReference<ZMGifView> mContentImageViewRef = new WeakReference<>(imagePreview);
        final WeakReference<PreviewDeepLinkView> weakCard = new WeakReference<>(this);
        String thumbPath = message.getPicturePreviewPath(pictureFileIndex);
        if (JidUtils.isEmptyOrNull(thumbPath)) {
            List<MMZoomFile> files = message.getAllMMZoomFiles();
            if (files != null && files.size() > pictureFileIndex) {
                thumbPath = files.get(pictureFileIndex).getAttachmentPreviewPath();
            }
        }
        if (JidUtils.isEmptyOrNull(thumbPath)) {
            return;
        }

        ImageLoader.getInstance().loadThumbnail(
            getContext(),
            imagePreview,
            thumbPath,
            DensityUtils.dip2px(getContext(), 200.0F),
            R.drawable.zm_image_placeholder,
            (imageView, url) -> {
                // An empty url from the thumbnail loader means there is no image yet, so a retry
                // is scheduled on the main thread after 1000 ms. Each retry calls back into this
                // method, so retries repeat every second until a url arrives, the view becomes
                // visible, or the card or view is collected.
                if (JidUtils.isEmptyOrNull(url)) {
                    // Not loaded yet: retry after a second
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        PreviewDeepLinkView card = weakCard.get();
                        if (card != null) {
                            card.retryPicturePreview(session, groupId, msgId, mContentImageViewRef, pictureFileIndex);
                        }
                    }, 1000L);

                } else {
                    // On success, the same xe_2 event as in showMessagePreview is posted before
                    // the full image is loaded and the view is shown.
                    if (!JidUtils.isEmptyOrNull(sessionId)) {
                        EventBus.getDefault().post(new xe_2(sessionId));
                    }

                    ImageLoader.getInstance().loadImage(imageView, url, R.drawable.zm_image_placeholder, R.drawable.zm_image_download_error);
                    imageView.setVisibility(View.VISIBLE);
                }
            });
    }

    /**
     * Looks the message up again by group and message id rather than reusing the earlier object.
     * It reloads only while the view still exists and is not visible, since a visible view means
     * an earlier load already succeeded.
     */
    private void retryPicturePreview(MessengerHolder session, String groupId, String msgId, WeakReference<ZMGifView> viewRef, int pictureFileIndex) {
        ZoomMessenger zoomMessenger = session.getZoomMessenger();
        ThreadDataProvider dataProvider = zoomMessenger != null ? zoomMessenger.getThreadDataProvider() : null;
        final ZoomMessage message = dataProvider != null ? dataProvider.getMessagePtr(groupId, msgId) : null;
        ZMGifView mContentImageView = viewRef.get();
        if (message != null && mContentImageView != null && mContentImageView.getVisibility() != View.VISIBLE) {
            loadPicturePreview(session, mContentImageView, message, pictureFileIndex);
        }
    }

    /**
     * Hides or shows the collapsible area and turns the button over 200 ms: to 270 degrees when
     * collapsed and back to 0 when expanded.
     */
    private void toggleCollapse(View view) {
        if (collapseLayout.getVisibility() == View.VISIBLE) {
            collapseLayout.setVisibility(GONE);
            collapseButton.animate()
                    .setDuration(200)
                    .rotation(270);
        } else {
            collapseLayout.setVisibility(View.VISIBLE);
            collapseButton.animate()
                    .setDuration(200)
                    .rotation(0);
        }
    }

    /**
     * True only when all ten child views cached by bindViews are present.
     */
    private boolean isViewsReady() {
        return layout != null &&
                previewTypeIcon != null &&
                previewTypeText != null &&
                previewTitle != null &&
                previewSender != null &&
                description != null &&
                imagePreview != null &&
                fileName != null &&
                collapseButton != null &&
                collapseLayout != null;
    }

    /**
     * Builds the icon's content description from a heading string and the labels, each followed by
     * a line break. For the labels Chat and Ann, the text is the heading, Chat and Ann on three
     * lines, each ending in a break. A null array gives the heading alone.
     */
    private void setAccessibility(String ... labels) {
        if (!isViewsReady()) {
            return;
        }

        StringBuilder builder = new StringBuilder(getResources().getString(R.string.zm_deeplink_preview_accessibility_head_380105));
        builder.append("\n");
        if (labels != null) {
            for (String label : labels) {
                builder.append(label);
                builder.append("\n");
            }
        }
        previewTypeIcon.setContentDescription(builder.toString());
    }

    /**
     * Fills the description view with the message body. Type 60 is the exception: it is laid out
     * from the schedule meeting info as up to three lines, a date title, a time range with
     * duration, and a bold topic.
     */
    private void setDescription(@Nullable ZoomMessage message) {
        Context context = getContext();
        if (!isViewsReady() || context == null || message == null) {
            return;
        }
        if (message.getMessageType() == 60) {
            IMProtos.ScheduleMeetingInfo meetingInfo = message.getScheduleMeetingInfo();
            String scheduleTimeInline = "";
            String scheduleTimeTitle = "";
            String topic = "";

            if (meetingInfo != null) {
                long start = meetingInfo.getStartTime();
                long end = meetingInfo.getEndTime();
                // When both times are zero, only the recurring-meeting title is shown, with no
                // time range line.
                if (start == 0 && end == 0) {
                    scheduleTimeTitle = getContext().getString(R.string.zm_schedule_meeting_recurring_397534);
                } else {
                    scheduleTimeTitle =  TimeFormatUtils.formatDate(context, start);
                    scheduleTimeInline = getContext().getString(R.string.zm_schedule_meeting_duration_311995,
                            TimeFormatUtils.formatTime(context, start),
                            TimeFormatUtils.formatTime(context, end),
                            TimeFormatUtils.formatDuration(context, (double) start, (double) end));
                }
                topic = meetingInfo.getTopic();
            }

            final SpannableStringBuilder text = new SpannableStringBuilder();
            if (!JidUtils.isEmptyOrNull(scheduleTimeTitle)) {
                text.append(scheduleTimeTitle);
                text.append("\n");
            }
            if (!JidUtils.isEmptyOrNull(scheduleTimeInline)) {
                text.append(scheduleTimeInline);
                text.append("\n");
            }
            if (!JidUtils.isEmptyOrNull(topic)) {
                // The topic follows the time lines, each ended by a line break
                int topicIndex = (JidUtils.isEmptyOrNull(scheduleTimeTitle) ? 0 : scheduleTimeTitle.length() + 1)
                        + (JidUtils.isEmptyOrNull(scheduleTimeInline) ? 0 : scheduleTimeInline.length() + 1);
                // Example: the title Mon (3 characters) and the range 10-11 (5 characters) put the
                // topic at 4 + 6 = 10, so the topic Sync is bold from 10 to 14. The exclusive span
                // flag leaves text inserted at either edge unbolded.
                int topicEndIndex = topicIndex + topic.length();
                text.append(topic);
                text.setSpan(new StyleSpan(Typeface.BOLD), topicIndex, topicEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The SPANNABLE buffer type keeps the bold span on the view's text.
            description.setText(text, TextView.BufferType.SPANNABLE);
        } else {
            // Other message types show their plain body.
            description.setText(message.getBody());
        }
    }
}
