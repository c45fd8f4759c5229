package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the SDK's screens, single-line and ellipsized when its layout says so. */
public class ZMDynTextSizeTextView extends AppCompatTextView {

    public ZMDynTextSizeTextView(Context context) {
        super(context);
    }

    public ZMDynTextSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMDynTextSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
