/*
 * Declares the public views of the personal info screen, the bindable vm property, and the static
 * factories for R.layout.fragment_user_info. The subclass for the layout passes the seven views
 * through the protected constructor and implements setVm. getVm reads back the protected field
 * that setVm writes. The inflate overloads end in inflateInternal and the bind overloads end in
 * bind, with the default component used when none is given.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel;

/**
 * Binding for R.layout.fragment_user_info: the personal info rows; vm is the shared
 * UserInfoViewModel.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rrlyModifyPsw;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGuid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setVm is called.
   */
  @Bindable
  protected UserInfoViewModel mVm;

  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rrlyModifyPsw, TextView tvClass, TextView tvGrade, TextView tvGuid,
      TextView tvName, TextView tvPhone, TextView tvSchool) {
    // The view fields are final and set once here; @NonNull is not enforced at run time.
    super(_bindingComponent, _root, _localFieldCount);
    this.rrlyModifyPsw = rrlyModifyPsw;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvGuid = tvGuid;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
  }

  /**
   * Each subclass decides what storing vm triggers; the base class only declares the setter.
   */
  public abstract void setVm(@Nullable UserInfoViewModel vm);

  @Nullable
  public UserInfoViewModel getVm() {
    // Returns the last value passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the view itself; root only supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root view gets layout parameters only when it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflater neither attaches the view nor
    // creates layout parameters for it.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * The view must be the root of fragment_user_info, or the cast fails.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Maps an already inflated tree; setVm still has to be called if vm is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binder for R.layout.fragment_user_info is this class or a
    // subclass.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
