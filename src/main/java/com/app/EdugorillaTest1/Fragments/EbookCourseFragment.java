/*
 * Lists the exam's e-book courses and opens the tapped one in EbookActivity. onCreateView sets up
 * the list and calls loadCourses, and handleRefresh calls it again. loadCourses posts a form with
 * the action get_ebook_courses_with_l2_id and the exam id. Its reply is an array of [id, name]
 * pairs that refills two parallel lists, course_ids and course_names, before the adapter is
 * notified. openCourse reads both lists at the tapped position, and the binding is nulled with the
 * view so that late replies are dropped.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.ActivityCallbackListener;
import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.app.EdugorillaTest1.databinding.FragmentEbookBinding;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import org.json.JSONArray;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's e-library tab when the exam has several e-book courses: the courses by name;
 * a course opens in EbookActivity.
 */
public class EbookCourseFragment extends Fragment {

    private FragmentEbookBinding binding;
    /**
     * Both lists are refilled in place; index i of each describes the same course, which
     * openCourse relies on.
     */
    private final ArrayList<String> course_names = new ArrayList<>();
    private final ArrayList<Integer> course_ids = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEbookBinding.inflate(inflater, container, false);
        // The packages image card belongs to the single-course view, so it is hidden in this list.
        binding.ebookPackagesImageCard.setVisibility(View.GONE);
        binding.ebooksRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.ebooksRecyclerView.setAdapter(new TextRowsAdapter(course_names, this::openCourse));
        binding.swipeRefreshLayout.setOnRefreshListener(new ActivityCallbackListener(this));
        loadCourses();
        return binding.getRoot();
    }

    public static void handleRefresh(EbookCourseFragment fragment) {
        fragment.loadCourses();
    }

    private void loadCourses() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("action", "get_ebook_courses_with_l2_id");
        builder.addFormDataPart("l2_id", String.valueOf(CommonMethods.getExamId(requireContext())));
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.androidGenericHandler(builder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // A reply that arrives after onDestroyView finds binding null and is ignored,
                // because the views are gone.
                if (binding == null) {
                    return;
                }
                // The spinner stops before the status checks, so it also stops on an empty or
                // failed reply.
                binding.swipeRefreshLayout.setRefreshing(false);
                Response result_response = ApiClient.getResponseModal(response.body());
                // A null body or a false status keeps the list that was shown before.
                if (response.body() == null || !result_response.getStatus()) {
                    return;
                }
                try {
                    // Data is JSON array text; [[12,"Physics"],[15,"Maths"]] gives ids 12 and 15
                    // with names Physics and Maths.
                    JSONArray courses = new JSONArray(result_response.getResult().getData());
                    // The lists are cleared only after the outer array parses; a malformed row
                    // stops the loop, leaving the rows read so far with no adapter notification.
                    course_names.clear();
                    course_ids.clear();
                    for (int i = 0; i < courses.length(); i++) {
                        JSONArray course = courses.getJSONArray(i);
                        course_ids.add(course.getInt(0));
                        course_names.add(course.getString(1));
                    }
                    binding.ebooksRecyclerView.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (binding != null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * position indexes both parallel lists; the course opens with is_online set to true.
     */
    private void openCourse(int position) {
        Intent intent = new Intent(requireContext(), EbookActivity.class);
        intent.putExtra("ebook_course_id", course_ids.get(position));
        intent.putExtra("ebook_course_name", course_names.get(position));
        intent.putExtra("is_online", true);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views while the fragment lives on, and it is the null that the callbacks
        // test.
        binding = null;
    }
}
