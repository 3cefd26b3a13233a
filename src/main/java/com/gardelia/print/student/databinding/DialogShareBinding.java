/*
 * Builds or wraps the view tree of the dialog_share layout and exposes four text views: three
 * share targets and a title. Both inflate overloads go through bind, which checks each child
 * exists before the private constructor runs. getRoot returns the RoundLinearLayout root.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvShareCopy,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvShareCopy = tvShareCopy;
    this.tvShareQq = tvShareQq;
    this.tvShareWechat = tvShareWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation: the caller supplies the container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attachment, when requested, happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. With tv_share_copy present but tv_share_qq
    // absent, the message names tv_share_qq and the wechat and title lookups never run.
    missingId: {
      id = R.id.tv_share_copy;
      TextView tvShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; another type throws ClassCastException here.
      return new DialogShareBinding((RoundLinearLayout) rootView, tvShareCopy, tvShareQq,
          tvShareWechat, tvTitle);
    }
    // getResourceName renders the failing ID as package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
