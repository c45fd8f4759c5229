/*
 * A process-wide companion holding deep-link helpers: menu item builders that may add a
 * new-feature icon, link and invite-link requests, message link checks, and wiring of the
 * deep-link event flows. Requests work by registering a listener on the DeepLinkV2ManagerUI
 * singleton before calling the deep-link manager, so the callback reaches it. The event repository
 * is stored statically. initializeDeepLinkEvent and release gate each other, so the flows are
 * wired at most once between releases. Every collector runs on its own main-thread scope.
 */
package com.belrozo.videobox.deeplink

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import com.belrozo.videobox.view.mm.MMMessageItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.DeepLinkEventRepository
import us.zoom.proguard.DeepLinkPreviewRepository
import us.zoom.proguard.DensityUtils
import us.zoom.proguard.InlineIconItem
import us.zoom.proguard.InviteActionListener
import us.zoom.proguard.MenuActionItem
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.NavDialogHost
import us.zoom.videomeetings.R

class DeepLinkViewHelper {
    companion object {
        /**
         * canLinkMessage compares a message's state against this value; any other state blocks
         * linking.
         */
        const val DEFAULT_VALUE: Int = 0
        const val TAG = "DeepLinkViewHelper"
        const val DEEP_LINK_MESSAGE = "DeepLink_Message"
        const val DEEP_LINK_CHANNEL = "DeepLink_Channel"
        const val DEEP_LINK_CHAT = "DeepLink_Chat"
        /**
         * This is the marker appended to a label and also the key of the inline icon that stands
         * for it.
         */
        private const val NEW_FEATURE_SUFFIX = ",[new-feature]"

        /**
         * This is non-null from a successful initializeDeepLinkEvent until release, and it blocks
         * re-initialization meanwhile.
         */
        private var deepLinkRepository: DeepLinkEventRepository? = null

        /**
         * Each event flow has its own scope with its own Job, so the four collectors are launched
         * independently on the main dispatcher.
         */
        private val approveScope = CoroutineScope(Dispatchers.Main + Job())
        private val requestScope = CoroutineScope(Dispatchers.Main + Job())
        private val declineScope = CoroutineScope(Dispatchers.Main + Job())
        private val addedScope = CoroutineScope(Dispatchers.Main + Job())

        /**
         * Returns null if the string id, activity or view model is null. Otherwise it returns a
         * plain item, or one labelled with the new-feature marker plus an icon when the model
         * flags a new feature.
         */
        fun buildNewFeatureItem(@StringRes resString: Int?, context: Activity?, model: DeepLinkViewModel?
        ): MenuActionItem? {
            if (resString == null || context == null) return null
            val string = context.getString(resString)
            val viewModel = model ?: return null
            val item = if (!viewModel.isNewFeature()) {
                MenuActionItem(string, 8)
            } else {
                // The icon's width and height come from dimension resources, passed through
                // DensityUtils.convertDimension with the activity.
                val iconList = ArrayList<InlineIconItem>()
                iconList.add(
                    InlineIconItem(
                        NEW_FEATURE_SUFFIX,
                        R.drawable.zm_ic_new_feature,
                        DensityUtils.convertDimension(
                            context,
                            context.resources.getDimension(R.dimen.zm_new_feature_icon_witdh)
                        ),
                        DensityUtils.convertDimension(
                            context,
                            context.resources.getDimension(R.dimen.zm_new_feature_icon_height)
                        )
                    )
                )
                // For example, a label of "Copy link" becomes "Copy link ,[new-feature]", and the
                // inline icon is keyed by the ",[new-feature]" part.
                MenuActionItem(
                    "%s %s".format(string, NEW_FEATURE_SUFFIX),
                    8,
                    iconList
                )
            }
            return item
        }

        /**
         * This mirrors buildNewFeatureItem but builds a ContextMenuItem with its own second
         * argument instead of a MenuActionItem.
         */
        fun buildNewFeatureStringItem(
            @StringRes resString: Int?,
            context: Activity?,
            model: DeepLinkViewModel?
        ): ContextMenuItem? {
            if (resString == null || context == null) return null
            val string = context.getString(resString)
            val viewModel = model ?: return null
            val item = if (!viewModel.isNewFeature()) {
                ContextMenuItem(string, 3)
            } else {
                val iconList = ArrayList<InlineIconItem>()
                iconList.add(
                    InlineIconItem(
                        NEW_FEATURE_SUFFIX,
                        R.drawable.zm_ic_new_feature,
                        DensityUtils.convertDimension(
                            context,
                            context.resources.getDimension(R.dimen.zm_new_feature_icon_witdh)
                        ),
                        DensityUtils.convertDimension(
                            context,
                            context.resources.getDimension(R.dimen.zm_new_feature_icon_height)
                        )
                    )
                )
                ContextMenuItem(
                    "%s %s".format(string, NEW_FEATURE_SUFFIX),
                    3,
                    iconList
                )
            }
            return item
        }

        /**
         * Releasing clears the stored repository, so a later initializeDeepLinkEvent wires the
         * flows again.
         */
        fun release() {
            deepLinkRepository?.release()
            deepLinkRepository = null
        }

        /**
         * This does nothing without a context, a type, a messenger or a deep-link manager, and in
         * those cases no listener is registered.
         */
        fun createDeepLink(context: Context?, deepLinkType: String?, deepLinkId: String?, roomJid: Long, inst: MessengerHolder) {
            if (context == null) return
            if (deepLinkType == null) return
            inst.getZoomMessenger()?.let { sdk ->
                sdk.getDeepLinkManager()?.let { dlManager ->
                    val contextRef = WeakReference(context)
                    // CopyLinkListener deregisters itself on its first callback, so each call adds
                    // one short-lived listener.
                    val listener = CopyLinkListener(contextRef)
                    // The listener is registered before makeLink so that a result delivered
                    // through the singleton finds it.
                    DeepLinkV2ManagerUI.getInstance().addListener(listener)
                    dlManager.makeLink(deepLinkType, deepLinkId, roomJid)
                }
            }
        }

        /**
         * Only the first call takes effect until release(); later calls return without touching
         * the new repository. The context and chat repository are wrapped weakly before the
         * collectors capture them.
         */
        fun initializeDeepLinkEvent(context: Context?, repository: DeepLinkEventRepository, chatInfoRepository: ChatInfoRepository) {
            if (deepLinkRepository != null) {
                return
            }
            deepLinkRepository = repository
            val contextRef = WeakReference(context)
            val chatInfoRepositoryRef = WeakReference(chatInfoRepository)
            // The repository is initialized before its four flows are collected.
            deepLinkRepository?.init()
            requestScope.launch { repository.requestEvents().collect(RequestEventCollector(chatInfoRepositoryRef, contextRef)) }
            approveScope.launch { repository.approveEvents().collect(ApproveEventCollector(chatInfoRepositoryRef, contextRef)) }
            declineScope.launch { repository.declineEvents().collect(DeclineEventCollector(chatInfoRepositoryRef, contextRef)) }
            addedScope.launch { repository.addedEvents().collect(AddedEventCollector(chatInfoRepositoryRef, contextRef)) }
        }

        /**
         * The caller's listener is added to the singleton and is not removed here. Removing it is
         * left to that listener or the caller.
         */
        fun sendResetInviteLink(inst: MessengerHolder, reason: String?, roomJid: Long, listener: DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener) {
            if (reason == null) return
            inst.getZoomMessenger()?.let { sdk ->
                sdk.getDeepLinkManager()?.let { dlManager ->
                    DeepLinkV2ManagerUI.getInstance().addListener(listener)
                    dlManager.sendResetInviteLinkRequest(reason, roomJid)
                }
            }
        }

        /**
         * This returns early for a missing fragment or reason, or for an absent messenger or
         * manager. Otherwise it wraps the caller's listener in a self-removing InviteLinkListener
         * that shares the created link.
         */
        fun sendExternalInviteLink(
            inst: MessengerHolder,
            zmNavDialog: NavDialogHost,
            context: Fragment?,
            listener: InviteActionListener,
            reason: String?,
            roomJid: Long
        ) {
            if (context == null) return
            if (reason == null) return
            inst.getZoomMessenger()?.let { sdk ->
                sdk.getDeepLinkManager()?.let { dlManager ->
                    val fragmentRef = WeakReference(context)
                    val linkListener = InviteLinkListener(fragmentRef, inst, zmNavDialog, listener, reason)
                    DeepLinkV2ManagerUI.getInstance().addListener(linkListener)
                    dlManager.sendExternalInviteLinkRequest(reason, roomJid)
                }
            }
        }

        /**
         * Checks run in order and the first failing one returns false: null item, isMuc true, rich
         * text off, system, encrypted or non-default state, blocked jid, and fromZoomRoom not
         * true. Only then is the manager asked. A null isMuc passes, but a null fromZoomRoom
         * fails.
         */
        fun canLinkMessage(
            item: MMMessageItem?,
            emailAddress: String?,
            jid: String?,
            isMuc: Boolean?,
            fromZoomRoom: Boolean?,
            inst: MessengerHolder
        ): Boolean {
            if (item == null) {
                return false
            }
            if (isMuc == true) {
                return false
            }
            if (!inst.isRichTextEnable()) {
                return false
            }
            val isRobotMessage =
                (item.isSystemMessage() || item.isEncrypted || item.messageState != DEFAULT_VALUE)
            if (isRobotMessage) {
                return false
            }
            inst.getZoomMessenger()?.let { sdk ->
                if (sdk.blockUserIsBlocked(jid)) {
                    return false
                } else {
                    if (fromZoomRoom != true) return false
                    sdk.getDeepLinkManager()?.let { dlManager ->
                        return dlManager.isLinkingEnable(item.sessionId, item.messageId, item.serverSideTime)
                    }
                }
            }
            // This is reached when the messenger or deep-link manager is unavailable.
            return false
        }

        /**
         * The manager's isZoomLink decides; a null url, messenger or manager yields false.
         */
        fun isZoomDeepLink(url: String?, inst: MessengerHolder): Boolean {
            if (url == null) {
                return false
            }
            inst.getZoomMessenger()?.let { sdk ->
                sdk.getDeepLinkManager()?.let {
                    return it.isZoomLink(url)
                }
            }
            return false
        }

        /**
         * This only reads the repository's flag.
         */
        fun isDeepLinkPreviewSupported(repository: DeepLinkPreviewRepository): Boolean {
            return repository.isSupportDeepLinkPreview
        }
    }
}
