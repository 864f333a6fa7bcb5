/*
 * Holds a LinearLayout root in a public mutable field, with no inflate or bind; getRoot returns
 * whatever that field holds, which is null until set.
 */
package com.dravitro.tool.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LibHomeStepViewGuideOrganMainBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
