/*
 * Shows a whiteboard bottom bar with zoom-out, zoom-in and percentage controls, and keeps it in
 * step with annotation LiveData. The constructor inflates the layout and resolves the view model
 * from the host activity. Attaching to a window registers observers for show, hide and
 * scale-factor events, and detaching removes them. Each click first finishes any text-note edit,
 * then asks the annotation instance's UI controller to zoom out, zoom in or reset the scale.
 */
package com.belrozo.annotate.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

import java.util.HashMap;

import us.zoom.proguard.AnnoLiveData;
import us.zoom.proguard.AnnoViewModelProviders;
import us.zoom.proguard.DensityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmCloudWhiteBoardBottombar extends ConstraintLayout implements View.OnClickListener {
    /**
     * Created in the constructor before initView runs; it holds the observers registered on
     * attach, which are released on detach.
     */
    private ZmAnnoLiveDataMgr mLiveDataImpl;
    /**
     * Stays null unless the view's activity is a ZMActivity; reigisterViewModel then registers
     * nothing.
     */
    public ZmAnnoViewModel mViewModel;
    private TextView tvPercentage;

    private void initView(Context context) {
        // With a null context nothing is inflated, so tvPercentage stays null and updateScale does
        // nothing.
        if (context == null) {
            return;
        }
        View.inflate(context, R.layout.zm_whiteboard_bottombar, this);
        setBackground(ContextCompat.getDrawable(context, R.drawable.zm_whiteboard_common_toolbar_bg));
        // Resolved during construction so that reigisterViewModel already has a view model when
        // the view is attached.
        initViewModel();
        View findViewById = findViewById(R.id.zoomout);
        if (findViewById != null) {
            findViewById.setOnClickListener(this);
        }
        View findViewById2 = findViewById(R.id.zoomin);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(this);
        }
        this.tvPercentage = findViewById(R.id.percentage);
        if (this.tvPercentage != null) {
            tvPercentage.setOnClickListener(this);
        }
        // Shows "100%" until the first scale-factor event arrives.
        updateScale(100);
    }

    public ZmCloudWhiteBoardBottombar(Context context) {
        this(context, (AttributeSet) null);
    }

    public ZmCloudWhiteBoardBottombar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZmCloudWhiteBoardBottombar(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public ZmCloudWhiteBoardBottombar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.mLiveDataImpl = new ZmAnnoLiveDataMgr();
        initView(context);
    }

    private void initViewModel() {
        FragmentActivity activity = DensityUtils.getActivity(this);
        if (activity instanceof ZMActivity) {
            this.mViewModel = AnnoViewModelProviders.getViewModel((ViewModelStoreOwner) activity);
        }
    }

    private void onShowHideScaleMenu(boolean z) {
        if (getContext() != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar takes no layout space.
            setVisibility(z ? 0 : 8);
        }
    }

    private void onUpdateScaleFactor(int i) {
        updateScale(i);
    }

    /**
     * Runs on every attach, and onDetachedFromWindow clears the observers again, so each attached
     * period has one set of observers.
     */
    private void reigisterViewModel() {
        FragmentActivity activity = DensityUtils.getActivity(this);
        if (activity != null && this.mViewModel != null) {
            HashMap hashMap = new HashMap();
            hashMap.put(ZmAnnoLiveDataType.AnnoNewShowWnd, new Observer<Integer>() {
                public void onChanged(Integer value) {
                    // Only the value 3 shows the bar; every other value, and null, is ignored.
                    if (value != null && value.equals(3)) {
                        ZmCloudWhiteBoardBottombar.this.onShowHideScaleMenu(true);
                    }
                }
            });
            hashMap.put(ZmAnnoLiveDataType.AnnoNewHideWnd, new Observer<Integer>() {
                public void onChanged(Integer value) {
                    if (value != null && value.equals(3)) {
                        ZmCloudWhiteBoardBottombar.this.onShowHideScaleMenu(false);
                    }
                }
            });
            // Passes each non-null scale value straight to the label, for example 125 becomes
            // "125%".
            hashMap.put(ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor, new Observer<Integer>() {
                public void onChanged(Integer value) {
                    if (value != null) {
                        ZmCloudWhiteBoardBottombar.this.onUpdateScaleFactor(value.intValue());
                    }
                }
            });
            // The activity is passed as both the first and second argument, and the observers are
            // bound through mViewModel.
            this.mLiveDataImpl.addObservers(activity, activity, this.mViewModel, true, hashMap);
        }
    }

    /**
     * Posts Pair(TRUE, TRUE) to the finish-text-note-edit LiveData so that an open text note is
     * closed before the scale changes; it uses AnnoUtil.getViewModel rather than mViewModel.
     */
    private void toFinishEdit() {
        ZmAnnoViewModel viewModel = AnnoUtil.getViewModel();
        if (viewModel != null) {
            AnnoLiveData annoNewFinishTextNoteEdit = viewModel.getAnnoNewFinishTextNoteEdit();
            if (annoNewFinishTextNoteEdit != null) {
                annoNewFinishTextNoteEdit.setValue(new Pair(Boolean.TRUE, Boolean.TRUE));
            }
        }
    }

    private void updateScale(int i) {
        TextView textView = this.tvPercentage;
        if (textView != null) {
            // The "%%" escape yields a literal percent sign, so 150 is shown as "150%".
            textView.setText(String.format("%s%%", new Object[]{Integer.valueOf(i)}));
        }
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observers are registered here rather than in the constructor, which pairs them with the
        // removal in onDetachedFromWindow.
        reigisterViewModel();
    }

    public void onClick(View view) {
        if (view != null) {
            // When there is no annotation instance, a click still finishes the text edit but does
            // not change the zoom.
            ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
            int id = view.getId();
            if (id == R.id.zoomout) {
                toFinishEdit();
                if (instance != null) {
                    instance.getAnnoUIControllerMgr().zoomOut();
                }
            } else if (id == R.id.zoomin) {
                toFinishEdit();
                if (instance != null) {
                    instance.getAnnoUIControllerMgr().zoomIn();
                }
            } else if (id == R.id.percentage) {
                toFinishEdit();
                if (instance != null) {
                    // Tapping the percentage label resets the scale; the new value is expected to
                    // come back through the scale-factor observer.
                    instance.getAnnoUIControllerMgr().resetScale();
                }
            }
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the observers added in reigisterViewModel so the detached view no longer
        // receives events.
        this.mLiveDataImpl.unInitLiveDatas();
    }
}
