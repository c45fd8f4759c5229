package us.zoom.proguard;

/** An action an app add-on offers on a message. */
public class AddonAction {
    public final String label;

    public AddonAction(String label) {
        this.label = label;
    }
}
