package us.zoom.proguard;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the shortcuts list was pressed: action 1 its drag handle, 3 its switch. */
public interface OnShortcutOptActionListener {
    void onAction(RecyclerView.ViewHolder holder, ComposeShortcut option, int action, int position);
}
