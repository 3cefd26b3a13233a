/*
 * Exposes four views of the fragment_welcome layout as typed fields: a RoundTextView, a TextView
 * and two ImageViews. An implementing subclass finds these views and hands them to the
 * constructor, which stores them once. Callers get an instance from inflate, for a new tree, or
 * from bind, for an existing one. The overloads without a component use DataBindingUtil's default
 * one and delegate to those that take it.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnToHome;

  /**
   * Typed as TextView, so the view under img_logo must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView imgLogo;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final ImageView imgText1;

  /**
   * The view parameters follow the fields alphabetically, from btnToHome to imgText1, and an
   * implementing class must pass them in that order.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnToHome, TextView imgLogo, ImageView imgText, ImageView imgText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToHome = btnToHome;
    this.imgLogo = imgLogo;
    this.imgText = imgText;
    this.imgText1 = imgText1;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_welcome; attachToRoot decides whether the parent adopts the root or only
    // provides its layout parameters.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent and must be attached by the caller.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must originate from fragment_welcome for the result to be this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
