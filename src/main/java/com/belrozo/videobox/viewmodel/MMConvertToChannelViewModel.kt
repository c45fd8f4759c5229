/*
 * Tracks converting one group, identified by the id passed to setGroupId, and reports the outcome
 * through LiveData. setGroupId stores the id and posts the group's resolved name.
 * convertToChannelWithName posts loading, checks the name and asks the messenger to change the
 * group's properties. When that request is accepted, the final success or error comes later from
 * the group-action listener, which is registered in init, removed in onCleared, and reacts only to
 * this group's actions performed by the current user. setGroupId must run before converting, since
 * the listener and the property change both read groupId.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.mm.GroupAction
import kotlinx.coroutines.launch
import us.zoom.proguard.JidUtils
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.Resource
import us.zoom.proguard.SingleEvent
import us.zoom.proguard.postError
import us.zoom.proguard.postLoading
import us.zoom.proguard.postSuccess
import us.zoom.videomeetings.R

/**
 * ViewModel used to handle group convert to channel.
 */
internal class MMConvertToChannelViewModel : ViewModel() {

    /**
     * Each result is wrapped in SingleEvent so an observer acts on it once. On failure the string
     * carries an error code.
     */
    private val convertResult = MutableLiveData<SingleEvent<Resource<String>>>()
    private val groupName = MutableLiveData<String>()
    private val chatTopicName = MutableLiveData<String>()

    /**
     * Stays empty until setGroupId is called, so until then no group action can match.
     */
    private var groupId = ""

    private val messengerUIListener: IZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
            override fun onGroupAction(
                groupAction: Int,
                action: GroupAction,
                body: String?,
                messengerInst: MessengerHolder
            ) {
                // Jids are compared with isSameJid rather than plain string equality.
                if (!JidUtils.isSameJid(action.groupId, groupId)) {
                    return
                }
                // If the messenger or the current user is unavailable, the event is dropped and no
                // result is posted.
                val myself = MessengerHolder.getInstance().zoomMessenger?.myself ?: return
                if (!JidUtils.isSameJid(myself.jid, action.actionOwnerId)) {
                    return
                }

                // A group action code of zero means success; any other code is posted as its text,
                // so 5 becomes "5".
                if (groupAction == 0) {
                    convertResult.postSuccess()
                } else {
                    convertResult.postError("$groupAction")
                }
            }
        }

    init {
        // Registered at construction so the reply to a convert request is never missed; onCleared
        // removes it.
        MessengerHolder.getInstance().messengerUIListenerMgr.addListener(messengerUIListener)
    }

    /**
     * Resolves the display name of the current group; when the group has a chat topic,
     * the name is also posted as the chat topic name.
     */
    private fun resolveGroupName(): String {
        // Returns an empty string when the messenger or the group cannot be found.
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return ""
        val group = zoomMessenger.getGroupById(groupId) ?: return ""
        val isNeedHighLight = true
        // Without a chat topic, the name comes from the display-name list helper, called with
        // highlighting on and a count argument of 3. Otherwise it is the group display name, which
        // is also posted to chatTopicName.
        var name = if (!group.hasChatTopic()) {
            group.getChatTopicDisplayNameListHelper(
                isNeedHighLight,
                3
            ) ?: ""
        } else {
            (group.getGroupDisplayName(null) ?: "").also {
                chatTopicName.postValue(it)
            }
        }
        return name
    }


    /**
     * Returns true only when both arguments are non-blank, the group and its property exist, isMuc
     * is true and the messenger accepts the change. The group is looked up through the stored
     * groupId. The new property copies the group's description and classification id and sets the
     * new name.
     */
    private fun modifyGroupProperty(groupId: String, name: String): Boolean {
        if (groupId.isBlank() || name.isBlank()) {
            return false
        }
        val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: return false
        val group = zoomMessenger.getGroupById(this.groupId)
        if (group == null) {
            return false
        } else {
            val zmBuddyGroupProp = group.groupProperty ?: return false
            val isChannel = zmBuddyGroupProp.isMuc
            if (!isChannel) return false
            val property =
                zmBuddyGroupProp.toBuilder()
                    .setName(name)
                    .setDesc(group.groupDesc)
                    .setClassificationID(group.groupClassificationID)
                    .setIsMuc(false)
                    .build()
            return zoomMessenger.modifyGroupProperty(this.groupId, property)
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. Loading is
     * posted first and stays the latest state after an accepted request, until onGroupAction posts
     * the result.
     */
    fun convertToChannelWithName(name: String) {
        viewModelScope.launch {
            convertResult.postLoading()
            val zoomMessenger = MessengerHolder.getInstance().zoomMessenger ?: run {
                convertResult.postError("10")
                return@launch
            }
            // A name that already exists fails here, before any property change is attempted.
            if (zoomMessenger.checkChannelNameExists(name)) {
                convertResult.postError(R.string.zm_mm_create_same_group_name_error_59554.toString())
            } else {
                // True means the request was accepted, and the outcome arrives through
                // onGroupAction. False falls through to the error below.
                if (modifyGroupProperty(groupId, name)) {
                    return@launch
                }
                convertResult.postError("10")
            }
        }
    }

    fun getConvertResult(): LiveData<SingleEvent<Resource<String>>> = convertResult

    /**
     * The name is resolved on the caller's thread; postValue delivers it to observers later on the
     * main thread.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
        val name = resolveGroupName()
        groupName.postValue(name)
    }

    fun getChatTopicName(): LiveData<String> = chatTopicName

    fun getGroupName(): LiveData<String> = groupName

    override fun onCleared() {
        MessengerHolder.getInstance().messengerUIListenerMgr.removeListener(messengerUIListener)
        super.onCleared()
    }

}
