/*
 * Binds view_pager_indicator_text_guide, which has the same shape as the plain indicator layout: a
 * LinearLayout root and one TextView found by R.id.tv_indicator. Callers get the root from getRoot
 * and the text view from tvIndicator. inflate calls bind after the optional addView, so a layout
 * missing tv_indicator fails before any binding exists.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;

public final class ViewPagerIndicatorTextGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  private ViewPagerIndicatorTextGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorTextGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIndicatorTextGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since nothing checks parent first.
    View root = inflater.inflate(R.layout.view_pager_indicator_text_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIndicatorTextGuideBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new ViewPagerIndicatorTextGuideBinding((LinearLayout) rootView, tvIndicator);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
