/*
 * Holds typed references to the fifteen views of the fragment_login_psw layout, so callers reach
 * them as fields instead of looking them up by id. Callers get instances through the static
 * factories. The inflate overloads build a new view tree from the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. A
 * concrete subclass looks up each view and passes it to the protected constructor, so every field
 * is set once, before the binding is handed out.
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

public abstract class FragmentLoginPswBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatEditText edtPsw;

  @NonNull
  public final RelativeLayout rllyInfo;

  @NonNull
  public final AppCompatTextView tvAnd;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLoginCard;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginScan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final AppCompatTextView tvPrivateRule;

  @NonNull
  public final AppCompatTextView tvUserRule;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass each one in
   * the matching position, because nine parameters are plain TextView and a swap such as tvCard
   * with tvCardHint still compiles.
   */
  protected FragmentLoginPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogin, AppCompatCheckBox checkAgree, AppCompatEditText edtPsw,
      RelativeLayout rllyInfo, AppCompatTextView tvAnd, TextView tvCard, TextView tvCardHint,
      TextView tvHint, TextView tvLoginCard, TextView tvLoginHint, TextView tvLoginScan,
      TextView tvName, TextView tvNameHint, AppCompatTextView tvPrivateRule,
      AppCompatTextView tvUserRule) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentLoginPswBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkAgree = checkAgree;
    this.edtPsw = edtPsw;
    this.rllyInfo = rllyInfo;
    this.tvAnd = tvAnd;
    this.tvCard = tvCard;
    this.tvCardHint = tvCardHint;
    this.tvHint = tvHint;
    this.tvLoginCard = tvLoginCard;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginScan = tvLoginScan;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPrivateRule = tvPrivateRule;
    this.tvUserRule = tvUserRule;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root only lends
   * layout parameters to the inflated tree and does not receive it as a child.
   */
  @NonNull
  public static FragmentLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_login_psw here, which ties the returned object to this
    // class's fields.
    return ViewDataBinding.<FragmentLoginPswBinding>inflateInternal(inflater, R.layout.fragment_login_psw, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree has no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPswBinding>inflateInternal(inflater, R.layout.fragment_login_psw, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of building a new one. The cast in the
   * overload below depends on that tree coming from fragment_login_psw.
   */
  public static FragmentLoginPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPswBinding)bind(component, view, R.layout.fragment_login_psw);
  }
}
