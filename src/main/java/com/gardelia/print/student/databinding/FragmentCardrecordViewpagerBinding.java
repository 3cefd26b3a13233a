/*
 * Exposes the tab strip and the pager of the fragment_cardrecord_viewpager layout as final fields,
 * so callers reach both views without looking them up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.print.student.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCardrecordViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Protected because the class is abstract and only a subclass can build it. The subclass hands
   * over the views it found, and _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected FragmentCardrecordViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentCardrecordViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardrecordViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only lends
    // layout parameters to the top view.
    return ViewDataBinding.<FragmentCardrecordViewpagerBinding>inflateInternal(inflater, R.layout.fragment_cardrecord_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardrecordViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardrecordViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view's XML layout parameters have no parent to resolve against and
    // are not applied.
    return ViewDataBinding.<FragmentCardrecordViewpagerBinding>inflateInternal(inflater, R.layout.fragment_cardrecord_viewpager, null, false, component);
  }

  public static FragmentCardrecordViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardrecordViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the base class build the binding for fragment_cardrecord_viewpager,
    // which is what the cast relies on.
    return (FragmentCardrecordViewpagerBinding)bind(component, view, R.layout.fragment_cardrecord_viewpager);
  }
}
