package com.belrozo.annotate.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The bar inviting the participants to follow the presenter's view of the whiteboard. */
public class FollowInviteView extends LinearLayout {

    public FollowInviteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
