package us.zoom.sdk;

import android.content.Context;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

/**
 * The meeting SDK's entry for the app: joins a meeting by its number and password under a display
 * name. The conference engine checks the meeting and opens its conference screen; the listener
 * hears 0 when joined, or 1 (incorrect meeting number) when the number is not a number or the
 * password is empty. The last meeting asked for is kept in the public fields.
 */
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
        ConfDataHelper.getInstance().clear();
        ConfMgr.joinMeeting(context.getApplicationContext(), meeting_number, password, display_name, listener::onJoinMeetingResult);
    }
}
