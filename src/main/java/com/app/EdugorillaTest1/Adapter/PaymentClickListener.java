/*
 * Routes a click to one of six handlers by case index. Cases 0 to 3 forward target and argument to
 * scheduled class, past class download, rating and cart handlers. Case 4 does its work inline: it
 * logs an event, builds an explicit VIEW intent for an external app and starts it for a result.
 * Any other index reaches the default handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.Modals.ScheduledLiveClassModal;
import com.app.EdugorillaTest1.Views.CartActivity;

import org.json.JSONObject;

import us.zoom.proguard.h91;

public final class PaymentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public PaymentClickListener(Object target, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SchedulesLiveClassAdapter.onScheduledClassClick((SchedulesLiveClassAdapter) this.target, (ScheduledLiveClassModal) this.argument, view);
                return;
            case 1:
                UpcomingEventsAdapter.startPastClassDownload((UpcomingEventsAdapter) this.target, (UpcomingEventsAdapter.PastClassCardViewHolder) this.argument, view);
                return;
            case 2:
                PlayStoreRatingDialog.onRatingPrimaryClick((PlayStoreRatingDialog) this.target, (Dialog) this.argument, view);
                return;
            case 3:
                CartActivity.onCartDialogClick((CartActivity) this.target, (Dialog) this.argument, view);
                return;
            case 4:
                pp.a_2 launcher = (pp.a_2) this.target;
                ku.d_2 payload = (ku.d_2) this.argument;
                // The event is created from launcher.v, given the app name from the payload, then
                // handed back to the same object to record.
                ku.u_2 event = launcher.v.b("SDK_UPI_APP_STARTED");
                event.a("upiAppName", (String) payload.get("appName"));
                launcher.v.a(event);
                Intent intent = new Intent();
                // The intent targets the package returned by payload.a(), and the activity class
                // is looked up in stored preferences under that same value, with null as the
                // default when nothing is stored.
                String packageName = payload.a();
                on.c_2 prefs = payload.getObjectFactory().f(on.b_2.class);
                String key = payload.a();
                intent.setClassName(packageName, prefs.b().getString(key, null));
                intent.setAction("android.intent.action.VIEW");
                // The data URI is the redirectURL field inside the launcher's stored data object.
                intent.setData(Uri.parse((String) ku.k_2.get((JSONObject) launcher.s.get("data"), "redirectURL")));
                ((on.c_2) payload.getObjectFactory().f(on.b_2.class)).e("f2aa8191-1945-4b84-a511-6bdae6556280", payload.a());
                // The launcher's dialog is dismissed before the external activity starts, and
                // onActivityResult receives 1234 as the request code for this launch.
                launcher.u.dismiss();
                launcher.r.startActivityForResult(intent, 1234);
                return;
            default:
                h91.c((h91) this.target, (Button) this.argument, view);
                return;
        }
    }
}
