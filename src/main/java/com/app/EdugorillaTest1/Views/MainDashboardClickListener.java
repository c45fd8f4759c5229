/*
 * Gives MainDashboard views a click listener that passes the clicked view on. Kind 0 calls
 * showContactUsBottomSheet, and any other kind calls openCartScreen.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

public final class MainDashboardClickListener implements View.OnClickListener {

    public final int dispatchKind;
    public final MainDashboard dashboard;

    public MainDashboardClickListener(MainDashboard dashboard, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        switch (dispatchKind) {
            case 0:
                dashboard.showContactUsBottomSheet(view);
                break;
            default:
                dashboard.openCartScreen(view);
                break;
        }
    }
}
