/*
 * Wraps item_subject_tag, whose root is a single RoundTextView. bind casts the root and exposes it
 * again as tvSubject, so tvSubject and getRoot() refer to one view. inflate only builds the view
 * and defers to bind.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class ItemSubjectTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvSubject;

  private ItemSubjectTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvSubject) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the tag view itself rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.item_subject_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTagBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView instead of a less clear
    // failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView tvSubject = (RoundTextView) rootView;

    return new ItemSubjectTagBinding((RoundTextView) rootView, tvSubject);
  }
}
