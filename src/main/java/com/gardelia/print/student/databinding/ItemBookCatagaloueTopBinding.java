/*
 * Binds the item_book_catagaloue_top layout, whose RelativeLayout root holds one ImageView and two
 * TextViews, to typed fields. Both inflate overloads funnel into bind, which may also be called
 * alone on a root inflated elsewhere. bind checks img_arrow, tv_name and tv_num in that order and
 * returns only when all three are found, so no field of a built binding is null.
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

public final class ItemBookCatagaloueTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Refers to the root itself; bind casts rootView instead of looking it up, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rllyItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemBookCatagaloueTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout rllyItem, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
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
  public static ItemBookCatagaloueTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCatagaloueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, so the root stays detached;
    // addView below attaches it only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_book_catagaloue_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCatagaloueTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      return new ItemBookCatagaloueTopBinding((RelativeLayout) rootView, imgArrow, rllyItem, tvName,
          tvNum);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
