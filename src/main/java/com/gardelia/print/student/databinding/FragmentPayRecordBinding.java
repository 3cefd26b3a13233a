/*
 * Exposes three widgets of the fragment_pay_record layout as final fields: a RecyclerView, the
 * SmartRefreshLayout and a StatusLayout. Static inflate and bind methods return a binding holding
 * them. Each overload without a component argument uses DataBindingUtil.getDefaultComponent() and
 * forwards to the variant that takes one. The layout id therefore appears only in the two
 * component-taking inflate methods and in bind. A subclass passes the located views to the
 * protected constructor.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout viewLayout;

  /**
   * Each view argument has a distinct type, so a subclass that mixes up their order fails to
   * compile instead of wiring the wrong widget to a field.
   */
  protected FragmentPayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StatusLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<FragmentPayRecordBinding>inflateInternal(inflater, R.layout.fragment_pay_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller receives a detached tree.
    return ViewDataBinding.<FragmentPayRecordBinding>inflateInternal(inflater, R.layout.fragment_pay_record, null, false, component);
  }

  public static FragmentPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view tree already exists; the cast narrows the library's general binding to
    // this layout's type.
    return (FragmentPayRecordBinding)bind(component, view, R.layout.fragment_pay_record);
  }
}
