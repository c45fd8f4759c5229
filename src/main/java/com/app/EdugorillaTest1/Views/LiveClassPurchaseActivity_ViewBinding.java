/*
 * Assigns the activity's view fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root, and the two-argument one
 * takes any root. Each field is looked up by id and cast to its declared type; a missing id or a
 * view of another type fails at once with a message naming the field. unbind may run only once,
 * and after it every field is null.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class LiveClassPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; null means unbind has already run.
   */
  private LiveClassPurchaseActivity target;

  public LiveClassPurchaseActivity_ViewBinding(LiveClassPurchaseActivity target) {
    // Looks up views under the decor view, so the layout must already be set, or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LiveClassPurchaseActivity_ViewBinding(LiveClassPurchaseActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent, and castView fails when the view is not of the
    // class given; the "field '…'" text goes into the error message in both cases.
    target.course_name = Utils.castView(Utils.findRequiredView(source, R.id.course_name, "field 'course_name'"), R.id.course_name, "field 'course_name'", TextView.class);
    target.course_image = Utils.castView(Utils.findRequiredView(source, R.id.course_image, "field 'course_image'"), R.id.course_image, "field 'course_image'", ImageView.class);
    target.course_description = Utils.castView(Utils.findRequiredView(source, R.id.course_description, "field 'course_description'"), R.id.course_description, "field 'course_description'", TextView.class);
    target.course_actual_price = Utils.castView(Utils.findRequiredView(source, R.id.course_actual_price, "field 'course_actual_price'"), R.id.course_actual_price, "field 'course_actual_price'", TextView.class);
    target.course_discounted_price = Utils.castView(Utils.findRequiredView(source, R.id.course_discounted_price, "field 'course_discounted_price'"), R.id.course_discounted_price, "field 'course_discounted_price'", TextView.class);
    target.ll_free_live_class = Utils.castView(Utils.findRequiredView(source, R.id.ll_free_live_class, "field 'll_free_live_class'"), R.id.ll_free_live_class, "field 'll_free_live_class'", LinearLayout.class);
    // The recycler views are only bound here; their layout managers and adapters are not set by
    // this class.
    target.free_live_class_recycler_view = Utils.castView(Utils.findRequiredView(source, R.id.free_live_class_recycler_view, "field 'free_live_class_recycler_view'"), R.id.free_live_class_recycler_view, "field 'free_live_class_recycler_view'", RecyclerView.class);
    target.tv_free_live_class = Utils.castView(Utils.findRequiredView(source, R.id.tv_free_live_class, "field 'tv_free_live_class'"), R.id.tv_free_live_class, "field 'tv_free_live_class'", TextView.class);
    target.tv_chapter = Utils.castView(Utils.findRequiredView(source, R.id.tv_chapter, "field 'tv_chapter'"), R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
    target.chapter_recycler_view = Utils.castView(Utils.findRequiredView(source, R.id.chapter_recycler_view, "field 'chapter_recycler_view'"), R.id.chapter_recycler_view, "field 'chapter_recycler_view'", RecyclerView.class);
    target.subjects_recycler_view = Utils.castView(Utils.findRequiredView(source, R.id.subjects_recycler_view, "field 'subjects_recycler_view'"), R.id.subjects_recycler_view, "field 'subjects_recycler_view'", RecyclerView.class);
    target.tv_subjects = Utils.castView(Utils.findRequiredView(source, R.id.tv_subjects, "field 'tv_subjects'"), R.id.tv_subjects, "field 'tv_subjects'", TextView.class);
    target.course_discount_text = Utils.castView(Utils.findRequiredView(source, R.id.course_discount_text, "field 'course_discount_text'"), R.id.course_discount_text, "field 'course_discount_text'", TextView.class);
    target.tv_batch_start_end_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_batch_start_end_time, "field 'tv_batch_start_end_time'"), R.id.tv_batch_start_end_time, "field 'tv_batch_start_end_time'", TextView.class);
    target.course_language = Utils.castView(Utils.findRequiredView(source, R.id.course_language, "field 'course_language'"), R.id.course_language, "field 'course_language'", TextView.class);
    // buy_course is bound as a LinearLayout, so the view with that id in the layout must be one,
    // or this cast fails.
    target.buy_course = Utils.castView(Utils.findRequiredView(source, R.id.buy_course, "field 'buy_course'"), R.id.buy_course, "field 'buy_course'", LinearLayout.class);
    target.tv_buy_now = Utils.castView(Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now'"), R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    // view_demo must be a CardView in the layout for this cast to succeed.
    target.view_demo = Utils.castView(Utils.findRequiredView(source, R.id.view_demo, "field 'view_demo'"), R.id.view_demo, "field 'view_demo'", CardView.class);
    target.tv_demo_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_demo_title, "field 'tv_demo_title'"), R.id.tv_demo_title, "field 'tv_demo_title'", TextView.class);
    target.view_demo_onclick = Utils.castView(Utils.findRequiredView(source, R.id.view_demo_onclick, "field 'view_demo_onclick'"), R.id.view_demo_onclick, "field 'view_demo_onclick'", ImageView.class);
    target.iv_course_demo_image = Utils.castView(Utils.findRequiredView(source, R.id.iv_course_demo_image, "field 'iv_course_demo_image'"), R.id.iv_course_demo_image, "field 'iv_course_demo_image'", ImageView.class);
    target.expand_collapse = Utils.castView(Utils.findRequiredView(source, R.id.expand_collapse, "field 'expand_collapse'"), R.id.expand_collapse, "field 'expand_collapse'", ImageView.class);
    target.ll_description = Utils.castView(Utils.findRequiredView(source, R.id.ll_description, "field 'll_description'"), R.id.ll_description, "field 'll_description'", LinearLayout.class);
    // The ConstraintLayout with this id is bound like every other view, through the same required
    // lookup.
    target.live_class_purchase_layout = Utils.castView(Utils.findRequiredView(source, R.id.live_class_purchase_layout, "field 'live_class_purchase_layout'"), R.id.live_class_purchase_layout, "field 'live_class_purchase_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LiveClassPurchaseActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binder holds the activity no more and a later unbind fails
    // at the check above.
    this.target = null;

    // Every bound field is set to null so the activity keeps no references to its views once
    // unbound.
    target.course_name = null;
    target.course_image = null;
    target.course_description = null;
    target.course_actual_price = null;
    target.course_discounted_price = null;
    target.ll_free_live_class = null;
    target.free_live_class_recycler_view = null;
    target.tv_free_live_class = null;
    target.tv_chapter = null;
    target.chapter_recycler_view = null;
    target.subjects_recycler_view = null;
    target.tv_subjects = null;
    target.course_discount_text = null;
    target.tv_batch_start_end_time = null;
    target.course_language = null;
    target.buy_course = null;
    target.tv_buy_now = null;
    target.view_demo = null;
    target.tv_demo_title = null;
    target.view_demo_onclick = null;
    target.iv_course_demo_image = null;
    target.expand_collapse = null;
    target.ll_description = null;
    target.live_class_purchase_layout = null;
  }
}
