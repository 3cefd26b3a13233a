/*
 * Wraps the dialog_common_dialog layout, a rounded constraint root that holds cancel and OK
 * buttons, a guideline and a content text view, so callers reach each child through a typed field.
 * Either inflate overload creates the view tree and passes it to bind, which resolves every child
 * by id in a fixed order and builds the instance. bind can also be called directly on a tree
 * inflated elsewhere. Once built, the fields never change.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundConstraintLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class DialogCommonDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogCommonDialogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnOk,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching happens
    // separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout, so bind on a tree whose root has another type
      // throws ClassCastException even when all four children exist.
      return new DialogCommonDialogBinding((RoundConstraintLayout) rootView, btnCancel, btnOk,
          guideline, tvContent);
    }
    // Here id holds the first lookup that failed. For example, if btn_ok is absent, id is
    // R.id.btn_ok and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
