/*
 * Wraps the item_multiimage_select layout. inflate creates the view tree under an optional parent
 * and hands it to bind, which looks up the check image, the picture and the selection-background
 * text by ID and stores them with the root in final fields. The root view doubles as layoutItem,
 * so both references name one ConstraintLayout. If a required child cannot be found, bind stops
 * with a NullPointerException that names the missing ID.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;

public final class ItemMultiimageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgItemPic;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvSelectBg;

  private ItemMultiimageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheck, @NonNull AppCompatImageView imgItemPic,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvSelectBg) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgItemPic = imgItemPic;
    this.layoutItem = layoutItem;
    this.tvSelectBg = tvSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiimageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiimageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attachToRoot stays
    // false. The view is added by hand below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiimage_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiimageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. break missingId skips the return and leaves id on the
    // first view not found. For example, if img_check exists but img_item_pic does not, the
    // message names img_item_pic.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_item_pic;
      AppCompatImageView imgItemPic = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPic == null) {
        break missingId;
      }

      // The root itself, not a child, is used as layoutItem. A root that is not a ConstraintLayout
      // raises ClassCastException here, after the first two lookups have passed.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_select_bg;
      TextView tvSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBg == null) {
        break missingId;
      }

      return new ItemMultiimageSelectBinding((ConstraintLayout) rootView, imgCheck, imgItemPic,
          layoutItem, tvSelectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
