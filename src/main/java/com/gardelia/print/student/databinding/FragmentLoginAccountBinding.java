/*
 * Gives typed access to the fifteen views of the fragment_login_account layout, including the edit
 * fields, the check box, several text views and a divider View. The static factories all reach
 * ViewDataBinding with R.layout.fragment_login_account: inflate creates a new tree, while bind
 * wraps a tree that already exists. ViewDataBinding then builds the concrete subclass, which
 * passes the looked-up views to the protected constructor. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). btnLogin is a RelativeLayout here, so click
 * handling attaches to a container rather than to a button widget.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatEditText edtAccount;

  @NonNull
  public final AppCompatEditText edtPsw;

  @NonNull
  public final ImageView imgEdtClear;

  @NonNull
  public final ImageView imgPswInputType;

  @NonNull
  public final RelativeLayout rrlyPsw;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginCard;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginScan;

  @NonNull
  public final AppCompatTextView tvPrivateRule;

  @NonNull
  public final AppCompatTextView tvUserRule;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order rather than their order in the layout; each one is
   * stored unchanged, and _localFieldCount goes to ViewDataBinding for observable-field tracking.
   */
  protected FragmentLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLogin, AppCompatCheckBox checkAgree, AppCompatEditText edtAccount,
      AppCompatEditText edtPsw, ImageView imgEdtClear, ImageView imgPswInputType,
      RelativeLayout rrlyPsw, AppCompatTextView tvAnd, TextView tvForgetPsw, TextView tvLoginCard,
      TextView tvLoginHint, TextView tvLoginScan, AppCompatTextView tvPrivateRule,
      AppCompatTextView tvUserRule, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkAgree = checkAgree;
    this.edtAccount = edtAccount;
    this.edtPsw = edtPsw;
    this.imgEdtClear = imgEdtClear;
    this.imgPswInputType = imgPswInputType;
    this.rrlyPsw = rrlyPsw;
    this.tvAnd = tvAnd;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginCard = tvLoginCard;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginScan = tvLoginScan;
    this.tvPrivateRule = tvPrivateRule;
    this.tvUserRule = tvUserRule;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component argument by supplying DataBindingUtil.getDefaultComponent();
    // the parent and attach flag are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and LayoutInflater applies
    // none of its layout params from a parent; the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentLoginAccountBinding>inflateInternal(inflater, R.layout.fragment_login_account, null, false, component);
  }

  public static FragmentLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so that ViewDataBinding builds the matching binding for a view inflated
    // elsewhere, then casts the result to this type.
    return (FragmentLoginAccountBinding)bind(component, view, R.layout.fragment_login_account);
  }
}
