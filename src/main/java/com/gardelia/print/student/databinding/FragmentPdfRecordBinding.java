/*
 * Exposes seven widgets of the fragment_pdf_record layout as final fields. These are a status
 * layout, a refresh layout around a RecyclerView, two TextViews, a RoundLinearLayout and a
 * RoundTextView. Static inflate overloads build the tree, and bind wraps an existing one. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the variant that takes one. The protected constructor receives the views from a
 * subclass.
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
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPdfRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout llytOpt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final StatusLayout viewLayout;

  /**
   * tvFileCount and tvHint are both TextView, so a subclass that swaps those two arguments still
   * compiles but wires each field to the other widget. The other parameters have distinct types.
   */
  protected FragmentPdfRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llytOpt, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RoundTextView tvDelete, TextView tvFileCount, TextView tvHint, StatusLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytOpt = llytOpt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvFileCount = tvFileCount;
    this.tvHint = tvHint;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static FragmentPdfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters, and the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<FragmentPdfRecordBinding>inflateInternal(inflater, R.layout.fragment_pdf_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the result is a detached tree.
    return ViewDataBinding.<FragmentPdfRecordBinding>inflateInternal(inflater, R.layout.fragment_pdf_record, null, false, component);
  }

  public static FragmentPdfRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_pdf_record tree; the cast narrows the library's general
    // binding to this layout's type.
    return (FragmentPdfRecordBinding)bind(component, view, R.layout.fragment_pdf_record);
  }
}
