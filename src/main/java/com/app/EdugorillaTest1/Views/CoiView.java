/*
 * Fetches the user's exams of interest and fills the inherited rows list with one name per exam,
 * then hands the list to showRows. onShareClick sends the same rows as newline-joined plain text
 * through a chooser, so it only has content once the response has filled them. The list is shown
 * after a success, a parse error or a network failure.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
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
 * The user's exams of interest, as the server keeps them.
 */
public class CoiView extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.string.exams_of_interest);
        findViewById(R.id.iv_close).setOnClickListener(new MenuClickListener(this, 5));
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getCoi().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    Response result_response = ApiClient.getResponseModal(response.body());
                    // Rows are added only when the server reports success; a false status still
                    // reaches showRows below and shows an empty list.
                    if (result_response.getStatus()) {
                        // The result's data is itself a JSON string that is parsed again; each
                        // "coi" entry is an array whose index 1 is the text, so [[12,"Exam A"]]
                        // gives the single row "Exam A".
                        JSONArray coi = new JSONObject(result_response.getResult().getData()).getJSONArray("coi");
                        for (int i = 0; i < coi.length(); i++) {
                            rows.add(coi.getJSONArray(i).getString(1));
                        }
                    }
                } catch (Exception e) {
                    // A malformed entry ends the loop, but the rows already added are kept.
                    e.printStackTrace();
                }
                // This sits outside the try so the list is drawn even when parsing fails part way.
                showRows();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the list is drawn with whatever rows it already holds.
                showRows();
            }
        });
    }

    public static void onBackClick(CoiView activity, View view) {
        activity.finish();
    }

    public static void onShareClick(CoiView activity, View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // With no rows yet, String.join gives "" and an empty text is shared.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.join("\n", activity.rows));
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_via_text)));
    }
}
