/*
 * Wraps the item_photo_view layout: a FrameLayout root containing one XPopup PhotoView under
 * my_operation_vp_iv. inflate creates the tree, and bind looks the PhotoView up among the root's
 * descendants. If it is absent, bind throws a NullPointerException naming the ID.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView myOperationVpIv;

  private ItemPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView myOperationVpIv) {
    this.rootView = rootView;
    this.myOperationVpIv = myOperationVpIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_operation_vp_iv;
      PhotoView myOperationVpIv = ViewBindings.findChildViewById(rootView, id);
      if (myOperationVpIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException.
      return new ItemPhotoViewBinding((FrameLayout) rootView, myOperationVpIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
