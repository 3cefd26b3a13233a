/*
 * Builds or wraps the view tree of the dialog_search_book_filter_select_chapter layout and exposes
 * a book grid, a subject grid, the bottom bar, the scroll view and cancel, OK and title text
 * views. inflate creates the tree and passes it to bind. bind can also wrap a tree made elsewhere;
 * it finds the seven children in a fixed order and fails on the first one absent. The
 * RoundRelativeLayout root is available only through getRoot.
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

public final class DialogSearchBookFilterSelectChapterBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final GridViewForScrollView gridListBook;

  @NonNull
  public final GridViewForScrollView gridListSubject;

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

  private DialogSearchBookFilterSelectChapterBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull GridViewForScrollView gridListBook, @NonNull GridViewForScrollView gridListSubject,
      @NonNull LinearLayout llytBottom, @NonNull ScrollView scrollView,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridListBook = gridListBook;
    this.gridListSubject = gridListSubject;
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
  public static DialogSearchBookFilterSelectChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBookFilterSelectChapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only shapes the root's layout
    // params, and addView below attaches it when asked. That keeps bind's input the same in both
    // cases. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_book_filter_select_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBookFilterSelectChapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it points at the absent
    // child. For example, if only grid_list_subject is missing, the book grid lookup passes, id is
    // left at R.id.grid_list_subject, and the last five lookups are skipped.
    missingId: {
      id = R.id.grid_list_book;
      GridViewForScrollView gridListBook = ViewBindings.findChildViewById(rootView, id);
      if (gridListBook == null) {
        break missingId;
      }

      id = R.id.grid_list_subject;
      GridViewForScrollView gridListSubject = ViewBindings.findChildViewById(rootView, id);
      if (gridListSubject == null) {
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

      // Reached only when all seven lookups succeed. The root must be a RoundRelativeLayout or the
      // cast throws ClassCastException.
      return new DialogSearchBookFilterSelectChapterBinding((RoundRelativeLayout) rootView,
          gridListBook, gridListSubject, llytBottom, scrollView, tvCancel, tvOk, tvTitle);
    }
    // Converts the failing numeric ID to its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
