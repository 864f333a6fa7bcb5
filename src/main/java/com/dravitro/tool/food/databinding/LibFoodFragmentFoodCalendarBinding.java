/*
 * Holds typed references into the lib_food_fragment_food_calendar layout and exposes the calendar
 * and the food container. inflate builds the view tree and hands its root to bind. bind checks
 * that each of five required ids is present before it constructs the instance, and a missing id
 * ends in an exception that names it.
 */
package com.dravitro.tool.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravitro.tool.food.R;

public final class LibFoodFragmentFoodCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout foodContainer;

  /**
   * bind calls this only once all five lookups have returned non-null views.
   */
  public LibFoodFragmentFoodCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull LinearLayout foodContainer,
      @NonNull ImageButton next, @NonNull ImageButton prev, @NonNull View toolbar) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.foodContainer = foodContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFoodFragmentFoodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent. When a
    // parent is given, it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.lib_food_fragment_food_calendar, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFoodFragmentFoodCalendarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Leaving this block by break skips the return, and id then names the lookup that failed. For
    // example, it holds R.id.next when calender and food_container were both found.
    missingId: {
      id = R.id.calender;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.food_container;
      LinearLayout foodContainer = rootView.findViewById(id);
      if (foodContainer == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new LibFoodFragmentFoodCalendarBinding((ConstraintLayout) rootView, calendar,
          foodContainer, next, prev, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
