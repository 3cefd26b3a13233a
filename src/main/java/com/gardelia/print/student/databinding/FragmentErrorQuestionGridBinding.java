/*
 * Gives named, non-null access to eleven views of the fragment_error_question_grid layout: a
 * RecyclerView, a StatusLayout, five plain TextViews, two RoundTextViews and two rounded
 * containers. Instances come from inflate, which builds the views from the layout id through
 * ViewDataBinding.inflateInternal, or from bind on a tree inflated elsewhere.
 * FragmentErrorQuestionGridBindingImpl supplies the views through the protected constructor, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentErrorQuestionGridBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout llytOpt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundRelativeLayout rrlyTop;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final TextView tvBasketCount;

  @NonNull
  public final TextView tvBasketHint;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final RoundTextView tvCreate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final StatusLayout viewStatusLayout;

  /**
   * Five parameters are plain TextView, so those arguments are checked only by position. Swapping
   * tvHint and tvHint1, for example, would compile and bind each field to the other view.
   */
  protected FragmentErrorQuestionGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout llytOpt, RecyclerView recyclerview,
      RoundRelativeLayout rrlyTop, RoundTextView tvAdd, TextView tvBasketCount,
      TextView tvBasketHint, TextView tvChapter, RoundTextView tvCreate, TextView tvHint,
      TextView tvHint1, StatusLayout viewStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytOpt = llytOpt;
    this.recyclerview = recyclerview;
    this.rrlyTop = rrlyTop;
    this.tvAdd = tvAdd;
    this.tvBasketCount = tvBasketCount;
    this.tvBasketHint = tvBasketHint;
    this.tvChapter = tvChapter;
    this.tvCreate = tvCreate;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.viewStatusLayout = viewStatusLayout;
  }

  @NonNull
  public static FragmentErrorQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends layout parameters to the inflated top view, but
    // the caller must add it to the hierarchy.
    return ViewDataBinding.<FragmentErrorQuestionGridBinding>inflateInternal(inflater, R.layout.fragment_error_question_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorQuestionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the top element's XML layout parameters have no parent to resolve against and
    // are not applied.
    return ViewDataBinding.<FragmentErrorQuestionGridBinding>inflateInternal(inflater, R.layout.fragment_error_question_grid, null, false, component);
  }

  public static FragmentErrorQuestionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorQuestionGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes the base class build the binding for
    // fragment_error_question_grid, which the cast relies on; view must be that layout's root.
    return (FragmentErrorQuestionGridBinding)bind(component, view, R.layout.fragment_error_question_grid);
  }
}
