// Stand-in for NewtonCradleLoading (com.victor:loading), which is not served here: the loading
// indicator that the test list layout declares, an empty view.
package com.victor.loading.newton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NewtonCradleLoading extends LinearLayout {

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
