/*
 * Loads the plans of one test series from the server and shows them as tabbed pages. onCreate
 * reads the series id from the "showplanid" preferences, wires the close icon and enqueues
 * getPlans. The response callback parses the "plans" and "plan_meta" arrays from the result data.
 * It then builds one PlansFragment page for each meta entry, passing every page the whole plans
 * list and titling its tab with the meta's title. A failed call is shown as a long toast unless
 * the screen is already finishing.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.app.EdugorillaTest1.Modals.PlanMeta;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityShowPlansBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import util.StringUtil;

/**
 * The plans on sale for the test series last shown (prefs "showplanid"), one tab of PlansFragment
 * for each plan group.
 */
public class ShowPlans extends AppCompatActivity {

    private ActivityShowPlansBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowPlansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new QuizClickListener(this, 9));
        // With no id stored, 0 is requested.
        int id = getSharedPreferences("showplanid", Context.MODE_PRIVATE).getInt("id", 0);
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getPlans(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response response_modal = ApiClient.getResponseModal(response.body());
                // The reply can arrive after the user has closed the screen; in that case, and
                // when the server reports a false status, the views are left untouched.
                if (isFinishing() || !response_modal.getStatus()) {
                    return;
                }
                JsonObject data = new Gson().fromJson(response_modal.getResult().getData(), JsonObject.class);
                ArrayList<PlansModal> plans = new Gson().fromJson(data.get("plans"), new TypeToken<ArrayList<PlansModal>>() {
                }.getType());
                ArrayList<PlanMeta> metas = new Gson().fromJson(data.get("plan_meta"), new TypeToken<ArrayList<PlanMeta>>() {
                }.getType());
                DashBoardAdapter adapter = new DashBoardAdapter(getSupportFragmentManager());
                // Pages follow plan_meta order: a plan_meta array of two entries yields two tabs,
                // each holding the same plans list and its own meta.
                for (PlanMeta meta : metas) {
                    adapter.addFragment(PlansFragment.newInstance(plans, meta), meta.getTitle());
                }
                binding.viewpager.setAdapter(adapter);
                // Called after the adapter is set, so the tabs take their count and titles from
                // the adapter's pages.
                binding.tabs.setupWithViewPager(binding.viewpager);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Same guard as in onResponse: no toast for a screen that is going away.
                if (isFinishing()) {
                    return;
                }
                StringUtil.showError(t, ShowPlans.this, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Finishes directly instead of going through onBackPressed.
     */
    public static void onBackClick(ShowPlans activity, View view) {
        activity.finish();
    }
}
