/*
 * Implements RobotRepository by forwarding robot actions to the messenger and message-template
 * objects from the MessengerHolder passed in. Each of the two is fetched lazily on first use, and
 * that first value, even null, is kept for the repository's lifetime. Every operation does
 * nothing, or returns null, when the object it needs is missing. handleEvent dispatches on the
 * event type to button, add-on or shortcut commands. The context getter and setter convert between
 * ChatAppContextBo and the context stored in the messenger.
 */
package com.belrozo.videobox.repository;

import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessageTemplate;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import us.zoom.proguard.AddonCommand;
import us.zoom.proguard.AddonCommandEvent;
import us.zoom.proguard.ButtonCommand;
import us.zoom.proguard.ButtonCommandEvent;
import us.zoom.proguard.ChatAppContextBo;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.RobotEvent;
import us.zoom.proguard.RobotEventData;
import us.zoom.proguard.RobotRepository;
import us.zoom.proguard.ShortcutCommand;
import us.zoom.proguard.ShortcutCommandEvent;

public final class OpenWebviewForRobotRepository implements RobotRepository {

    public static final int MAX_TEMPLATE_ITEMS = 8;
    private final MessengerHolder instance;

    /**
     * Filled once, under lazy's default synchronized mode, on the first getMessenger call. A null
     * result is cached as well.
     */
    private final Lazy messengerService;

    /**
     * Filled the same way on the first getTemplate call, from the holder's message template.
     */
    private final Lazy templateService;

    public OpenWebviewForRobotRepository(MessengerHolder inst) {
        Intrinsics.checkNotNullParameter(inst, "inst");
        this.instance = inst;
        messengerService = LazyKt.lazy(new MessengerServiceInit());
        templateService = LazyKt.lazy(new TemplateServiceInit());
    }

    /**
     * super(0) gives the lambda arity zero, as Function0 requires. It reads the holder only when
     * the lazy value is first requested.
     */
    private final class MessengerServiceInit extends Lambda<ZoomMessenger> implements Function0<ZoomMessenger> {
        MessengerServiceInit() {
            super(0);
        }

        @Override
        public final ZoomMessenger invoke() {
            return getInstance(OpenWebviewForRobotRepository.this).getZoomMessenger();
        }
    }

    private final class TemplateServiceInit extends Lambda<ZoomMessageTemplate> implements Function0<ZoomMessageTemplate> {
        TemplateServiceInit() {
            super(0);
        }

        @Override
        public final ZoomMessageTemplate invoke() {
            return getInstance(OpenWebviewForRobotRepository.this).getZoomMessageTemplate();
        }
    }

    /**
     * Lets the inner initializer classes reach the private holder field.
     */
    public static final MessengerHolder getInstance(OpenWebviewForRobotRepository repository) {
        return repository.instance;
    }

    /**
     * Silently dropped when no message template is available.
     */
    private void sendButtonCommand(ButtonCommand buttonCommand) {
        ZoomMessageTemplate template = getTemplate();
        if (template != null) {
            template.sendButtonCommand(
                    buttonCommand.getSessionId(),
                    buttonCommand.getThreadId(),
                    buttonCommand.getMessageId(),
                    buttonCommand.getButtonId(),
                    buttonCommand.getActionValue(),
                    buttonCommand.getExtra()
            );
        }
    }

    /**
     * The add-on command goes to the session named in the command. It is dropped if the messenger
     * or that session is missing.
     */
    private void sendAddonCommand(AddonCommand addonCommand) {
        ZoomChatSession sessionById;
        ZoomMessenger messenger = getMessenger();
        if (messenger != null && (sessionById = messenger.getSessionById(addonCommand.getSessionId())) != null) {
            sessionById.sendAddonCommand(
                    addonCommand.getCommand(),
                    addonCommand.getParams()
            );
        }
    }

    /**
     * Dropped without a template. The counter's value is read at the moment of sending.
     */
    private void sendShortcutCommand(ShortcutCommand shortcutCommand) {
        ZoomMessageTemplate template = getTemplate();
        if (template != null) {
            template.sendShortcutCommand(
                    shortcutCommand.getSessionId(),
                    shortcutCommand.getJid(),
                    shortcutCommand.getMessageId(),
                    shortcutCommand.getAction(),
                    shortcutCommand.getCounter().get(),
                    shortcutCommand.getRobotJid(),
                    shortcutCommand.getPayload(),
                    shortcutCommand.getExtra(),
                    shortcutCommand.getTimestamp()
            );
        }
    }

    private ZoomMessenger getMessenger() {
        return (ZoomMessenger) messengerService.getValue();
    }

    private ZoomMessageTemplate getTemplate() {
        return (ZoomMessageTemplate) templateService.getValue();
    }

    /**
     * Returns null without a messenger; a null robotJid or actionId throws first.
     */
    @Override
    public String getShortcutAction(String robotJid, String actionId, int actionType) {
        Intrinsics.checkNotNullParameter(robotJid, "robotJid");
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        ZoomMessenger messenger = getMessenger();
        if (messenger != null) {
            return messenger.getChatAppShrotcutAction(robotJid, actionId, actionType);
        }
        return null;
    }

    /**
     * No-op when no message template is available.
     */
    @Override
    public void clearWebhookCallbackId() {
        ZoomMessageTemplate template = getTemplate();
        if (template != null) {
            template.clearWebhookCallbackID();
        }
    }

    /**
     * A null argument throws; a missing messenger makes the call a no-op.
     */
    @Override
    public void setChatAppContext(ChatAppContextBo chatAppContextBo) {
        Intrinsics.checkNotNullParameter(chatAppContextBo, "bo");
        ZoomMessenger messenger = getMessenger();
        if (messenger != null) {
            messenger.setChatAppContext(
                    chatAppContextBo.getSessionId(),
                    chatAppContextBo.getThreadId(),
                    chatAppContextBo.getMessageId()
            );
        }
    }

    /**
     * Types 0 and 1 send button commands, 2 sends add-on commands and 3 sends shortcut commands.
     * Other types are ignored, and so is any payload of the wrong class. For example, type 1 with
     * an AddonCommandEvent payload sends nothing.
     */
    @Override
    public void handleEvent(RobotEvent<? extends RobotEventData> robotEvent) {
        Intrinsics.checkNotNullParameter(robotEvent, "bo");
        int type = robotEvent.getType();
        if (type != 0 && type != 1) {
            if (type != 2) {
                if (type == 3) {
                    Object payload = robotEvent.getPayload();
                    if (payload instanceof ShortcutCommandEvent) {
                        sendShortcutCommand(((ShortcutCommandEvent) robotEvent.getPayload()).getCommand());
                    }
                }
            } else {
                Object payload2 = robotEvent.getPayload();
                if (payload2 instanceof AddonCommandEvent) {
                    sendAddonCommand(((AddonCommandEvent) robotEvent.getPayload()).getCommand());
                }
            }
        } else {
            Object payload3 = robotEvent.getPayload();
            if (payload3 instanceof ButtonCommandEvent) {
                sendButtonCommand(((ButtonCommandEvent) robotEvent.getPayload()).getCommand());
            }
        }
    }

    /**
     * Returns null when the messenger or its context is missing. Only sessionId goes through
     * checkNotNullExpressionValue; threadId and messageId pass through as given.
     */
    @Override
    public ChatAppContextBo getChatAppContext() {
        ZMsgProtos.ChatAppContext chatAppContext;
        ChatAppContextBo chatAppContextBo = null;
        ZoomMessenger messenger = getMessenger();
        if (messenger != null && (chatAppContext = messenger.getChatAppContext()) != null) {
            String sessionId = chatAppContext.getSessionId();
            // A null session id throws here instead of producing a context.
            Intrinsics.checkNotNullExpressionValue(sessionId, "it.sessionId");
            String threadId = chatAppContext.getThreadId();
            String messageId = chatAppContext.getMessageId();
            chatAppContextBo = new ChatAppContextBo(sessionId, threadId, messageId);
        }
        return chatAppContextBo;
    }
}
