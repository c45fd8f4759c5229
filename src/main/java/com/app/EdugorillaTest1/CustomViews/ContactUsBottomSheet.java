package com.app.EdugorillaTest1.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The drawer's "contact us" sheet: one line per contact detail that the dashboard saved from
 * the server (prefs file contact_details, key contact_details_value, a JSON object).
 */
public class ContactUsBottomSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us_bottom_sheet, container, false);
        LinearLayout ll_contact_details = view.findViewById(R.id.ll_contact_details);
        String saved = requireContext().getSharedPreferences("contact_details", Context.MODE_PRIVATE)
                .getString("contact_details_value", "{}");
        try {
            JSONObject details = new JSONObject(saved);
            Iterator<String> keys = details.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                TextView line = new TextView(requireContext());
                line.setText(key + ": " + details.get(key));
                ll_contact_details.addView(line);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.tv_no_contact_details).setVisibility(ll_contact_details.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    /** The sheet's close button. */
    public static void c(ContactUsBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    /** Tapping outside the details closes the sheet too. */
    public static void d(ContactUsBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    /** A dialog opened from the sheet closes with its button. */
    public static void onContactDialogClick(ContactUsBottomSheet sheet, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
