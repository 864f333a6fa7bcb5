/*
 * Gives typed access to the views of the lib_food_dialog_food_edit layout, so callers reach them
 * without looking each one up again. Callers can inflate the layout through either inflate
 * overload or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * required id and builds the instance, or throws if one is absent. The fields are final and are
 * set once, in the constructor.
 */
package com.dravitro.tool.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.food.R;

public final class LibFoodDialogFoodEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusTextView ivOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind calls this only after every lookup has returned non-null, so each argument arrives
   * already checked.
   */
  public LibFoodDialogFoodEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout cvRoot, @NonNull EditText etRemark, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull RadiusTextView ivOpen,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFoodDialogFoodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibFoodDialogFoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than parent,
    // which bind needs. A parent, when given, only supplies the root's layout parameters, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.lib_food_dialog_food_edit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFoodDialogFoodEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.cv_root;
      RadiusConstraintLayout cvRoot = rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      RadiusTextView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails with a ClassCastException.
      return new LibFoodDialogFoodEditBinding((ConstraintLayout) rootView, cvRoot, etRemark, ivAdd,
          ivClose, ivOpen, recyclerView, tvRemark, tvTitle);
    }
    // Example: if cv_root is found but et_remark is not, id is R.id.et_remark here, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
