/*
 * Holds one user's id, name and avatar path, fixed at construction, for the share dialog's avatar
 * row; the dialog passes an empty avatar path.
 */
package com.belrozo.annotate.share;

/** A user the whiteboard is shared with, as an avatar shows them. */
public class ZmWhiteboardShareUserItem {
    private final String userId;
    private final String userName;
    private final String showAvatarPath;

    public ZmWhiteboardShareUserItem(String userId, String userName, String showAvatarPath) {
        this.userId = userId;
        this.userName = userName;
        this.showAvatarPath = showAvatarPath;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getShowAvatarPath() {
        return showAvatarPath;
    }
}
