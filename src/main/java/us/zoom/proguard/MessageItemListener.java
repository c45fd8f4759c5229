/*
 * Lists every callback a message row can fire back to its screen, each carrying the message item,
 * view or ids the screen needs to act on. The row only reports; menus, links, meetings and other
 * screens are left to the implementor. Methods that return boolean give the row an answer back,
 * and the void ones are only notices.
 */
package us.zoom.proguard;

import android.view.View;

import com.belrozo.videobox.model.ScheduleMeetingBean;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.view.mm.MMContentMessageAnchorInfo;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.MMZoomFile;
import com.belrozo.videobox.view.mm.TemplateModel;

import java.util.List;

/** What a message row reports to the screen that shows it: taps, long presses and links on its parts. */
public interface MessageItemListener {
    boolean onShowContextMenu(View view, MMMessageItem item);

    /**
     * For a message holding several files, names the one file, alongside the message, that the
     * menu is for.
     */
    boolean onShowContextMenuForMultipleMessage(MMMessageItem message, MMZoomFile mmZoomFile);

    void onClickMessageDetail(MMMessageItem item);

    void onClickMessage(MMMessageItem item);

    boolean onOpenLinkInApp(String url);

    void onMessageShown(MMMessageItem item);

    void onClickAtUser(String jid);

    /**
     * Carries no arguments, so the screen decides which history to fetch.
     */
    void onLoadMoreHistory();

    void onMessageListUpdated();

    void onHideSoftKeyboard();

    /**
     * Carries only the view and a position, not the item; isLongClick tells a long press from a
     * tap.
     */
    void onClickReactionLabel(View view, int position, boolean isLongClick);

    void onClickReaction(View view, MMMessageItem item, MessageReaction reaction, boolean isAdded);

    void onClickTemplateAction(View view, MMMessageItem item, TemplateAction action);

    /**
     * Passes session and message ids instead of the item, together with the actions to offer.
     */
    void onShowTemplateActions(View view, String sessionId, String messageId, List<TemplateAction> actions);

    void onClickScheduleMeeting(ScheduleMeetingBean bean, int requestCode);

    void onClickScheduleMeetingInfo(IMProtos.ScheduleMeetingInfo info);

    void onClickAnchorMessage(MMContentMessageAnchorInfo info);

    void onClickAvatar(MMMessageItem item);

    void onClickMoreActions(MMMessageItem item, View view);

    void onClickMultipleFile(MMMessageItem item, MMZoomFile file);

    void onClickAddonAction(MMMessageItem item, AddonAction action);

    void onClickTemplateField(TemplateModel.Field field);

    void onClickMeetingNumber(String meetingNo);

    void onClickJoinScheduledMeeting(String sessionId, IMProtos.ScheduleMeetingInfo info);

    void onClickAppShortcut(String sessionId, String messageId, String appId, int position);

    boolean onLongClickAvatar(View view, MMMessageItem item);

    boolean onClickLink(View view, MMMessageItem item, String link);

    boolean onLongClickReaction(View view, MMMessageItem item, MessageReaction reaction);

    void onClickStatusImage(View view, MMMessageItem item);

    void onClickStar(MMMessageItem item);

    void onClickStartScheduledMeeting(String sessionId, IMProtos.ScheduleMeetingInfo info);

    /**
     * Takes ids and an integer action code instead of the item.
     */
    void onClickDeepLinkAction(String sessionId, String messageId, int action);

    void onClickComments(View view, MMMessageItem item);

    /**
     * Gives the message id and the template items selected in it.
     */
    void onSelectTemplateItems(String messageId, List<TemplateModel.SelectItem> items);

    void onClickReplyButton(View view, MMMessageItem item);

    void onClickEditedLabel(MMMessageItem item);

    void onClickChannel(String sessionId);

    void onClickSenderName(View view, MMMessageItem item);

    void onShowSoftKeyboard();

    void onClickTranslate(MMMessageItem item);

    void onClickThreadLink(String sessionId, String threadId);

    void onClickPinnedLabel(MMMessageItem item);

    void onClickUnsupportedMessage(MMMessageItem item);

    /**
     * enabled reports whether selection mode is being turned on or off.
     */
    void onSelectModeChanged(boolean enabled);

    void onClickForwardedLabel(MMMessageItem item);

    void onClickEmail(String email);

    boolean onLongClickStatusImage(MMMessageItem item);

    void onRetryLoadMessages();
}
