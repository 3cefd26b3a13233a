/*
 * Exposes the reset-password layout's set button, its two edit fields and its notice text as final
 * fields, and inflates or binds R.layout.fragment_reset_psw. Inflate overloads called without a
 * component use DataBindingUtil's default and delegate to inflateInternal. bind works on a tree
 * already inflated and casts the library's result to this type.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public abstract class FragmentResetPswBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetPsw;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewCode;

  @NonNull
  public final AppCompatTextView tvHintNotice;

  /**
   * The views arrive already found, and each one is stored once here.
   */
  protected FragmentResetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSetPsw, EditText etCode, EditText etNewCode, AppCompatTextView tvHintNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPsw = btnSetPsw;
    this.etCode = etCode;
    this.etNewCode = etNewCode;
    this.tvHintNotice = tvHintNotice;
  }

  @NonNull
  public static FragmentResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate paths that take a parent end here, passing the layout id to inflateInternal.
    return ViewDataBinding.<FragmentResetPswBinding>inflateInternal(inflater, R.layout.fragment_reset_psw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, with no parent and no attach.
    return ViewDataBinding.<FragmentResetPswBinding>inflateInternal(inflater, R.layout.fragment_reset_psw, null, false, component);
  }

  /**
   * Unlike the inflate methods, this return type carries no non-null mark.
   */
  public static FragmentResetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPswBinding)bind(component, view, R.layout.fragment_reset_psw);
  }
}
