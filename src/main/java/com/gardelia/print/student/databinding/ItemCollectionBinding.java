/*
 * Maps the item_collection layout to typed fields: two RoundTextViews and three AppCompatTextViews
 * beneath a RoundRelativeLayout root. Inflation through either overload ends in bind, and bind may
 * also wrap a root inflated by other code. bind resolves tv_collect, tv_name, tv_share, tv_state
 * and tv_time in that order; the first one missing stops it with an exception naming that ID, so
 * the constructor only ever receives found views.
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
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class ItemCollectionBinding implements ViewBinding {
  /**
   * The root the item was inflated into; getRoot exposes it typed as RoundRelativeLayout so
   * callers reach its own API without casting.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemCollectionBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundTextView tvCollect, @NonNull AppCompatTextView tvName,
      @NonNull RoundTextView tvShare, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout parameters to the
    // root; it is added to parent only below, and only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_collect;
      RoundTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectionBinding((RoundRelativeLayout) rootView, tvCollect, tvName, tvShare,
          tvState, tvTime);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.tv_state when tv_collect, tv_name and
    // tv_share were found; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
