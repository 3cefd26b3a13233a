/*
 * Holds typed references to the pager, the back button and the indicator row of the photo pager
 * layout, and creates them by inflating or binding. The inflate overloads pass through to
 * inflateInternal with R.layout.fragment_photo_view_pager, filling in the default component when
 * none is given. bind attaches the same three fields to a view tree already built.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.print.student.R;

public abstract class FragmentPhotoViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llytIndicator;

  /**
   * All three fields are final and set only here, from views the subclass has already found in the
   * tree.
   */
  protected FragmentPhotoViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 imagePager, ImageView imgBack, LinearLayout llytIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.imgBack = imgBack;
    this.llytIndicator = llytIndicator;
  }

  @NonNull
  public static FragmentPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params; attachToRoot decides whether the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewPagerBinding>inflateInternal(inflater, R.layout.fragment_photo_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<FragmentPhotoViewPagerBinding>inflateInternal(inflater, R.layout.fragment_photo_view_pager, null, false, component);
  }

  public static FragmentPhotoViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for this layout id is cast to this type.
    return (FragmentPhotoViewPagerBinding)bind(component, view, R.layout.fragment_photo_view_pager);
  }
}
