/*
 * Fills HomeFragment's view fields from its layout and later clears them. The constructor finds
 * each id under the source view, checks the view's class and stores it in the matching fragment
 * field. unbind nulls those same fields and forgets the fragment, and a second call throws. The
 * fragment's fields must be reachable from this class in the same package, and each id must exist
 * in the layout with a compatible class, or construction fails.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

/**
 * Implements Unbinder, so the fragment can release every bound view through one unbind call on
 * this object.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind and null afterwards, which is what the guard in unbind
     * tests.
     */
    private HomeFragment target;

    /**
     * source must be the root that holds the whole home layout; every id below is searched under
     * it, so passing a child view makes ids outside that child fail.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // Stored before the lookups; if one throws, this object is never returned, earlier fields
        // stay set, and no binding exists to clear them.
        this.target = target;

        // findRequiredView throws when the id is not in the searched view tree, and castView
        // throws when the view is not of the given class.
        target.tv_daily_news = Utils.castView(Utils.findRequiredView(source, R.id.tv_daily_news, "field 'tv_daily_news'"), R.id.tv_daily_news, "field 'tv_daily_news'", TextView.class);
        // Each lookup passes the id twice, once to find the view and once to cast it, along with a
        // field description that appears in the exception message if either step fails.
        target.tv_current_affairs_description = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_affairs_description, "field 'tv_current_affairs_description'"), R.id.tv_current_affairs_description, "field 'tv_current_affairs_description'", TextView.class);
        target.current_affair = Utils.castView(Utils.findRequiredView(source, R.id.current_affair, "field 'current_affair'"), R.id.current_affair, "field 'current_affair'", TextView.class);
        // ImageViews are cast as ImageView, so a layout that used a plain View for this id fails
        // here rather than at first use.
        target.iv_daily_news = Utils.castView(Utils.findRequiredView(source, R.id.iv_daily_news, "field 'iv_daily_news'"), R.id.iv_daily_news, "field 'iv_daily_news'", ImageView.class);
        target.click_current_affair = Utils.castView(Utils.findRequiredView(source, R.id.click_current_affair, "field 'click_current_affair'"), R.id.click_current_affair, "field 'click_current_affair'", ImageView.class);
        // Bound as Button: a Button subclass in the layout passes the cast, but a plain TextView
        // would fail it.
        target.button_get_details = Utils.castView(Utils.findRequiredView(source, R.id.button_get_details, "field 'button_get_details'"), R.id.button_get_details, "field 'button_get_details'", Button.class);
        // Section containers are cast to LinearLayout, so changing one to another layout type in
        // XML means changing the class here and the field's type.
        target.latest_quiz_layout = Utils.castView(Utils.findRequiredView(source, R.id.latest_quiz_layout, "field 'latest_quiz_layout'"), R.id.latest_quiz_layout, "field 'latest_quiz_layout'", LinearLayout.class);
        // Only the list view is taken; no adapter or layout manager is set here.
        target.rv_video_lectures = Utils.castView(Utils.findRequiredView(source, R.id.rv_video_lectures, "field 'rv_video_lectures'"), R.id.rv_video_lectures, "field 'rv_video_lectures'", RecyclerView.class);
        target.tv_current_affairs = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_affairs, "field 'tv_current_affairs'"), R.id.tv_current_affairs, "field 'tv_current_affairs'", TextView.class);
        target.live_classes = Utils.castView(Utils.findRequiredView(source, R.id.live_classes, "field 'live_classes'"), R.id.live_classes, "field 'live_classes'", TextView.class);
        target.tv_test_series = Utils.castView(Utils.findRequiredView(source, R.id.tv_test_series, "field 'tv_test_series'"), R.id.tv_test_series, "field 'tv_test_series'", TextView.class);
        target.tv_test_series_description = Utils.castView(Utils.findRequiredView(source, R.id.tv_test_series_description, "field 'tv_test_series_description'"), R.id.tv_test_series_description, "field 'tv_test_series_description'", TextView.class);
        target.tv_latest_quiz = Utils.castView(Utils.findRequiredView(source, R.id.tv_latest_quiz, "field 'tv_latest_quiz'"), R.id.tv_latest_quiz, "field 'tv_latest_quiz'", TextView.class);
        target.tv_latest_quiz_description = Utils.castView(Utils.findRequiredView(source, R.id.tv_latest_quiz_description, "field 'tv_latest_quiz_description'"), R.id.tv_latest_quiz_description, "field 'tv_latest_quiz_description'", TextView.class);
        target.tv_about_exam = Utils.castView(Utils.findRequiredView(source, R.id.tv_about_exam, "field 'tv_about_exam'"), R.id.tv_about_exam, "field 'tv_about_exam'", TextView.class);
        target.tv_about_exam_description = Utils.castView(Utils.findRequiredView(source, R.id.tv_about_exam_description, "field 'tv_about_exam_description'"), R.id.tv_about_exam_description, "field 'tv_about_exam_description'", TextView.class);
        target.bottom_about_exam_layout = Utils.castView(Utils.findRequiredView(source, R.id.bottom_about_exam_layout, "field 'bottom_about_exam_layout'"), R.id.bottom_about_exam_layout, "field 'bottom_about_exam_layout'", LinearLayout.class);
        target.exam_name_tv_about = Utils.castView(Utils.findRequiredView(source, R.id.exam_name_tv_about, "field 'exam_name_tv_about'"), R.id.exam_name_tv_about, "field 'exam_name_tv_about'", TextView.class);
        target.current_affairs_quick_action = Utils.castView(Utils.findRequiredView(source, R.id.current_affairs_quick_action, "field 'current_affairs_quick_action'"), R.id.current_affairs_quick_action, "field 'current_affairs_quick_action'", LinearLayout.class);
        // The field and id names differ here: daily_news_quick_action comes from daily_news_click,
        // so renaming either one means editing this line. The description names the field.
        target.daily_news_quick_action = Utils.castView(Utils.findRequiredView(source, R.id.daily_news_click, "field 'daily_news_quick_action'"), R.id.daily_news_click, "field 'daily_news_quick_action'", LinearLayout.class);
        target.video_lectures_quick_action = Utils.castView(Utils.findRequiredView(source, R.id.video_lectures_quick_action, "field 'video_lectures_quick_action'"), R.id.video_lectures_quick_action, "field 'video_lectures_quick_action'", LinearLayout.class);
        target.current_affair_layout = Utils.castView(Utils.findRequiredView(source, R.id.current_affair_layout, "field 'current_affair_layout'"), R.id.current_affair_layout, "field 'current_affair_layout'", LinearLayout.class);
        // Also differs: videoLectures comes from cl_video_lectures and is a ConstraintLayout.
        target.videoLectures = Utils.castView(Utils.findRequiredView(source, R.id.cl_video_lectures, "field 'videoLectures'"), R.id.cl_video_lectures, "field 'videoLectures'", ConstraintLayout.class);
        // view_all_current_affair comes from viewall_current_affair.
        target.view_all_current_affair = Utils.castView(Utils.findRequiredView(source, R.id.viewall_current_affair, "field 'view_all_current_affair'"), R.id.viewall_current_affair, "field 'view_all_current_affair'", TextView.class);
        target.viewall_quiz = Utils.castView(Utils.findRequiredView(source, R.id.viewall_quiz, "field 'viewall_quiz'"), R.id.viewall_quiz, "field 'viewall_quiz'", TextView.class);
        target.tv_view_all_latest_quiz = Utils.castView(Utils.findRequiredView(source, R.id.tv_view_all_latest_quiz, "field 'tv_view_all_latest_quiz'"), R.id.tv_view_all_latest_quiz, "field 'tv_view_all_latest_quiz'", TextView.class);
        target.live_classes_description = Utils.castView(Utils.findRequiredView(source, R.id.live_classes_description, "field 'live_classes_description'"), R.id.live_classes_description, "field 'live_classes_description'", TextView.class);
        target.view_all_live_classes = Utils.castView(Utils.findRequiredView(source, R.id.view_all_live_classes, "field 'view_all_live_classes'"), R.id.view_all_live_classes, "field 'view_all_live_classes'", TextView.class);
        // quick_actions_layout is a CardView, unlike the LinearLayout sections.
        target.quick_actions_layout = Utils.castView(Utils.findRequiredView(source, R.id.quick_actions_layout, "field 'quick_actions_layout'"), R.id.quick_actions_layout, "field 'quick_actions_layout'", CardView.class);
        // The plainly named recyclerView is the list under id current_affairlist.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.current_affairlist, "field 'recyclerView'"), R.id.current_affairlist, "field 'recyclerView'", RecyclerView.class);
        target.quiz_list = Utils.castView(Utils.findRequiredView(source, R.id.quiz_list, "field 'quiz_list'"), R.id.quiz_list, "field 'quiz_list'", RecyclerView.class);
        target.test_progress_list = Utils.castView(Utils.findRequiredView(source, R.id.test_progress_list, "field 'test_progress_list'"), R.id.test_progress_list, "field 'test_progress_list'", RecyclerView.class);
        // The pull-to-refresh wrapper; only the reference is taken, and no refresh listener is set
        // here.
        target.home_swipe_refresh = Utils.castView(Utils.findRequiredView(source, R.id.home_swipe_refresh, "field 'home_swipe_refresh'"), R.id.home_swipe_refresh, "field 'home_swipe_refresh'", SwipeRefreshLayout.class);
        // Two shimmer placeholders, for quizzes and test progress; the layout must use that
        // shimmer class or a subclass for the cast to pass.
        target.placeholder_quiz_layout = Utils.castView(Utils.findRequiredView(source, R.id.placeholder_quiz_layout, "field 'placeholder_quiz_layout'"), R.id.placeholder_quiz_layout, "field 'placeholder_quiz_layout'", ShimmerFrameLayout.class);
        target.placeholder_progress_test_layout = Utils.castView(Utils.findRequiredView(source, R.id.placeholder_progress_test_layout, "field 'placeholder_progress_test_layout'"), R.id.placeholder_progress_test_layout, "field 'placeholder_progress_test_layout'", ShimmerFrameLayout.class);
        // The arrow images come from scroll_arrow_left and scroll_arrow_right, not from ids
        // matching the field names.
        target.imageViewLeftArrow = Utils.castView(Utils.findRequiredView(source, R.id.scroll_arrow_left, "field 'imageViewLeftArrow'"), R.id.scroll_arrow_left, "field 'imageViewLeftArrow'", ImageView.class);
        target.imageViewRightArrow = Utils.castView(Utils.findRequiredView(source, R.id.scroll_arrow_right, "field 'imageViewRightArrow'"), R.id.scroll_arrow_right, "field 'imageViewRightArrow'", ImageView.class);
        target.custome_image = Utils.castView(Utils.findRequiredView(source, R.id.custome_image, "field 'custome_image'"), R.id.custome_image, "field 'custome_image'", ImageView.class);
        target.test_progress_layout = Utils.castView(Utils.findRequiredView(source, R.id.test_progress_layout, "field 'test_progress_layout'"), R.id.test_progress_layout, "field 'test_progress_layout'", LinearLayout.class);
        // Last of 40 lookups; unbind clears the same 40 fields in the same order.
        target.custome_card = Utils.castView(Utils.findRequiredView(source, R.id.custome_card, "field 'custome_card'"), R.id.custome_card, "field 'custome_card'", CardView.class);
    }

    /**
     * Releases the fragment's references to all bound views and detaches this binding from the
     * fragment.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be nulled first while the method still works with the
        // fragment.
        HomeFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops only the fragment's references; the views keep their adapters, listeners
        // and text until they are freed.
        target.tv_daily_news = null;
        target.tv_current_affairs_description = null;
        target.current_affair = null;
        target.iv_daily_news = null;
        target.click_current_affair = null;
        target.button_get_details = null;
        target.latest_quiz_layout = null;
        target.rv_video_lectures = null;
        target.tv_current_affairs = null;
        target.live_classes = null;
        target.tv_test_series = null;
        target.tv_test_series_description = null;
        target.tv_latest_quiz = null;
        target.tv_latest_quiz_description = null;
        target.tv_about_exam = null;
        target.tv_about_exam_description = null;
        target.bottom_about_exam_layout = null;
        target.exam_name_tv_about = null;
        target.current_affairs_quick_action = null;
        target.daily_news_quick_action = null;
        target.video_lectures_quick_action = null;
        target.current_affair_layout = null;
        target.videoLectures = null;
        target.view_all_current_affair = null;
        target.viewall_quiz = null;
        target.tv_view_all_latest_quiz = null;
        target.live_classes_description = null;
        target.view_all_live_classes = null;
        target.quick_actions_layout = null;
        // From here on, fragment code that reads recyclerView gets null.
        target.recyclerView = null;
        target.quiz_list = null;
        target.test_progress_list = null;
        // home_swipe_refresh becomes null too, so a refresh result that arrives after unbind finds
        // no view in this field.
        target.home_swipe_refresh = null;
        target.placeholder_quiz_layout = null;
        target.placeholder_progress_test_layout = null;
        target.imageViewLeftArrow = null;
        target.imageViewRightArrow = null;
        target.custome_image = null;
        target.test_progress_layout = null;
        // The list ends with custome_card, matching the constructor; a field added there needs its
        // own line here, or the fragment keeps that view after unbind.
        target.custome_card = null;
    }
}
