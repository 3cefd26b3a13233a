/*
 * Builds or wraps the view tree of the dialog_search_book_filter layout and exposes its three grid
 * lists, bottom bar, scroll view and cancel, OK and title text views as non-null fields. Both
 * inflate overloads end in bind. bind resolves every child by ID before the private constructor
 * runs, so a built instance never holds a missing view. getRoot hands back the RoundRelativeLayout
 * root, for example to be set as dialog content.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.GridViewForScrollView;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;

public final class DialogSearchBookFilterBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, already typed as
   * RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final GridViewForScrollView gridList1;

  @NonNull
  public final GridViewForScrollView gridList2;

  @NonNull
  public final GridViewForScrollView gridList3;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogSearchBookFilterBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull GridViewForScrollView gridList1, @NonNull GridViewForScrollView gridList2,
      @NonNull GridViewForScrollView gridList3, @NonNull LinearLayout llytBottom,
      @NonNull ScrollView scrollView, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridList1 = gridList1;
    this.gridList2 = gridList2;
    this.gridList3 = gridList3;
    this.llytBottom = llytBottom;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gives the root no container layout params and leaves it
    // detached, so the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attaching
    // is always false here and done by hand below, so bind sees the same tree either way. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_search_book_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBookFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the child that failed.
    // If grid_list1 and grid_list2 are found but grid_list3 is not, id stays R.id.grid_list3, the
    // last five lookups never run, and the message names grid_list3.
    missingId: {
      id = R.id.grid_list1;
      GridViewForScrollView gridList1 = ViewBindings.findChildViewById(rootView, id);
      if (gridList1 == null) {
        break missingId;
      }

      id = R.id.grid_list2;
      GridViewForScrollView gridList2 = ViewBindings.findChildViewById(rootView, id);
      if (gridList2 == null) {
        break missingId;
      }

      id = R.id.grid_list3;
      GridViewForScrollView gridList3 = ViewBindings.findChildViewById(rootView, id);
      if (gridList3 == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RoundRelativeLayout; any other root type throws
      // ClassCastException even when all eight children exist.
      return new DialogSearchBookFilterBinding((RoundRelativeLayout) rootView, gridList1, gridList2,
          gridList3, llytBottom, scrollView, tvCancel, tvOk, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
