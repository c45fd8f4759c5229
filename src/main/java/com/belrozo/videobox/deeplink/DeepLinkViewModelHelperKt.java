/*
 * Turns a deep-link view model's two event streams, plus one fragment result, into UI reactions
 * for a screen. setupDeepLinkViewModelHelper builds one handler for action events and one for
 * error events, wraps each in an observer tied to the given lifecycle owner, and registers a
 * result listener under the "join_from_chat" key on the child fragment manager. Action events
 * either forward to the view model and then call dismiss, show a join or request dialog, or show a
 * toast. Error events map to a message shown in an error dialog. Nothing reacts until the setup
 * method has run, and LiveData delivers only while the lifecycle owner is active.
 */
package com.belrozo.videobox.deeplink;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.EdugorillaTest1.Adapter.DeepLinkResultListener;
import com.belrozo.videobox.view.mm.MMZoomXMPPRoom;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.DialogUtil;
import us.zoom.proguard.JoinDialogHelper;
import us.zoom.proguard.SingleEvent;
import us.zoom.proguard.ToastUtil;
import us.zoom.proguard.ValueHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public final class DeepLinkViewModelHelperKt {
    /**
     * All parameters except text are checked for null. Both handlers capture the same context, and
     * the action handler also captures the model, fragment manager and dismiss callback, so
     * dismiss can run from an action event or from a join result.
     */
    public static final void setupDeepLinkViewModelHelper(final Context context, final DeepLinkViewModel deepLinkViewModel, LifecycleOwner lifecycleOwner, final FragmentManager childFragmentManager, String text, final Function0<Unit> dismiss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkViewModel, "deepLinkViewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        LiveData<SingleEvent<DeepLinkViewModel.ActionInfo>> actionEvents = deepLinkViewModel.getActionEvents();
        // super(1) gives the lambda an arity of one; the fields hold the values captured from the
        // setup method's arguments.
        final class ActionEventHandler extends Lambda implements Function1 {
            public final Context context;
            public final DeepLinkViewModel deepLinkViewModel;
            public final Function0<Unit> dismiss;
            public final FragmentManager childFragmentManager;

            public ActionEventHandler(Context context, DeepLinkViewModel deepLinkViewModel, Function0<Unit> dismiss, FragmentManager childFragmentManager) {
                super(1);
                this.context = context;
                this.deepLinkViewModel = deepLinkViewModel;
                this.dismiss = dismiss;
                this.childFragmentManager = childFragmentManager;
            }

            public final void invoke(SingleEvent<DeepLinkViewModel.ActionInfo> singleEvent) {
                Unit unit;
                // An event is dropped when the context's activity is destroyed, when the event is
                // null, when it is already marked handled, or when its content is null.
                if (!DeviceHelper.isActivityDestroyed(context) && singleEvent != null) {
                    Boolean hasBeenHandled = singleEvent.hasBeenHandled();
                    Intrinsics.checkNotNullExpressionValue(hasBeenHandled, "actionEvent.hasBeenHandled");
                    if (!hasBeenHandled.booleanValue()) {
                        final DeepLinkViewModel.ActionInfo content = singleEvent.getContent();
                        if (content != null) {
                            // Each chat or message open goes to openAction and then closes the
                            // caller. For example, OpenChat leads to openAction(content) followed
                            // by dismiss.invoke().
                            switch (content.getActionType()) {
                                case OpenGroupChat:
                                case OpenGroupMessage:
                                case OpenChat:
                                case OpenMessage:
                                    deepLinkViewModel.openAction(content);
                                    dismiss.invoke();
                                    unit = Unit.INSTANCE;
                                    break;
                                case OpenJoinPublicChannel: {
                                    String jid = content.getJid();
                                    if (jid != null) {
                                        // The request key "join_from_chat" matches the key
                                        // registered with setFragmentResultListener at the end of
                                        // setup, so the dialog's result comes back through that
                                        // listener.
                                        JoinDialogHelper.showJoinPublicChannelDialog(childFragmentManager, jid, content.getSessionId(), "join_from_chat", 30);
                                        unit = Unit.INSTANCE;
                                    } else {
                                        // With no jid, no dialog is shown and unit stays null;
                                        // this is the only branch that leaves it null.
                                        unit = null;
                                    }
                                    break;
                                }
                                case BypassJoinPublicChannel:
                                    // The jid is passed as it is, even when null, and the caller
                                    // is dismissed right after.
                                    deepLinkViewModel.bypassJoin(content.getJid());
                                    dismiss.invoke();
                                    unit = Unit.INSTANCE;
                                    break;
                                case OpenAddContact:
                                    // Add-contact actions produce no UI here.
                                    unit = Unit.INSTANCE;
                                    break;
                                case NotJoinedPrivateChannel: {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle(R.string.zm_deeplink_private_channel_you_are_invited_to_join_a_channel_380105);
                                    // Item index 0 is the send-request text and index 1 is cancel,
                                    // and the click handler relies on this order.
                                    String[] items = {context.getResources().getString(R.string.zm_deeplink_private_channel_send_request_to_join_380105), context.getResources().getString(R.string.zm_deeplink_private_channel_cancel_380105)};
                                    DeepLinkViewModel model = deepLinkViewModel;
                                    // The lambda captures the final content and a local copy of
                                    // the model, so each click sees the action that opened this
                                    // dialog.
                                    DialogInterface.OnClickListener listener = (dialog, which) -> handleActionDialogClick(content, model, dialog, which);
                                    // Fills the dialog's item list and its click listener.
                                    builder.setItems(items, listener);
                                    builder.create().show();
                                    unit = Unit.INSTANCE;
                                    break;
                                }
                                case RequestedJoining:
                                    // These three cases only show a toast about the join request's
                                    // outcome and leave the caller open.
                                    ToastUtil.show(R.string.zm_deeplink_private_channel_request_to_join_channel_was_sent_380105, 1);
                                    unit = Unit.INSTANCE;
                                    break;
                                case FailedRequestedJoining:
                                    ToastUtil.show(R.string.zm_deeplink_private_channel_request_to_join_channel_wasnt_sent_380105, 1);
                                    unit = Unit.INSTANCE;
                                    break;
                                case RequestedJoiningMultiple:
                                    ToastUtil.show(R.string.zm_deeplink_private_channel_request_multiple_error_44193, 1);
                                    unit = Unit.INSTANCE;
                                    break;
                                default:
                                    // Any action type not listed above throws instead of being
                                    // ignored.
                                    throw new NoWhenBranchMatchedException();
                            }
                            ValueHelper.unwrap(unit);
                        }
                    }
                }
            }

            /**
             * AlertDialog closes a list dialog when an item is tapped. Only index 0 then asks the
             * model to request a join, and only when a jid is present; cancel (index 1) does
             * nothing more.
             */
            private static void handleActionDialogClick(DeepLinkViewModel.ActionInfo actionInfo, DeepLinkViewModel deepLinkViewModel, DialogInterface dialog, int which) {
                Intrinsics.checkNotNullParameter(actionInfo, "$action");
                Intrinsics.checkNotNullParameter(deepLinkViewModel, "$deepLinkViewModel");
                if (which == 0) {
                    String jid = actionInfo.getJid();
                    if (jid != null) {
                        deepLinkViewModel.requestJoin(jid);
                    }
                }
            }

            /**
             * Bridges the generic Function1 call to the typed invoke and always returns Unit.
             */
            @Override
            public Object invoke(Object value) {
                invoke((SingleEvent) value);
                return Unit.INSTANCE;
            }
        }
        ActionEventHandler actionHandler = new ActionEventHandler(context, deepLinkViewModel, dismiss, childFragmentManager);
        // Observer kind 0 routes through onLiveDataChangedAlt to forwardActionEvent, which calls
        // this handler.
        actionEvents.observe(lifecycleOwner, new LiveDataObserverAlt(actionHandler, 0));
        LiveData<SingleEvent<DeepLinkViewModel.ErrorType>> errorEvents = deepLinkViewModel.getErrorEvents();
        final class ErrorEventHandler extends Lambda implements Function1 {
            public final Context context;

            public ErrorEventHandler(Context context) {
                super(1);
                this.context = context;
            }

            @Override
            public Object invoke(Object value) {
                invoke((SingleEvent) value);
                return Unit.INSTANCE;
            }

            /**
             * Each org-specific error shares its message with its plain counterpart. OtherAccount,
             * InvalidParameter and Unknown map to null, so no dialog appears for them.
             */
            public final void invoke(SingleEvent<DeepLinkViewModel.ErrorType> singleEvent) {
                if (singleEvent != null) {
                    Boolean hasBeenHandled = singleEvent.hasBeenHandled();
                    Intrinsics.checkNotNullExpressionValue(hasBeenHandled, "errorEvent.hasBeenHandled");
                    if (!hasBeenHandled.booleanValue()) {
                        DeepLinkViewModel.ErrorType content = singleEvent.getContent();
                        if (content != null) {
                            Integer messageRes;
                            switch (content) {
                                case InvalidLink:
                                case InvalidLinkOtherOrg:
                                    messageRes = Integer.valueOf(R.string.zm_deeplink_error_no_message_314719);
                                    break;
                                case NoChannel:
                                case NoChannelOtherOrg:
                                    messageRes = Integer.valueOf(R.string.zm_deeplink_error_no_channel_314719);
                                    break;
                                case NoChat:
                                case NoChatOtherOrg:
                                    messageRes = Integer.valueOf(R.string.zm_deeplink_error_no_chat_356146);
                                    break;
                                case BrokenLink:
                                    messageRes = Integer.valueOf(R.string.zm_deeplink_error_wrong_url_314719);
                                    break;
                                case OtherAccount:
                                case InvalidParameter:
                                case Unknown:
                                    messageRes = null;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            Integer message = (Integer) ValueHelper.unwrap(messageRes);
                            if (message != null) {
                                Context context = this.context;
                                int intValue = message.intValue();
                                // The error dialog is shown only when the context is a ZMActivity;
                                // any other context shows nothing.
                                if (context instanceof ZMActivity) {
                                    DialogUtil.showErrorDialog((ZMActivity) context, intValue, R.string.zm_btn_ok);
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorEventHandler errorHandler = new ErrorEventHandler(context);
        // Observer kind 0 routes through onLiveDataChanged to forwardErrorEvent, which calls this
        // error handler.
        errorEvents.observe(lifecycleOwner, new LiveDataObserver(errorHandler, 0));
        // The listener lives only as long as the lifecycle owner and receives results posted under
        // "join_from_chat" by the join dialog.
        childFragmentManager.setFragmentResultListener("join_from_chat", lifecycleOwner, new DeepLinkResultListener(deepLinkViewModel, dismiss, 3));
    }

    // Joins the room chosen in the join-public-channel dialog and closes the caller.
    private static final void handleJoinFromChatResult(DeepLinkViewModel deepLinkViewModel, Function0 dismiss, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(deepLinkViewModel, "$deepLinkViewModel");
        Intrinsics.checkNotNullParameter(dismiss, "$dismiss");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        MMZoomXMPPRoom room = (MMZoomXMPPRoom) result.getSerializable("room");
        // Both conditions must hold. A different key, or a bundle with no "room" entry, leads to
        // no join and no dismiss.
        if (Intrinsics.areEqual("join_from_chat", requestKey) && room != null) {
            deepLinkViewModel.bypassJoin(room.getJid());
            dismiss.invoke();
        }
    }

    /**
     * Checks the function for null and then calls it with the raw observed value.
     */
    private static final void forwardActionEvent(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Public entry point for the join-result handling above.
     */
    public static void onJoinFromChatResult(DeepLinkViewModel deepLinkViewModel, Function0 dismiss, String requestKey, Bundle result) {
        handleJoinFromChatResult(deepLinkViewModel, dismiss, requestKey, result);
    }

    private static final void forwardErrorEvent(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Observer kind 0 of LiveDataObserver enters here, and the call reaches the function given at
     * setup.
     */
    public static void onLiveDataChanged(Function1 function, Object value) {
        forwardErrorEvent(function, value);
    }

    /**
     * Observer kind 0 of LiveDataObserverAlt enters here; the forwarder has the same body as
     * forwardErrorEvent.
     */
    public static void onLiveDataChangedAlt(Function1 function, Object value) {
        forwardActionEvent(function, value);
    }
}
