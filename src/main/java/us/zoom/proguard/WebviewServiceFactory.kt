package us.zoom.proguard

import com.belrozo.videobox.repository.OpenWebviewForRobotRepository
import java.util.concurrent.atomic.AtomicInteger

/**
 * Sends the chat screens' chat app actions as commands through a robot repository, about the
 * chat app context (chat, thread, message) the messaging engine holds; without one nothing is sent.
 */
class WebviewService(private val repository: RobotRepository) {
    private val counter = AtomicInteger()

    fun dispatch(request: ActionRequest) {
        val context = repository.getChatAppContext() ?: return
        when (val action = request.action) {
            is CommandAction -> repository.handleEvent(shortcut(context, action.payload, ""))
            is MessageCommandAction -> repository.handleEvent(shortcut(context, action.payload, context.messageId ?: ""))
            is TextCommandAction -> repository.handleEvent(
                RobotEvent(2, AddonCommandEvent(AddonCommand(context.sessionId, action.payload.id ?: "", action.payload.name)))
            )
        }
    }

    fun dispatch(action: TextMessageAction) {
        val context = repository.getChatAppContext() ?: return
        repository.handleEvent(
            RobotEvent(0, ButtonCommandEvent(ButtonCommand(context.sessionId, context.threadId, context.messageId, action.actionId ?: "", action.text ?: "", action.botJid)))
        )
    }

    /** Forgets the callback the last command waits for. */
    fun reset() = repository.clearWebhookCallbackId()

    private fun shortcut(context: ChatAppContextBo, payload: ShortcutActionPayload, messageId: String): RobotEvent<RobotEventData> {
        counter.incrementAndGet()
        return RobotEvent(3, ShortcutCommandEvent(ShortcutCommand(context.sessionId, payload.botJid, messageId, payload.id, counter,
            payload.robotJid, payload.value, payload.actionType.get().name, System.currentTimeMillis())))
    }
}

object WebviewServiceFactory {
    @JvmStatic
    fun create(inst: MessengerHolder): WebviewService = WebviewService(OpenWebviewForRobotRepository(inst))
}
