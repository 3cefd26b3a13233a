/*
 * Declares the public views of the upload card record screen and the static factories for
 * R.layout.fragment_upload_card_record. The views are the filter row with its subject and time
 * pickers and their labels, a StatusLayout, and a SmartRefreshLayout around the RecyclerView. A
 * subclass for the layout casts the mapped views and passes them through the protected
 * constructor. Each inflate path ends in inflateInternal and each bind path ends in bind, with the
 * default component filled in where none is given.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_upload_card_record: the subject and time filters over the
 * refreshable record list.
 */
public abstract class FragmentUploadCardRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llytFilter;

  @NonNull
  public final LinearLayout llytSearchViewSubject;

  @NonNull
  public final LinearLayout llytSearchViewTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearchViewSubject;

  @NonNull
  public final TextView tvSearchViewTime;

  @NonNull
  public final StatusLayout viewLayout;

  protected FragmentUploadCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytFilter, LinearLayout llytSearchViewSubject, LinearLayout llytSearchViewTime,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvSearchViewSubject,
      TextView tvSearchViewTime, StatusLayout viewLayout) {
    // The base binding takes the root and the count of observed fields. The eight final fields are
    // then set once in constructor order, which differs from the slot order in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.llytFilter = llytFilter;
    this.llytSearchViewSubject = llytSearchViewSubject;
    this.llytSearchViewTime = llytSearchViewTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearchViewSubject = tvSearchViewSubject;
    this.tvSearchViewTime = tvSearchViewTime;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentUploadCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets binding adapters from DataBindingUtil.setDefaultComponent apply
    // without passing a component here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_card_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree joins root. Otherwise root only gives the layout
    // parameters for the new root view.
    return ViewDataBinding.<FragmentUploadCardRecordBinding>inflateInternal(inflater, R.layout.fragment_upload_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_card_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflater creates no layout parameters for the root view; the
    // container it is later added to supplies them.
    return ViewDataBinding.<FragmentUploadCardRecordBinding>inflateInternal(inflater, R.layout.fragment_upload_card_record, null, false, component);
  }

  /**
   * The view must be the root of fragment_upload_card_record, or the cast fails.
   */
  public static FragmentUploadCardRecordBinding bind(@NonNull View view) {
    // Maps an existing view tree; it does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUploadCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder for R.layout.fragment_upload_card_record is this class or
    // a subclass.
    return (FragmentUploadCardRecordBinding)bind(component, view, R.layout.fragment_upload_card_record);
  }
}
