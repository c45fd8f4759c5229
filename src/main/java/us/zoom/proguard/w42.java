package us.zoom.proguard;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * The meeting SDK's w42, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class w42 {
    public static void a(w42 target, IMProtos.ReminderInfo reminderInfo) {
    }
}
