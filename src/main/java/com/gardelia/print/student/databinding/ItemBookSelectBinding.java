/*
 * Gives typed access to the views of the item_book_select layout, whose root is a
 * RoundRelativeLayout holding three ImageViews, a TextView and two RoundTextViews. inflate creates
 * the layout and, on request, adds it to a parent before delegating to bind; bind can equally take
 * a root inflated elsewhere. bind resolves the six child IDs in order and aborts at the first
 * missing one, so a returned binding has every field set.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class ItemBookSelectBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgBookShadow;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Alias of rootView: bind fills it by casting the root, not by an ID search, so it never
   * triggers a missing-ID failure.
   */
  @NonNull
  public final RoundRelativeLayout rllyBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final RoundTextView tvSubItem;

  @NonNull
  public final RoundTextView tvSubItem1;

  private ItemBookSelectBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView imgBook,
      @NonNull ImageView imgBookShadow, @NonNull ImageView imgCheck,
      @NonNull RoundRelativeLayout rllyBook, @NonNull TextView tvBookName,
      @NonNull RoundTextView tvSubItem, @NonNull RoundTextView tvSubItem1) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.imgBookShadow = imgBookShadow;
    this.imgCheck = imgCheck;
    this.rllyBook = rllyBook;
    this.tvBookName = tvBookName;
    this.tvSubItem = tvSubItem;
    this.tvSubItem1 = tvSubItem1;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload reaches here with null and false, so in that case the root is
   * inflated without parent layout parameters and never attached.
   */
  @NonNull
  public static ItemBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; each null result exits the block with id pointing at the
    // missing view. For example, with img_book present but img_book_shadow absent, id holds
    // R.id.img_book_shadow at the break.
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_book_shadow;
      ImageView imgBookShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgBookShadow == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      RoundRelativeLayout rllyBook = (RoundRelativeLayout) rootView;

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_sub_item;
      // findChildViewById returns whatever type the variable asks for, so a view under tv_sub_item
      // that is not a RoundTextView fails with ClassCastException here rather than being reported
      // as missing.
      RoundTextView tvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_item1;
      RoundTextView tvSubItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItem1 == null) {
        break missingId;
      }

      return new ItemBookSelectBinding((RoundRelativeLayout) rootView, imgBook, imgBookShadow,
          imgCheck, rllyBook, tvBookName, tvSubItem, tvSubItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
