package us.zoom.proguard;

/** An item of the menu of a meeting number in a message: 0 join, 1 call, 2 copy, 3 send a message. */
public class MeetingNoMenuItem extends ContextMenuItem {

    public MeetingNoMenuItem(String label, int action) {
        super(label, action);
    }
}
