/*
 * Binds four views of the fragment_error_variable_book layout to final fields, so screen code uses
 * them without id lookups: a RecyclerView, a RoundTextView, a TextView and a StatusLayout. inflate
 * builds the tree from that layout id through ViewDataBinding.inflateInternal, and bind wraps a
 * tree inflated elsewhere. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentErrorVariableBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView tvFilter;

  @NonNull
  public final TextView tvFilterString;

  @NonNull
  public final StatusLayout viewStatusLayout;

  /**
   * Each view is stored in the same-named field once the base constructor has recorded the root
   * and _localFieldCount.
   */
  protected FragmentErrorVariableBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, RoundTextView tvFilter,
      TextView tvFilterString, StatusLayout viewStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvFilter = tvFilter;
    this.tvFilterString = tvFilterString;
    this.viewStatusLayout = viewStatusLayout;
  }

  @NonNull
  public static FragmentErrorVariableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorVariableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false only borrows root's layout parameters for
    // the top view.
    return ViewDataBinding.<FragmentErrorVariableBookBinding>inflateInternal(inflater, R.layout.fragment_error_variable_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorVariableBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorVariableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the returned root view is detached and its XML layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentErrorVariableBookBinding>inflateInternal(inflater, R.layout.fragment_error_variable_book, null, false, component);
  }

  public static FragmentErrorVariableBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorVariableBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the fragment_error_variable_book binding in the base class; pass only
    // the root view of that layout.
    return (FragmentErrorVariableBookBinding)bind(component, view, R.layout.fragment_error_variable_book);
  }
}
