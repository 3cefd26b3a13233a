/*
 * Binds view_grade_tab, whose root is a TextView that also serves as tvTabGrade, so nothing is
 * looked up by id. inflate creates the view, attaches it when asked, and hands it to bind, which
 * null-checks and casts it.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardelia.print.student.R;

public final class ViewGradeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabGrade;

  private ViewGradeTabBinding(@NonNull TextView rootView, @NonNull TextView tvTabGrade) {
    this.rootView = rootView;
    this.tvTabGrade = tvTabGrade;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grade_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same object, so changing the text or style of tvTabGrade changes
    // the root.
    TextView tvTabGrade = (TextView) rootView;

    return new ViewGradeTabBinding((TextView) rootView, tvTabGrade);
  }
}
