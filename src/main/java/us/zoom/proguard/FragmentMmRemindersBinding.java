/*
 * Inflates the reminders layout and looks up its views once, holding them in final fields so a
 * screen can use them without repeated findViewById calls. inflate builds the binding, and getRoot
 * returns the ConstraintLayout at the layout's root.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import us.zoom.videomeetings.R;

/** The views of the reminders screen (layout fragment_mm_reminders). */
public final class FragmentMmRemindersBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final RecyclerView remindersListView;
    public final ImageButton btnBack;
    public final Button btnClose;
    public final View panelTitleBar;
    public final TabLayout tabLayout;
    public final TextView txtEmptyTitle;
    public final TextView txtEmptySubTitle;
    public final View loadingView;
    public final View panelEmpty;

    /**
     * Each field is the result of findViewById on the root, so a view whose id is absent from the
     * layout is left null.
     */
    private FragmentMmRemindersBinding(ConstraintLayout root) {
        this.root = root;
        this.remindersListView = root.findViewById(R.id.remindersListView);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.panelTitleBar = root.findViewById(R.id.panelTitleBar);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.txtEmptyTitle = root.findViewById(R.id.txtEmptyTitle);
        this.txtEmptySubTitle = root.findViewById(R.id.txtEmptySubTitle);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.panelEmpty = root.findViewById(R.id.panelEmpty);
    }

    public static FragmentMmRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still takes layout params from parent; the view is attached
        // by hand next only when asked.
        View view = inflater.inflate(R.layout.fragment_mm_reminders, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs the layout's root element to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new FragmentMmRemindersBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
