/*
 * Declares typed handles for the chapter card layout's views and the factory methods that produce
 * them. The generated subclass finds each view and passes it to the protected constructor, which
 * keeps it in a final public field, so callers reach views directly without looking them up. The
 * inflate overloads build a new tree from R.layout.fragment_card_result_item_chapter, while bind
 * wraps a tree that is already inflated. The shorter overloads delegate to the deprecated ones
 * with DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.CircleProgressView;
import com.gardelia.print.student.ui.customview.RoundFrameLayout;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentCardResultItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout frameLayoutWebview;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RelativeLayout llytCard;

  @NonNull
  public final RoundLinearLayout llytCardRate;

  @NonNull
  public final CircleProgressView rateProgress;

  @NonNull
  public final RoundRelativeLayout rllyCard;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final TextView tvChatperName;

  @NonNull
  public final TextView tvNoError;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * In the generated subclass this is the layout root, slot 0, so its tag is cleared there.
   */
  @NonNull
  public final StatusLayout viewStatusLayout;

  /**
   * A separate StatusLayout from viewStatusLayout; the subclass takes it from slot 15, which is
   * mapped to view_status_layout_webview.
   */
  @NonNull
  public final StatusLayout viewStatusLayoutWebview;

  /**
   * Only stores the views handed over by the subclass. _localFieldCount, which is 0 in the
   * subclass, tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentCardResultItemChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout frameLayoutWebview, ImageView imgCard,
      RelativeLayout llytCard, RoundLinearLayout llytCardRate, CircleProgressView rateProgress,
      RoundRelativeLayout rllyCard, TextView tvBookName, RoundTextView tvChange,
      TextView tvChatperName, TextView tvNoError, TextView tvNum, TextView tvNumAll, TextView tvRate,
      TextView tvTime, View viewLine1, View viewLine2, StatusLayout viewStatusLayout,
      StatusLayout viewStatusLayoutWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutWebview = frameLayoutWebview;
    this.imgCard = imgCard;
    this.llytCard = llytCard;
    this.llytCardRate = llytCardRate;
    this.rateProgress = rateProgress;
    this.rllyCard = rllyCard;
    this.tvBookName = tvBookName;
    this.tvChange = tvChange;
    this.tvChatperName = tvChatperName;
    this.tvNoError = tvNoError;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewStatusLayout = viewStatusLayout;
    this.viewStatusLayoutWebview = viewStatusLayoutWebview;
  }

  /**
   * Inflates a fresh tree with the default component. attachToRoot follows LayoutInflater rules,
   * and root may be null when not attaching.
   */
  @NonNull
  public static FragmentCardResultItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardResultItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the chapter layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentCardResultItemChapterBinding>inflateInternal(inflater, R.layout.fragment_card_result_item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardResultItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardResultItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is detached and the caller adds
    // it later.
    return ViewDataBinding.<FragmentCardResultItemChapterBinding>inflateInternal(inflater, R.layout.fragment_card_result_item_chapter, null, false, component);
  }

  public static FragmentCardResultItemChapterBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardResultItemChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the matching binding class; the cast assumes the
    // view came from this layout.
    return (FragmentCardResultItemChapterBinding)bind(component, view, R.layout.fragment_card_result_item_chapter);
  }
}
