package us.zoom.proguard;

/** Gets the action a dialog's button stands for. */
public interface DialogActionTarget {
    void onDialogAction(String action, int which);
}
