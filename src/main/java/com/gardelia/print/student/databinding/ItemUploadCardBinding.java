/*
 * Wraps item_upload_card: a RoundRelativeLayout card holding a LinearLayout, five text views for
 * chapter, detail, name, subject and time, and a viewLine view. inflate creates the tree, and bind
 * collects all seven children by ID before building the binding. bind throws a
 * NullPointerException naming the first ID not found. The root cast occurs only after every lookup
 * succeeds, and the binding keeps nothing but the eight references.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class ItemUploadCardBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout llyt;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final RoundTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RoundTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * viewLine is typed as plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View viewLine;

  private ItemUploadCardBinding(@NonNull RoundRelativeLayout rootView, @NonNull LinearLayout llyt,
      @NonNull AppCompatTextView tvChapter, @NonNull RoundTextView tvDetail,
      @NonNull AppCompatTextView tvName, @NonNull RoundTextView tvSubject,
      @NonNull AppCompatTextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llyt = llyt;
    this.tvChapter = tvChapter;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card root itself, which bind casts. parent,
    // if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_upload_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed llyt, tv_chapter, tv_detail, tv_name, tv_subject, tv_time, view_line. A
    // break leaves id on the failing one. If tv_name is absent, the message names tv_name even
    // though three views were already found.
    missingId: {
      id = R.id.llyt;
      LinearLayout llyt = ViewBindings.findChildViewById(rootView, id);
      if (llyt == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RoundTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      RoundTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RoundRelativeLayout. Any other root type fails here with
      // ClassCastException, after all seven lookups have passed.
      return new ItemUploadCardBinding((RoundRelativeLayout) rootView, llyt, tvChapter, tvDetail,
          tvName, tvSubject, tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
