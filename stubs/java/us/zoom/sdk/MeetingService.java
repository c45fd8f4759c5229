/*
 * Stand-in for the meeting SDK's MeetingService, whose join is the work of the SDK's native
 * engine: it records the meeting it is asked to join and answers on the main looper, as the SDK
 * does, with 0 when joined or 1 (incorrect meeting number) when the meeting number is not a
 * number or the password is empty.
 */
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MeetingService {

    public interface JoinListener {
        void onJoinMeetingResult(int error_code);
    }

    public String meeting_number;
    public String password;
    public String display_name;

    public void joinMeeting(Context context, String meeting_number, String password, String display_name, JoinListener listener) {
        this.meeting_number = meeting_number;
        this.password = password;
        this.display_name = display_name;
        int error_code = meeting_number != null && meeting_number.matches("\\d+") && !TextUtils.isEmpty(password) ? 0 : 1;
        new Handler(Looper.getMainLooper()).post(() -> listener.onJoinMeetingResult(error_code));
    }
}
