package us.zoom.proguard

import java.util.concurrent.atomic.AtomicInteger

/** What a chat app (a robot) is sent: a button press, a slash command, a shortcut. */
interface RobotEventData

/** A command for a chat app: type 0 or 1 a button command, 2 a slash (add-on) command, 3 a shortcut command. */
class RobotEvent<out T : RobotEventData>(val type: Int, val payload: T)

/** A message button pressed: the message, the button and its value. */
class ButtonCommand(
    val sessionId: String,
    val threadId: String?,
    val messageId: String?,
    val buttonId: String,
    val actionValue: String,
    val extra: String?
)

class ButtonCommandEvent(val command: ButtonCommand) : RobotEventData

/** A slash command typed in a chat, with its parameters. */
class AddonCommand(val sessionId: String, val command: String, val params: String?)

class AddonCommandEvent(val command: AddonCommand) : RobotEventData

/** A chat app's shortcut used: the action, for which app, numbered by the counter when sent. */
class ShortcutCommand(
    val sessionId: String,
    val jid: String,
    val messageId: String,
    val action: String,
    val counter: AtomicInteger,
    val robotJid: String,
    val payload: String?,
    val extra: String?,
    val timestamp: Long
)

class ShortcutCommandEvent(val command: ShortcutCommand) : RobotEventData

/** The chat, thread and message the chat apps' commands are about. */
class ChatAppContextBo(val sessionId: String, val threadId: String?, val messageId: String?)

/** Where chat app commands go: the messaging engine. */
interface RobotRepository {
    fun getShortcutAction(robotJid: String, actionId: String, actionType: Int): String?
    fun clearWebhookCallbackId()
    fun setChatAppContext(chatAppContextBo: ChatAppContextBo)
    fun handleEvent(robotEvent: RobotEvent<RobotEventData>)
    fun getChatAppContext(): ChatAppContextBo?
}
