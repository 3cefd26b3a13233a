/*
 * Declares the data-binding holder for the error-card fragment layout and its three text views;
 * the data binding library supplies the concrete subclass for this layout. The inflate overloads
 * route through ViewDataBinding.inflateInternal, and bind routes through the inherited bind with
 * R.layout.error_card_fragment. Each overload uses DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

import com.gardelia.print.student.R;

public abstract class ErrorCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments go to ViewDataBinding, which keeps the root and uses
   * _localFieldCount for its tracking of bound variables. The three view fields are fixed here.
   */
  protected ErrorCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint1, TextView tvHint2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ErrorCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil applies
    // without being passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorCardFragmentBinding>inflateInternal(inflater, R.layout.error_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the returned binding's root has no parent until
    // a caller adds it.
    return ViewDataBinding.<ErrorCardFragmentBinding>inflateInternal(inflater, R.layout.error_card_fragment, null, false, component);
  }

  public static ErrorCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to error_card_fragment so the matching concrete binding is
    // produced. The general ViewDataBinding result is then cast down to this type.
    return (ErrorCardFragmentBinding)bind(component, view, R.layout.error_card_fragment);
  }
}
