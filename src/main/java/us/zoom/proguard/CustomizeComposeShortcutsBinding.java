/*
 * Inflates the shortcuts screen without attaching it and adds it to the parent only when asked. It
 * then looks up the list, the back button and the more-options view by id once, so callers use the
 * fields.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

/** The views of the compose-box shortcuts screen (layout zm_customize_compose_shortcuts). */
public final class CustomizeComposeShortcutsBinding implements ViewBinding {
    private final LinearLayout root;
    public final RecyclerView shortcutsRV;
    public final ImageButton btnBack;
    public final View moreOptionsBtn;

    /**
     * findViewById returns null for an id the layout lacks, and that field then stays null.
     */
    private CustomizeComposeShortcutsBinding(LinearLayout root) {
        this.root = root;
        this.shortcutsRV = root.findViewById(R.id.shortcutsRV);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.moreOptionsBtn = root.findViewById(R.id.moreOptionsBtn);
    }

    public static CustomizeComposeShortcutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which the cast to
        // LinearLayout needs; attaching here would return the parent instead.
        View view = inflater.inflate(R.layout.zm_customize_compose_shortcuts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new CustomizeComposeShortcutsBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
