package com.belrozo.videobox;

import android.os.Bundle;

import com.belrozo.videobox.fragment.MMChatSessionFragment;

import us.zoom.uicommon.activity.ZMActivity;

/** The chat screen: shows the chat its intent names (isGroup, groupId or buddyId). */
public class MMChatActivity extends ZMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MMChatSessionFragment fragment = new MMChatSessionFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
