/*
 * Wraps the lib_food_item_food layout, a card whose single TextView is exposed to callers. inflate
 * attaches the result to the parent only when asked and then delegates to bind. If tv_item_food is
 * absent, bind fails with an exception naming it.
 */
package com.dravitro.tool.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravitro.tool.food.R;

public final class LibFoodItemFoodBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvItemFood;

  public LibFoodItemFoodBinding(@NonNull CardView rootView, @NonNull TextView tvItemFood) {
    this.rootView = rootView;
    this.tvItemFood = tvItemFood;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFoodItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the card, not parent, as the returned view that bind
    // casts.
    View root = inflater.inflate(R.layout.lib_food_item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFoodItemFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_food;
      TextView tvItemFood = rootView.findViewById(id);
      if (tvItemFood == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new LibFoodItemFoodBinding((CardView) rootView, tvItemFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
