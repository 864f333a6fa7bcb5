/*
 * Binds the flower-language fragment layout, whose root is a NestedScrollView, to typed views.
 * inflate creates the view without attaching it, adds it to the parent only on request, and then
 * delegates to bind. bind requires both the toolbar and the content text view and throws, naming
 * the first one it cannot find.
 */
package com.dravitro.tool.flower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.flower.R;

public final class LibFlowerLanguageFragmentFlowerLanguageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RadiusTextView tvContent;

  public LibFlowerLanguageFragmentFlowerLanguageBinding(@NonNull NestedScrollView rootView,
      @NonNull View toolbar, @NonNull RadiusTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibFlowerLanguageFragmentFlowerLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so addView below is the single
    // place it joins the parent.
    View root = inflater.inflate(R.layout.lib_flower_language_fragment_flower_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFlowerLanguageFragmentFlowerLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the view being searched
    // for, which the message after the block reports.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RadiusTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a NestedScrollView.
      return new LibFlowerLanguageFragmentFlowerLanguageBinding((NestedScrollView) rootView, toolbar,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
