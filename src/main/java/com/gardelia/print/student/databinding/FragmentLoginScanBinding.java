/*
 * Exposes the four views of the fragment_login_scan layout as final fields: a back image, an
 * AutoScannerView, a SurfaceView and a title text. The inflate overloads create the tree from that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree.
 * Both use DataBindingUtil's default component unless a component is passed. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.AutoScannerView;

public abstract class FragmentLoginScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AutoScannerView scanView;

  @NonNull
  public final SurfaceView surfPreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are taken in alphabetical field order, and a subclass must pass them in exactly that
   * order.
   */
  protected FragmentLoginScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AutoScannerView scanView, SurfaceView surfPreview,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.scanView = scanView;
    this.surfPreview = surfPreview;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginScanBinding>inflateInternal(inflater, R.layout.fragment_login_scan, root, attachToRoot, component);
  }

  /**
   * This form has no parent, so the new tree has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginScanBinding>inflateInternal(inflater, R.layout.fragment_login_scan, null, false, component);
  }

  public static FragmentLoginScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view to this type, so view must have been inflated from
   * fragment_login_scan.
   */
  @Deprecated
  public static FragmentLoginScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginScanBinding)bind(component, view, R.layout.fragment_login_scan);
  }
}
