/*
 * Shows page 1 of the current-affairs feed as a plain list. loadFeed is shared with
 * DailyNewsActivity: it requests the feed, appends one two-line row per item to the given screen's
 * rows, and then calls that screen's showRows. The with_summary flag picks the second line: the
 * date here, the summary for the daily news.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * All current affairs of the first page: title and date of each.
 */
public class CurrentaffairActivity extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.string.current_affair_title);
        findViewById(R.id.iv_close).setOnClickListener(new ToolbarClickListener(this, 2));
        // false picks title-and-date rows.
        loadFeed(this, false);
    }

    /**
     * Rows are positional: 0 id, 1 title, 2 summary, 3 date. With summaries, each row shows the
     * title and its summary; otherwise the title and its date.
     */
    static void loadFeed(PlainListActivity screen, boolean with_summary) {
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The path is fixed to page 1, so later pages are never requested.
        apiInterface.makeGetRequest("/api/v1/currentAffairs?action=get_all_current_affairs&page=1").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response result_response = ApiClient.getResponseModal(response.body());
                    // There is no status check here; a response without this data throws and lands
                    // in the catch.
                    JSONArray data = new JSONObject(result_response.getResult().getData()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONArray row = data.getJSONArray(i);
                        // A row [7, "A", "S", "D"] becomes "A\nD" without summaries and "A\nS"
                        // with them.
                        screen.rows.add(row.getString(1) + "\n" + (with_summary ? row.getString(2) : row.getString(3)));
                    }
                } catch (Exception e) {
                    // A bad row stops the loop, but earlier rows stay in the list.
                    e.printStackTrace();
                }
                // Reached on success and on a parse error alike, so the screen always leaves its
                // loading state after a response.
                screen.showRows();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                screen.showRows();
            }
        });
    }

    public static void onBackClick(CurrentaffairActivity activity, View view) {
        activity.finish();
    }
}
