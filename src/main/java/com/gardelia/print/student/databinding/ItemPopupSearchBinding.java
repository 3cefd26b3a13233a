/*
 * Wraps the item_popup_search layout, a RoundFrameLayout root with a RecyclerView child. bind
 * reuses the root as flLayout and searches for rv_item, building the binding only when it exists.
 * Otherwise it throws a NullPointerException carrying the resource name. inflate funnels into the
 * same bind, so both entry points go through the same checks.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundFrameLayout;

public final class ItemPopupSearchBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundFrameLayout flLayout;

  @NonNull
  public final RecyclerView rvItem;

  private ItemPopupSearchBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout flLayout, @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. When attachToParent is true the view is added
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.item_popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSearchBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the RecyclerView is searched for. flLayout and getRoot() return the same object.
    RoundFrameLayout flLayout = (RoundFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new ItemPopupSearchBinding((RoundFrameLayout) rootView, flLayout, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
