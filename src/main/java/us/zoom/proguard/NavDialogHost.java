package us.zoom.proguard;

/** The screen that hosts the dialogs of a channel's settings. */
public interface NavDialogHost {
}
