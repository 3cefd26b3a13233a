/*
 * Declares the data-binding class for the dialog_get_code layout, exposing a close image, a
 * StatusLayout container and a WebView as final fields. The class is abstract: every factory here
 * delegates to ViewDataBinding, which inflates or binds the dialog_get_code layout and returns the
 * concrete subclass. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads accept the component as a plain
 * Object.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class DialogGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final StatusLayout viewLayout;

  @NonNull
  public final WebView webviewCode;

  protected DialogGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, StatusLayout viewLayout, WebView webviewCode) {
    // The superclass receives the binding component, the root and the local field count before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.viewLayout = viewLayout;
    this.webviewCode = webviewCode;
  }

  @NonNull
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component. attachToRoot is handled
    // by inflateInternal rather than by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetCodeBinding>inflateInternal(inflater, R.layout.dialog_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the tree is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogGetCodeBinding>inflateInternal(inflater, R.layout.dialog_get_code, null, false, component);
  }

  public static DialogGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce. The cast assumes the view was
    // inflated from dialog_get_code.
    return (DialogGetCodeBinding)bind(component, view, R.layout.dialog_get_code);
  }
}
