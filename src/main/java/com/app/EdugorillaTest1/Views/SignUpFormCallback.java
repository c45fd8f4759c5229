/*
 * Turns the sign-up setup sent by the server into input views built at run time inside the
 * activity's extra-fields layout, as a Retrofit callback. onResponse reads
 * result.data.signup_form_fields as a list of rows. Each row is a JSON array whose third entry
 * picks the kind of field: dropdown, text (with its own layouts for the password and phone keys),
 * default_dropdown for the state, city, country and district containers, or date. Views are
 * created with the activity as context, and their listeners write the current input into the
 * activity's edit_text_map under the row's key, so that map holds the form values as the user
 * types. Flags such as is_state_present, the mandatory flags and country_code_picker are shared
 * with SignUpActivity, and onFailure instead hides the form controls and shows a network message.
 */
package com.app.EdugorillaTest1.Views;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.app.EdugorillaTest1.Adapter.KeyboardClickListener;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.R;
import com.hbb20.CountryCodePicker;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import androidx.core.view.ViewCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one SignUpActivity and implements Callback<String>, so the response body arrives as a
 * String and is parsed here with org.json.
 */
class SignUpFormCallback implements Callback<String> {
    /**
     * The activity that supplies context, resources and views and receives the values and flags
     * this callback produces; set once by the constructor.
     */
    private final SignUpActivity signUpActivity;


    /**
     * Click handler for the password field's eye toggle: a checked toggle shows plain text with
     * the cross_eye icon, an unchecked one masks the text with the normal_eye icon. The selection
     * is read first and set again afterwards, so the caret or highlighted range stays where it was
     * after the transformation changes; the view argument is not used.
     */
    void togglePasswordVisibility(final EditText editText, final ToggleButton toggleButton, View view) {
        int cursorStart = editText.getSelectionStart();
        int cursorEnd = editText.getSelectionEnd();
        if (toggleButton.isChecked()) {
            editText.setTransformationMethod(null); // Show password
            toggleButton.setBackground(signUpActivity.getDrawable(R.drawable.cross_eye));
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance()); // Hide password
            toggleButton.setBackground(signUpActivity.getDrawable(R.drawable.normal_eye));
        }
        editText.setSelection(cursorStart, cursorEnd);
    }
    /**
     * Country-change listener for the phone row's picker: copies the selected country code of the
     * activity's current country_code_picker into selected_country_code.
     */
    void selectCountryCode() {
        signUpActivity.selected_country_code=  signUpActivity.country_code_picker.getSelectedCountryCode();
    }
    /**
     * Only stores the activity; no views are touched until Retrofit calls one of the callbacks.
     */
    SignUpFormCallback(SignUpActivity signUpActivity) {
        this.signUpActivity=signUpActivity;
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        // A failed call hides the social-login block, the sign-up button, the loader and the
        // extra-fields area, so the user sees only the toast; the throwable's message is logged
        // under the "Error" tag.
        signUpActivity.ll_content_social_login.setVisibility(View.GONE);
        signUpActivity.sign_up.setVisibility(View.GONE);
        Toast.makeText(signUpActivity.context, signUpActivity.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        signUpActivity.signup_loader.setVisibility(View.GONE);
        signUpActivity.linear_layout_signup_extra_fields.setVisibility(View.GONE);
        Timber.tag("Error").e(throwable.getLocalizedMessage());
    }

    // Builds the extra sign-up form fields described by the server response.
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Only when response.isSuccessful() holds and response.body() is non-null is the form built. Otherwise
        // only the click listener at the end is set.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Any exception inside this block is rethrown unchecked by the catch at the end,
                // including a JSONException from a missing key or a wrongly typed row entry.
                try {
                    JSONObject jsonobject_two = null;
                    JSONObject jsonobject_one = null;
                    // The body must be a JSON object shaped like {"result": {"data": {...}}};
                    // getJSONObject throws if result or data is missing or is not an object.
                    // jsonobject_one is then reused to hold the data object.
                    jsonobject_one = new JSONObject(response.body());
                    jsonobject_two = jsonobject_one.getJSONObject("result");
                    jsonobject_one = jsonobject_two.getJSONObject("data");
                    // A missing key and an explicit JSON null both go to the else branch below,
                    // which hides the form and shows the network message instead of building
                    // fields.
                    if(jsonobject_one.has("signup_form_fields") && !jsonobject_one.isNull("signup_form_fields")) {
                        // The value is fetched as text and parsed again, so it must be a JSON
                        // array whose entries are themselves arrays, one per field; the parsed
                        // array is kept on the activity as json_array.
                        String signupFormFields = jsonobject_one.getString("signup_form_fields");
                        signUpActivity.json_array = new JSONArray(signupFormFields);
                        LinearLayout linear_layout_signup_extra_fields = signUpActivity.findViewById(R.id.linear_layout_signup_extra_fields);
                        linear_layout_signup_extra_fields.setOrientation(LinearLayout.VERTICAL);
                        // Row height in pixels from the _35sdp dimension, truncated by the int
                        // cast, e.g. 52.5 becomes 52; the rows and moved containers below all use
                        // this height.
                        float height= signUpActivity.getResources().getDimension(R.dimen._35sdp);
                        int dp = (int) height;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                dp);
                        // Margins are raw pixels (start 48, top 10, end 46, bottom 10); this one
                        // params object is shared by the rows built here, while the moved
                        // containers get their own copies.
                        params.setMargins(48, 10, 46, 10);
                        // Each row is read by position: 0 key, 1 label, 2 field type, 3 mandatory
                        // boolean, 4 option list for dropdowns. A row whose type matches none of
                        // the branches adds nothing.
                        for (int i = 0; i < signUpActivity.json_array.length(); ++i) {
                            JSONArray dropdown_json_array = signUpActivity.json_array.getJSONArray(i);
                            if (dropdown_json_array.get(2).toString().equals("dropdown")) {
                                // drop_down_key, dropdown_name and is_text_mandatory_field are
                                // activity fields that each dropdown row overwrites, so after the
                                // loop they hold the last row's values.
                                signUpActivity.drop_down_key = dropdown_json_array.get(0).toString();
                                signUpActivity.dropdown_name = dropdown_json_array.get(1).toString();
                                signUpActivity.is_text_mandatory_field = dropdown_json_array.getBoolean(3);
                                JSONArray languages_array = dropdown_json_array.getJSONArray(4);
                                List<String> categories = new ArrayList<String>();
                                String defaultDropdownField = signUpActivity.is_text_mandatory_field ? signUpActivity.dropdown_name + "*" : signUpActivity.dropdown_name;
                                // Final local copy of the mandatory flag, because the adapter's
                                // inner class captures it and the shared activity field changes as
                                // later rows are read.
                                final boolean is_dropdown_mandatory = signUpActivity.is_text_mandatory_field;
                                // Position 0 is the placeholder: the label, with "*" when
                                // mandatory, e.g. label "Language" becomes "Language*". The
                                // options follow from position 1.
                                categories.add(defaultDropdownField);
                                for (int j = 0; j < languages_array.length(); ++j) {
                                    String language= languages_array.getString(j);
                                    // The sentinel option string is shown as "Others"; the
                                    // selection listener matches that text to reveal the free-text
                                    // field.
                                    if(language.equals("option_other_as_text_field")){
                                        language="Others";
                                    }
                                    categories.add(language);
                                }
                                Spinner spinner = new Spinner(signUpActivity);
                                // Padding is in raw pixels and set as relative padding, so start
                                // and end follow the layout direction.
                                ViewCompat.setPaddingRelative(spinner , 10, 10, 30, 10);
                                spinner.setBackgroundResource(R.drawable.spinner_background);
                                ArrayAdapter<String> dropdown_adapter = new ArrayAdapter<String>(signUpActivity, android.R.layout.simple_spinner_item, categories) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        if (position == 0) {
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }
                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        TextView dropdownItem = (TextView) view;
                                        if (position == 0) {
                                            if (is_dropdown_mandatory) {
                                                String t = defaultDropdownField;
                                                dropdownItem.setText(t);
                                            }
                                            dropdownItem.setTextColor(Color.GRAY);
                                        } else {
                                            dropdownItem.setTextColor(Color.BLACK);
                                        }
                                        return view;
                                    }
                                };
                                dropdown_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner.setAdapter(dropdown_adapter);
                                // Free-text input used when "Others" is picked; it starts hidden,
                                // and its hint always carries "*" whatever the mandatory flag
                                // says.
                                EditText inputtext_dropdown = new EditText(signUpActivity);
                                String hint_text = signUpActivity.dropdown_name + "*";
                                inputtext_dropdown.setHint(hint_text);
                                String signup_form_inputtext_str = inputtext_dropdown.getText().toString();
                                // Registers the row key in edit_text_map with the field's current
                                // text, which is empty for a new EditText, so the key is present
                                // before any input.
                                signUpActivity.edit_text_map.put(dropdown_json_array.get(0).toString(), signup_form_inputtext_str);
                                inputtext_dropdown.setInputType(InputType.TYPE_CLASS_TEXT);
                                ViewCompat.setPaddingRelative(inputtext_dropdown , 20, 0, 0, 0);
                                inputtext_dropdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, signUpActivity.text_size);
                                inputtext_dropdown.setBackgroundResource(R.drawable.edit_transparent);
                                inputtext_dropdown.setVisibility(View.GONE);
                                inputtext_dropdown.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    }
                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                    }
                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        String current_dropdown_text = inputtext_dropdown.getText().toString();
                                        try {
                                            String current_dropdown_key = dropdown_json_array.get(0).toString();
                                            signUpActivity.edit_text_map.put(current_dropdown_key,current_dropdown_text);
                                        } catch (JSONException exception) {
                                            // A JSONException here could only come from reading
                                            // the row key again; it is wrapped as unchecked
                                            // because the listener method cannot throw checked
                                            // exceptions.
                                            throw new RuntimeException(exception);
                                        }
                                    }
                                });
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        String text = adapterView.getItemAtPosition(i).toString();
                                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.GRAY);
                                        if (text.equals("Others")) {
                                            inputtext_dropdown.setVisibility(View.VISIBLE);
                                        } else {
                                            inputtext_dropdown.setVisibility(View.GONE);
                                            try {
                                                signUpActivity.edit_text_map.put(dropdown_json_array.getString(0), text);
                                            } catch (JSONException exception) {
                                                throw new RuntimeException(exception);
                                            }
                                        }
                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                                // Writes the row key again with the still-empty text field value,
                                // the same entry as the earlier put.
                                String drop_down_inputtext_str = inputtext_dropdown.getText().toString();
                                signUpActivity.edit_text_map.put(dropdown_json_array.getString(0), drop_down_inputtext_str);
                                // The spinner and its hidden free-text field are added one after
                                // the other, both with the shared row params.
                                linear_layout_signup_extra_fields.addView(spinner, params);
                                linear_layout_signup_extra_fields.addView(inputtext_dropdown, params);
                            } else if (dropdown_json_array.get(2).toString().equals("text")) {
                                signUpActivity.text_name = dropdown_json_array.get(1).toString();
                                signUpActivity.text_key = dropdown_json_array.get(0).toString();
                                signUpActivity.is_text_mandatory_field = dropdown_json_array.getBoolean(3);

                                // String.matches tests the whole key against the pattern, so only
                                // keys exactly "password" or "phone" take the else branch; a key
                                // such as "phone_number" gets a plain field.
                                if (!signUpActivity.text_key.matches("password") && !signUpActivity.text_key.matches("phone")) {
                                    EditText inputtext_autosuggest = new EditText(signUpActivity);
                                    // The hint is the label, with "*" appended when the row is
                                    // mandatory.
                                    String text_str = signUpActivity.is_text_mandatory_field ? signUpActivity.text_name + "*" : signUpActivity.text_name;
                                    inputtext_autosuggest.setHint(text_str);
                                    ViewCompat.setPaddingRelative(inputtext_autosuggest , 20, 0, 0, 0);
                                    inputtext_autosuggest.setTextSize(TypedValue.COMPLEX_UNIT_PX, signUpActivity.text_size);
                                    inputtext_autosuggest.setBackgroundResource(R.drawable.edit_transparent);

                                    linear_layout_signup_extra_fields.addView(inputtext_autosuggest, params);

                                    if (signUpActivity.text_key.matches("phone")) {
                                        inputtext_autosuggest.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    } else {
                                        inputtext_autosuggest.setInputType(InputType.TYPE_CLASS_TEXT);
                                    }
                                    inputtext_autosuggest.addTextChangedListener(new TextWatcher() {

                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                            // A change stores the field's full text under the row
                                            // key.
                                            String current_text_str = inputtext_autosuggest.getText().toString();
                                            try {
                                                String current_text_key = dropdown_json_array.get(0).toString();
                                                signUpActivity.edit_text_map.put(current_text_key, current_text_str);
                                            } catch (JSONException exception) {
                                                throw new RuntimeException(exception);
                                            }
                                        }
                                    });
                                    // Registers the row key with the new field's empty text, so
                                    // the key exists even if nothing is typed.
                                    String autosuggest_inputtext_str = inputtext_autosuggest.getText().toString();
                                    signUpActivity.edit_text_map.put(dropdown_json_array.getString(0), autosuggest_inputtext_str);
                                } else {
                                    // Builds two rows, password and then confirmation, each a
                                    // RelativeLayout holding a single-line EditText and an eye
                                    // toggle pinned to the end edge.
                                    if (signUpActivity.text_key.matches("password")) {
                                        ToggleButton password_hide_show = new ToggleButton(signUpActivity);
                                        ToggleButton confirm_password_hide_show = new ToggleButton(signUpActivity);
                                        // Toggle size converts dp to pixels: 23 by 22 dp times the
                                        // density, e.g. density 2.0 gives 46 by 44 pixels.
                                        float scale_callback = signUpActivity.getResources().getDisplayMetrics().density;
                                        int width = (int) (23 * scale_callback);
                                        int height_callback = (int) (22 * scale_callback);

                                        // Each toggle gets its own params object with the same
                                        // rules: end edge, centred vertically, 30 px end margin.
                                        RelativeLayout.LayoutParams scaled_layoutparams_one = new RelativeLayout.LayoutParams(width, height_callback);
                                        scaled_layoutparams_one.addRule(RelativeLayout.ALIGN_PARENT_END);
                                        scaled_layoutparams_one.addRule(RelativeLayout.CENTER_VERTICAL);
                                        scaled_layoutparams_one.setMargins(0, 0, 30, 0);

                                        RelativeLayout.LayoutParams scaled_layoutparams_two = new RelativeLayout.LayoutParams(width, height_callback);
                                        scaled_layoutparams_two.addRule(RelativeLayout.ALIGN_PARENT_END);
                                        scaled_layoutparams_two.addRule(RelativeLayout.CENTER_VERTICAL);
                                        scaled_layoutparams_two.setMargins(0, 0, 30, 0);

                                         EditText inputtext_autosuggest = new EditText(signUpActivity);
                                        String initial_label = signUpActivity.is_text_mandatory_field ? signUpActivity.text_name + "*" : signUpActivity.text_name;
                                        inputtext_autosuggest.setHint(initial_label);
                                        inputtext_autosuggest.setSingleLine(true);
                                        ViewCompat.setPaddingRelative(inputtext_autosuggest , 25, 0, 0, 0);
                                        inputtext_autosuggest.setTextSize(TypedValue.COMPLEX_UNIT_PX, signUpActivity.text_size);

                                        inputtext_autosuggest.setBackgroundResource(R.drawable.edit_transparent);
                                        RelativeLayout r1 = new RelativeLayout(signUpActivity);
                                        // The EditText fills the row width at the common row
                                        // height; the toggle is added after it, so it draws on top
                                        // at the end edge.
                                        r1.addView(inputtext_autosuggest, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp));

                                        // The toggle starts checked, then performClick flips it to
                                        // unchecked and runs the listener, which masks the text
                                        // and sets normal_eye. The password therefore begins
                                        // hidden through the same path a user's tap takes.
                                        password_hide_show.setChecked(true);
                                        password_hide_show.setBackgroundDrawable(signUpActivity.getDrawable(R.drawable.normal_eye));
                                        password_hide_show.setLayoutParams(scaled_layoutparams_two);
                                        // Empty on and off labels, so only the background icon
                                        // shows.
                                        password_hide_show.setTextOn("");
                                        password_hide_show.setTextOff("");
                                        password_hide_show.setOnClickListener(view -> togglePasswordVisibility(inputtext_autosuggest, password_hide_show, view));
                                        password_hide_show.performClick();
                                        r1.addView(password_hide_show);
                                        linear_layout_signup_extra_fields.addView(r1, params);

                                        inputtext_autosuggest.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }@Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }@Override
                                            public void afterTextChanged(Editable editable) {
                                                // The key comes from row position 0, which in this
                                                // branch is "password", the same key the initial put
                                                // below writes.
                                                String current_text_str = inputtext_autosuggest.getText().toString();
                                                try {
                                                    String current_text_key = dropdown_json_array.get(0).toString();
                                                    signUpActivity.edit_text_map.put(current_text_key, current_text_str);
                                                } catch (JSONException exception) {
                                                    throw new RuntimeException(exception);
                                                }
                                            }
                                        });
                                        String autosuggest_inputtext_str = inputtext_autosuggest.getText().toString();
                                        // The literal "password" equals text_key here, since this
                                        // branch is reached only when the key matches "password".
                                        signUpActivity.edit_text_map.put("password", autosuggest_inputtext_str);

                                         EditText confirm_autosuggest = new EditText(signUpActivity);
                                        // The confirmation hint is "Confirm " plus the label, e.g.
                                        // "Confirm Password*" when the row is mandatory.
                                        String confirm_text = signUpActivity.is_text_mandatory_field ? "Confirm " + signUpActivity.text_name + "*" : "Confirm " + signUpActivity.text_name;
                                        confirm_autosuggest.setHint(confirm_text);
                                        ViewCompat.setPaddingRelative(confirm_autosuggest , 25, 0, 0, 0);
                                        confirm_autosuggest.setTextSize(TypedValue.COMPLEX_UNIT_PX, signUpActivity.text_size);
                                        confirm_autosuggest.setSingleLine(true);
                                        confirm_autosuggest.setBackgroundResource(R.drawable.edit_transparent);
                                        RelativeLayout r2 = new RelativeLayout(signUpActivity);
                                        r2.addView(confirm_autosuggest, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp));

                                        confirm_password_hide_show.setChecked(true);
                                        confirm_password_hide_show.setBackgroundDrawable(signUpActivity.getDrawable(R.drawable.normal_eye));
                                        confirm_password_hide_show.setLayoutParams(scaled_layoutparams_one);
                                        confirm_password_hide_show.setTextOn("");
                                        confirm_password_hide_show.setTextOff("");

                                        // Same show and hide logic as togglePasswordVisibility,
                                        // inlined for the confirmation field and its toggle.
                                        confirm_password_hide_show.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                int input_cursor_position = confirm_autosuggest.getSelectionStart();
                                                int cursor_end = confirm_autosuggest.getSelectionEnd();
                                                if (confirm_password_hide_show.isChecked()) {
                                                    confirm_autosuggest.setTransformationMethod(null);
                                                    confirm_password_hide_show.setBackground(signUpActivity.getDrawable(R.drawable.cross_eye));
                                                } else {
                                                    confirm_autosuggest.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                    confirm_password_hide_show.setBackground(signUpActivity.getDrawable(R.drawable.normal_eye));
                                                }
                                                confirm_autosuggest.setSelection(input_cursor_position, cursor_end);
                                            }
                                        });
                                        ViewGroup parent = (ViewGroup) linear_layout_signup_extra_fields.getParent();
                                        if (parent != null)
                                            parent.removeView(inputtext_autosuggest);

                                        // Same start-up trace as the first toggle: checked, then
                                        // clicked to unchecked, so the confirmation starts masked.
                                        confirm_password_hide_show.performClick();
                                        r2.addView(confirm_password_hide_show);
                                        linear_layout_signup_extra_fields.addView(r2, params);

                                        confirm_autosuggest.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                String current_text_str = confirm_autosuggest.getText().toString();
                                                // The confirmation text goes under the fixed key
                                                // "confirm_password", not under a key taken from the
                                                // row.
                                                String current_text_key = "confirm_password";
                                                signUpActivity.edit_text_map.put(current_text_key, current_text_str);
                                            }
                                        });
                                        String confirm_text_str = confirm_autosuggest.getText().toString();
                                        // Registers "confirm_password" with an empty string, so
                                        // the key exists before any typing.
                                        signUpActivity.edit_text_map.put("confirm_password", confirm_text_str);
                                    } else if (signUpActivity.text_key.matches("phone")) {
                                        signUpActivity.text_name = dropdown_json_array.get(1).toString();
                                        signUpActivity.text_key = dropdown_json_array.get(0).toString();
                                        // The phone key is registered with an empty value before
                                        // the field exists; the watcher below replaces it as
                                        // digits are typed.
                                        signUpActivity.edit_text_map.put(signUpActivity.text_key, "");

                                        // Horizontal row: the country code picker on the start
                                        // side, with the number field filling the rest.
                                        LinearLayout phone_number_linear_layout=new LinearLayout(signUpActivity);
                                        LinearLayout.LayoutParams linear_layout_params = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,dp);
                                        phone_number_linear_layout.setLayoutParams(linear_layout_params);
                                        phone_number_linear_layout.setOrientation(LinearLayout.HORIZONTAL);

                                        // A new picker is stored on the activity, replacing any
                                        // earlier one, so selectCountryCode and the activity read
                                        // this row's picker.
                                        signUpActivity.country_code_picker= new CountryCodePicker(signUpActivity);
                                        signUpActivity.country_code_picker.setTextSize(28);
                                        signUpActivity.country_code_picker.setGravity(Gravity.CENTER);
                                        ViewCompat.setPaddingRelative(signUpActivity.country_code_picker , 20, 0, 0, 0);

                                        // Picker width is 220 pixels at the common row height.
                                        LinearLayout.LayoutParams dd_spinner_params = new LinearLayout.LayoutParams(220,dp);
                                        // The picker is hidden by default, and shown and made
                                        // clickable only when the activity's
                                        // is_international_enable flag is set.
                                        signUpActivity.country_code_picker.setOnCountryChangeListener(() -> selectCountryCode());
                                        signUpActivity.country_code_picker.setVisibility(View.GONE);

                                        if(signUpActivity.is_international_enable){
                                            signUpActivity.country_code_picker.setVisibility(View.VISIBLE);
                                            signUpActivity.country_code_picker.setCcpClickable(true);
                                        }else{
                                            signUpActivity.country_code_picker.setVisibility(View.GONE);
                                        }

                                        phone_number_linear_layout.addView(signUpActivity.country_code_picker,dd_spinner_params);
                                        signUpActivity.country_code_picker.setBackgroundResource(R.drawable.edit_transparent);

                                        // The number field takes numeric input only, and its hint
                                        // is always the label plus "*", whatever the mandatory
                                        // flag says.
                                        EditText inputtext_autosuggest = new EditText(signUpActivity);
                                        inputtext_autosuggest.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        ViewCompat.setPaddingRelative(inputtext_autosuggest , 20, 0, 20, 0);
                                        inputtext_autosuggest.setTextSize(TypedValue.COMPLEX_UNIT_PX, signUpActivity.text_size);
                                        inputtext_autosuggest.setBackgroundResource(R.drawable.edit_transparent);

                                        String text_str = signUpActivity.text_name + "*";
                                        inputtext_autosuggest.setHint(text_str);

                                        signUpActivity.country_code_picker.setPadding(0,0,5,0);
                                        phone_number_linear_layout.addView(inputtext_autosuggest,new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,dp));
                                        ViewGroup parent = (ViewGroup) linear_layout_signup_extra_fields.getParent();
                                        if(parent != null)
                                            parent.removeView(inputtext_autosuggest);

                                        inputtext_autosuggest.addTextChangedListener(new TextWatcher() {

                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                // A change stores the typed number under the row
                                                // key, replacing the empty value registered above.
                                                String current_text_str = inputtext_autosuggest.getText().toString();
                                                try {
                                                    String current_text_key = dropdown_json_array.get(0).toString();
                                                    signUpActivity.edit_text_map.put(current_text_key, current_text_str);
                                                } catch (JSONException exception) {
                                                    throw new RuntimeException(exception);
                                                }
                                            }
                                        });
                                        linear_layout_signup_extra_fields.addView(phone_number_linear_layout,params);
                                        // Ties the number field to the picker through the
                                        // library's carrier-number registration.
                                        signUpActivity.country_code_picker.registerCarrierNumberEditText(inputtext_autosuggest);
                                    }
                                }
                            } else if (dropdown_json_array.get(2).toString().equals("default_dropdown")) {
                                // Keys are matched in full. State, city and country each assign
                                // the shared linear_layout_states_city field, so it refers to
                                // whichever of them came last, while district uses
                                // linear_layout_states_district.
                                if (dropdown_json_array.get(0).toString().matches("state")) {
                                    signUpActivity.is_state_mandatory = dropdown_json_array.getBoolean(3);

                                    signUpActivity.linear_layout_states_city = signUpActivity.findViewById(R.id.signup_extra_fields_state);
                                } else if (dropdown_json_array.get(0).toString().matches("city")) {
                                    signUpActivity.is_city_mandatory = dropdown_json_array.getBoolean(3);
                                    signUpActivity.linear_layout_states_city = signUpActivity.findViewById(R.id.signup_extra_fields_cities);
                                } else if (dropdown_json_array.get(0).toString().matches("country")) {
                                    signUpActivity.is_country_mandatory = dropdown_json_array.getBoolean(3);
                                    signUpActivity.linear_layout_states_city = signUpActivity.findViewById(R.id.signup_extra_fields_country);
                                } else if (dropdown_json_array.get(0).toString().matches("district")) {
                                    signUpActivity.is_district_mandatory = dropdown_json_array.getBoolean(3);
                                    signUpActivity.linear_layout_states_district = signUpActivity.findViewById(R.id.signup_extra_fields_district);
                                }
                                // This runs for state, city and country rows once a container has
                                // been found. It detaches and re-appends that row's container,
                                // moving it to the end of the list.
                                if (signUpActivity.linear_layout_states_city != null && dropdown_json_array.get(0).toString().matches("state|city|country")) {
                                    signUpActivity.linear_layout_states_city.setOrientation(LinearLayout.VERTICAL);
                                    signUpActivity.linear_layout_states_city.setVisibility(View.VISIBLE);
                                    ViewCompat.setPaddingRelative(signUpActivity.linear_layout_states_city , 25, 0, 0, 0);
                                    signUpActivity.linear_layout_states_city.setBackgroundResource(R.drawable.edit_transparent);
                                    // The container row uses the same height and margins as the
                                    // built rows, in its own params object.
                                    LinearLayout.LayoutParams params_state = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, dp);
                                    params_state.setMargins(48, 10, 46, 10);

                                    // Detaching first is required because ViewGroup.addView throws
                                    // IllegalStateException for a view that already has a parent.
                                    ViewGroup state_city_parent = (ViewGroup) signUpActivity.linear_layout_states_city.getParent();
                                    if (state_city_parent != null) {
                                        state_city_parent.removeView(signUpActivity.linear_layout_states_city);
                                    }

                                    linear_layout_signup_extra_fields.addView(signUpActivity.linear_layout_states_city, params_state);
                                    // A country row loads countries and a state row loads states
                                    // through the activity. A state row also sets
                                    // is_state_present, which makes the code after the loop keep
                                    // the form hidden behind the loader.
                                    if (dropdown_json_array.get(0).toString().equals("country")) {
                                        signUpActivity.getCountries();
                                    } else if (dropdown_json_array.get(0).toString().equals("state")) {
                                        signUpActivity.getStates();
                                        signUpActivity.is_state_present = true;
                                    }
                                    // The city container keeps its place in order but is hidden,
                                    // and is_city_present records that the form has a city field.
                                    if (dropdown_json_array.get(0).toString().matches("city")) {
                                        signUpActivity.is_city_present = true;
                                        signUpActivity.linear_layout_states_city.setVisibility(View.GONE);
                                    }
                                }
                                // District follows the same detach and append steps with its own
                                // container, and is also placed hidden with is_district_present
                                // set.
                                if (signUpActivity.linear_layout_states_district != null && dropdown_json_array.get(0).toString().matches("district")) {
                                    signUpActivity.linear_layout_states_district.setOrientation(LinearLayout.VERTICAL);
                                    ViewCompat.setPaddingRelative(signUpActivity.linear_layout_states_district , 25, 0, 0, 0);
                                    signUpActivity.linear_layout_states_district.setBackgroundResource(R.drawable.edit_transparent);
                                    LinearLayout.LayoutParams params_district = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, dp);
                                    params_district.setMargins(48, 10, 46, 10);

                                    ViewGroup state_city_parent = (ViewGroup) signUpActivity.linear_layout_states_district.getParent();
                                    if (state_city_parent != null) {
                                        state_city_parent.removeView(signUpActivity.linear_layout_states_district);
                                    }
                                    linear_layout_signup_extra_fields.addView(signUpActivity.linear_layout_states_district, params_district);

                                    if (dropdown_json_array.get(0).toString().matches("district")) {
                                        signUpActivity.is_district_present = true;
                                        signUpActivity.linear_layout_states_district.setVisibility(View.GONE);
                                    }
                                }
                            } else if (dropdown_json_array.get(2).toString().equals("date")) {
                                 // Date rows show a read-only TextView with a calendar icon at the
                                 // end; the date is picked from a dialog that the icon opens.
                                 ImageView calender_date = new ImageView(signUpActivity);
                                TextView inputtext_autosuggest = new TextView(signUpActivity);
                                signUpActivity.text_name = dropdown_json_array.get(1).toString();
                                signUpActivity.text_key = dropdown_json_array.get(0).toString();
                                signUpActivity.is_date_mandatory = dropdown_json_array.getBoolean(3);
                                // The key is registered with an empty value until a date is
                                // chosen.
                                signUpActivity.edit_text_map.put(signUpActivity.text_key, "");
                                // The icon is 50 by 45 raw pixels, unlike the density-scaled eye
                                // toggles.
                                float width_calender_icon = 50;
                                float height_calender_icon = 45;
                                RelativeLayout.LayoutParams calender_scaled_layoutparams = new RelativeLayout.LayoutParams(
                                        (int) width_calender_icon, (int) height_calender_icon);
                                calender_scaled_layoutparams.addRule(RelativeLayout.ALIGN_PARENT_END);
                                calender_scaled_layoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
                                calender_scaled_layoutparams.setMargins(0, 0, 30, 0);
                                String text_str = signUpActivity.is_date_mandatory ? signUpActivity.text_name + "*" : signUpActivity.text_name;
                                inputtext_autosuggest.setHint(text_str);
                                ViewCompat.setPaddingRelative(inputtext_autosuggest , 25, 0, 0, 0);
                                inputtext_autosuggest.setTextSize(TypedValue.COMPLEX_UNIT_PX, signUpActivity.text_size);
                                inputtext_autosuggest.setBackgroundResource(R.drawable.edit_transparent);
                                inputtext_autosuggest.setGravity(Gravity.CENTER_VERTICAL);

                                RelativeLayout r = new RelativeLayout(signUpActivity);
                                r.addView(inputtext_autosuggest, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dp));

                                calender_date.setBackgroundDrawable(signUpActivity.getDrawable(R.drawable.calender));
                                calender_date.setLayoutParams(calender_scaled_layoutparams);
                                r.addView(calender_date);
                                linear_layout_signup_extra_fields.addView(r, params);
                                // One Calendar per date row, created now and kept across clicks,
                                // so after a pick the dialog reopens on the chosen day; before any
                                // pick it opens on today.
                                Calendar date = Calendar.getInstance();
                                // The date part is day/month/four-digit year, formatted in the US
                                // locale, so the output does not depend on the device locale.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                calender_date.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                                // i is the year, i1 the zero-based month and i2 the
                                                // day of month, as the picker reports them; they are
                                                // written into the shared Calendar.
                                                date.set(Calendar.YEAR, i);
                                                date.set(Calendar.MONTH, i1);
                                                date.set(Calendar.DATE, i2);
                                                Date currDate = new Date();
                                                // The stored value is the chosen date followed by
                                                // the current clock time as HH:mm:ss, joined by a
                                                // space, giving the shape "dd/MM/yyyy HH:mm:ss".
                                                DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.US);
                                                String programStartTime = df.format(currDate);
                                                String formattedDate = simpleDateFormat.format(date.getTime());
                                                String finalProgramDate = formattedDate;

                                                finalProgramDate = finalProgramDate + " " + programStartTime;
                                                try {
                                                    String dateName = dropdown_json_array.get(1).toString();
                                                    // The field shows "label: value", while the map gets
                                                    // the value alone under the row key.
                                                    inputtext_autosuggest.setText(String.format("%s: %s",dateName , finalProgramDate));
                                                    String key = dropdown_json_array.get(0).toString();
                                                    signUpActivity.edit_text_map.put(key, finalProgramDate);
                                                } catch (JSONException exception) {
                                                    throw new RuntimeException(exception);
                                                }
                                            }
                                        };
                                        DatePickerDialog datePickerDialog = new DatePickerDialog(signUpActivity,
                                                dateSetListener,
                                                date.get(Calendar.YEAR),
                                                date.get(Calendar.MONTH),
                                                date.get(Calendar.DATE));
                                        // The minimum date is the current moment, so days before
                                        // today cannot be picked.
                                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                                        datePickerDialog.show();
                                    }
                                });
                            }
                        }
                            // This runs once after all rows. If a state row was seen,
                            // is_state_present is true, so the form stays hidden behind the
                            // loader.
                            if (signUpActivity.is_state_present) {
                                signUpActivity.linear_layout_signup_extra_fields.setVisibility(View.GONE);
                                signUpActivity.signup_main_container.setVisibility(View.GONE);
                                signUpActivity.signup_loader.setVisibility(View.VISIBLE);
                            } else {
                                signUpActivity.linear_layout_signup_extra_fields.setVisibility(View.VISIBLE);
                                signUpActivity.signup_main_container.setVisibility(View.VISIBLE);
                                signUpActivity.signup_loader.setVisibility(View.GONE);
                            }
                            // These three controls become visible whether or not a state row was
                            // seen.
                            signUpActivity.ll_content_social_login.setVisibility(View.VISIBLE);
                            signUpActivity.sign_up.setVisibility(View.VISIBLE);
                            signUpActivity.link_to_login.setVisibility(View.VISIBLE);
                    }else {
                        // No rows were read in this branch, so is_state_present is whatever
                        // earlier code left on the activity.
                        if (signUpActivity.is_state_present) {
                            signUpActivity.signup_loader.setVisibility(View.VISIBLE);
                        }else{
                            signUpActivity.signup_loader.setVisibility(View.GONE);
                        }
                        signUpActivity.sign_up.setVisibility(View.GONE);
                        signUpActivity.terms_and_conditions_container.setVisibility(View.GONE);
                        signUpActivity.ll_content_social_login.setVisibility(View.GONE);
                        signUpActivity.link_to_login.setVisibility(View.GONE);
                        // The snackbar uses the sign_up view to find where to show, with the same
                        // network message that onFailure shows.
                        Utils.showSnackBarLong(signUpActivity.sign_up, signUpActivity.getString(R.string.network_fail_message_one));
                    }
                }catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
            }
        }


        // Reached after unsuccessful and empty responses too, as well as after a successful build:
        // clicks on the extra-fields area go to the shared hideKeyboardListener.
        signUpActivity.linear_layout_signup_extra_fields.setOnClickListener(KeyboardClickListener.hideKeyboardListener);
    }

};
