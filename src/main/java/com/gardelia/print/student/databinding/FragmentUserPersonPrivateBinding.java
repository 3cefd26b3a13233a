/*
 * Gives typed access to three views of the fragment_user_person_private layout: a FrameLayout, a
 * StatusLayout and a WebView. Callers get an instance in one of two ways. The inflate overloads
 * build the view tree from the layout, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument fill in DataBindingUtil's current default component and
 * then delegate to the overload that takes one. The constructor only stores the references, so
 * each field points into the same tree as the root handed to the base class.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentUserPersonPrivateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutWebview;

  @NonNull
  public final StatusLayout viewStatusLayout;

  @NonNull
  public final WebView webview;

  /**
   * Implementing subclasses pass the views they found in the inflated tree, in this parameter
   * order; the base class keeps the component, the root view and the count of observed local
   * fields.
   */
  protected FragmentUserPersonPrivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutWebview, StatusLayout viewStatusLayout,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutWebview = frameLayoutWebview;
    this.viewStatusLayout = viewStatusLayout;
    this.webview = webview;
  }

  @NonNull
  public static FragmentUserPersonPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever DataBindingUtil holds as the default component, then takes the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_person_private, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserPersonPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, as LayoutInflater would. When
    // attachToRoot is false, the parent only supplies layout parameters and the returned root
    // stays detached.
    return ViewDataBinding.<FragmentUserPersonPrivateBinding>inflateInternal(inflater, R.layout.fragment_user_person_private, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPersonPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_person_private, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserPersonPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and without parent-derived
    // layout parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentUserPersonPrivateBinding>inflateInternal(inflater, R.layout.fragment_user_person_private, null, false, component);
  }

  public static FragmentUserPersonPrivateBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_user_person_private, because the lookup
    // behind bind is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserPersonPrivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to a binding of this type.
    return (FragmentUserPersonPrivateBinding)bind(component, view, R.layout.fragment_user_person_private);
  }
}
