/*
 * Holds typed references to the views of the item_book_catagaloue_top1 layout: a RelativeLayout
 * root with two ImageViews and two TextViews beneath it. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up each child by ID in a fixed order and stops at the first one absent, so
 * a built binding always carries every field non-null; otherwise it throws naming the missing ID.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;

public final class ItemBookCatagaloueTop1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCard;

  /**
   * Same object as rootView: bind assigns the root cast to RelativeLayout rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rllyItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemBookCatagaloueTop1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCard, @NonNull RelativeLayout rllyItem,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCard = imgCard;
    this.rllyItem = rllyItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCatagaloueTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while still passing false lets the root take layout parameters
   * from the parent without being attached; attaching then happens only through addView below, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemBookCatagaloueTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_catagaloue_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCatagaloueTop1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id naming the view not found.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      RelativeLayout rllyItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemBookCatagaloueTop1Binding((RelativeLayout) rootView, imgArrow, imgCard,
          rllyItem, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
