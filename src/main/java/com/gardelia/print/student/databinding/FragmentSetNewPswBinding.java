/*
 * Exposes the set-new-password layout's button and its two edit fields as final fields, and
 * inflates or binds R.layout.fragment_set_new_psw. The inflate overloads that take no component
 * supply DataBindingUtil's default and delegate to inflateInternal, which builds the tree and the
 * binding together. bind attaches to a tree that is already inflated.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public abstract class FragmentSetNewPswBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetPsw;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewCode;

  /**
   * The three views arrive already found, and each is stored once here.
   */
  protected FragmentSetNewPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSetPsw, EditText etCode, EditText etNewCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetPsw = btnSetPsw;
    this.etCode = etCode;
    this.etNewCode = etNewCode;
  }

  @NonNull
  public static FragmentSetNewPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params; attachToRoot decides whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNewPswBinding>inflateInternal(inflater, R.layout.fragment_set_new_psw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<FragmentSetNewPswBinding>inflateInternal(inflater, R.layout.fragment_set_new_psw, null, false, component);
  }

  public static FragmentSetNewPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNewPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for this layout id is cast to this type.
    return (FragmentSetNewPswBinding)bind(component, view, R.layout.fragment_set_new_psw);
  }
}
