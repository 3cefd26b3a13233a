/*
 * Declares the public view fields for the settings screen and the static factories that inflate or
 * attach R.layout.fragment_setting. A subclass for the layout fills the fields through the
 * protected constructor after casting the mapped views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The one-argument and three-argument forms supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

/**
 * Binding for R.layout.fragment_setting: the settings rows and the logout button.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExitLogin;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final RelativeLayout rllyPerson;

  @NonNull
  public final RelativeLayout rllyVersion;

  @NonNull
  public final RelativeLayout rrlyClearCache;

  @NonNull
  public final RelativeLayout rrlyPrivacy;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersionName;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitLogin, ImageView imgNew, RelativeLayout rllyPerson,
      RelativeLayout rllyVersion, RelativeLayout rrlyClearCache, RelativeLayout rrlyPrivacy,
      TextView tvCache, TextView tvVersionName) {
    // Every field is final and set once here from the subclass casts; the @NonNull annotations are
    // not checked at run time.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitLogin = btnExitLogin;
    this.imgNew = imgNew;
    this.rllyPerson = rllyPerson;
    this.rllyVersion = rllyVersion;
    this.rrlyClearCache = rrlyClearCache;
    this.rrlyPrivacy = rrlyPrivacy;
    this.tvCache = tvCache;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means a component set through
    // DataBindingUtil.setDefaultComponent is used without passing it each time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater builds no layout parameters for the root view, so the
    // container it is later added to must supply them.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The view must be the root of fragment_setting, or the cast fails.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    // The view must already be inflated; this only maps its existing children, it does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder registered for R.layout.fragment_setting being this class or a
    // subclass.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
