package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Spinner adapter whose first item is the hint: it shows in the list but can't be picked. */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    public CustomSpinnerAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
