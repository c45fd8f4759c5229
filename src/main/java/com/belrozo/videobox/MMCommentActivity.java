/*
 * Hosts MMMenuActionHandler as the screen's only content and passes the intent's extras to it
 * unchanged as its arguments.
 */
package com.belrozo.videobox;

import android.os.Bundle;

import com.belrozo.videobox.view.mm.MMMenuActionHandler;

import us.zoom.uicommon.activity.ZMActivity;

/** The thread screen: shows the thread its intent names (groupId, threadId). */
public class MMCommentActivity extends ZMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            MMMenuActionHandler fragment = new MMMenuActionHandler();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
