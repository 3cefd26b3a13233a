/*
 * Binds the four views of the fragment_multi_image_select layout: a bottom RelativeLayout, a
 * RecyclerView, a RoundTextView and a StatusLayout. Callers obtain it through the inflate
 * overloads, which build that layout through ViewDataBinding.inflateInternal, or through bind, for
 * a tree already built from it. A concrete subclass hands the views to the protected constructor,
 * which stores each in a final field.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentMultiImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llytBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final StatusLayout viewStatusLayout;

  /**
   * Views are passed in alphabetical field order, and subclasses must keep it.
   */
  protected FragmentMultiImageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llytBottom, RecyclerView recyclerView,
      RoundTextView tvOk, StatusLayout viewStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytBottom = llytBottom;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
    this.viewStatusLayout = viewStatusLayout;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters for the new tree.
   */
  @NonNull
  public static FragmentMultiImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiImageSelectBinding>inflateInternal(inflater, R.layout.fragment_multi_image_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentMultiImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiImageSelectBinding>inflateInternal(inflater, R.layout.fragment_multi_image_select, null, false, component);
  }

  public static FragmentMultiImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from fragment_multi_image_select.
   */
  @Deprecated
  public static FragmentMultiImageSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMultiImageSelectBinding)bind(component, view, R.layout.fragment_multi_image_select);
  }
}
