/*
 * Gives the drawer's list screens a shared frame. A subclass calls setUpScreen with a title string
 * resource, adds rows from the server to the rows list, then calls showRows, which redraws the
 * list and toggles the empty message.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * A screen with a title bar and a list of text rows: the drawer's list screens fill rows from
 * the server and call showRows.
 */
abstract class PlainListActivity extends AppCompatActivity {

    /**
     * The adapter is built on this same list, so subclasses change it in place and never replace
     * it, and showRows only has to redraw.
     */
    protected final ArrayList<String> rows = new ArrayList<>();
    protected RecyclerView rv_list;
    protected TextView tv_empty;

    protected void setUpScreen(int title) {
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.title_page)).setText(title);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        tv_empty = findViewById(R.id.tv_empty);
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(new TextRowsAdapter(rows, null));
    }

    /**
     * Needs setUpScreen first, since rv_list and tv_empty stay null until it runs.
     */
    protected void showRows() {
        rv_list.getAdapter().notifyDataSetChanged();
        tv_empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
