/*
 * Shows the user's message reminders as a tabbed list and lets each reminded message be acted on
 * much as in a chat: opened, previewed, played, shared, saved, copied, bookmarked, deleted or
 * jumped to. An activity-scoped MMRemindersViewModel supplies the reminder list, filter and
 * refresh signals, while RemindersAdapter draws the rows and reports taps back through its
 * listener and the MessageItemListener overrides. Voice playback state lives here
 * (currentAudioItem, mediaPlayer and the volume fields), and a proximity sensor listener moves
 * that audio between speaker and ear speaker while it plays. Actions that need storage permission
 * store their target in a pending field first, and the permission result later resumes them by
 * request code. onViewCreated must run setupViewModel before anything reads viewModel, and
 * onDestroyView stops audio before the binding is cleared.
 */
package com.belrozo.videobox.view.mm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.deeplink.DeepLinkViewModel
import com.belrozo.videobox.deeplink.DeepLinkViewModelHelperKt
import com.belrozo.videobox.livedata.RemindersLivedata
import com.belrozo.videobox.model.ScheduleMeetingBean
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.ptapp.ZoomLogEventTracking
import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr
import com.belrozo.videobox.viewmodel.MMRemindersViewModel
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.zoom.core.helper.ZMLog
import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AddonAction
import us.zoom.proguard.ChatActionHelper
import us.zoom.proguard.ChatBaseFragment
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatOptionImpl
import us.zoom.proguard.ChatSessionUtils
import us.zoom.proguard.ChatTextUtils
import us.zoom.proguard.ChatUIHelper
import us.zoom.proguard.ContextMenuDialog
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.DeepLinkViewModelFactory
import us.zoom.proguard.DeleteMessageDialog
import us.zoom.proguard.DensityUtils
import us.zoom.proguard.DeviceHelper
import us.zoom.proguard.DlpHelper
import us.zoom.proguard.ExceptionLogger
import us.zoom.proguard.FileIntegrationUtils
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.FileUtil2
import us.zoom.proguard.FragmentMmRemindersBinding
import us.zoom.proguard.FragmentThemeHelper
import us.zoom.proguard.IntegrationAuthChecker
import us.zoom.proguard.JidUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LinkMenuItem
import us.zoom.proguard.MediaSaveUtils
import us.zoom.proguard.MeetingActionHandler
import us.zoom.proguard.MeetingNoMenuItem
import us.zoom.proguard.MessageFileUtils
import us.zoom.proguard.MessageItemListener
import us.zoom.proguard.MessageJumpHelper
import us.zoom.proguard.MessageReaction
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.NavContext
import us.zoom.proguard.NavContextImpl
import us.zoom.proguard.NavigationChatUtil
import us.zoom.proguard.OpenLinkEvent
import us.zoom.proguard.PathUtils
import us.zoom.proguard.PermissionUtils
import us.zoom.proguard.RemindMeSheetFragment
import us.zoom.proguard.ReminderMessageItem
import us.zoom.proguard.RemindersAdapter
import us.zoom.proguard.RemindersRepositoryProvider
import us.zoom.proguard.RemindersViewModelFactory
import app.util.Result
import us.zoom.proguard.SimpleMessageDialog
import us.zoom.proguard.StickerSaver
import us.zoom.proguard.StickerUtils
import us.zoom.proguard.TemplateAction
import us.zoom.proguard.TemplateActionHandler
import us.zoom.proguard.ToastUtil
import us.zoom.proguard.UrlLauncher
import us.zoom.proguard.ZmAlertDialog
import us.zoom.proguard.ZmDialogHelper
import us.zoom.proguard.exhaustive
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.videomeetings.R

class MMRemindersFragment : ChatBaseFragment(), MessageItemListener, SensorEventListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below uses !!, so
     * any view access outside that window throws instead of touching a dead layout.
     */
    private var _binding: FragmentMmRemindersBinding? = null

    /**
     * Assigned in setupViewModel, the first step of onViewCreated; the adapter listener and the
     * tab listener read it at call time, so they depend on that order.
     */
    private lateinit var viewModel: MMRemindersViewModel

    /**
     * Assigned in setupDeepLinking near the end of onViewCreated, and used afterwards by onResume,
     * onPause and onMessageEvent.
     */
    private lateinit var deepLinkingViewModel: DeepLinkViewModel

    /**
     * Index of the file inside pendingMessage to save once storage permission request 125 is
     * answered; written together with pendingMessage in saveImage.
     */
    private var pendingFileIndex = 0

    /**
     * Video message waiting for storage permission request 126; handleRequestPermissionResult
     * saves it with file index 0.
     */
    private var pendingMediaItem: MMMessageItem? = null

    /**
     * Created in onAttach; receives meeting-number menu choices, join and start meeting taps,
     * phone dialing and every permission result whose code is not 123 to 126.
     */
    private var callback: MeetingActionHandler? = null

    /**
     * Kept so showSelectContextDialog can dismiss an open menu before building a new one, leaving
     * at most one message menu on screen.
     */
    private var selectContextDialog: ContextMenuDialog? = null

    /**
     * Same role as selectContextDialog for the per-file menu of a multi-file message, cleared by
     * dismissFileMenuDialog.
     */
    private var fileMenuDialog: ContextMenuDialog? = null

    /**
     * Message waiting for storage permission request 125, paired with pendingFileIndex.
     */
    private var pendingMessage: MMMessageItem? = null

    /**
     * Item whose voice message is playing, or null when idle. Every stop path clears it and calls
     * viewModel.refreshMessage so the row stops showing a playing state.
     */
    private var currentAudioItem: MMMessageItem? = null

    /**
     * Used only for voice types other than 56 and 57; those play through IMAudioSessionMgr and end
     * via stopAudioRunnable instead of a completion listener.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Sticker file held for storage permission request 123 and passed to StickerSaver once
     * granted.
     */
    private var pendingStickerFile: File? = null

    /**
     * File held for storage permission request 124 and saved to the gallery once granted.
     */
    private var pendingGiphyFile: File? = null

    /**
     * True only after playAudioMessage raised the music stream; restoreVolume does nothing unless
     * it is set.
     */
    private var volumeAdjusted = false
    /**
     * -1 means no value recorded; restoreVolume also requires originalVolume >= 0 before writing
     * it back, and resets both to -1 afterwards.
     */
    private var originalVolume = -1
    private var adjustedVolume = -1

    /**
     * Read and written only through the companion's getDialog and setDialog.
     */
    private var currentDialog: Dialog? = null

    // Ends a voice message played through the audio session once its duration has passed.
    private val stopAudioRunnable = Runnable {
        // Same cleanup as the MediaPlayer completion listener, but for the session-played types;
        // stopPlayAudioMessage removes this runnable so a manual stop is not followed by a second
        // late cleanup.
        currentAudioItem?.isAudioPlaying = false
        currentAudioItem = null
        viewModel.refreshMessage()
        stopMonitorProximity()
        restoreVolume()
    }
    /**
     * Bound to the main looper so the delayed stopAudioRunnable touches the view model and sensor
     * registration on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Throws on a null _binding, so callers must run while the view exists (onViewCreated through
     * onDestroyView).
     */
    private val binding get() = _binding!!

    /**
     * Created when the fragment is constructed, before viewModel or the binding exist; the
     * listener bodies only read them when the adapter calls back, which happens after
     * onViewCreated has attached it.
     */
    private val adapter: RemindersAdapter =
        RemindersAdapter(object : RemindersAdapter.Listener {
            override fun onScrollToPosition(position: Int) {
                // One-shot flag: the first request scrolls and clears it, so later data refreshes
                // that call back again leave the user's scroll position alone.
                if (viewModel.shouldScrollToReminder()) {
                    viewModel.setShouldScrollToReminder(false)
                    binding.remindersListView.scrollToPosition(position)
                }
            }

            override fun onClickReminderOptions(reminderInfo: IMProtos.ReminderInfo) {
                // A reminder with no known time option passes 0 to the sheet; the activity check
                // follows because requireActivity would throw when detached.
                val timeOption = viewModel.getReminderTimeOption(reminderInfo) ?: 0
                if (activity == null) return
                RemindMeSheetFragment.newInstance(
                    reminderInfo.session,
                    reminderInfo.svrTime, timeOption
                ).show(
                    requireActivity().supportFragmentManager, "RemindMeSheetFragment"
                )
            }

            override fun onLongClickMessage(item: MMMessageItem?) {
                if (item != null) {
                    showSelectContextDialog(item)
                }
            }

            override fun onRemoveReminder(reminderInfo: IMProtos.ReminderInfo) {
                // Playback is stopped first so currentAudioItem never refers to a row that removal
                // is about to drop; a false result from removeReminder only shows a toast, the
                // list itself is left to the view model.
                stopPlayAudioMessage()
                if (!viewModel.removeReminder(reminderInfo)) {
                    ToastUtil.showToast(getString(R.string.zm_mm_reminders_reminder_error_285622), 1)
                }
            }
        }, this)

    /**
     * Builds a dialog for a tapped meeting or phone number. Items appear in the order added, join
     * (0), call (1), send message (3, only when str is not a phone number) and copy (2), and the
     * chosen item with its code goes to callback through onSelectMeetingNoMenuItem.
     */
    private fun showMeetingNumberMenu(str: String?) {
        if (JidUtils.isEmptyOrNull(str)) {
            return
        }
        if (context == null) {
            return
        }
        val zMMenuAdapter = ZMMenuAdapter<MeetingNoMenuItem>(requireContext(), false)
        val arrayList = ArrayList<MeetingNoMenuItem>()
        arrayList.add(MeetingNoMenuItem(getString(R.string.zm_btn_join_meeting), 0))
        arrayList.add(MeetingNoMenuItem(getString(R.string.zm_btn_call), 1))
        if (!ChatTextUtils.isPhoneNumber(str!!)) {
            arrayList.add(MeetingNoMenuItem(getString(R.string.zm_sip_send_message_117773), 3))
        }
        arrayList.add(MeetingNoMenuItem(getString(R.string.zm_btn_copy), 2))
        zMMenuAdapter.addAll(arrayList)
        // Title view padding is the same on three sides and half at the bottom, using integer
        // division: a 20dp value of 55 px gives a bottom pad of 27 px.
        val textView = TextView(activity)
        textView.setTextAppearance(R.style.ZMTextView_Medium)
        val padding = DensityUtils.dip2px(activity, 20.0f)
        textView.setPadding(padding, padding, padding, padding / 2)
        textView.text = getString(R.string.zm_msg_meetingno_hook_title, str)
        val create = ZmAlertDialog.Builder(requireContext()).setTitleView(textView)
            .setAdapter(zMMenuAdapter) { _, i ->
                onSelectMeetingNoMenuItem(zMMenuAdapter.getItem(i), str)
            }.create()
        create.setCanceledOnTouchOutside(true)
        create.show()
    }

    /**
     * Menu for a plain link with open (0) and copy (1), handled by onSelectLinkMenuItem. A context
     * that is not an Activity is reported as a ClassCastException and no menu appears.
     */
    private fun showLinkActionMenu(str: String) {
        if (context == null) {
            return
        }
        if (context !is Activity) {
            ExceptionLogger.report(ClassCastException("MMRemindersFragment-> onClickMultipleMessage: $context"))
            return
        }
        val zMMenuAdapter = ZMMenuAdapter<LinkMenuItem>(requireContext(), false)
        val arrayList = ArrayList<LinkMenuItem>()
        arrayList.add(LinkMenuItem(getString(R.string.zm_mm_lbl_open_link_114679), 0))
        arrayList.add(LinkMenuItem(getString(R.string.zm_mm_copy_link_68764), 1))
        zMMenuAdapter.addAll(arrayList)
        val textView = TextView(activity)
        textView.setTextAppearance(R.style.ZMTextView_Medium)
        val padding = DensityUtils.dip2px(activity, 20.0f)
        textView.setPadding(padding, padding, padding, padding / 2)
        textView.text = str
        val create = ZmAlertDialog.Builder(requireContext()).setTitleView(textView)
            .setAdapter(zMMenuAdapter) { _, i ->
                onSelectLinkMenuItem(zMMenuAdapter.getItem(i), str)
            }.create()
        create.setCanceledOnTouchOutside(true)
        create.show()
    }

    /**
     * Builds the long-press menu for one reminded message. Actions depend on messageType,
     * encryption and decryption state, copy policy, file transfer policy, bookmark state and
     * delete rights; each ContextMenuItem carries an action code, the list is sorted by that code,
     * and onSelectContextMenuItem maps the code back to work.
     */
    private fun showSelectContextDialog(item: MMMessageItem) {
        val activity = activity ?: return
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return

        // Any menu still open from an earlier long press is closed before the new one replaces it.
        dismissSelectContextDialog()

        val adapter = ReminderSecondaryShortcutAdapter(context)

        val actionList = ArrayList<ContextMenuItem>()

        // Counts as encrypted when the message says so or when the messenger's e2eGetMyOption()
        // returns 2, so the account option alone can hide share and save-as-emoji entries for
        // every message.
        val isE2EMessage: Boolean = item.isE2EMessage || zoomMessenger.e2eGetMyOption() == 2
        // Any non-zero e2eDecryptState counts as a failed decryption even when isDecryptFailed is
        // false; such messages lose share and copy.
        val isDecryptFailed: Boolean = item.isDecryptFailed || item.e2eDecryptState != 0
        // Copy needs msgCopyGetOption() to return 1, non-empty text and a readable message; the
        // same flag gates copy for types 0, 1, 34, 35 and 59, 60.
        val canCopyText =
            zoomMessenger.msgCopyGetOption() == 1 && !TextUtils.isEmpty(item.messageText) && !isDecryptFailed

        // Types with no branch here still get the bookmark and jump entries below, and possibly
        // save video and delete.
        when (item.messageType) {
            0, 1, 34, 35 -> {
                if (!isDecryptFailed) {
                    actionList.add(ContextMenuItem(getString(R.string.zm_btn_share), 18))
                }

                if (canCopyText) {
                    actionList.add(ContextMenuItem(getString(R.string.zm_mm_lbl_copy_message), 21))
                }
            }
            // Save image (27) is added for these types whatever the encryption or transfer policy;
            // only share (9) and save as emoji (30) depend on them.
            4, 5, 27, 28 -> {
                if (!isE2EMessage && !MessengerHolder.getInstance().isFileTransferDisabled) {
                    actionList.add(ContextMenuItem(getString(R.string.zm_btn_share), 9))
                }

                actionList.add(ContextMenuItem(activity.getString(R.string.zm_mm_btn_save_image), 27))

                // Save as emoji needs the item to allow it, plus either a web file id or a local
                // file StickerUtils accepts as a sticker, and is withheld for encrypted messages
                // or when file transfer is disabled.
                if (item.canSaveAsEmoji() && (!TextUtils.isEmpty(item.webFileId) || StickerUtils.isStickerFile(item.localFilePath))
                    && !isE2EMessage && !MessengerHolder.getInstance().isFileTransferDisabled
                ) {
                    actionList.add(ContextMenuItem(activity.getString(R.string.zm_mm_lbl_save_emoji_160566), 30))
                }
            }
            // These types get share (9) and open with app (57); the save video entry further down
            // may also apply to them.
            10, 11 -> {
                if (!isE2EMessage && !MessengerHolder.getInstance().isFileTransferDisabled) {
                    actionList.add(ContextMenuItem(getString(R.string.zm_btn_share), 9))
                }
                actionList.add(ContextMenuItem(activity.getString(R.string.zm_btn_open_with_app_14906), 57))
            }
            // For these types save image always appears and save as emoji is withheld only by
            // encryption or disabled file transfer.
            32, 33 -> {
                actionList.add(ContextMenuItem(activity.getString(R.string.zm_mm_btn_save_image), 27))

                if (!isE2EMessage && !MessengerHolder.getInstance().isFileTransferDisabled) {
                    actionList.add(ContextMenuItem(activity.getString(R.string.zm_mm_lbl_save_emoji_160566), 30))
                }
            }
            // Share here uses code 18, the text-share path (shareMessage), not 9, the file-share
            // path.
            59, 60 -> {
                if (!isE2EMessage && !MessengerHolder.getInstance().isFileTransferDisabled) {
                    actionList.add(ContextMenuItem(getString(R.string.zm_btn_share), 18))
                }

                if (canCopyText) {
                    actionList.add(ContextMenuItem(activity.getString(R.string.zm_mm_lbl_copy_text_137127), 21))
                }
            }
        }

        // Exactly one bookmark entry is added: 54 removes an existing bookmark and 51 adds one,
        // both routed to viewModel.updateBookmark with false or true.
        if (item.isBookmarked) {
            actionList.add(ContextMenuItem(getString(R.string.zm_mme_menu_bookmark_remove_274700), 54))
        } else {
            actionList.add(ContextMenuItem(getString(R.string.zm_mme_menu_bookmark_274700), 51))
        }

        // Jump to message (297) is added for every message, so the menu is never empty.
        actionList.add(ContextMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297))

        // Offered by the file name's extension for any message type, but saveVideo only acts on
        // types 10 and 11, so for other types this entry does nothing.
        if (!isDecryptFailed && FileUtil2.isVideoType(FileUtil2.getFileType(item.fileName))) {
            actionList.add(ContextMenuItem(activity.getString(R.string.zm_mm_btn_save_video_315835), 19))
        }

        // Group messages always count as normal; in one-to-one chats the peer counts as normal
        // when unknown to the messenger or when its accountStatus is 0.
        val isNormalAccount = item.isGroupMessage ||
            zoomMessenger.getBuddyWithJID(item.sessionId).let { it == null || it.accountStatus == 0 }
        val isBlocked = !item.isGroupMessage && zoomMessenger.blockUserIsBlocked(item.sessionId)

        // The user may delete their own deletable message only with chat rights in the session,
        // and in announcement sessions only as an admin.
        val canDeleteUserMsg =
            isNormalAccount && !isBlocked && item.isDeletable() && MessengerHolder.getInstance().isCanChat(item.sessionId) &&
                (!MessengerHolder.getInstance().isAnnouncement(item.sessionId) || MessengerHolder.getInstance().isAdmin(item.sessionId))

        // Channel admin deletion needs the messenger switch, a room session and admin or sub-admin
        // rights, and can apply to messages the user did not send.
        val canAdminDelete =
            isNormalAccount && !isBlocked && zoomMessenger.IsEnableChannelAdminDeleteMsg() &&
                MessengerHolder.getInstance().isRoom(item.sessionId) && MessengerHolder.getInstance().isAdminOrSubAdmin(item.sessionId)

        if (canDeleteUserMsg || canAdminDelete) {
            // Encrypted messages may be edited (and so deleted) only when the messenger allows it
            // and messageState is 7 or 2.
            val canEdit = isE2EMessage && zoomMessenger.e2eGetCanEditMessage() &&
                (item.messageState == 7 || item.messageState == 2)
            // Unencrypted messages pass straight through; encrypted ones need My Notes, the edit
            // rule above or admin deletion.
            if (!isE2EMessage || ChatSessionUtils.isMyNotesSession(item.sessionId, MessengerHolder.getInstance()) || canEdit || canAdminDelete) {
                // Admin deletion is labelled Remove; the canAdminDelete flag is also stored as the
                // item's extra data, which onSelectContextMenuItem reads to show the remove
                // wording in the confirm dialog.
                val name =
                    activity.getString(if (canAdminDelete) R.string.zm_btn_remove else R.string.zm_lbl_delete)
                actionList.add(
                    ContextMenuItem(
                        name, 72,
                        ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive),
                        canAdminDelete
                    )
                )
            }
        }
        // Sorting by action code fixes the menu order whatever the add order. Example: a
        // bookmarked, copyable type 0 message the user may delete shows share (18), copy (21),
        // remove bookmark (54), delete (72), then jump (297).
        actionList.sortWith { first, second -> first.action - second.action }
        adapter.addAll(actionList)

        // The list is built before this check, but without a ZMActivity there is no
        // supportFragmentManager to host the dialog, so the case is reported and nothing is shown.
        if (activity !is ZMActivity) {
            ExceptionLogger.report(ClassCastException("MMRemindersFragment-> showSelectContextDialog: $activity"))
            return
        }
        val fm: FragmentManager = activity.supportFragmentManager
        val dialog = ContextMenuDialog.builder(activity).setMenuAdapter(adapter) { _, position ->
            val menuItem = adapter.getItem(position)
            if (menuItem != null) {
                onSelectContextMenuItem(menuItem, item)
            }
        }.build()
        // Stored so the next long press or dismissSelectContextDialog can close it.
        selectContextDialog = dialog
        dialog?.show(fm)
    }

    override fun getMessengerInst(): MessengerHolder = MessengerHolder.getInstance()

    override fun getChatOption(): ChatOption = ChatOptionImpl.getInstance()

    override fun getNavContext(): NavContext = NavContextImpl.getInstance()

    /**
     * Before web sign-on the long press is reported as handled (true) but no menu opens, so the
     * default handling does not run either.
     */
    override fun onShowContextMenu(view: View?, item: MMMessageItem?): Boolean {
        if (!ZmPTApp.getInstance().loginApp.isWebSignedOn) {
            ZMLog.i(TAG, "onShowContextMenu before web sign on, ignore")
            return true
        }
        if (item != null) {
            showSelectContextDialog(item)
        }
        return true
    }

    /**
     * Shows the menu for one file inside a multi-file message. Codes 0 share, 1 save image, 2 open
     * with app and 3 delete go to onSelectFileMenuItem together with the file's index.
     */
    override fun onShowContextMenuForMultipleMessage(message: MMMessageItem, mmZoomFile: MMZoomFile): Boolean {
        if (context == null) {
            return false
        }

        if (context !is Activity) {
            ExceptionLogger.report(ClassCastException("MMRemindersFragment-> onShowContextMenuForMultipleMessage: $context"))
            return false
        }
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return false
        dismissFileMenuDialog()
        val path = mmZoomFile.localPath
        // Open with app is offered only when the local copy exists and ZmMimeTypeUtils reports it
        // openable; a file not yet downloaded hides the entry.
        val couldOpenWithApp: Boolean = path != null && PathUtils.fileExists(path) &&
            ZmMimeTypeUtils.isOpenableFile(requireContext(), File(path))
        val adapter = ReminderPrimaryShortcutAdapter(context)
        val arrayList = ArrayList<FileMenuItem>()
        // Share needs an unencrypted message, an account option other than 2 and file transfer
        // allowed.
        if (!message.isE2EMessage && zoomMessenger.e2eGetMyOption() != 2 && !MessengerHolder.getInstance().isFileTransferDisabled) {
            arrayList.add(FileMenuItem(getString(R.string.zm_btn_share), 0))
        }
        if (mmZoomFile.isImage) {
            arrayList.add(FileMenuItem(getString(R.string.zm_mm_btn_save_image), 1))
        }
        if (couldOpenWithApp) {
            arrayList.add(FileMenuItem(getString(R.string.zm_btn_open_with_app_14906), 2))
        }
        val isNormalAccount = message.isGroupMessage ||
            zoomMessenger.getBuddyWithJID(message.sessionId).let { it == null || it.accountStatus == 0 }
        val isBlocked = !message.isGroupMessage && zoomMessenger.blockUserIsBlocked(message.sessionId)
        val isE2EMessage = message.isE2EMessage || zoomMessenger.e2eGetMyOption() == 2

        // Same delete rule as showSelectContextDialog except that there is no channel-admin path,
        // so only the user's own deletable file messages qualify.
        if (isNormalAccount && !isBlocked && message.isDeletable() && MessengerHolder.getInstance().isCanChat(message.sessionId) &&
            (!MessengerHolder.getInstance().isAnnouncement(message.sessionId) || MessengerHolder.getInstance().isAdmin(message.sessionId))
        ) {
            val canEdit = isE2EMessage && zoomMessenger.e2eGetCanEditMessage() &&
                (message.messageState == 7 || message.messageState == 2)
            if (!isE2EMessage || ChatSessionUtils.isMyNotesSession(message.sessionId, MessengerHolder.getInstance()) || canEdit) {
                val color =
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive)
                arrayList.add(FileMenuItem(getString(R.string.zm_lbl_delete), 3, color))
            }
        }
        adapter.addAll(arrayList)
        val title = TextView(activity)
        title.setTextAppearance(R.style.ZMTextView_Medium)
        val dialog = ContextMenuDialog.Builder(activity).setMenuAdapter(adapter) { _, position ->
            val menuItem = adapter.getItem(position)
            if (menuItem != null) {
                // The file's index is narrowed from Long to Int for the file navigation calls.
                onSelectFileMenuItem(menuItem, message, mmZoomFile.fileIndex.toInt())
            }
        }.build()
        fileMenuDialog = dialog
        // Hosted in childFragmentManager, unlike the message menu, which uses the activity's
        // manager.
        dialog?.show(childFragmentManager)
        return true
    }

    override fun onClickMessageDetail(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        // Message detail needs a ZMActivity host; any other host ignores the tap silently.
        if (activity !is ZMActivity) {
            return
        }
        if (activity is ZMActivity) {
            (activity as ZMActivity?)?.let {
                getNavContext().chatNavigation().showMessageDetail(
                    it,
                    this,
                    item
                )
            }
        }
    }

    private fun dismissSelectContextDialog() {
        selectContextDialog?.dismiss()
        selectContextDialog = null
    }

    private fun dismissFileMenuDialog() {
        fileMenuDialog?.dismiss()
        fileMenuDialog = null
    }

    /**
     * A path counts as missing when null, empty or not present on disk.
     */
    private fun isFileMissing(file: String?) =
        file.isNullOrEmpty() || !PathUtils.fileExists(file)

    /**
     * Flattens the current Success result into its message items, skipping reminders without one;
     * while loading the list is empty. Used to build the image preview list and the multi-file
     * preview list.
     */
    private fun getMessageItems(): List<MMMessageItem> {
        val list = ArrayList<MMMessageItem>()
        if (viewModel.remindersResult().value is Result.Success) {
            // The unchecked cast relies on the view model publishing List<ReminderMessageItem> as
            // Success data.
            @Suppress("UNCHECKED_CAST")
            val value = viewModel.remindersResult().value as Result.Success<List<ReminderMessageItem>>
            for (reminder in value.data) {
                val item = reminder.messageItem
                if (item != null) {
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * Routes a tap by messageType: image-like types open the image previewer, file types open the
     * file, integration and rich files open their viewers, and voice types fall through the when
     * to the playback code below it; any other type is ignored.
     */
    override fun onClickMessage(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val type = item.messageType
        when (type) {
            // Voice types leave the when without returning so the code after it can play, stop or
            // download them.
            2, 3, 56, 57 -> {
                // voice messages are handled below
            }
            4, 5, 27, 28, 32, 33 -> {
                // Types 5, 32 and 28 ignore taps while messageState is 4 or 1.
                if (type == 5 || type == 32 || type == 28) {
                    val state = item.messageState
                    if (state == 4 || state == 1) {
                        return
                    }
                }
                // Images are previewed across all reminders, not just this one, so the viewer can
                // page through them.
                val activity = activity ?: return
                val list = getMessageItems()
                val imageItems = ArrayList<MMMessageItem>()
                // Sticker types 32, 33, 59 and 60 are always kept; others only with a preview or
                // local file. Example: a text reminder with neither path is skipped, an image with
                // only a preview is kept.
                for (message in list) {
                    val messageType = message.messageType
                    if (messageType != 32 && messageType != 33 && messageType != 59 && messageType != 60 &&
                        isFileMissing(message.previewPath) && isFileMissing(message.localFilePath)
                    ) {
                        continue
                    }
                    imageItems.add(message)
                }
                if (imageItems.size > 0) {
                    // The tapped messageGuid tells the previewer where to start in the list; if no
                    // item survives the filter nothing opens.
                    getNavContext().chatNavigation().previewImages(activity, item.sessionId, item.messageGuid, imageItems)
                }
                return
            }
            10, 11 -> {
                openFileMessage(item, false)
                return
            }
            // Type 45 ignores taps while messageState is 4 or 1; type 46 has no such check.
            45, 46 -> {
                if (type == 45) {
                    val state = item.messageState
                    if (state == 4 || state == 1) {
                        return
                    }
                }
                // Integration files open through their service; share links skip the authorization
                // check.
                if (item.isIntegrationFile()) {
                    if (!item.isIntegrationShareLink()) {
                        // When not authorized, a dialog asks to authenticate first; its positive
                        // button opens the file, which is expected to lead into that service's
                        // sign-in.
                        if (!IntegrationAuthChecker().isAuthorized(item.isExternal, item.sessionId, MessengerHolder.getInstance())) {
                            val context = context ?: return
                            val nameRes = FileIntegrationUtils.getIntegrationNameRes(item.fileIntegrationType)
                            // The integration name falls back to an empty string when no name
                            // resource exists, so the texts still format.
                            val integrationName = if (nameRes != null) context.getString(nameRes) else ""
                            val dialog = ZmAlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.zm_You_need_to_authenticate_to_212554, integrationName))
                                .setMessage(context.getString(R.string.zm_authenticate_to_212554, integrationName))
                                .setNegativeButton(R.string.zm_btn_cancel_160917, null)
                                .setPositiveButton(R.string.zm_search_authenticate_212554) { _, _ ->
                                    getNavContext().fileNavigation().openIntegrationFile(item, context)
                                }
                                .create()
                            dialog.show()
                            // -1 is DialogInterface.BUTTON_POSITIVE; the accessibility description
                            // is set after show, and a null button is tolerated.
                            val button: Button? = dialog.getButton(-1)
                            button?.contentDescription = context.getString(R.string.zm_search_authenticate_link_212554)
                            return
                        }
                    }
                    getNavContext().fileNavigation().openIntegrationFile(item, context)
                    return
                }
                // Non-integration files of these types open in an outside app.
                getNavContext().fileNavigation().openWithApp(activity, item)
                return
            }
            // Rich files open in a side panel on tablets and in their own activity elsewhere; a
            // host that is not a ZMActivity does nothing.
            76, 77 -> {
                val activity = activity ?: return
                if (activity is ZMActivity) {
                    if (DeviceHelper.isTabletMode(activity)) {
                        getNavContext().chatNavigation().openRichFileInPanel(getFragmentManagerByType(1), item)
                        return
                    }
                    getNavContext().chatNavigation().openRichFileInActivity(activity, item)
                }
                return
            }
            else -> return
        }

        // Tapping the voice message that is already playing stops it instead of restarting.
        if (item.isAudioPlaying) {
            stopPlayAudioMessage()
            return
        }

        // The local path is refreshed from the messenger's own message (file index 0) because a
        // download finished after the list was built may not be on this item yet.
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger
        if (zoomMessenger != null) {
            val zoomChatSession = zoomMessenger.findSessionById(item.sessionId)
            if (zoomChatSession != null) {
                val zoomMessage = zoomChatSession.getMessageById(item.messageId)
                if (zoomMessage != null) {
                    item.localFilePath = zoomMessage.getLocalFilePath(0L)
                }
            }
        }
        // A voice file that cannot be played is deleted and downloaded again.
        val localPath = item.localFilePath
        // Existing file that plays: nothing more. Existing file that fails to play: the file is
        // deleted and downloaded again. Empty or absent file: downloaded.
        val needDownload = if (localPath != null) {
            if (localPath.isNotEmpty() && PathUtils.fileExists(localPath)) {
                if (playAudioMessage(item)) {
                    false
                } else {
                    File(localPath).delete()
                    true
                }
            } else {
                true
            }
        } else {
            false
        }
        if (needDownload) {
            val zoomMessenger2 = MessengerHolder.getInstance().zoomMessenger ?: return

            val messageType = item.messageType
            // Types 3 and 56 start a download only in messageState 2 or 3; other states return.
            if (messageType == 3 || messageType == 56) {
                val state = item.messageState
                if (state != 2 && state != 3) {
                    return
                }
            }

            val zoomChatSession2 = zoomMessenger2.getSessionById(item.sessionId) ?: return
            // Requests file 0 of the message, passing whether the messenger says the connection
            // must be rebuilt for the transfer; a false return is only logged.
            if (!zoomChatSession2.downloadFileForMessage(
                    item.messageId,
                    0L,
                    MessengerHolder.getInstance().needRebuildConnectionForFileDownloadOrUpload(item.sessionId, item.messageId, 0L),
                    true
                )
            ) {
                ZMLog.e(TAG, "onClickMessage, downloadFileForMessage returns false. Audio, msgId=%s", item.messageId)
            } else {
                // On a started download the row is refreshed so it can show the new state.
                viewModel.refreshMessage(item)
            }
        }
    }

    /**
     * Stops whatever voice message is playing and returns true on every path, also when nothing
     * plays; callers ignore the result.
     */
    private fun stopPlayAudioMessage(): Boolean {
        val item = currentAudioItem ?: return true
        ZMLog.i(TAG, "stopPlayAudioMessage message: %s", item.messageId)
        val playingItem = currentAudioItem
        playingItem?.isAudioPlaying = false
        // Types 56 and 57 play through IMAudioSessionMgr, all others through mediaPlayer, and each
        // path is stopped its own way.
        if (playingItem?.messageType != 56 && playingItem?.messageType != 57) {
            val player = mediaPlayer ?: return true
            try {
                player.stop()
                mediaPlayer?.release()
            } catch (e: Exception) {
                ZMLog.e(TAG, e, "stopPlayAudioMessage exception")
            }
            mediaPlayer = null
        } else {
            IMAudioSessionMgr.getInstance().stopPlaySoundFile()
            // Removing the pending runnable keeps the timed cleanup from firing later against a
            // newer playback.
            handler.removeCallbacks(stopAudioRunnable)
        }
        currentAudioItem = null
        viewModel.refreshMessage()
        stopMonitorProximity()
        restoreVolume()
        return true
    }

    /**
     * Starts one voice message. Returns true once playback has started and false when the file is
     * missing or anything throws, and onClickMessage treats false as a broken file to delete and
     * download again. Types 56 and 57 play through IMAudioSessionMgr and stop on a timer; others
     * use a new MediaPlayer per call.
     */
    private fun playAudioMessage(item: MMMessageItem): Boolean {
        ZMLog.i(TAG, "playAudioMessage message: %s", item.messageId)
        // Only one voice message plays at a time; the previous one is fully stopped, which also
        // restores its volume.
        if (currentAudioItem != null) {
            stopPlayAudioMessage()
        }
        val path = item.localFilePath
        if (!path.isNullOrEmpty() && PathUtils.fileExists(path)) {
            currentAudioItem = item
            try {
                // Volume fields are reset so a later restoreVolume never acts on values left from
                // another playback.
                volumeAdjusted = false
                originalVolume = -1
                adjustedVolume = -1
                // The proximity listener is registered before sound starts so readings during
                // playback can reroute it.
                startMonitorProximity()
                val playingItem = currentAudioItem
                if (playingItem?.messageType != 56 && playingItem?.messageType != 57) {
                    val player = MediaPlayer()
                    mediaPlayer = player
                    // When MediaPlayer reaches the end it cleans up the same way
                    // stopPlayAudioMessage does, releasing the player and restoring volume.
                    player.setOnCompletionListener { completedPlayer ->
                        try {
                            completedPlayer.stop()
                            completedPlayer.release()
                        } catch (e: Exception) {
                            ZMLog.e(TAG, e, "OnCompletionListener.onCompletion exception")
                        }
                        mediaPlayer = null
                        currentAudioItem?.isAudioPlaying = false
                        currentAudioItem = null
                        viewModel.refreshMessage()
                        stopMonitorProximity()
                        restoreVolume()
                    }
                    // setDataSource takes the file descriptor while the stream is open; use closes
                    // the stream afterwards, and prepare runs synchronously before start.
                    FileInputStream(path).use { mediaPlayer?.setDataSource(it.fd) }
                    mediaPlayer?.prepare()
                    mediaPlayer?.start()
                } else {
                    // Session playback goes to the loudspeaker unless a Bluetooth or wired headset
                    // is on.
                    if (!HeadsetUtil.getInstance().isBluetoothHeadsetOn() && !HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                        IMAudioSessionMgr.getInstance().setLoudspeakerStatus(true)
                    } else {
                        IMAudioSessionMgr.getInstance().setLoudspeakerStatus(false)
                    }
                    IMAudioSessionMgr.getInstance().playVoice(path)
                    handler.removeCallbacks(stopAudioRunnable)
                    // Session playback has no completion callback, so stopAudioRunnable is posted
                    // after voiceDuration seconds: a voiceDuration of 7 fires after 7000 ms.
                    handler.postDelayed(stopAudioRunnable, (currentAudioItem!!.voiceDuration * 1000).toLong())
                }
                // The item is marked playing and played, and the view model is told playback
                // started, before the volume step.
                item.isAudioPlaying = true
                markAudioAsPlayed(item)
                viewModel.onAudioPlayStarted(item)
                val activity = activity ?: return false
                // Raise a quiet music stream so the voice message can be heard.
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (audioManager != null) {
                    originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // The music stream is raised to 80% of its maximum only when it sits at or
                    // below 60%. Example: max 15 and current 9 gives 9 <= 9.0, so it becomes 12;
                    // current 10 stays unchanged.
                    if (originalVolume.toDouble() <= 0.6 * maxVolume) {
                        adjustedVolume = (maxVolume * 0.8).toInt()
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, adjustedVolume, 0)
                        volumeAdjusted = true
                    }
                }
                return true
            } catch (e: Exception) {
                // On failure the player and current item are cleared and the sensor released;
                // volume is untouched because raising it comes after every step that can throw.
                ZMLog.e(TAG, e, "playAudioMessage exception, audioFile=%s", item.localFilePath)
                mediaPlayer?.release()
                mediaPlayer = null
                currentAudioItem = null
                stopMonitorProximity()
            }
        }
        return false
    }

    /**
     * Sets the local played flag first, then persists it on the messenger's message; if the
     * session or message cannot be found only the local flag changes.
     */
    private fun markAudioAsPlayed(item: MMMessageItem) {
        item.isAudioPlayed = true
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return
        val session = zoomMessenger.getSessionById(item.sessionId) ?: return
        val message = session.getMessageById(item.messageId) ?: return
        message.setAsPlayed(true)
    }

    /**
     * Puts the music stream back only when playAudioMessage raised it and the stream is still at
     * the raised level. Example: raised from 9 to 12, the user turns it to 14 during playback, so
     * 14 is kept. The finally block clears the fields in every case.
     */
    private fun restoreVolume() {
        try {
            val context = activity ?: return

            if (volumeAdjusted && originalVolume >= 0) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (audioManager != null) {
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    if (currentVolume == adjustedVolume) {
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            originalVolume,
                            0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            ZMLog.e(TAG, e, "restoreVolume exception")
        } finally {
            volumeAdjusted = false
            originalVolume = -1
            adjustedVolume = -1
        }
    }

    /**
     * Registers this fragment for proximity readings at normal rate; a device with no proximity
     * sensor, or a detached fragment, gets no rerouting.
     */
    private fun startMonitorProximity() {
        try {
            val context = activity ?: return
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            if (sensorManager == null) {
                return
            }
            val proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) ?: return
            sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL)
        } catch (e: Exception) {
            ZMLog.e(TAG, e, "startMonitorProximity exception")
        }
    }

    /**
     * Unregisters this listener from all sensors; it runs on every stop path, also when nothing
     * was registered.
     */
    private fun stopMonitorProximity() {
        try {
            val context = activity ?: return
            val sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorManager.unregisterListener(this)
        } catch (e: Exception) {
            ZMLog.e(TAG, e, "stopMonitorProximity exception")
        }
    }

    /**
     * Link opening inside the app is passed straight to file navigation, whose result says whether
     * it was handled.
     */
    override fun onOpenLinkInApp(url: String?): Boolean {
        return getNavContext().fileNavigation().openMessageLink(this, url)
    }

    /**
     * Only the first target decides whether the forward stays in the source session; in that case
     * this fragment and request code 119 are passed, otherwise null and 0.
     */
    private fun forwardMessageTo(selectedItems: ArrayList<String>, sessionId: String?, messageId: String?) {
        if (selectedItems.isEmpty()) {
            return
        }
        val isSameSession = TextUtils.equals(selectedItems[0], sessionId)
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val fragmentManager = fragmentActivity.supportFragmentManager
            ChatUIHelper.getInstance().forwardMessage(
                fragmentManager,
                selectedItems, messageId, sessionId,
                if (isSameSession) this else null, if (isSameSession) 119 else 0
            )
        }
    }

    /**
     * Shares to the chosen targets with no extra text; with no activity nothing happens.
     */
    private fun shareMessageTo(selectedItems: ArrayList<String>, sessionId: String?, messageId: String?) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val fragmentManager = fragmentActivity.supportFragmentManager
            ChatUIHelper.getInstance().shareMessage(
                fragmentManager, selectedItems, null, "", messageId, sessionId, null, 0
            )
        }
    }

    /**
     * Opens the delete confirmation; with isRemove true the title, message and button switch to
     * remove wording. A missing sessionId or a host that is not a ZMActivity shows nothing, the
     * latter being reported.
     */
    private fun showConfirmDeleteDialog(item: MMMessageItem, isRemove: Boolean) {
        if (activity == null) {
            return
        }
        if (activity !is ZMActivity) {
            ExceptionLogger.report(ClassCastException("MMRemindersFragment-> showConfirmDeleteDialog: $activity"))
            return
        }
        if (item.sessionId == null) {
            return
        }
        if (activity is ZMActivity) {
            val fragment = DeleteMessageDialog.newInstance(item.messageId, item.sessionId)
            if (isRemove) {
                fragment.setTitleRes(R.string.zm_msg_remove_title_416576)
                fragment.setMessageRes(R.string.zm_msg_remove_confirm_416576)
                fragment.setPositiveButtonRes(R.string.zm_btn_remove)
            }
            fragment.show(
                (activity as ZMActivity).supportFragmentManager, fragment.javaClass.name
            )
        }
    }

    /**
     * Explains a message that failed to load with its cmkErrorCode; try again calls
     * retryLoadMessage and cancel only closes.
     */
    private fun showCmkLoadFailDialog(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val activity = activity ?: return
        if (activity is ZMActivity) {
            ZmDialogHelper.showDialog(
                activity, true, "",
                activity.getString(R.string.zm_msg_cmk_load_fail_by_non_cmk_hint_484336, item.cmkErrorCode),
                activity.getString(R.string.zm_mm_lbl_try_again_70196), { _, _ -> retryLoadMessage(item) },
                false, "", { _, _ -> }, true,
                activity.getString(R.string.zm_btn_cancel), { _, _ -> }, false
            )
        }
    }

    /**
     * Asks the messenger to fetch the message again by id. It needs both ids and a good
     * connection; when the fetch starts, messageState becomes 3, the error code is cleared and the
     * list redrawn, and without a connection a toast is shown.
     */
    private fun retryLoadMessage(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val zoomMessenger = getMessengerInst().zoomMessenger ?: return
        if (!JidUtils.isEmptyOrNull(item.messageId) && !JidUtils.isEmptyOrNull(item.sessionId)) {
            if (zoomMessenger.isConnectionGood) {
                val messageIds = arrayListOf(item.messageId)
                if (zoomMessenger.fetchHistoryMessagesByIDExpress(item.sessionId, messageIds)) {
                    item.messageState = 3
                    item.cmkErrorCode = 0
                    adapter.notifyDataSetChanged()
                }
            } else {
                ToastUtil.showToast(getString(R.string.zm_mm_msg_network_unavailable), 0)
            }
        }
    }

    /**
     * Opens the target picker for a file message with request code 127; onActivityResult then
     * passes the chosen target to shareMessageTo.
     */
    fun shareFileMessage(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return

        val args = Bundle()
        args.putString(ARG_SESSION_ID, item.sessionId)
        args.putString(ARG_MESSAGE_ID, item.messageGuid)
        val hasMultipleFiles = item.multipleFiles.size > 1
        ChatActionHelper.showShareMessageSelector(
            this, args, false, false,
            zoomMessenger.isEnableMyNotes, 0, true, 127, false, hasMultipleFiles
        )
    }

    /**
     * Text-like types 0, 1, 59 and 60 are first checked against DlpHelper policy, and the result
     * decides between sharing, a warning, a block dialog or nothing. All other types share without
     * the check.
     */
    private fun shareMessage(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val type = item.messageType
        if (type == 1 || type == 0 || type == 59 || type == 60) {
            val text = item.messageText
            val result = DlpHelper.checkPolicy(text?.toString() ?: "", MessengerHolder.getInstance())
            // No result, or a result that does not match, shares at once; a matching result with
            // no policy or no buildable event stops here.
            if (result != null && result.result) {
                val policy = result.policy ?: return
                val actionType = policy.actionType
                val builder = DlpHelper.buildPolicyEvent(
                    VideoBoxApplication.getNonNullInstance(),
                    policy.policyID, result.content, result.keyword, item.sessionId, item.isGroupMessage,
                    MessengerHolder.getInstance()
                ) ?: return
                // Action type 1 shares at once, 2 shows a warning whose first listener shares and
                // second reports the policy event, 3 shows the block dialog, and any other value
                // does nothing.
                if (actionType != 1) {
                    if (actionType != 2) {
                        if (actionType != 3 || activity !is ZMActivity) {
                            return
                        }
                        DlpHelper.showBlockDialog(
                            activity as ZMActivity, builder, policy.policyName, true, MessengerHolder.getInstance()
                        )
                        return
                    }
                    if (activity is ZMActivity) {
                        DlpHelper.showWarnDialog(
                            activity as ZMActivity, policy.policyName,
                            { _, _ -> startShareMessage(item) },
                            { _, _ -> DlpHelper.reportPolicyEvent(builder, MessengerHolder.getInstance()) },
                            true
                        )
                    }
                    return
                }
            }
        }
        startShareMessage(item)
    }

    /**
     * Opens the target picker with request code 118, which onActivityResult turns into
     * forwardMessageTo; types 59 and 60 pass false for the picker's first flag.
     */
    private fun startShareMessage(item: MMMessageItem) {
        val type = item.messageType
        val isNormalMessage = type != 59 && type != 60
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return

        val args = Bundle()
        args.putString(ARG_SESSION_ID, item.sessionId)
        args.putString(ARG_MESSAGE_ID, item.messageGuid)
        val hasMultipleFiles = item.multipleFiles.size > 1
        ChatActionHelper.showShareMessageSelector(
            this, args, isNormalMessage, false,
            zoomMessenger.isEnableMyNotes, 0, true, 118, false, hasMultipleFiles
        )
    }

    /**
     * Shows the suspicious-link warning for the session and url in childFragmentManager.
     */
    private fun showSuspiciousLinkAlert(sessionId: String?, url: String?) {
        ChatUIHelper.getInstance().showSuspiciousLinkDialog(childFragmentManager, sessionId, url)
    }

    /**
     * Jumps to the reminded message in its chat, or its thread when it is a comment. It needs the
     * messenger and the current user to be available.
     */
    private fun jumpToMessage(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return
        val myself = zoomMessenger.myself ?: return
        val info = MMContentMessageAnchorInfo()
        info.setMsgGuid(item.messageGuid)
        info.setSendTime(item.serverTime)
        // The jump is skipped only for a one-to-one message in the user's own session sent by the
        // user, unless that session is My Notes.
        if (item.isGroupMessage || !JidUtils.isSameString(myself.jid, item.sessionId) ||
            !JidUtils.isSameString(myself.jid, item.senderJid) ||
            ChatSessionUtils.isMyNotesSession(item.sessionId, MessengerHolder.getInstance())
        ) {
            info.setSessionId(item.sessionId)
            // Comments carry their thread id and thread server time and pass null as the third
            // argument; top-level messages pass true.
            if (item.isComment) {
                info.setComment(true)
                info.setThrId(item.threadId)
                info.setThrSvr(item.threadServerTime)
                MessageJumpHelper.jumpToMessage(this, info, null, 0)
            } else {
                MessageJumpHelper.jumpToMessage(this, info, true, 0)
            }
        }
    }

    /**
     * Opens a file message. Type 11 with no server time in state 4 or 6 is checked with
     * canOpenLinkFile; all other cases use canOpenFile, and both open with file index 0.
     */
    private fun openFileMessage(item: MMMessageItem?, fromPreview: Boolean) {
        if (item == null) {
            return
        }
        if (activity == null) {
            return
        }

        val fragmentActivity = activity

        if (fragmentActivity !is ZMActivity) {
            ExceptionLogger.report(ClassCastException("MMRemindersFragment-> onClickMessage: $fragmentActivity"))
            return
        }
        if (item.messageType == 11 && item.serverTime == 0L) {
            val state = item.messageState
            if (state == 4 || state == 6) {
                if (!getNavContext().fileNavigation().canOpenLinkFile(fragmentActivity, item)) {
                    return
                }
                ChatUIHelper.getInstance().openFile(
                    fragmentActivity,
                    item.sessionId,
                    item.messageId,
                    item.messageGuid,
                    0L,
                    item.webFileId,
                    0,
                    fromPreview
                )
                return
            }
        }
        if (!getNavContext().fileNavigation().canOpenFile(fragmentActivity, item, MessengerHolder.getInstance())) {
            return
        }
        ChatUIHelper.getInstance().openFile(
            fragmentActivity,
            item.sessionId,
            item.messageId,
            item.messageGuid,
            0L,
            item.webFileId,
            0,
            fromPreview
        )
    }

    /**
     * Forwards the meeting-number choice to callback; nothing happens before onAttach has created
     * it.
     */
    fun onSelectMeetingNoMenuItem(menuItem: MeetingNoMenuItem?, meetingNo: String?) {
        val listener = callback
        listener?.onMeetingNoMenuItemSelected(this, menuItem, meetingNo)
    }

    /**
     * Code 0 opens the link and 1 copies it with a confirmation toast; an empty link or null item
     * is ignored.
     */
    private fun onSelectLinkMenuItem(menuAction: LinkMenuItem?, link: String?) {
        if (menuAction == null || JidUtils.isEmptyOrNull(link)) {
            return
        }
        when (menuAction.action) {
            0 -> UrlLauncher.openLink(context, link)
            1 -> {
                ZmMimeTypeUtils.copyText(context, link)
                ToastUtil.showToast(getString(R.string.zm_msg_link_copied_to_clipboard_91380), 0)
            }
        }
    }

    /**
     * Codes match those added in onShowContextMenuForMultipleMessage, and each works on the single
     * file at fileIndex.
     */
    private fun onSelectFileMenuItem(menuAction: FileMenuItem, item: MMMessageItem, fileIndex: Int) {
        when (menuAction.action) {
            0 -> getNavContext().fileNavigation().shareFileAtIndex(this, item, fileIndex)
            1 -> getNavContext().fileNavigation().saveImage(this, item, fileIndex.toLong())
            2 -> getNavContext().fileNavigation().openFileWithApp(activity, item, fileIndex)
            3 -> getNavContext().fileNavigation().deleteFile(activity, item, fileIndex)
        }
    }

    /**
     * Codes match those built in showSelectContextDialog: 9 shares a file through
     * shareFileMessage, 18 shares text through shareMessage with its policy check.
     */
    private fun onSelectContextMenuItem(menuItem: ContextMenuItem?, item: MMMessageItem) {
        if (menuItem == null) {
            return
        }
        when (menuItem.action) {
            9 -> shareFileMessage(item)
            21 -> copyMessageText(item)
            27 -> saveImage(item, 0)
            30 -> saveAsEmoji(item)
            51 -> viewModel.updateBookmark(item, true)
            54 -> viewModel.updateBookmark(item, false)
            57 -> getNavContext().fileNavigation().openWithApp(activity, item)
            72 -> {
                val zoomMessenger = MessengerHolder.getInstance().zoomMessenger
                if (zoomMessenger != null) {
                    // Delete is offered in the menu whatever the network state, but the
                    // confirmation opens only on a good connection; otherwise a toast is shown.
                    if (zoomMessenger.isConnectionGood) {
                        val extraData = menuItem.extraData
                        // The extra data holds the canAdminDelete flag from
                        // showSelectContextDialog; anything not a Boolean counts as false and
                        // keeps the delete wording.
                        val isAdminDelete = extraData as? Boolean
                        showConfirmDeleteDialog(item, isAdminDelete ?: false)
                    } else {
                        ToastUtil.showToast(resources.getString(R.string.zm_mm_msg_network_unavailable), 1)
                    }
                }
            }
            297 -> jumpToMessage(item)
            18 -> shareMessage(item)
            19 -> saveVideo(item, 0)
        }
    }

    private fun copyMessageText(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        ZmMimeTypeUtils.copyText(context, item.messageText)
    }

    /**
     * Called when a row appears: a decryption failure with a message id opens the load-failure
     * dialog, and type 4 asks the session to check auto download and clears the item's flag so it
     * is not asked again.
     */
    override fun onMessageShown(item: MMMessageItem?) {
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return
        val session =
            zoomMessenger.getSessionById(item!!.sessionId) ?: return
        if (item.isDecryptFailed && !JidUtils.isEmptyOrNull(item.messageId)) {
            showCmkLoadFailDialog(item)
            return
        }
        if (item.messageType == 4) {
            session.checkAutoDownloadForMessage(item.messageId)
            item.needCheckAutoDownload = false
        }
    }

    /**
     * Saves a message's image as a private sticker. Sticker types 32 and 33 use the giphy file and
     * may wait for storage permission 123; others go through the messenger by web file id. Files
     * over 8388608 bytes reach the too-large dialog at the end.
     */
    fun saveAsEmoji(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        val type = item.messageType
        if (type != 33 && type != 32) {
            val webFileId = item.webFileId
            if (webFileId.isNullOrBlank()) {
                return
            }
            val contentMgr = MessengerHolder.getInstance().zoomFileContentMgr ?: return
            val zoomFile = contentMgr.getFileWithWebFileID(item.webFileId) ?: return
            val fileSize = zoomFile.fileSize
            // The file object is released right after its size is read, before any later return.
            contentMgr.destroyFileObject(zoomFile)
            // Limit is inclusive here and exclusive for giphy files: exactly 8388608 bytes passes
            // here but not below.
            if (fileSize <= 8388608L) {
                val privateStickerMgr = MessengerHolder.getInstance().zoomPrivateStickerMgr ?: return
                val err = privateStickerMgr.makePrivateSticker(item.webFileId)
                // makePrivateSticker results 0 and 5 show the failure toast, 2 and 4 the duplicate
                // toast, and any other value shows nothing.
                val errId = when (err) {
                    0 -> R.string.zm_mm_msg_save_emoji_failed
                    2, 4 -> R.string.zm_msg_duplicate_emoji
                    5 -> R.string.zm_mm_msg_save_emoji_failed
                    else -> return
                }
                ToastUtil.showToast(errId, 1)
                return
            }
        } else {
            val giphyFile = MessengerHolder.getInstance().getGiphyFile(item.giphyId) ?: return
            if (giphyFile.length() < 8388608L) {
                // The file is stored before asking so request 123 can save it after the user
                // grants permission.
                pendingStickerFile = giphyFile
                if (PermissionUtils.checkStoragePermission(this, 123)) {
                    StickerSaver.saveGiphySticker(giphyFile, MessengerHolder.getInstance())
                }
                return
            }
        }
        SimpleMessageDialog.newInstance(R.string.zm_msg_sticker_too_large, false)
            .show(childFragmentManager, SimpleMessageDialog::class.java.name)
    }

    /**
     * Saves an image to the gallery, storing the target first so permission result 125 (message
     * file) or 124 (giphy file) can finish it. Types outside the listed ones do nothing.
     */
    fun saveImage(item: MMMessageItem?, fileIndex: Int) {
        if (item == null) {
            return
        }
        val type = item.messageType
        if (type != 33 && type != 32) {
            if (type == 4 || type == 5 || type == 27 || type == 28 || type == 59 || type == 60) {
                pendingMessage = item
                pendingFileIndex = fileIndex
                if (PermissionUtils.checkStoragePermission(this, 125)) {
                    getNavContext().fileNavigation().saveImage(this, item, fileIndex.toLong())
                }
            }
        } else {
            val giphyFile = MessengerHolder.getInstance().getGiphyFile(item.giphyId) ?: return
            pendingGiphyFile = giphyFile
            if (PermissionUtils.checkStoragePermission(this, 124)) {
                MediaSaveUtils.saveFileToGallery(this, giphyFile)
            }
        }
    }

    /**
     * Saves a video only when the file name has a video type and messageType is 10 or 11; the item
     * is stored for permission request 126.
     */
    fun saveVideo(item: MMMessageItem?, fileIndex: Int) {
        if (item == null) {
            return
        }
        if (FileUtil2.isVideoType(FileUtil2.getFileType(item.fileName))) {
            val type = item.messageType
            if (type == 10 || type == 11) {
                pendingMediaItem = item
                if (PermissionUtils.checkStoragePermission(this, 126)) {
                    saveVideoFile(item, fileIndex.toLong())
                }
            }
        }
    }

    /**
     * Saves the file at fileIndex straight to the gallery when a local copy exists; otherwise
     * opens the file message with fromPreview true so the file view can fetch it. Without a web
     * file id or file record nothing happens.
     */
    private fun saveVideoFile(item: MMMessageItem?, fileIndex: Long) {
        item ?: return
        val webFileId = MessageFileUtils.getWebFileId(item, fileIndex)
        if (JidUtils.isEmptyOrNull(webFileId)) {
            return
        }
        val zoomFileContentMgr =
            MessengerHolder.getInstance().zoomFileContentMgr ?: return
        val fileWithWebFileID = zoomFileContentMgr.getFileWithWebFileID(webFileId) ?: return
        val zoomFile =
            MMZoomFile.initWithZoomFile(
                fileWithWebFileID,
                zoomFileContentMgr, MessengerHolder.getInstance()
            )
        val localPath = zoomFile.localPath
        if (!localPath.isNullOrBlank() && PathUtils.fileExists(localPath)) {
            MediaSaveUtils.saveVideoToGallery(localPath)
        } else {
            openFileMessage(item, true)
        }
    }

    /**
     * callback is created here, before the view exists, so menu and permission handlers can reach
     * it through the fragment's life.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = ChatActionHelper.createMeetingActionHandler(false)
    }

    /**
     * Back is shown unless the device is a tablet in landscape, where the close button replaces
     * it; initViews applies the same rule at start.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        context ?: return
        if (!DeviceHelper.isTablet(context) || newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnClose.visibility = View.GONE
        } else {
            binding.btnBack.visibility = View.GONE
            binding.btnClose.visibility = View.VISIBLE
        }
    }

    /**
     * EventBus is unregistered and audio stopped while the binding still exists; the binding is
     * cleared last.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        stopPlayAudioMessage()
        super.onDestroyView()
        _binding = null
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    // Routes voice playback to the ear speaker while the phone is held close.
    override fun onSensorChanged(event: SensorEvent?) {
        // Readings count only when no headset is on, since with a headset the audio stays where it
        // is.
        if (event?.sensor != null && event.sensor.type == Sensor.TYPE_PROXIMITY) {
            val values = event.values
            if (values != null && values.isNotEmpty() &&
                !HeadsetUtil.getInstance().isBluetoothHeadsetOn() && !HeadsetUtil.getInstance().isWiredHeadsetOn()
            ) {
                val maxRange = event.sensor.maximumRange
                ZMLog.i(
                    TAG,
                    "onSensorChanged, TYPE_PROXIMITY, event.values[0]=%.2f, maxRange=%.2f",
                    event.values[0],
                    maxRange
                )
                // Sensors reporting more than 3 as range count as near at 3 or less; sensors with
                // a small range count as near below their maximum. Example: range 5.0 with value
                // 2.0 is near; range 1.0 with value 1.0 is far.
                val isNear: Boolean = if (maxRange.toInt() > 3) {
                    event.values[0] <= 3.0f
                } else {
                    event.values[0] < event.sensor.maximumRange
                }
                routeAudioToEarSpeaker(isNear)
            }
        }
    }

    /**
     * Moves the playing voice message between ear speaker and loudspeaker. The MediaPlayer path
     * pauses, switches the audio mode between in-call and normal, and resumes only if the pause
     * worked; the session path only flips the loudspeaker. Nothing happens when idle or when the
     * player is not playing.
     */
    private fun routeAudioToEarSpeaker(toEarSpeaker: Boolean) {
        ZMLog.i(TAG, "routeAudioToEarSpeaker, b=%b", toEarSpeaker)
        val context = context ?: return
        val item = currentAudioItem ?: return
        val type = item.messageType
        val paused: Boolean
        if (type != 56 && type != 57) {
            val player = mediaPlayer
            if (player == null || !player.isPlaying) {
                return
            }
            paused = try {
                mediaPlayer?.pause()
                true
            } catch (e: Exception) {
                ZMLog.e(TAG, e, "routeAudioToEarSpeaker, pause media player exception")
                false
            }
        } else {
            paused = false
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val playingItem = currentAudioItem
        if (playingItem?.messageType != 56 && playingItem?.messageType != 57) {
            try {
                if (toEarSpeaker) {
                    if (audioManager.mode != AudioManager.MODE_IN_CALL) {
                        audioManager.mode = AudioManager.MODE_IN_CALL
                    }
                } else if (audioManager.mode != AudioManager.MODE_NORMAL) {
                    audioManager.mode = AudioManager.MODE_NORMAL
                }
            } catch (e: Exception) {
                ZMLog.e(TAG, "SetAudioMode got an exception, cached-->")
                ZMLog.e(TAG, e.message)
            }
        } else {
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(!toEarSpeaker)
        }
        val resumedItem = currentAudioItem
        if (resumedItem?.messageType != 56 && resumedItem?.messageType != 57 && paused) {
            try {
                mediaPlayer?.start()
            } catch (e: Exception) {
                ZMLog.e(TAG, e, "routeAudioToEarSpeaker, resume media player exception")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied in onCreate so onCreateView inflates the layout with it.
        FragmentThemeHelper.applyTheme(this, FragmentThemeHelper.getTheme(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMmRemindersBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        return root
    }

    /**
     * Sets up the view model first, then either closes the screen when reminders are disabled or
     * builds the views, focuses the notified reminder, wires deep links and registers for EventBus
     * link events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        // With null arguments both containsKey checks give null, not false, so the screen stays
        // open; show always puts the session key, even with a null value, so screens opened
        // through it skip this exit.
        if (!viewModel.isRemindersEnabled()
            && arguments?.containsKey(ARG_NOTIFICATION_SESSION_ID) == false
            && arguments?.containsKey(ARG_NOTIFICATION_SERVER_TIME) == false
        ) {
            ToastUtil.showToast(resources.getString(R.string.zm_mm_reminders_disabled_285622), 1)
            dismiss()
            return
        }
        initViews()

        val sessionId = arguments?.getString(ARG_NOTIFICATION_SESSION_ID)
        if (sessionId != null) {
            val args = arguments
            if (args != null) {
                // getLong returns 0 when no server time was stored, so locateReminder gets 0 in
                // that case.
                val serverTime = args.getLong(ARG_NOTIFICATION_SERVER_TIME)
                viewModel.locateReminder(sessionId, serverTime)
            }
        }
        setupDeepLinking()
        // Registered last, so the disabled exit above never registers; onDestroyView unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        deepLinkingViewModel.resume()
        // The list is refreshed both when the screen returns and when it leaves, so changes made
        // elsewhere show up.
        viewModel.refreshReminders()
    }

    override fun onPause() {
        super.onPause()
        deepLinkingViewModel.pause()
        viewModel.refreshReminders()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is not handled here but queued under TAG; handleRequestPermissionResult is
        // reached through the companion's onPermissionResult.
        getNonNullEventTaskManagerOrThrowException().pushLater(
            TAG,
            SinkReminderMessageAction(
                requestCode,
                permissions,
                grantResults,
            )
        )
    }

    /**
     * Finishes the save that waited for permission by request code: 123 sticker, 124 giphy file,
     * 125 message image, 126 video. Each checks that storage permission is now held; other codes
     * go to callback.
     */
    private fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        if (permissions == null || grantResults == null) {
            return
        }
        when (requestCode) {
            123 -> {
                if (PermissionUtils.hasStoragePermission(this)) {
                    StickerSaver.saveGiphySticker(
                        pendingStickerFile,
                        MessengerHolder.getInstance()
                    )
                }
            }
            124 -> {
                if (PermissionUtils.hasStoragePermission(this)) {
                    MediaSaveUtils.saveFileToGallery(this, pendingGiphyFile)
                }
            }
            125 -> {
                if (PermissionUtils.hasStoragePermission(this) && pendingMessage != null) {
                    val fileNavigation = getNavContext().fileNavigation()
                    fileNavigation.saveImage(this, pendingMessage!!, pendingFileIndex.toLong())
                }
            }
            126 -> {
                if (PermissionUtils.hasStoragePermission(this)) {
                    saveVideoFile(pendingMediaItem, 0L)
                }
            }
            else -> callback?.onRequestPermissionResult(this, requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. 127 answers shareFileMessage and 118 answers
        // startShareMessage; each takes one target from "selectedItem" and needs non-blank session
        // and message ids.
        if (requestCode == 127 && resultCode == -1 && data != null) {
            val extras: Bundle = data.extras ?: return
            val sessionId: String? = extras.getString(ARG_SESSION_ID)
            val messageId: String? = extras.getString(ARG_MESSAGE_ID)
            if (sessionId.isNullOrBlank() || messageId.isNullOrBlank()) {
                return
            }
            val selectedItem = data.getStringExtra("selectedItem")
            if (JidUtils.isEmptyOrNull(selectedItem)) {
                return
            }
            val arrayList = ArrayList<String>()
            if (selectedItem != null) {
                arrayList.add(selectedItem)
            }
            if (!arrayList.isEmpty()) {
                shareMessageTo(arrayList, sessionId, messageId)
            }
        } else if (requestCode == 118 && resultCode == -1 && data != null) {
            val extras: Bundle = data.extras ?: return
            val sessionId: String? = extras.getString(ARG_SESSION_ID)
            val messageId: String? = extras.getString(ARG_MESSAGE_ID)
            if (!sessionId.isNullOrBlank() && !messageId.isNullOrBlank()) {
                val selectedItem = data.getStringExtra("selectedItem")
                if (JidUtils.isEmptyOrNull(selectedItem)) {
                    return
                }
                val arrayList = ArrayList<String>()
                if (selectedItem != null) {
                    arrayList.add(selectedItem)
                }
                if (!arrayList.isEmpty()) {
                    forwardMessageTo(arrayList, sessionId, messageId)
                }
            }
        }
    }

    /**
     * Hides the keyboard, then on tablets sends a close route action to the type 1 fragment
     * manager and elsewhere finishes the fragment.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftKeyboard(activity, view)
        if (DeviceHelper.isTablet(activity)) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                NavigationChatUtil.sendRouteAction("route_action", "fragment_route_close", fragmentManager, "tablet_chats_fragment_route")
            }
        } else {
            finishFragment(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OpenLinkEvent?) {
        // Events are dropped unless the fragment is both added and resumed.
        if (!isAdded || !isResumed) {
            return
        }
        val context = context
        if (event != null && context != null) {
            // The suspicious-link alert is shown only while its preference flag is unset;
            // otherwise deep links go to deepLinkingViewModel and all other urls open outside.
            val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return
            val containSuspiciousUrl: Boolean =
                zoomMessenger.isSuspiciousWhenOpenLink(event.url, event.sessionId)
            val hasShowAlert: Boolean = PreferenceUtil.readBooleanValue(
                ChatTextUtils.getPreferenceKey("FTE_SUSPICIOUS_LINK_REMIND", MessengerHolder.getInstance()),
                false
            )
            if (containSuspiciousUrl && !hasShowAlert) {
                showSuspiciousLinkAlert(event.sessionId, event.url)
            } else if (MessengerHolder.getInstance().isDeepLink(event.url)) {
                deepLinkingViewModel.handleDeepLink(event.url)
            } else {
                UrlLauncher.openUrl(context, event.url)
            }
        }
    }

    /**
     * Attaches the adapter, wires back and close, styles the title bar for tablets in light mode,
     * hides back in tablet landscape, and tags the three tabs with filter types for the selection
     * listener.
     */
    private fun initViews() {
        binding.remindersListView.adapter = adapter
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        if (DeviceHelper.isTablet(VideoBoxApplication.getNonNullInstance())) {
            if (!DensityUtils.isDarkMode()) {
                binding.panelTitleBar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.zm_white
                    )
                )
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(
                        requireContext(), R.color.zm_v2_txt_title_header
                    ),
                    ContextCompat.getColor(
                        requireContext(), R.color.zm_v2_btn_txt_blue_normal
                    )
                )
                binding.tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.zm_v2_btn_txt_blue_normal
                    )
                )

                binding.btnBack.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.zm_ic_back_tablet)
                )
            }

            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.btnBack.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            }
        }

        // The tags link tab positions 0, 1 and 2 to All, Upcoming and Past; the listener switches
        // on these tags, not on positions.
        binding.tabLayout.getTabAt(0)?.tag = RemindersLivedata.Companion.ReminderFilterType.All
        binding.tabLayout.getTabAt(1)?.tag = RemindersLivedata.Companion.ReminderFilterType.Upcoming
        binding.tabLayout.getTabAt(2)?.tag = RemindersLivedata.Companion.ReminderFilterType.Past

        // On each tab change playback stops, a tracking event is logged, the empty texts are set
        // for that filter and the view model switches filter; reselecting a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                stopPlayAudioMessage()
                when (tab.tag) {
                    RemindersLivedata.Companion.ReminderFilterType.All -> {
                        ZoomLogEventTracking.eventTrackReminderTabs(178)
                        binding.txtEmptySubTitle.setText(R.string.zm_mm_lbl_no_reminders_all_sub_title_285622)
                        binding.txtEmptyTitle.setText(R.string.zm_mm_lbl_no_reminders_all_title_285622)
                        viewModel.setFilterType(RemindersLivedata.Companion.ReminderFilterType.All)
                    }
                    RemindersLivedata.Companion.ReminderFilterType.Upcoming -> {
                        ZoomLogEventTracking.eventTrackReminderTabs(179)
                        binding.txtEmptySubTitle.setText(R.string.zm_mm_lbl_no_reminders_upcoming_sub_title_285622)
                        binding.txtEmptyTitle.setText(R.string.zm_mm_lbl_no_reminders_upcoming_title_285622)
                        viewModel.setFilterType(RemindersLivedata.Companion.ReminderFilterType.Upcoming)
                    }
                    RemindersLivedata.Companion.ReminderFilterType.Past -> {
                        ZoomLogEventTracking.eventTrackReminderTabs(180)
                        binding.txtEmptySubTitle.setText(R.string.zm_mm_lbl_no_reminders_past_sub_title_285622)
                        binding.txtEmptyTitle.setText(R.string.zm_mm_lbl_no_reminders_past_title_285622)
                        viewModel.setFilterType(RemindersLivedata.Companion.ReminderFilterType.Past)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The view model is scoped to the activity, so it outlives this view and is shared with
     * anything else in the same activity that asks for it.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            requireActivity(),
            RemindersViewModelFactory(
                RemindersRepositoryProvider.get(MessengerHolder.getInstance()),
                requireActivity().application,
                MessengerHolder.getInstance(),
                NavContextImpl.getInstance()
            )
        )[MMRemindersViewModel::class.java]

        // Loading shows the spinner and clears the rows; Success hides it, shows the empty panel
        // when the list is empty, and hands the data to the adapter. exhaustive makes the when
        // cover every Result case.
        viewModel.remindersResult().observe(viewLifecycleOwner) { remindersResult ->
            when (remindersResult) {
                is Result.Loading -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.panelEmpty.visibility = View.GONE
                    adapter.updateData(emptyList())
                }
                is Result.Success -> {
                    binding.loadingView.visibility = View.GONE
                    if (remindersResult.data.isEmpty()) {
                        binding.panelEmpty.visibility = View.VISIBLE
                    } else {
                        binding.panelEmpty.visibility = View.GONE
                    }
                    adapter.updateData(remindersResult.data)
                }
            }.exhaustive
        }

        ViewModelCollectorBlock(this).run(viewLifecycleOwner.lifecycleScope)
        // reminderUpdates is collected only while the view is at least STARTED, and collection
        // restarts each time it starts again; every emission redraws all rows.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reminderUpdates.collect {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Gets the activity-scoped DeepLinkViewModel and hooks its shared UI helper to this view's
     * lifecycle, with dismiss as the helper's close action.
     */
    private fun setupDeepLinking() {
        deepLinkingViewModel = ViewModelProvider(
            requireActivity(),
            DeepLinkViewModelFactory(
                DeepLinkRepository.getInstance(), MessengerHolder.getInstance()
            )
        )[DeepLinkViewModel::class.java]
        val context = context
        if (context != null) {
            DeepLinkViewModelHelperKt.setupDeepLinkViewModelHelper(
                context, deepLinkingViewModel,
                viewLifecycleOwner,
                childFragmentManager,
                null
            ) {
                dismiss()
            }
        }
        // Each share-link event is taken only once through contentIfNotHandled, so the sheet does
        // not appear again when the observer receives the same event again.
        deepLinkingViewModel.shareLinkEvent.observe(viewLifecycleOwner) { itemEvent ->
            if (itemEvent != null) {
                if (!itemEvent.hasBeenHandled) {
                    val shareLinkInfo = itemEvent.contentIfNotHandled ?: return@observe
                    IMWelcomeToZoomShareLinkFragment.newInstance(shareLinkInfo.sessionId, shareLinkInfo.messageId)
                        .show(childFragmentManager, "IMWelcomeToZoomShareLinkFragment")
                }
            }
        }
    }

    override fun onClickAtUser(jid: String?) {}

    override fun onLoadMoreHistory() {}

    override fun onMessageListUpdated() {}

    override fun onHideSoftKeyboard() {}

    override fun onClickReactionLabel(view: View?, position: Int, isLongClick: Boolean) {}

    override fun onClickReaction(view: View?, item: MMMessageItem?, reaction: MessageReaction?, isAdded: Boolean) {}

    /**
     * Template actions are handed to TemplateActionHandler with the view and item.
     */
    override fun onClickTemplateAction(view: View?, item: MMMessageItem?, action: TemplateAction?) {
        TemplateActionHandler.handle(this, view, item, action)
    }

    override fun onShowTemplateActions(view: View?, sessionId: String?, messageId: String?, actions: List<TemplateAction>?) {}

    override fun onClickScheduleMeeting(bean: ScheduleMeetingBean, requestCode: Int) {
        NavContextImpl.getInstance().chatNavigation().scheduleMeeting(this, bean, requestCode)
    }

    override fun onClickScheduleMeetingInfo(info: IMProtos.ScheduleMeetingInfo?) {
        // The meeting details dialog is hosted by the front activity, and only while that activity
        // is active.
        val frontActivity = ZMActivity.getFrontActivity()
        if (frontActivity != null && frontActivity.isActive) {
            ZmAlertDialog.Builder(frontActivity).setTitle(ScheduleMeetingBean(info).toString())
                .setPositiveButton(R.string.zm_btn_ok, null).show()
        }
    }

    override fun onClickAnchorMessage(info: MMContentMessageAnchorInfo?) {
        MessageJumpHelper.jumpToMessage(this, info, true, 0)
    }

    override fun onClickAvatar(item: MMMessageItem?) {}

    override fun onClickMoreActions(item: MMMessageItem?, view: View?) {}

    override fun onClickMultipleFile(item: MMMessageItem?, file: MMZoomFile?) {
        val fileNavigation = getNavContext().fileNavigation()
        // All reminder message items are passed so the file previewer can move across them.
        fileNavigation.previewFiles(this, item!!, file!!, getMessageItems())
    }

    override fun onClickAddonAction(item: MMMessageItem?, action: AddonAction?) {}

    override fun onClickTemplateField(field: TemplateModel.Field?) {}

    /**
     * Also used by onClickLink once a link has been recognised as a meeting number.
     */
    override fun onClickMeetingNumber(meetingNo: String?) {
        showMeetingNumberMenu(meetingNo)
    }

    override fun onClickJoinScheduledMeeting(sessionId: String?, info: IMProtos.ScheduleMeetingInfo?) {
        if (info != null) {
            callback?.joinMeeting(this, info.number, "", "")
        }
    }

    override fun onClickAppShortcut(sessionId: String?, messageId: String?, appId: String?, position: Int) {}

    override fun onLongClickAvatar(view: View?, item: MMMessageItem?): Boolean {
        return false
    }

    /**
     * Dashes and spaces are removed and the result is tested as meeting number, phone number, then
     * possible meeting number. Example: "123-456 789" becomes "123456789"; a link matching none
     * gets the link menu with its unstripped text.
     */
    override fun onClickLink(view: View?, item: MMMessageItem?, link: String?): Boolean {
        if (JidUtils.isEmptyOrNull(link)) {
            return false
        }
        val number = link!!.replace("-", "").replace(" ", "")
        if (ChatTextUtils.isMeetingNumber(number)) {
            onClickMeetingNumber(number)
        } else if (ChatTextUtils.isPhoneNumber(number)) {
            callback?.dialPhoneNumber(this, number)
        } else if (ChatTextUtils.isPossibleMeetingNumber(number)) {
            showMeetingNumberMenu(number)
        } else {
            showLinkActionMenu(link)
        }
        return true
    }

    override fun onLongClickReaction(view: View?, item: MMMessageItem?, reaction: MessageReaction?): Boolean {
        return false
    }

    override fun onClickStatusImage(view: View?, item: MMMessageItem?) {}

    override fun onClickStar(item: MMMessageItem?) {}

    override fun onClickStartScheduledMeeting(sessionId: String?, info: IMProtos.ScheduleMeetingInfo?) {
        if (info != null) {
            callback?.startMeeting(this, info.number.toString(), "", "")
        }
    }

    override fun onClickDeepLinkAction(sessionId: String?, messageId: String?, action: Int) {}

    override fun onClickComments(view: View?, item: MMMessageItem?) {}

    override fun onSelectTemplateItems(messageId: String?, items: List<TemplateModel.SelectItem>?) {}

    override fun onClickReplyButton(view: View?, item: MMMessageItem?) {}

    override fun onClickEditedLabel(item: MMMessageItem?) {}

    override fun onClickChannel(sessionId: String?) {}

    override fun onClickSenderName(view: View?, item: MMMessageItem?) {}

    override fun onShowSoftKeyboard() {}

    override fun onClickTranslate(item: MMMessageItem?) {}

    override fun onClickThreadLink(sessionId: String?, threadId: String?) {}

    override fun onClickPinnedLabel(item: MMMessageItem?) {}

    override fun onClickUnsupportedMessage(item: MMMessageItem?) {}

    override fun onSelectModeChanged(enabled: Boolean) {}

    override fun onClickForwardedLabel(item: MMMessageItem?) {}

    override fun onClickEmail(email: String?) {}

    override fun onLongClickStatusImage(item: MMMessageItem?): Boolean {
        return false
    }

    override fun onRetryLoadMessages() {}

    companion object {
        /**
         * TAG also keys the queued permission results in onRequestPermissionsResult.
         */
        private const val TAG = "MMRemindersFragment"

        private const val ARG_SESSION_ID = "session_id"

        private const val ARG_MESSAGE_ID = "message_id"

        /**
         * Public so notification code can open the screen focused on one reminder; onViewCreated
         * reads both keys.
         */
        const val ARG_NOTIFICATION_SESSION_ID = "notification_session_id"

        const val ARG_NOTIFICATION_SERVER_TIME = "notification_server_time"

        private val FRAGMENT_NAME: String = MMRemindersFragment::class.java.name

        /**
         * These accessors expose private state to code outside the class, such as the helpers run
         * from setupViewModel.
         */
        fun getViewModel(fragment: MMRemindersFragment): MMRemindersViewModel = fragment.viewModel

        fun getFragmentBinding(fragment: MMRemindersFragment): FragmentMmRemindersBinding = fragment.binding

        fun getDialog(fragment: MMRemindersFragment): Dialog? = fragment.currentDialog

        fun setDialog(fragment: MMRemindersFragment, dialog: Dialog?) {
            fragment.currentDialog = dialog
        }

        /**
         * Entry point for the queued permission result, which reaches the private handler through
         * here.
         */
        fun onPermissionResult(fragment: MMRemindersFragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
            fragment.handleRequestPermissionResult(requestCode, permissions, grantResults)

        /** The authenticate button of an outside file's dialog: opens the file through its service. */
        @JvmStatic
        fun onAuthClick(fragment: MMRemindersFragment, item: MMMessageItem, context: Context, dialog: DialogInterface?, which: Int) =
            fragment.getNavContext().fileNavigation().openIntegrationFile(item, context)

        /** The OK button of the screen's message dialogs (reminders no longer available, a meeting's details): closes the dialog. */
        @JvmStatic
        fun o(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

        @JvmStatic
        fun onLiveDataChanged(handler: Function1<Any?, Any?>, value: Any?) {
            handler.invoke(value)
        }

        /**
         * Opens the screen in a SimpleActivity. The session key is always put, even as null, while
         * the server time is put only when given.
         */
        fun show(activity: ZMActivity, sessionId: String? = null, serverTime: Long? = null) {
            SimpleActivity.show(
                activity,
                MMRemindersFragment::class.java.name,
                Bundle().apply {
                    putString(ARG_NOTIFICATION_SESSION_ID, sessionId)
                    serverTime?.let {
                        putLong(ARG_NOTIFICATION_SERVER_TIME, it)
                    }
                },
                0, false, true
            )
        }
    }
}
