/*
 * Shows one course's e-books by passing the binding's refresh layout, image card, course image,
 * list, a new progress dialog and flags to EbookHelperClass.getEbooksData, which does the loading.
 * The same call runs once on creation and again on every pull-to-refresh.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Helpers.EbookHelperClass;
import com.app.EdugorillaTest1.databinding.FragmentEbookBinding;

/**
 * The dashboard's e-library tab when the exam has one e-book course: that course's e-books.
 */
public class EbookFragment extends Fragment {

    private FragmentEbookBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEbookBinding.inflate(inflater, container, false);
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadEbooks);
        loadEbooks();
        return binding.getRoot();
    }

    private void loadEbooks() {
        EbookHelperClass.getEbooksData(null, null, binding.swipeRefreshLayout, requireContext(),
                binding.ebookPackagesImageCard, binding.ebooksRecyclerView, binding.icCourseImage, new ProgressDialog(requireContext()), true, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The destroyed views are released; loadEbooks reads binding, so it works only while the
        // view exists.
        binding = null;
    }
}
