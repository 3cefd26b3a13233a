/*
 * Wraps item_popup_search_selected, whose whole layout is a single AppCompatTextView. bind needs
 * no child lookups: it casts the root and stores it twice, so tvText and getRoot() are the same
 * view.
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

public final class ItemPopupSearchSelectedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemPopupSearchSelectedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSearchSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSearchSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_search_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSearchSelectedBinding bind(@NonNull View rootView) {
    // The check is explicit despite the @NonNull annotation, because annotations are not enforced
    // at runtime. A null view fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvText = (AppCompatTextView) rootView;

    return new ItemPopupSearchSelectedBinding((AppCompatTextView) rootView, tvText);
  }
}
