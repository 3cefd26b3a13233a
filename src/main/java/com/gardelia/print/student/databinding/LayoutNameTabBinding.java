/*
 * Wraps layout_name_tab, a layout consisting of one AppCompatTextView. bind casts the root and
 * keeps it as both rootView and tabName. inflate builds the view, optionally attaches it, then
 * binds.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gardelia.print.student.R;

public final class LayoutNameTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tabName;

  private LayoutNameTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the text view itself. Attaching through the inflater
    // would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.layout_name_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameTabBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatTextView tabName = (AppCompatTextView) rootView;

    return new LayoutNameTabBinding((AppCompatTextView) rootView, tabName);
  }
}
