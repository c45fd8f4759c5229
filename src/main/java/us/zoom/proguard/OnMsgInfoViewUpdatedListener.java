package us.zoom.proguard;

/** Told when a message header has been filled again. */
public interface OnMsgInfoViewUpdatedListener {
    void onMsgInfoViewUpdated();
}
