/*
 * Binds the dialog_fragment_progress layout, a rounded linear root with one message text view.
 * Inflate builds the tree, then bind looks up dialog_tv_message. It either returns a binding
 * holding that view and the root, or throws naming the missing id.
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

public final class DialogFragmentProgressBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogTvMessage;

  private DialogFragmentProgressBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatTextView dialogTvMessage) {
    this.rootView = rootView;
    this.dialogTvMessage = dialogTvMessage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout parameters here. When attachToParent is true the view is added
    // below, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_tv_message;
      AppCompatTextView dialogTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvMessage == null) {
        break missingId;
      }

      // With one child the labeled block has a single exit. The cast still requires a
      // RoundLinearLayout root.
      return new DialogFragmentProgressBinding((RoundLinearLayout) rootView, dialogTvMessage);
    }
    // Only reached when dialog_tv_message is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
