/*
 * Gives typed access to the root LinearLayout of the include_loading layout. The inflate overloads
 * build the view hierarchy and pass it to bind, which checks and wraps it, and there are no child
 * views with ids to collect.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardelia.print.student.R;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately returns the inflated root itself rather
    // than the parent. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    // Null is rejected here even though the parameter is @NonNull, because Java callers can still
    // pass it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLoadingBinding((LinearLayout) rootView);
  }
}
