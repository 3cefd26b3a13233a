/*
 * Binds layout_record_tab, whose root is itself the AppCompatTextView, so rootView and tabName are
 * the same object and no child lookup is needed. inflate creates the view, optionally attaches it,
 * and passes it to bind, which only null-checks and casts it.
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

public final class LayoutRecordTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tabName;

  private LayoutRecordTabBinding(@NonNull AppCompatTextView rootView,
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
  public static LayoutRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordTabBinding bind(@NonNull View rootView) {
    // This explicit check throws with the parameter name, since the @NonNull annotation alone does
    // not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView tabName = (AppCompatTextView) rootView;

    return new LayoutRecordTabBinding((AppCompatTextView) rootView, tabName);
  }
}
