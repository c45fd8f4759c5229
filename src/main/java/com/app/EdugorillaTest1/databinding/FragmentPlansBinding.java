/*
 * Builds the fragment_plans layout into an object with typed references to eight child views and
 * its LinearLayout root. inflate produces the view tree, and bind resolves each id in a fixed
 * order. Only when all eight are found does bind call the private constructor. A missing id ends
 * bind with an exception naming that id, so callers never see a binding with a null field.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceedToPayment;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout proceedToPay;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView totalAmountToPay;

  @NonNull
  public final Button viewExam;

  private FragmentPlansBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceedToPayment, @NonNull TextView msg,
      @NonNull RelativeLayout proceedToPay, @NonNull TextView readMore,
      @NonNull RecyclerView recyclerview, @NonNull TextView testName,
      @NonNull TextView totalAmountToPay, @NonNull Button viewExam) {
    this.rootView = rootView;
    this.btnProceedToPayment = btnProceedToPayment;
    this.msg = msg;
    this.proceedToPay = proceedToPay;
    this.readMore = readMore;
    this.recyclerview = recyclerview;
    this.testName = testName;
    this.totalAmountToPay = totalAmountToPay;
    this.viewExam = viewExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root, which bind needs. A given
    // parent still shapes the layout params, and addView attaches afterwards, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The eight ids are tried in order from btn_proceed_to_payment to view_exam. The first null
    // jumps past the return with id still holding that view's id.
    missingId: {
      id = R.id.btn_proceed_to_payment;
      Button btnProceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToPayment == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay;
      RelativeLayout proceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      // Another layout in this package also uses R.id.recyclerview. Because the search starts from
      // this rootView, it returns this layout's own view of that id.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.total_amount_to_pay;
      TextView totalAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountToPay == null) {
        break missingId;
      }

      id = R.id.view_exam;
      Button viewExam = ViewBindings.findChildViewById(rootView, id);
      if (viewExam == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's root is some other type,
      // ClassCastException is thrown here even though every child lookup passed.
      return new FragmentPlansBinding((LinearLayout) rootView, btnProceedToPayment, msg,
          proceedToPay, readMore, recyclerview, testName, totalAmountToPay, viewExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
