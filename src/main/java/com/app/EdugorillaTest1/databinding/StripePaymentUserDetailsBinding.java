/*
 * Wraps a user-details form whose root is a CardView, exposing name, address, city, state and
 * postal-code inputs with their labels, a CountryCodePicker, a continue Button and one further
 * TextView as final fields. Both inflate overloads hand the inflated root to bind. bind looks up
 * every child by ID and only then calls the private constructor, so a built instance never holds a
 * missing view. Callers read the fields once inflate or bind returns; the binding never reassigns
 * them.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.R;
import com.hbb20.CountryCodePicker;

public final class StripePaymentUserDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind obtains it by casting the view it was handed, so
   * that view must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText addressField;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final Button btnContinueStripePayment;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final TextView cityLabel;

  /**
   * Typed as the CountryCodePicker library view; if the view under this ID is some other type, the
   * assignment in bind throws ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText postalCodeField;

  @NonNull
  public final TextView postalCodeLabel;

  @NonNull
  public final EditText stateField;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView textView29;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored as given, without further checks.
   */
  private StripePaymentUserDetailsBinding(@NonNull CardView rootView, @NonNull EditText addressField,
      @NonNull TextView addressLabel, @NonNull Button btnContinueStripePayment,
      @NonNull EditText cityField, @NonNull TextView cityLabel,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextView countryLabel,
      @NonNull EditText nameField, @NonNull TextView nameLabel, @NonNull EditText postalCodeField,
      @NonNull TextView postalCodeLabel, @NonNull EditText stateField,
      @NonNull TextView stateLabel, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.addressLabel = addressLabel;
    this.btnContinueStripePayment = btnContinueStripePayment;
    this.cityField = cityField;
    this.cityLabel = cityLabel;
    this.countryCodePicker = countryCodePicker;
    this.countryLabel = countryLabel;
    this.nameField = nameField;
    this.nameLabel = nameLabel;
    this.postalCodeField = postalCodeField;
    this.postalCodeLabel = postalCodeLabel;
    this.stateField = stateField;
    this.stateLabel = stateLabel;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static StripePaymentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StripePaymentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is then done by hand, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.stripe_payment_user_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout; it throws NullPointerException naming the
   * first absent ID rather than returning a partial binding.
   */
  @NonNull
  public static StripePaymentUserDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed check breaks out of this labelled block to the error path; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.address_field;
      // findChildViewById searches beneath rootView, not rootView itself, and the result is cast
      // to the declared type on assignment.
      EditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.btn_continue_stripe_payment;
      Button btnContinueStripePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueStripePayment == null) {
        break missingId;
      }

      id = R.id.city_field;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.postal_code_field;
      EditText postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.postal_code_label;
      TextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = R.id.state_field;
      EditText stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups succeeded; the CardView cast throws
      // ClassCastException if the root is some other view type.
      return new StripePaymentUserDetailsBinding((CardView) rootView, addressField, addressLabel,
          btnContinueStripePayment, cityField, cityLabel, countryCodePicker, countryLabel,
          nameField, nameLabel, postalCodeField, postalCodeLabel, stateField, stateLabel,
          textView29);
    }
    // id still holds the lookup that failed: if city_field is absent, the three earlier finds
    // succeed, id was last set to R.id.city_field, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
