/*
 * Declares the data-binding holder for the active-card fragment layout. Its views are an edit text
 * for a security code, a relative layout for info, and text views for card, class, grade, name,
 * school, year, several hints and an OK label. The constructor receives every view from the
 * concrete subclass the data binding library provides for R.layout.fragment_active_card. The
 * static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or the inherited
 * bind, and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public abstract class FragmentActiveCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSecurityCode;

  @NonNull
  public final RelativeLayout rllyInfo;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNameHint1;

  @NonNull
  public final TextView tvNameHint2;

  @NonNull
  public final TextView tvNameHint3;

  @NonNull
  public final TextView tvNameHint4;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * View parameters arrive in alphabetical order of field name and are stored unchanged. The three
   * leading arguments go to ViewDataBinding, which owns the root and its observer bookkeeping.
   */
  protected FragmentActiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSecurityCode, RelativeLayout rllyInfo, TextView tvCard,
      TextView tvCardHint, AppCompatTextView tvClass, AppCompatTextView tvGrade,
      AppCompatTextView tvHint, AppCompatTextView tvHint1, AppCompatTextView tvHint2,
      AppCompatTextView tvName, TextView tvNameHint, TextView tvNameHint1, TextView tvNameHint2,
      TextView tvNameHint3, TextView tvNameHint4, TextView tvOk, TextView tvSchool,
      AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSecurityCode = etSecurityCode;
    this.rllyInfo = rllyInfo;
    this.tvCard = tvCard;
    this.tvCardHint = tvCardHint;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvNameHint1 = tvNameHint1;
    this.tvNameHint2 = tvNameHint2;
    this.tvNameHint3 = tvNameHint3;
    this.tvNameHint4 = tvNameHint4;
    this.tvOk = tvOk;
    this.tvSchool = tvSchool;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and attaching follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveCardBinding>inflateInternal(inflater, R.layout.fragment_active_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is detached, so the caller has to
    // add it to a container.
    return ViewDataBinding.<FragmentActiveCardBinding>inflateInternal(inflater, R.layout.fragment_active_card, null, false, component);
  }

  public static FragmentActiveCardBinding bind(@NonNull View view) {
    // The view should come from fragment_active_card, because the next overload passes that layout
    // id to select the concrete binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is cast to this abstract type for typed
    // access to the eighteen view fields.
    return (FragmentActiveCardBinding)bind(component, view, R.layout.fragment_active_card);
  }
}
