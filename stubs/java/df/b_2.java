// Stand-in for the Play in-app update library's AppUpdateManager (shrunk name; the library is not served here).
// It reports that no update is available, so no update flow ever starts.
package df;

import android.app.Activity;
import android.content.IntentSender;

import mf.m_2;

public class b_2 {

    public m_2<a_2> a() {
        return m_2.completed(new a_2());
    }

    public boolean b(a_2 info, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}
