/*
 * Declares the two public views of the task pager screen, a DslTabLayout and a ViewPager2, and the
 * static ways to inflate or bind R.layout.fragment_task_viewpager. A subclass for the layout
 * supplies both views through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with this layout id.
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

import com.angcyo.tablayout.DslTabLayout;
import com.gardelia.print.student.R;

/**
 * Binding for R.layout.fragment_task_viewpager: subject tabs over the pager of task lists.
 */
public abstract class FragmentTaskViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  protected FragmentTaskViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout, ViewPager2 viewPage) {
    // The base binding receives the root and the count of observed fields before the two final
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentTaskViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task_viewpager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for the layout parameters of the inflated root
    // view, and the caller must add the view itself.
    return ViewDataBinding.<FragmentTaskViewpagerBinding>inflateInternal(inflater, R.layout.fragment_task_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_task_viewpager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTaskViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here makes the inflater neither attach the view nor build layout
    // parameters for it.
    return ViewDataBinding.<FragmentTaskViewpagerBinding>inflateInternal(inflater, R.layout.fragment_task_viewpager, null, false, component);
  }

  /**
   * The view must be the root of fragment_task_viewpager, or the cast fails.
   */
  public static FragmentTaskViewpagerBinding bind(@NonNull View view) {
    // Only maps views in a tree that is already inflated; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTaskViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binder for R.layout.fragment_task_viewpager returning this class or
    // a subclass.
    return (FragmentTaskViewpagerBinding)bind(component, view, R.layout.fragment_task_viewpager);
  }
}
