// Stand-in for ChipsView (com.doodle.android:android-material-chips), which is not served here:
// the chip field that the edit-profile layout declares, an empty vertical container.
package com.doodle.android.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChipsView extends LinearLayout {

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
