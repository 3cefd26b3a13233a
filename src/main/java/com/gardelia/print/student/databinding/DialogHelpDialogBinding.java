/*
 * Wraps dialog_help_dialog, a rounded relative root containing a close image, two dot images, a
 * bottom linear layout and a ViewPager2. Inflating produces the tree, then bind resolves the five
 * children by id in the order img_close, img_dot1, img_dot2, llyt_bottom, view_pager and stores
 * them in final fields. Callers reach the pager and the dot images only through this object, so
 * the layout must keep all five ids.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;

public final class DialogHelpDialogBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgDot1;

  @NonNull
  public final ImageView imgDot2;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogHelpDialogBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgDot1,
      @NonNull ImageView imgDot2, @NonNull LinearLayout llytBottom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDot1 = imgDot1;
    this.imgDot2 = imgDot2;
    this.llytBottom = llytBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that parent's layout parameters. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dot1;
      // The two dots are looked up by separate ids, so a layout with only one dot fails at
      // img_dot2.
      ImageView imgDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot1 == null) {
        break missingId;
      }

      id = R.id.img_dot2;
      ImageView imgDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDot2 == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RoundRelativeLayout throws ClassCastException here, even after all
      // lookups succeed.
      return new DialogHelpDialogBinding((RoundRelativeLayout) rootView, imgClose, imgDot1, imgDot2,
          llytBottom, viewPager);
    }
    // id still holds the last attempted lookup, and its full resource name goes into the
    // exception. For instance, it is R.id.view_pager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
