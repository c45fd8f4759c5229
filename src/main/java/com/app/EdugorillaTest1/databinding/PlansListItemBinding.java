/*
 * Binds the views of R.layout.plans_list_item, a RelativeLayout holding seven text views and two
 * LinearLayouts, so callers can fill them without findViewById. Inflation and binding are split:
 * inflate only creates the tree and delegates to bind, which can also wrap a view that already
 * exists. bind checks each child id in declaration order and constructs the binding only if all
 * nine are found. A single absent view aborts with a NullPointerException whose message carries
 * that view's full resource name.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.EdugorillaTest1.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlansListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout endLay;

  @NonNull
  public final LinearLayout midlay;

  @NonNull
  public final TextView monthlyCost;

  @NonNull
  public final TextView numOfDays;

  @NonNull
  public final TextView priceNormal;

  @NonNull
  public final TextView priceStrike;

  @NonNull
  public final TextView priceStrikePerMonthText;

  /**
   * Refers to the root RelativeLayout itself, the same object getRoot() returns, not to a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout shape;

  @NonNull
  public final TextView tvPopular;

  private PlansListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView discountText,
      @NonNull LinearLayout endLay, @NonNull LinearLayout midlay, @NonNull TextView monthlyCost,
      @NonNull TextView numOfDays, @NonNull TextView priceNormal, @NonNull TextView priceStrike,
      @NonNull TextView priceStrikePerMonthText, @NonNull RelativeLayout shape,
      @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.endLay = endLay;
    this.midlay = midlay;
    this.monthlyCost = monthlyCost;
    this.numOfDays = numOfDays;
    this.priceNormal = priceNormal;
    this.priceStrike = priceStrike;
    this.priceStrikePerMonthText = priceStrikePerMonthText;
    this.shape = shape;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it shapes the root's LayoutParams without attaching.
    // addView below is the only place the view joins the parent, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.plans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlansListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.discount_text;
      // The cast assumes the XML declares a TextView, or a subclass of it, under this id. Any
      // other view type throws ClassCastException rather than the missing-view
      // NullPointerException.
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.endLay;
      LinearLayout endLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (endLay == null) {
        break missingId;
      }

      id = R.id.midlay;
      LinearLayout midlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (midlay == null) {
        break missingId;
      }

      id = R.id.monthly_cost;
      TextView monthlyCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyCost == null) {
        break missingId;
      }

      id = R.id.num_of_days;
      TextView numOfDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numOfDays == null) {
        break missingId;
      }

      id = R.id.price_normal;
      TextView priceNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceNormal == null) {
        break missingId;
      }

      id = R.id.price_strike;
      TextView priceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceStrike == null) {
        break missingId;
      }

      id = R.id.price_strike_per_month_text;
      TextView priceStrikePerMonthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceStrikePerMonthText == null) {
        break missingId;
      }

      // Assigned by cast because the id lookup skips the root. A root of any other type than
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout shape = (RelativeLayout) rootView;

      id = R.id.tv_popular;
      TextView tvPopular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      return new PlansListItemBinding((RelativeLayout) rootView, discountText, endLay, midlay,
          monthlyCost, numOfDays, priceNormal, priceStrike, priceStrikePerMonthText, shape,
          tvPopular);
    }
    // Example: a layout without tv_popular passes the first eight checks, breaks on the last, and
    // the message names the tv_popular resource. The partly found views are discarded and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
