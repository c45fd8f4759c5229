package com.belrozo.annotate.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleObserver;

import com.belrozo.annotate.ZmAnnotationMgr;

import us.zoom.proguard.BaseDialogFragment;
import us.zoom.proguard.DialogFactory;
import us.zoom.proguard.DensityUtils;
import us.zoom.videomeetings.R;

/**
 * 白板同享分享对话框
 */
public abstract class ZmBaseWhiteboardShareDialog extends BaseDialogFragment implements LifecycleObserver {

    /**
     * Set through the constructors and kept across restores; decides both the dialog style and
     * how the dialog is built.
     */
    public boolean isTabletUI = false;

    /**
     * A fragment restored by the framework is built through this constructor; its saved mode is
     * applied again in onCreate.
     */
    public ZmBaseWhiteboardShareDialog() {
        this(true);
    }

    public ZmBaseWhiteboardShareDialog(boolean isTabletUI) {
        this.isTabletUI = isTabletUI;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isTabletUI = savedInstanceState.getBoolean(KEY_IS_TABLET_UI, isTabletUI);
        }
        // Only the phone path uses this style; the tablet path builds its own dialog and ignores
        // it.
        if (!isTabletUI) {
            setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
        }
    }

    private static final String KEY_IS_TABLET_UI = "isTabletUI";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_TABLET_UI, isTabletUI);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (isTabletUI) {
            Dialog dialog = DialogFactory.createTabletDialog(requireContext(), 0.7f);
            // The tablet dialog closes only through its own controls, not by a tap outside it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ZmAnnotationMgr annotationMgr = ZmAnnotationMgr.getInstance();
        // Without an annotation manager the dialog closes at once and none of the setup below
        // runs.
        if (annotationMgr == null) {
            dismiss();
            return;
        }

        // Replaces all padding from the layout: left, top and right become 0 and bottom becomes
        // 10dp.
        view.setPadding(0, 0, 0, DensityUtils.dp2px(view.getContext(), 10.0F));

        // Put the content view directly into the alert dialog without extra spacing
        Dialog dialog = getDialog();
        // Applies only when the fragment is shown as a dialog; getDialog() may return null, and
        // the instanceof check fails then.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            // Sets the controller's view to this one, with no layout id and no spacing.
            ((AlertDialog) dialog).setView(view);
        }
    }
}
