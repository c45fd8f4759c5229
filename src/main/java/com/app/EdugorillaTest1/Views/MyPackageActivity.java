/*
 * Fetches the user's packages once when the screen is created and lists their names. Tapping a row
 * opens BoughtL3Activity with that package's id and name. The ids and the inherited rows list are
 * filled side by side in one loop, so index i of each refers to the same package. Back and the
 * explore action both start MainDashboard and then finish this screen.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The user's bought packages; one opens its test series. Leaving it returns to the dashboard,
 * which the drawer closed when it opened this screen.
 */
public class MyPackageActivity extends PlainListActivity {
    /**
     * Kept parallel to rows: index i holds the id of the package named at rows[i].
     */
    private final List<Integer> package_ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.string.my_packages);
        // The adapter is set before the fetch, over the rows list that the callback later fills.
        rv_list.setAdapter(new TextRowsAdapter(rows, position -> startActivity(new Intent(this, BoughtL3Activity.class).putExtra("id", package_ids.get(position)).putExtra("title", rows.get(position)))));
        findViewById(R.id.iv_close).setOnClickListener(new MenuClickListener(this, 10));
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getPackageInfo().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response result_response = ApiClient.getResponseModal(response.body());
                    // A false status adds nothing, and the screen shows an empty list.
                    if (result_response.getStatus()) {
                        // The data is a JSON array whose first element holds the packages, and
                        // each package is an array [id, name]; for example, [[[12,"Name"]]] gives
                        // one row with id 12.
                        JSONArray packages = new JSONArray(result_response.getResult().getData()).getJSONArray(0);
                        for (int i = 0; i < packages.length(); i++) {
                            package_ids.add(packages.getJSONArray(i).getInt(0));
                            rows.add(packages.getJSONArray(i).getString(1));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing succeeded, so any rows added before an exception are
                // still shown.
                showRows();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a failed request no rows are added, and the list is shown empty.
                showRows();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back action takes the same route as the back button.
        onBackClick(this, null);
    }

    public static void onBackClick(MyPackageActivity activity, View view) {
        // A new dashboard is started before this screen finishes, so back leads to the dashboard
        // however this screen was reached.
        activity.startActivity(new Intent(activity, MainDashboard.class));
        activity.finish();
    }

    public static void onExploreClick(MyPackageActivity activity, View view) {
        onBackClick(activity, view);
    }
}
