/*
 * Gives typed access to the views of the item_download layout: a RoundRelativeLayout root holding
 * a checkbox, a FrameLayout, a FlexboxLayout, an ImageView, a nested RelativeLayout, four
 * TextViews and three RoundTextViews. Both inflate overloads inflate the layout and pass its root
 * to bind, which can also take a root inflated elsewhere. bind resolves twelve child IDs in a
 * fixed order and builds the binding only when every one is found; the first missing ID ends the
 * search and is reported by name in a NullPointerException.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox check;

  @NonNull
  public final FrameLayout fflySubject;

  /**
   * The lookup in bind uses R.id.flexboxLayout_subject, so this field depends on that exact ID
   * existing in the layout.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutSubject;

  @NonNull
  public final ImageView imgFile;

  /**
   * Not a child: bind assigns the root itself, so this field and getRoot return one object and its
   * assignment can never fail.
   */
  @NonNull
  public final RoundRelativeLayout rllyItem;

  @NonNull
  public final RelativeLayout rllyOpt;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvPreview;

  @NonNull
  public final RoundTextView tvRecreate;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvStateFile;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding is built only by bind after all twelve lookups succeed; parameter order
   * must match the argument list there.
   */
  private ItemDownloadBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatCheckBox check, @NonNull FrameLayout fflySubject,
      @NonNull FlexboxLayout flexboxLayoutSubject, @NonNull ImageView imgFile,
      @NonNull RoundRelativeLayout rllyItem, @NonNull RelativeLayout rllyOpt,
      @NonNull TextView tvFileSize, @NonNull TextView tvName, @NonNull RoundTextView tvPreview,
      @NonNull RoundTextView tvRecreate, @NonNull RoundTextView tvShare,
      @NonNull TextView tvStateFile, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.check = check;
    this.fflySubject = fflySubject;
    this.flexboxLayoutSubject = flexboxLayoutSubject;
    this.imgFile = imgFile;
    this.rllyItem = rllyItem;
    this.rllyOpt = rllyOpt;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvRecreate = tvRecreate;
    this.tvShare = tvShare;
    this.tvStateFile = tvStateFile;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachment is left to the addView below so
    // it happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order, and each null result breaks out with id set to that view's
    // ID. For example, if every view up to tv_name exists but tv_preview does not, id ends as
    // R.id.tv_preview and later views are never searched.
    missingId: {
      id = R.id.check;
      // The target type comes from the variable, so a view under R.id.check of another class
      // throws ClassCastException instead of being reported missing.
      AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ffly_subject;
      FrameLayout fflySubject = ViewBindings.findChildViewById(rootView, id);
      if (fflySubject == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_subject;
      FlexboxLayout flexboxLayoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutSubject == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      RoundRelativeLayout rllyItem = (RoundRelativeLayout) rootView;

      id = R.id.rlly_opt;
      RelativeLayout rllyOpt = ViewBindings.findChildViewById(rootView, id);
      if (rllyOpt == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      RoundTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      RoundTextView tvRecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_state_file;
      TextView tvStateFile = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFile == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDownloadBinding((RoundRelativeLayout) rootView, check, fflySubject,
          flexboxLayoutSubject, imgFile, rllyItem, rllyOpt, tvFileSize, tvName, tvPreview,
          tvRecreate, tvShare, tvStateFile, tvTime);
    }
    // Only reachable through a break; getResourceName gives the full name for id, so the message
    // points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
