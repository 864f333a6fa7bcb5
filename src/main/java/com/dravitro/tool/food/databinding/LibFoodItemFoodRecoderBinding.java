/*
 * Binds the lib_food_item_food_recoder layout, whose RadiusConstraintLayout root holds a nested
 * RecyclerView, an ImageView and a TextView. Both inflate overloads end in bind, and the
 * one-argument form passes no parent and no attachment. bind checks recycler_view,
 * tv_item_food_edit and tv_item_food_name in that order and throws for the first one absent.
 * Whenever construction succeeds, every field is set.
 */
package com.dravitro.tool.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.dravitro.tool.food.R;

public final class LibFoodItemFoodRecoderBinding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvItemFoodEdit;

  @NonNull
  public final TextView tvItemFoodName;

  public LibFoodItemFoodRecoderBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvItemFoodEdit,
      @NonNull TextView tvItemFoodName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvItemFoodEdit = tvItemFoodEdit;
    this.tvItemFoodName = tvItemFoodName;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFoodItemFoodRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibFoodItemFoodRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so the cast in bind targets
    // that root and not parent.
    View root = inflater.inflate(R.layout.lib_food_item_food_recoder, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFoodItemFoodRecoderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: a layout lacking only tv_item_food_name passes the first two checks, then breaks
    // out with id set to R.id.tv_item_food_name, and the message names that entry.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item_food_edit;
      ImageView tvItemFoodEdit = rootView.findViewById(id);
      if (tvItemFoodEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_food_name;
      TextView tvItemFoodName = rootView.findViewById(id);
      if (tvItemFoodName == null) {
        break missingId;
      }

      // The layout's root element must be a RadiusConstraintLayout; any other type fails this cast
      // with a ClassCastException.
      return new LibFoodItemFoodRecoderBinding((RadiusConstraintLayout) rootView, recyclerView,
          tvItemFoodEdit, tvItemFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
