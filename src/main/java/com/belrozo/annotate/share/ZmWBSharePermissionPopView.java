/*
 * A toolbar popup offering three permission buttons. init makes this popup the click handler of
 * each button it finds, and onClick turns the tapped button into a number for the listener set
 * through setOnClickListener, then dismisses. With no listener set, a tap only dismisses.
 */
package com.belrozo.annotate.share;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

public class ZmWBSharePermissionPopView extends BaseToolbarPopup
        implements View.OnClickListener {

    @Nullable
    private OnClickListener onClickListener;

    public ZmWBSharePermissionPopView(Context context) {
        super(context, false);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_share_dropdown_permission_view;
    }

    public void init() {
        View contentView = getContentView();
        // Called from the constructor. A missing content view or a button absent from the layout
        // is skipped, and that button gets no handler.
        if (contentView == null){
            return;
        }

        Context context = contentView.getContext();
        if (context == null){
            return;
        }

        int[] ids = new int[]{
                R.id.btn_editor,
                R.id.btn_commenter,
                R.id.btn_viewer,
        };

        for (int id : ids){
            View view = contentView.findViewById(id);
            if (view != null){
                view.setOnClickListener(this);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == null){
            return;
        }
        if (onClickListener == null){
            dismiss();
            return;
        }

        int id = v.getId();
        // Editor maps to 2, commenter to 3 and viewer to 4. Any other id sends nothing but still
        // dismisses the popup.
        if (id == R.id.btn_editor){
            onClickListener.onClick(2);
        } else if (id == R.id.btn_commenter){
            onClickListener.onClick(3);
        } else if (id == R.id.btn_viewer){
            onClickListener.onClick(4);
        }
        dismiss();
    }

    public void setOnClickListener(@Nullable OnClickListener listener){
        onClickListener = listener;
    }

    public interface OnClickListener{
        void onClick(int permission);
    }
}
