/*
 * Builder collects an adapter and a listener, build copies them into a new fragment, and show adds
 * that fragment; onCreateDialog then turns the adapter's rows into an AlertDialog list whose taps
 * go to the listener.
 */
package us.zoom.proguard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.adapter.ZMMenuAdapter;

/**
 * A menu shown as a dialog: the adapter's rows; a tap closes it and tells the listener the
 * row's position.
 */
public class ContextMenuDialog extends DialogFragment {
    private ZMMenuAdapter<?> adapter;
    private OnMenuClickListener listener;

    public interface OnMenuClickListener {
        /** The row at position was tapped. */
        void onContextMenuClick(View view, int position);

        /**
         * Default does nothing, and this dialog calls only onContextMenuClick, so a listener that
         * implements only this method or onMenuItemClick gets no calls from it.
         */
        default void onMenuItemSelected(int itemId) {
        }

        default void onMenuItemClick(View view, int position, CharSequence itemLabel, Object data) {
        }
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private ZMMenuAdapter<?> adapter;
        private OnMenuClickListener listener;

        public Builder(FragmentActivity activity) {
        }

        public Builder setMenuAdapter(ZMMenuAdapter<?> adapter, OnMenuClickListener listener) {
            this.adapter = adapter;
            this.listener = listener;
            return this;
        }

        /** 0 a bottom sheet, 2 a pop-up beside the item on large screens; both show as a dialog here. */
        public Builder setDisplayMode(int mode) {
            // The mode is ignored and the builder is returned unchanged, so calls can still be
            // chained.
            return this;
        }

        public ContextMenuDialog build() {
            ContextMenuDialog dialog = new ContextMenuDialog();
            dialog.adapter = adapter;
            dialog.listener = listener;
            return dialog;
        }
    }

    public void show(FragmentManager fragmentManager) {
        // The class name is the fragment tag, so every menu shown this way has the same tag.
        show(fragmentManager, ContextMenuDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setAdapter(adapter, (d, which) -> {
                    // A null listener is allowed; a tap then only closes the dialog, since an
                    // AlertDialog list closes itself on a row tap.
                    if (listener != null) {
                        // The view is always null, because the AlertDialog list click gives only
                        // the row's position.
                        listener.onContextMenuClick(null, which);
                    }
                })
                .create();
        // A tap outside the list cancels the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
