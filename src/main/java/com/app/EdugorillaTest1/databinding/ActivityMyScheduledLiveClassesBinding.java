/*
 * Holds typed references to the views of the scheduled live classes screen, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind. bind looks up six child views by id and
 * throws a NullPointerException naming the first id it cannot find. A caller therefore gets either
 * an object with every field set or no object at all. The fields are final and set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyScheduledLiveClassesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public
   * swipeRefreshLayout field.
   */
  private final SwipeRefreshLayout rootView;

  public final RecyclerView allClassRecyclerView;

  public final HorizontalCalendarView calendarView;

  public final ImageView closeLiveClass;

  public final TextView liveClassHeading;

  public final CardView noClassesTodayCard;

  public final LinearLayout noScheduledClasses;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always equals getRoot() and
   * can never be reported as missing.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMyScheduledLiveClassesBinding(SwipeRefreshLayout rootView,
      RecyclerView allClassRecyclerView, HorizontalCalendarView calendarView,
      ImageView closeLiveClass, TextView liveClassHeading,
      CardView noClassesTodayCard, LinearLayout noScheduledClasses,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allClassRecyclerView = allClassRecyclerView;
    this.calendarView = calendarView;
    this.closeLiveClass = closeLiveClass;
    this.liveClassHeading = liveClassHeading;
    this.noClassesTodayCard = noClassesTodayCard;
    this.noScheduledClasses = noScheduledClasses;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root is not attached anywhere and the caller must place
   * it, for example with setContentView(getRoot()).
   */
  public static ActivityMyScheduledLiveClassesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyScheduledLiveClassesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below, and passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_scheduled_live_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyScheduledLiveClassesBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.all_class_recycler_view;
      RecyclerView allClassRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      HorizontalCalendarView calendarView = (HorizontalCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close_live_class;
      ImageView closeLiveClass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeLiveClass == null) {
        break missingId;
      }

      id = R.id.live_class_heading;
      TextView liveClassHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveClassHeading == null) {
        break missingId;
      }

      id = R.id.no_classes_today_card;
      CardView noClassesTodayCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (noClassesTodayCard == null) {
        break missingId;
      }

      id = R.id.no_scheduled_classes;
      LinearLayout noScheduledClasses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noScheduledClasses == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so a root of another type fails here with a
      // ClassCastException rather than the missing-id exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityMyScheduledLiveClassesBinding((SwipeRefreshLayout) rootView,
          allClassRecyclerView, calendarView, closeLiveClass, liveClassHeading, noClassesTodayCard,
          noScheduledClasses, swipeRefreshLayout);
    }
    // id still holds the constant set just before the failed lookup; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
