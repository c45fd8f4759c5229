/*
 * Binds the custom_language_layout tree, a LinearLayout root holding the single TextView
 * language_symbol; inflate builds the tree and bind finds that view or throws.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageSymbol;

  private CustomLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageSymbol) {
    this.rootView = rootView;
    this.languageSymbol = languageSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; addView below does it only when attachToParent
    // is true, and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.custom_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLanguageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_symbol;
      TextView languageSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageSymbol == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomLanguageLayoutBinding((LinearLayout) rootView, languageSymbol);
    }
    // With only one lookup, the id reported here can only be language_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
