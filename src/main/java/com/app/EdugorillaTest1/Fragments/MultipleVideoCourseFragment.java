/*
 * Lists the dashboard activity's video courses by name and opens the one tapped. Each reload
 * empties both lists and then sends one request for each course id in the activity's
 * video_courses_array. Each successful response appends a name and its raw data at the same index,
 * and a tap hands that data to VideoCourse as "video_data". A generation counter drops responses
 * that belong to an earlier reload.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.TextRowsAdapter;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.VideoCourse;
import com.app.EdugorillaTest1.databinding.FragmentEbookBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's video tab when the exam has several video courses: each course of the
 * dashboard's video_courses_array by name; a course opens in VideoCourse.
 */
public class MultipleVideoCourseFragment extends Fragment {

    private FragmentEbookBinding binding;
    private final ArrayList<String> course_names = new ArrayList<>();
    /**
     * Runs parallel to course_names: entry i is the whole result string of the course shown in row
     * i, so the two lists must always be appended to and cleared together.
     */
    private final ArrayList<String> course_data = new ArrayList<>();
    /**
     * Goes up by one on each reload; each request remembers the value it was sent with, and its
     * response is ignored if the two differ. Example: after the first load, a pull to refresh
     * before the replies arrive moves the counter from 1 to 2, and the late replies of round 1 are
     * discarded.
     */
    private int load_generation = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEbookBinding.inflate(inflater, container, false);
        binding.ebookPackagesImageCard.setVisibility(View.GONE);
        binding.ebooksRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.ebooksRecyclerView.setAdapter(new TextRowsAdapter(course_names, this::openCourse));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> reloadVideoCourses(this));
        reloadVideoCourses(this);
        return binding.getRoot();
    }

    public static void reloadVideoCourses(MultipleVideoCourseFragment fragment) {
        fragment.load_generation++;
        fragment.course_names.clear();
        fragment.course_data.clear();
        fragment.binding.ebooksRecyclerView.getAdapter().notifyDataSetChanged();
        JSONArray course_ids = ((MainDashboard) fragment.requireActivity()).video_courses_array;
        // Rows appear in the order the responses come back, which need not match the order of the
        // array.
        for (int i = 0; i < course_ids.length(); i++) {
            fragment.loadCourse(course_ids.optInt(i));
        }
        // The spinner stops as soon as the requests are sent, not when they finish.
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void loadCourse(int course_id) {
        final int generation = load_generation;
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiInterface.getVideoCoursesList(course_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // A null binding means the view was destroyed while the request was in flight.
                if (binding == null || response.body() == null || generation != load_generation) {
                    return;
                }
                Response result_response = ApiClient.getResponseModal(response.body());
                if (!result_response.getStatus()) {
                    return;
                }
                try {
                    String result = result_response.getResult().getData();
                    JSONArray details = new JSONObject(result).getJSONArray("video_course_details");
                    // The course name is element 1 of video_course_details; a response whose array
                    // is too short throws JSONException and adds nothing.
                    course_names.add(details.getString(1));
                    course_data.add(result);
                    binding.ebooksRecyclerView.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void openCourse(int position) {
        Intent intent = new Intent(requireContext(), VideoCourse.class);
        intent.putExtra("video_data", course_data.get(position));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
