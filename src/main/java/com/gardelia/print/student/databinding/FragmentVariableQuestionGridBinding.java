/*
 * Holds typed references to the eleven views of the fragment_variable_question_grid layout: a
 * RecyclerView, a StatusLayout, several plain and rounded text views, and two rounded containers.
 * An implementing subclass locates these views and passes them up through the constructor. Callers
 * reach that subclass through inflate or bind, where overloads without a component forward with
 * DataBindingUtil's default one. Every field is final and set once, so the references stay tied to
 * the tree the binding was created for.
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

/**
 * Declared abstract, so callers never construct it directly; they receive it from the inflate or
 * bind methods below.
 */
public abstract class FragmentVariableQuestionGridBinding extends ViewDataBinding {
  /**
   * RoundLinearLayout, RoundRelativeLayout, RoundTextView and StatusLayout are the app's own view
   * classes, so the views under these ids must keep those types or the casts done on creation
   * fail.
   */
  @NonNull
  public final RoundLinearLayout llytOpt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundRelativeLayout rrlyTop;

  @NonNull
  public final RoundTextView tvAdd;

  /**
   * Plain TextView fields accept any TextView subclass the layout puts under the matching id.
   */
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
   * The eleven view parameters follow the field names in alphabetical order, from llytOpt to
   * viewStatusLayout; an implementing class must supply them in exactly this order.
   */
  protected FragmentVariableQuestionGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout llytOpt, RecyclerView recyclerview,
      RoundRelativeLayout rrlyTop, RoundTextView tvAdd, TextView tvBasketCount, TextView tvBasketHint,
      TextView tvChapter, RoundTextView tvCreate, TextView tvHint, TextView tvHint1,
      StatusLayout viewStatusLayout) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields before the view references are stored.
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
  public static FragmentVariableQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_variable_question_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVariableQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_variable_question_grid into the given parent, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<FragmentVariableQuestionGridBinding>inflateInternal(inflater, R.layout.fragment_variable_question_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVariableQuestionGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_variable_question_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVariableQuestionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no parent-derived layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentVariableQuestionGridBinding>inflateInternal(inflater, R.layout.fragment_variable_question_grid, null, false, component);
  }

  public static FragmentVariableQuestionGridBinding bind(@NonNull View view) {
    // Wraps a tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVariableQuestionGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_variable_question_grid, or the lookup will not produce this
    // type.
    return (FragmentVariableQuestionGridBinding)bind(component, view, R.layout.fragment_variable_question_grid);
  }
}
