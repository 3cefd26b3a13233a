/*
 * Wraps the item_pay_record layout, whose root is a RoundRelativeLayout holding four text views
 * for paper, record, state and time. inflate builds the tree and passes it to bind, which fetches
 * each text view by ID in a fixed order. bind fails with a NullPointerException on the first view
 * that is absent. The resulting object holds the five references and computes nothing else.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;

public final class ItemPayRecordBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvPaper;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemPayRecordBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatTextView tvPaper, @NonNull AppCompatTextView tvRecord,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvPaper = tvPaper;
    this.tvRecord = tvRecord;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching. Attachment then happens explicitly, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_paper, tv_record, tv_state, tv_time. id holds the current one, so the
    // exception after the block reports which ID was missing, expanded to its full resource name
    // by getResourceName.
    missingId: {
      id = R.id.tv_paper;
      AppCompatTextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-ID error.
      return new ItemPayRecordBinding((RoundRelativeLayout) rootView, tvPaper, tvRecord, tvState,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
