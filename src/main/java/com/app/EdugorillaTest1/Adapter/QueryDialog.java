package com.app.EdugorillaTest1.Adapter;

import android.content.DialogInterface;

import java.util.List;

/**
 * The lead form's query chooser, with only what its listeners call (nothing in these files shows
 * it).
 */
public class QueryDialog {
    /** Receives the queries chosen. */
    public QueryListner listener;

    public interface QueryListner {
        void onQuerySelected(String query);
    }

    /** The dialog's button hands the ticked queries, joined by ", ", to the listener and closes. */
    public static void onQueryChoiceClick(QueryDialog queryDialog, boolean[] checked, List queries, DialogInterface dialog, int which) {
        StringBuilder chosen = new StringBuilder();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                chosen.append(chosen.length() == 0 ? "" : ", ").append(queries.get(i));
            }
        }
        if (queryDialog.listener != null) {
            queryDialog.listener.onQuerySelected(chosen.toString());
        }
        dialog.dismiss();
    }
}
