/*
 * Gives typed access to the views of the fragment_forgetpsw_inputphone layout. Every static
 * inflate and bind factory hands that layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass's constructor fills the six final view fields. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take one. Callers read the fields after a factory returns.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public abstract class FragmentForgetpswInputphoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtAccount;

  @NonNull
  public final AppCompatEditText edtPsw;

  @NonNull
  public final ImageView imgEdtClear;

  @NonNull
  public final RelativeLayout rrlyPsw;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores each view exactly as the subclass passes it in, after it has looked the views up in the
   * inflated tree; _localFieldCount goes to ViewDataBinding for observable-field tracking.
   */
  protected FragmentForgetpswInputphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtAccount, AppCompatEditText edtPsw,
      ImageView imgEdtClear, RelativeLayout rrlyPsw, TextView tvGetCode, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAccount = edtAccount;
    this.edtPsw = edtPsw;
    this.imgEdtClear = imgEdtClear;
    this.rrlyPsw = rrlyPsw;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentForgetpswInputphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a caller needs only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetpswInputphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetpswInputphoneBinding>inflateInternal(inflater, R.layout.fragment_forgetpsw_inputphone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetpswInputphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetpswInputphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root comes back unattached and
    // LayoutInflater applies no layout params from a parent.
    return ViewDataBinding.<FragmentForgetpswInputphoneBinding>inflateInternal(inflater, R.layout.fragment_forgetpsw_inputphone, null, false, component);
  }

  public static FragmentForgetpswInputphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetpswInputphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated binding to build for the view, and the
    // result is cast to this type.
    return (FragmentForgetpswInputphoneBinding)bind(component, view, R.layout.fragment_forgetpsw_inputphone);
  }
}
