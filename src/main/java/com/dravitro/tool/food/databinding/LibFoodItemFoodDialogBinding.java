/*
 * Binds the lib_food_item_food_dialog layout, an EditText paired with an ImageView under a
 * ConstraintLayout root. inflate creates the tree and bind resolves both views by id. bind checks
 * et_item_food before iv_item_del, so a layout missing both reports et_item_food. Once built, the
 * instance gives direct access to the two views and their root.
 */
package com.dravitro.tool.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravitro.tool.food.R;

public final class LibFoodItemFoodDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etItemFood;

  @NonNull
  public final ImageView ivItemDel;

  public LibFoodItemFoodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etItemFood, @NonNull ImageView ivItemDel) {
    this.rootView = rootView;
    this.etItemFood = etItemFood;
    this.ivItemDel = ivItemDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFoodItemFoodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Attaching, if requested,
    // happens afterwards.
    View root = inflater.inflate(R.layout.lib_food_item_food_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFoodItemFoodDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id left at the missing view's id, and the throw turns that
    // id into a resource name.
    missingId: {
      id = R.id.et_item_food;
      EditText etItemFood = rootView.findViewById(id);
      if (etItemFood == null) {
        break missingId;
      }

      id = R.id.iv_item_del;
      ImageView ivItemDel = rootView.findViewById(id);
      if (ivItemDel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LibFoodItemFoodDialogBinding((ConstraintLayout) rootView, etItemFood, ivItemDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
