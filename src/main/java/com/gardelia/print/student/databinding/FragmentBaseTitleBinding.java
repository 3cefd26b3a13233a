/*
 * Abstract typed handle on the inflated fragment_base_title tree: eight final view fields filled
 * once by the generated Impl, plus static factories. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in the library's bind with the
 * same id; the overloads without a component argument pass the default component from
 * DataBindingUtil. Callers keep the returned object and read the view fields directly.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

/**
 * Binding for R.layout.fragment_base_title: the title bar of BaseTitleFragment and the frame the
 * screen's content view is added to.
 */
public abstract class FragmentBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framlayoutContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final RelativeLayout rllyTitle;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final RoundTextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected: the subclass passes views it pulled from its slot array, and being final, the
   * fields are fixed for the binding's life.
   */
  protected FragmentBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framlayoutContent, ImageView imgBack, ImageView imgRight,
      LinearLayout llytContent, RelativeLayout rllyTitle, RoundTextView tvRight,
      RoundTextView tvRightText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framlayoutContent = framlayoutContent;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.llytContent = llytContent;
    this.rllyTitle = rllyTitle;
    this.tvRight = tvRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * The default component stays null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which resolves the layout id to its Impl
    // through the merged DataBinderMapperImpl.
    return ViewDataBinding.<FragmentBaseTitleBinding>inflateInternal(inflater, R.layout.fragment_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller adds binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_base_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseTitleBinding>inflateInternal(inflater, R.layout.fragment_base_title, null, false, component);
  }

  /**
   * The view must be the root of fragment_base_title, or the cast fails.
   */
  public static FragmentBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the binding already tagged on the view if one exists, else it
    // creates one from the layout id.
    return (FragmentBaseTitleBinding)bind(component, view, R.layout.fragment_base_title);
  }
}
