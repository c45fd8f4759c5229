/*
 * View binding for the zm_btn_got_it layout: it inflates or wraps a LinearLayout root and exposes
 * the btnGot button, failing at bind time when the button is absent.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class GotItBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final Button gotItButton;

    private GotItBinding(LinearLayout rootView, Button gotItButton) {
        this.rootView = rootView;
        this.gotItButton = gotItButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the got-it button layout without a parent.
     */
    public static GotItBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the got-it button layout, optionally attaching it to the parent.
     */
    public static GotItBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false and adds the view afterward; passing attach true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_btn_got_it, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GotItBinding bind(@NonNull View rootView) {
        // Looks up btnGot under the root; a missing button throws with the resource name, and a
        // root that is not a LinearLayout fails the cast below with ClassCastException.
        Button gotItButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGot);
        if (gotItButton == null) {
            String id = rootView.getResources().getResourceName(R.id.btnGot);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        return new GotItBinding((LinearLayout) rootView, gotItButton);
    }

}
