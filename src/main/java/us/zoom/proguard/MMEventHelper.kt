package us.zoom.proguard

/**
 * The event (a webinar-style gathering) whose chat the team chat is showing: its id and its
 * session's; both empty, as the app's chats belong to no event.
 */
class MMEventHelper private constructor() {
    var eventId: String = ""
    var eventSessionId: String = ""

    companion object {
        private val instance = MMEventHelper()

        fun getInstance(): MMEventHelper = instance
    }
}
