package us.zoom.proguard;

/** The options a chat screen is shown with. */
public interface ChatOption {
}
