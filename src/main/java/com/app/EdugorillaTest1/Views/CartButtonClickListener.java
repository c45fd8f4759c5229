/*
 * Captures a CartActivity, an Activity and nine input fields at construction, and on each click
 * passes all of them, plus the clicked view, to CartActivity.onCartButtonClick. The listener keeps
 * the EditText views themselves rather than their text.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public final class CartButtonClickListener implements View.OnClickListener {
   public final CartActivity cartActivity;
   public final Activity activity;
   public final EditText nameInput;
   public final EditText phoneInput;
   public final EditText emailInput;
   public final EditText addressInput;
   public final EditText cityInput;
   public final EditText stateInput;
   public final EditText zipInput;
   public final EditText couponInput;
   public final EditText noteInput;

   /**
    * The parameter order puts nameInput before activity, unlike the field order. The click call
    * uses that same order, so swapping arguments in either place would hand values to the wrong
    * parameters.
    */
   public CartButtonClickListener(CartActivity cartActivity, EditText nameInput, Activity activity, EditText phoneInput, EditText emailInput, EditText addressInput, EditText cityInput, EditText stateInput, EditText zipInput, EditText couponInput, EditText noteInput) {
      this.cartActivity = cartActivity;
      this.nameInput = nameInput;
      this.activity = activity;
      this.phoneInput = phoneInput;
      this.emailInput = emailInput;
      this.addressInput = addressInput;
      this.cityInput = cityInput;
      this.stateInput = stateInput;
      this.zipInput = zipInput;
      this.couponInput = couponInput;
      this.noteInput = noteInput;
   }

   @Override
   public final void onClick(View view) {
      // Nothing is checked or read here. All validation is left to the handler.
      CartActivity.onCartButtonClick(this.cartActivity, this.nameInput, this.activity, this.phoneInput, this.emailInput, this.addressInput, this.cityInput, this.stateInput, this.zipInput, this.couponInput, this.noteInput, view);
   }
}
