/*
 * Shows the current exam's test series. One request fetches them (L3), and its response fills both
 * a name list with a count and a tab pager holding one MyTest_frag1 per series. A pull to refresh
 * repeats the request and rebuilds both from scratch. The binding is nulled when the view is
 * destroyed, and each callback checks it before touching the views.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.L3;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.FragmentMyTestBinding;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's tests tab: the exam's test series (L3) as the server lists them, and a tab of
 * each series' tests (MyTest_frag1).
 */
public class MyTestFragment extends Fragment {

    private FragmentMyTestBinding binding;
    /**
     * Series names in the server's order, cleared and refilled on each successful load.
     */
    private final ArrayList<String> test_series = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTestBinding.inflate(inflater, container, false);
        binding.l2ExamName.setText(CommonMethods.getExamName(requireContext()));
        binding.freeTestList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.freeTestList.setAdapter(new TextRowsAdapter(test_series, null));
        binding.swipeTestRefreshLayout.setOnRefreshListener(this::loadTests);
        loadTests();
        return binding.getRoot();
    }

    private void loadTests() {
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getL3(CommonMethods.getExamId(requireContext())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (binding == null) {
                    return;
                }
                // The spinner and both placeholders are dismissed before the status check, so a
                // failed status leaves the previous list and tabs on screen with no placeholder.
                binding.swipeTestRefreshLayout.setRefreshing(false);
                binding.freeTestPlaceholder.setVisibility(View.GONE);
                binding.paidTestPlaceholder.setVisibility(View.GONE);
                Response result_response = ApiClient.getResponseModal(response.body());
                if (response.body() == null || !result_response.getStatus()) {
                    return;
                }
                L3Obj l3Obj = new Gson().fromJson(result_response.getResult().getData(), L3Obj.class);
                test_series.clear();
                for (int i = 0; i < l3Obj.getL3().size(); i++) {
                    test_series.add(l3Obj.getL3().get(i).getName());
                }
                binding.tvTestAvailable.setText(String.valueOf(test_series.size()));
                binding.freeTestList.getAdapter().notifyDataSetChanged();
                // A new adapter on each load replaces every tab; the pages belong to this
                // fragment's child fragment manager.
                DashBoardAdapter pages = new DashBoardAdapter(getChildFragmentManager());
                for (L3 l3 : l3Obj.getL3()) {
                    // Each page receives its series' L4 list directly and the series id as an
                    // argument.
                    MyTest_frag1 page = new MyTest_frag1(l3.getL4());
                    Bundle args = new Bundle();
                    // The id is the third slash-separated part of the series url: "/tests/42/x"
                    // splits into "", "tests", "42", "x", giving 42. A url with fewer parts, or
                    // with a non-numeric part there, throws.
                    args.putSerializable("id", Integer.valueOf(l3.getUrl().split("/")[2]));
                    page.setArguments(args);
                    pages.addFragment(page, l3.getName());
                }
                binding.pager.setAdapter(pages);
                binding.tabs.setupWithViewPager(binding.pager);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (binding != null) {
                    binding.swipeTestRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
