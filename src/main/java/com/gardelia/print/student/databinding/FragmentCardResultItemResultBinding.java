/*
 * Holds typed handles for every ID-bearing view of R.layout.fragment_card_result_item_result, plus
 * the factories that create the binding. The generated subclass maps the tree into a bindings
 * array and passes each view into the protected constructor, which keeps it in a final public
 * field. Besides the card views, it holds a scroll root, a RecyclerView, hint and error text, and
 * several images. inflate builds a new tree from the layout, and bind attaches to a tree already
 * inflated from it. The shorter overloads delegate with DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.CircleProgressView;
import com.gardelia.print.student.ui.customview.RoundFrameLayout;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentCardResultItemResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout frameLayoutWebview;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgRightHalf;

  @NonNull
  public final RelativeLayout llytCard;

  @NonNull
  public final RoundLinearLayout llytCardRate;

  @NonNull
  public final CircleProgressView rateProgress;

  /**
   * Mapped from the id recyclerView, slot 24 in the subclass. The binding itself sets no adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundRelativeLayout rllyCard;

  @NonNull
  public final RelativeLayout rllyHint;

  /**
   * The layout root: the subclass takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChatperName;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as RoundTextView, like tvRightHint and tvSubject, so callers get the custom view's API
   * without a cast.
   */
  @NonNull
  public final RoundTextView tvErrorHint;

  @NonNull
  public final TextView tvNoError;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RoundTextView tvRightHint;

  @NonNull
  public final RoundTextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Here this StatusLayout is a child at slot 1, not the root.
   */
  @NonNull
  public final StatusLayout viewStatusLayout;

  /**
   * Fields are assigned in parameter order, which the subclass must match argument by argument.
   * Swapping two views of the same type, such as tvNum and tvNumAll, would still compile but bind
   * the wrong view.
   */
  protected FragmentCardResultItemResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout frameLayoutWebview, ImageView imgArrow,
      ImageView imgBook, ImageView imgCard, ImageView imgRightHalf, RelativeLayout llytCard,
      RoundLinearLayout llytCardRate, CircleProgressView rateProgress, RecyclerView recyclerView,
      RoundRelativeLayout rllyCard, RelativeLayout rllyHint, NestedScrollView scrollView,
      TextView tvBookName, TextView tvChatperName, TextView tvError, RoundTextView tvErrorHint,
      TextView tvNoError, TextView tvNum, TextView tvNumAll, TextView tvNumTotal, TextView tvRate,
      TextView tvRight, RoundTextView tvRightHint, RoundTextView tvSubject, TextView tvTime,
      View viewLine1, View viewLine2, StatusLayout viewStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutWebview = frameLayoutWebview;
    this.imgArrow = imgArrow;
    this.imgBook = imgBook;
    this.imgCard = imgCard;
    this.imgRightHalf = imgRightHalf;
    this.llytCard = llytCard;
    this.llytCardRate = llytCardRate;
    this.rateProgress = rateProgress;
    this.recyclerView = recyclerView;
    this.rllyCard = rllyCard;
    this.rllyHint = rllyHint;
    this.scrollView = scrollView;
    this.tvBookName = tvBookName;
    this.tvChatperName = tvChatperName;
    this.tvError = tvError;
    this.tvErrorHint = tvErrorHint;
    this.tvNoError = tvNoError;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvNumTotal = tvNumTotal;
    this.tvRate = tvRate;
    this.tvRight = tvRight;
    this.tvRightHint = tvRightHint;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewStatusLayout = viewStatusLayout;
  }

  @NonNull
  public static FragmentCardResultItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardResultItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the result layout and returns its generated binding, cast to this type.
    return ViewDataBinding.<FragmentCardResultItemResultBinding>inflateInternal(inflater, R.layout.fragment_card_result_item_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardResultItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardResultItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<FragmentCardResultItemResultBinding>inflateInternal(inflater, R.layout.fragment_card_result_item_result, null, false, component);
  }

  public static FragmentCardResultItemResultBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardResultItemResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the result layout, whose id selects
    // the binding class.
    return (FragmentCardResultItemResultBinding)bind(component, view, R.layout.fragment_card_result_item_result);
  }
}
