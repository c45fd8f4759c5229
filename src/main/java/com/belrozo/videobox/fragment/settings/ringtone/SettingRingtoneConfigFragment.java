/*
 * Declares HeaderHolder's static a(holder, item, view), whose empty body makes every call a no-op.
 */
package com.belrozo.videobox.fragment.settings.ringtone;

import android.view.View;
import us.zoom.proguard.h3_2;

public class SettingRingtoneConfigFragment {

    public static class HeaderHolder {
        public static void a(SettingRingtoneConfigFragment.HeaderHolder headerHolder, h3_2.d_2 item, View view) {
        }
    }
}
