/*
 * Wraps item_single_selected, a layout made of one AppCompatTextView. inflate creates it,
 * optionally attaches it to parent, and passes it to bind. bind casts the root, so tvText is the
 * very view returned by getRoot().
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

public final class ItemSingleSelectedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemSingleSelectedBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemSingleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attachment happens through addView below, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectedBinding bind(@NonNull View rootView) {
    // A null view fails fast with the message rootView instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvText = (AppCompatTextView) rootView;

    return new ItemSingleSelectedBinding((AppCompatTextView) rootView, tvText);
  }
}
