/*
 * Wraps the dialog_common_hint_dialog layout, a rounded linear root with one OK button and a
 * content text view. The inflate overloads build the tree and hand it to bind, which finds btn_ok
 * and then tv_content, failing on the first one missing. The resulting fields are final.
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
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class DialogCommonHintDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final AppCompatTextView tvContent;

  private DialogCommonHintDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView btnOk, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view twice. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root view to be a RoundLinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCommonHintDialogBinding((RoundLinearLayout) rootView, btnOk, tvContent);
    }
    // getResourceName turns the numeric id into its full name for the message, so a tree missing
    // tv_content reports that id by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
