// Stand-in for the engagement SDK's notification-click screen: the push listener opens the app,
// tracks the click and dismisses the notification, then this screen closes.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.os.Bundle;

import handler.PushModule;

public class PushClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle payload = getIntent().getExtras();
        if (payload != null) {
            PushMessageListener listener = PushModule.getListener();
            listener.onNotificationClick(this, payload);
            listener.logNotificationClick(getApplicationContext(), getIntent());
            listener.dismissNotificationAfterClick(this, payload);
        }
        finish();
    }
}
