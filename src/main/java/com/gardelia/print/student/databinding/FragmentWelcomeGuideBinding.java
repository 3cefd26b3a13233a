/*
 * Gives typed access to the ViewPager2 and the LinearLayout of the fragment_welcome_guide layout.
 * An implementing subclass passes both views to the constructor, which stores them in final fields
 * tied to the tree the binding was made for. Instances come from inflate, which creates that tree
 * from the layout, or from bind, which wraps a tree already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * counterpart.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.print.student.R;

public abstract class FragmentWelcomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final LinearLayout llytIndicator;

  /**
   * The pager comes first and the indicator container second, matching the field order; subclasses
   * must keep that order.
   */
  protected FragmentWelcomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 imagePager, LinearLayout llytIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.llytIndicator = llytIndicator;
  }

  @NonNull
  public static FragmentWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_welcome_guide; with attachToRoot false, the parent only supplies layout
    // parameters and the root stays detached.
    return ViewDataBinding.<FragmentWelcomeGuideBinding>inflateInternal(inflater, R.layout.fragment_welcome_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a root the caller must place in a hierarchy.
    return ViewDataBinding.<FragmentWelcomeGuideBinding>inflateInternal(inflater, R.layout.fragment_welcome_guide, null, false, component);
  }

  public static FragmentWelcomeGuideBinding bind(@NonNull View view) {
    // Adopts views that already exist rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWelcomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from fragment_welcome_guide, since that layout id selects this
    // binding type.
    return (FragmentWelcomeGuideBinding)bind(component, view, R.layout.fragment_welcome_guide);
  }
}
