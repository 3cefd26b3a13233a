/*
 * Gives typed access to the ten views of the fragment_login_card layout. Every inflate and bind
 * factory hands R.layout.fragment_login_card to ViewDataBinding, which creates the concrete
 * subclass, and that subclass's constructor passes the views found in the tree to the protected
 * constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward. Unlike FragmentLoginAccountBinding, btnLogin
 * is an ImageView and the layout has no edtPsw field, so code shared between the two login screens
 * cannot treat these fields as the same types.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public abstract class FragmentLoginCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatEditText edtAccount;

  @NonNull
  public final ImageView imgEdtClear;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginPsw;

  @NonNull
  public final TextView tvLoginScan;

  @NonNull
  public final AppCompatTextView tvPrivateRule;

  @NonNull
  public final AppCompatTextView tvUserRule;

  /**
   * Views arrive in alphabetical field order and are stored unchanged; _localFieldCount is handed
   * to ViewDataBinding for observable-field tracking.
   */
  protected FragmentLoginCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogin, AppCompatCheckBox checkAgree, AppCompatEditText edtAccount,
      ImageView imgEdtClear, AppCompatTextView tvAnd, TextView tvLoginHint, TextView tvLoginPsw,
      TextView tvLoginScan, AppCompatTextView tvPrivateRule, AppCompatTextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkAgree = checkAgree;
    this.edtAccount = edtAccount;
    this.imgEdtClear = imgEdtClear;
    this.tvAnd = tvAnd;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginPsw = tvLoginPsw;
    this.tvLoginScan = tvLoginScan;
    this.tvPrivateRule = tvPrivateRule;
    this.tvUserRule = tvUserRule;
  }

  @NonNull
  public static FragmentLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers can pass just the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginCardBinding>inflateInternal(inflater, R.layout.fragment_login_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and LayoutInflater
    // applies no layout params from a parent.
    return ViewDataBinding.<FragmentLoginCardBinding>inflateInternal(inflater, R.layout.fragment_login_card, null, false, component);
  }

  public static FragmentLoginCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the matching binding for an already inflated view;
    // the result is cast to FragmentLoginCardBinding.
    return (FragmentLoginCardBinding)bind(component, view, R.layout.fragment_login_card);
  }
}
