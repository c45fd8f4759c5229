/*
 * Stand-in for the messaging engine's group chat or channel (native in the SDK), as the seed data
 * names it: a room is a channel, public or private; a group the user is not in has no session.
 * A group whose files live in third-party storage has that storage's root folder and folders.
 */
package com.belrozo.videobox.ptapp.mm;

import android.content.Context;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

public class ZoomGroup {
    String id = "";
    String name = "";
    String desc = "";
    boolean room;
    boolean publicRoom;
    boolean persistentMeeting;
    boolean recurringMeeting;
    boolean member = true;
    boolean announcement;
    /** The group's name was set by a member, rather than made of its members' names. */
    boolean topic = true;
    String classification = "";
    List<String> members = new ArrayList<>();
    List<String> admins = new ArrayList<>();
    List<String> subAdmins = new ArrayList<>();
    String storageRoot = "";
    List<Folder> folders = new ArrayList<>();

    /** A folder of the group's third-party storage, in its parent ("" the root). */
    static class Folder {
        String id = "";
        String name = "";
        String parent = "";
    }

    public String getGroupID() {
        return id;
    }

    public boolean isRoom() {
        return room;
    }

    public boolean isPublicRoom() {
        return publicRoom;
    }

    public boolean isPersistentMeetingGroup() {
        return persistentMeeting;
    }

    public boolean isPMCRecurringMeeting() {
        return recurringMeeting;
    }

    public String getGroupName() {
        return name;
    }

    public String getGroupDesc() {
        return desc;
    }

    public String getGroupDisplayName(Context context) {
        return name;
    }

    public boolean hasChatTopic() {
        return topic;
    }

    /** The members' names, joined, as a group without a topic is called. */
    public String getChatTopicDisplayNameListHelper(boolean highlight, int max) {
        return android.text.TextUtils.join(", ", getChatTopicDisplayNameList(true, max).getMembersList());
    }

    public String getGroupClassificationID() {
        return classification;
    }

    /** A group chat is a MUC; a channel (a room) is not. */
    public IMProtos.GroupProperty getGroupProperty() {
        return IMProtos.GroupProperty.newBuilder().setName(name).setDesc(desc).setClassificationID(classification).setIsMuc(!room).build();
    }

    /** Only admins post in an announcement channel. */
    public boolean isAnnouncement() {
        return announcement;
    }

    public boolean isAdmin(String jid) {
        return admins.contains(jid);
    }

    public boolean isSubAdmin(String jid) {
        return subAdmins.contains(jid);
    }

    public boolean amIInGroup() {
        return member;
    }

    /** The first members' names (all when showAll), at most max. */
    public IMProtos.MucNameList getChatTopicDisplayNameList(boolean showAll, int max) {
        List<String> names = new ArrayList<>();
        for (String jid : members) {
            ZoomBuddy buddy = ZoomMessenger.getInstance().getBuddyWithJID(jid);
            if (buddy != null && names.size() < max) {
                names.add(buddy.getScreenName());
            }
        }
        return new IMProtos.MucNameList(names);
    }
}
