/*
 * Wraps an inflated layout_notifycation_customer view tree and keeps direct references to its
 * RelativeLayout root, one ImageView and three TextViews, so callers can set them without repeated
 * lookups. Both inflate overloads lead into bind. bind looks up each child by id in a fixed order
 * and builds the binding only once all four are found. A missing child makes bind throw a
 * NullPointerException naming that id, so a layout that drops or renames one of these ids fails at
 * bind time.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;

public final class LayoutNotifycationCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private LayoutNotifycationCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifycationCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifycationCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params, and attaching
    // is done by hand below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notifycation_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifycationCustomerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run icon, text, title, then tv_time. If several are missing, only the first in
      // this order is reported, because id still holds the failing lookup at the break.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNotifycationCustomerBinding((RelativeLayout) rootView, icon, text, title,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
