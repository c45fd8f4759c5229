package us.zoom.proguard

import com.belrozo.videobox.repository.bos.webhook.ShortcutActionType

/** A chat app's action as the chat screens know it: a command to send or a dialog to open. */
data class ChatAppInfo(
    val type: String?,
    val name: String?,
    val id: String?,
    val label: String?,
    val botJid: String?,
    val value: String?
)

/** A chat app's shortcut used: its action, where (message or compose box) and for which app. */
class ShortcutActionPayload(
    val name: String,
    val id: String,
    val description: String?,
    val label: String,
    val actionType: ShortcutActionType,
    val botJid: String,
    val robotJid: String,
    val value: String,
    val extra: String?
)

/** A slash command: its label (the command), the text typed after it, the app it is for. */
class CommandPayload(val id: String?, val name: String, val robotJid: String)

/** A shortcut used in the compose box. */
class CommandAction(val type: String, val payload: ShortcutActionPayload)

/** A shortcut used on a message. */
class MessageCommandAction(val type: String, val payload: ShortcutActionPayload)

/** A slash command typed. */
class TextCommandAction(val type: String, val payload: CommandPayload)

/** A message button's text sent to its app. */
class TextMessageAction(val botJid: String, val actionId: String?, val text: String?)

/** An action for the chat apps, from where (env) it came. */
class ActionRequest(val env: Int, val action: Any)
