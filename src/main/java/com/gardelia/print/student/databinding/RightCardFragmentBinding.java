/*
 * Abstract data-binding class for right_card_fragment that exposes two TextViews, tvHint and
 * tvTitle, set once in the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.right_card_fragment, and the
 * result is cast to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class RightCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  protected RightCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RightCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightCardFragmentBinding>inflateInternal(inflater, R.layout.right_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RightCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<RightCardFragmentBinding>inflateInternal(inflater, R.layout.right_card_fragment, null, false, component);
  }

  @NonNull
  public static RightCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a right_card_fragment layout for the returned binding
    // to be of this type.
    return (RightCardFragmentBinding)bind(component, view, R.layout.right_card_fragment);
  }
}
