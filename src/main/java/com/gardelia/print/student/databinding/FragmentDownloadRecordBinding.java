/*
 * Binds three views of the fragment_download_record layout to final fields, so screen code uses
 * them directly: the list, its SmartRefreshLayout container and a StatusLayout. inflate creates
 * the views from the layout id through ViewDataBinding.inflateInternal, and bind attaches to a
 * tree inflated elsewhere. Both use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class FragmentDownloadRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout viewLayout;

  /**
   * _localFieldCount is the number of observable objects the base class watches. The three views
   * are stored only after the base constructor returns.
   */
  protected FragmentDownloadRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatusLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadRecordBinding>inflateInternal(inflater, R.layout.fragment_download_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields an unattached view whose XML root layout parameters are not
    // applied, since there is no parent to interpret them.
    return ViewDataBinding.<FragmentDownloadRecordBinding>inflateInternal(inflater, R.layout.fragment_download_record, null, false, component);
  }

  public static FragmentDownloadRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, which is what lets the
    // result be cast to this type.
    return (FragmentDownloadRecordBinding)bind(component, view, R.layout.fragment_download_record);
  }
}
