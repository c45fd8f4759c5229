/*
 * Shows exam information in one of two ways: a web page when a detail URL is passed, otherwise a
 * list of text rows built from the exam update cards passed in.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.app.EdugorillaTest1.Modals.ExamupdatesModel;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * About the exam: either the cards given in extra exam_updates_list (title and description
 * each) or the page at extra exam_detail_url.
 */
public class AboutExamActivity extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.string.about_exam);
        findViewById(R.id.iv_close).setOnClickListener(new DispatchClickListener(this, 0));
        String exam_detail_url = getIntent().getStringExtra("exam_detail_url");
        // The URL takes precedence: when both extras are present, the page loads and the card list
        // is never read.
        if (exam_detail_url != null) {
            WebView wv_content = findViewById(R.id.wv_content);
            wv_content.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            wv_content.loadUrl(exam_detail_url);
            return;
        }
        // Each element is cast to ExamupdatesModel one by one, so the list must hold only those
        // cards.
        ArrayList<?> exam_updates_list = (ArrayList<?>) getIntent().getSerializableExtra("exam_updates_list");
        if (exam_updates_list != null) {
            for (Object item : exam_updates_list) {
                ExamupdatesModel card = (ExamupdatesModel) item;
                // Each card becomes one two-line row, for example title "Admit card" and
                // description "Out now" gives "Admit card\nOut now".
                rows.add(card.getTitle() + "\n" + card.getDescription());
            }
        }
        // Without either extra, this still runs, with no rows added here.
        showRows();
    }

    public static void handleClick(AboutExamActivity activity, View view) {
        activity.finish();
    }
}
