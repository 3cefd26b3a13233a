/*
 * Gives typed access to the four views of the fragment_guide layout. Every inflate and bind
 * factory passes that layout id to ViewDataBinding, which creates the concrete subclass, and that
 * subclass's constructor fills the final fields. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one. tvKnown is typed as
 * the app's RoundTextView, so the layout must declare that view class.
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

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvKnown;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored as the subclass supplies it after looking it up in the inflated tree.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGuide, TextView tvContent, RoundTextView tvKnown, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuide = imgGuide;
    this.tvContent = tvContent;
    this.tvKnown = tvKnown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; that overload passes a null parent and false, so the
    // root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for an existing view, and the
    // result is cast to FragmentGuideBinding.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
