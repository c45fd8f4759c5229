/*
 * Builds the fragment_my_test layout into one object that holds a typed reference to each needed
 * view. Both inflate overloads end in bind. bind looks up fifteen child ids in a fixed order and
 * only then calls the private constructor, so any instance has every field filled. The root must
 * be a SwipeRefreshLayout. bind casts it and also stores it as swipeTestRefreshLayout, so that
 * field and getRoot give the same view. Each call builds a new, independent set of references.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.EdugorillaTest1.CustomViews.CustomViewPager;
import com.app.EdugorillaTest1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind calls the private constructor, so an instance exists only after every required view
 * has been found and cast to its field type.
 */
public final class FragmentMyTestBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout freeTestLayout;

  @NonNull
  public final RecyclerView freeTestList;

  @NonNull
  public final ShimmerFrameLayout freeTestPlaceholder;

  @NonNull
  public final TextView l2ExamName;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final ShimmerFrameLayout paidTestPlaceholder;

  /**
   * This field is not looked up by id: bind fills it with the cast root view, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTestRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout testDetailsContainer;

  @NonNull
  public final ImageView testScrollArrowLeft;

  @NonNull
  public final ImageView testScrollArrowRight;

  @NonNull
  public final LinearLayout testsTakenLayout;

  @NonNull
  public final LinearLayout totalStudentsLayout;

  @NonNull
  public final TextView tvStudents;

  @NonNull
  public final TextView tvTestAvailable;

  @NonNull
  public final TextView tvTestTaken;

  private FragmentMyTestBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout freeTestLayout, @NonNull RecyclerView freeTestList,
      @NonNull ShimmerFrameLayout freeTestPlaceholder, @NonNull TextView l2ExamName,
      @NonNull CustomViewPager pager, @NonNull ShimmerFrameLayout paidTestPlaceholder,
      @NonNull SwipeRefreshLayout swipeTestRefreshLayout, @NonNull TabLayout tabs,
      @NonNull LinearLayout testDetailsContainer, @NonNull ImageView testScrollArrowLeft,
      @NonNull ImageView testScrollArrowRight, @NonNull LinearLayout testsTakenLayout,
      @NonNull LinearLayout totalStudentsLayout, @NonNull TextView tvStudents,
      @NonNull TextView tvTestAvailable, @NonNull TextView tvTestTaken) {
    this.rootView = rootView;
    this.freeTestLayout = freeTestLayout;
    this.freeTestList = freeTestList;
    this.freeTestPlaceholder = freeTestPlaceholder;
    this.l2ExamName = l2ExamName;
    this.pager = pager;
    this.paidTestPlaceholder = paidTestPlaceholder;
    this.swipeTestRefreshLayout = swipeTestRefreshLayout;
    this.tabs = tabs;
    this.testDetailsContainer = testDetailsContainer;
    this.testScrollArrowLeft = testScrollArrowLeft;
    this.testScrollArrowRight = testScrollArrowRight;
    this.testsTakenLayout = testsTakenLayout;
    this.totalStudentsLayout = totalStudentsLayout;
    this.tvStudents = tvStudents;
    this.tvTestAvailable = tvTestAvailable;
    this.tvTestTaken = tvTestTaken;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the layout root gets no layout params from a
    // container; the three-argument overload is the way to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind needs; a non-null parent still supplies layout params. Attaching is done afterwards by
    // addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If both tabs and tv_students
    // are absent, the exception names tabs and the later ids are never checked.
    missingId: {
      id = R.id.free_test_layout;
      // The found view is assigned straight to the declared type, so a view of another class under
      // this id throws ClassCastException here instead of taking the missing-id path.
      LinearLayout freeTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTestLayout == null) {
        break missingId;
      }

      id = R.id.free_test_list;
      RecyclerView freeTestList = ViewBindings.findChildViewById(rootView, id);
      if (freeTestList == null) {
        break missingId;
      }

      id = R.id.free_Test_placeholder;
      ShimmerFrameLayout freeTestPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (freeTestPlaceholder == null) {
        break missingId;
      }

      id = R.id.l2_exam_name;
      TextView l2ExamName = ViewBindings.findChildViewById(rootView, id);
      if (l2ExamName == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.paid_test_placeholder;
      ShimmerFrameLayout paidTestPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (paidTestPlaceholder == null) {
        break missingId;
      }

      // This cast runs after the first six lookups and before tabs. A root of any other type fails
      // here with ClassCastException, not with the missing-view exception.
      SwipeRefreshLayout swipeTestRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.test_details_container;
      LinearLayout testDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (testDetailsContainer == null) {
        break missingId;
      }

      id = R.id.test_scroll_arrow_left;
      ImageView testScrollArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (testScrollArrowLeft == null) {
        break missingId;
      }

      id = R.id.test_scroll_arrow_right;
      ImageView testScrollArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (testScrollArrowRight == null) {
        break missingId;
      }

      id = R.id.tests_taken_layout;
      LinearLayout testsTakenLayout = ViewBindings.findChildViewById(rootView, id);
      if (testsTakenLayout == null) {
        break missingId;
      }

      id = R.id.total_students_layout;
      LinearLayout totalStudentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStudentsLayout == null) {
        break missingId;
      }

      id = R.id.tv_students;
      TextView tvStudents = ViewBindings.findChildViewById(rootView, id);
      if (tvStudents == null) {
        break missingId;
      }

      id = R.id.tv_test_available;
      TextView tvTestAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAvailable == null) {
        break missingId;
      }

      id = R.id.tv_test_taken;
      TextView tvTestTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTaken == null) {
        break missingId;
      }

      return new FragmentMyTestBinding((SwipeRefreshLayout) rootView, freeTestLayout, freeTestList,
          freeTestPlaceholder, l2ExamName, pager, paidTestPlaceholder, swipeTestRefreshLayout,
          tabs, testDetailsContainer, testScrollArrowLeft, testScrollArrowRight, testsTakenLayout,
          totalStudentsLayout, tvStudents, tvTestAvailable, tvTestTaken);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. Callers then get a NullPointerException, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
