/*
 * Builds or wraps the view tree of the dialog_upload_card_success layout and exposes a close
 * image, a RoundLinearLayout child, a detail RoundTextView, a plain tvNo text view and an
 * AppCompat title. Both inflate overloads route through bind. bind finds the five children in
 * order and stops at the first one missing, so a constructed binding always has all five. getRoot
 * returns the RoundRelativeLayout root.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class DialogUploadCardSuccessBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * The declared field types must match the view classes in the layout. Lookups assign by generic
   * type inference, so a mismatch surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView dialogIvClose;

  @NonNull
  public final RoundLinearLayout dialogLlInputMobile;

  @NonNull
  public final RoundTextView tvDetail;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogUploadCardSuccessBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView dialogIvClose, @NonNull RoundLinearLayout dialogLlInputMobile,
      @NonNull RoundTextView tvDetail, @NonNull TextView tvNo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dialogIvClose = dialogIvClose;
    this.dialogLlInputMobile = dialogLlInputMobile;
    this.tvDetail = tvDetail;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and addView
    // below attaches the root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadCardSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every step sets id first, so after a break id names the failed child. If dialog_iv_close and
    // dialog_ll_input_mobile resolve but tv_detail does not, the message names tv_detail and tv_no
    // and tv_title are never searched.
    missingId: {
      id = R.id.dialog_iv_close;
      AppCompatImageView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_ll_input_mobile;
      RoundLinearLayout dialogLlInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlInputMobile == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RoundTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The root must be a RoundRelativeLayout or the
      // cast throws.
      return new DialogUploadCardSuccessBinding((RoundRelativeLayout) rootView, dialogIvClose,
          dialogLlInputMobile, tvDetail, tvNo, tvTitle);
    }
    // Turns the failing ID into package:type/name text so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
