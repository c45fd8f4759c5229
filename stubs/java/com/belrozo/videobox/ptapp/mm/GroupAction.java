/*
 * Stand-in for the messaging engine's group event (native in the SDK): what happened to a group
 * chat (type 4: the user left or was removed), in which group, and who did it.
 */
package com.belrozo.videobox.ptapp.mm;

public class GroupAction {
    private final int actionType;
    private final String groupId;
    private final String actionOwnerId;

    public GroupAction(int actionType, String groupId, String actionOwnerId) {
        this.actionType = actionType;
        this.groupId = groupId;
        this.actionOwnerId = actionOwnerId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getActionOwnerId() {
        return actionOwnerId;
    }
}
