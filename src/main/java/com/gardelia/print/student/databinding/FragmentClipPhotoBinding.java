/*
 * Gives typed, non-null access to the five views of the fragment_clip_photo layout: three
 * TextViews, an ImageView and a ClipViewLayout. Instances come from inflate, whose overloads go
 * through ViewDataBinding.inflateInternal with that layout id, or from bind on a tree inflated
 * elsewhere. When no component is given, DataBindingUtil.getDefaultComponent() is used.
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
import com.gardelia.print.student.ui.customview.ClipViewLayout;

public abstract class FragmentClipPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ClipViewLayout clipViewLayout1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView stockName;

  /**
   * Each view argument lands in the same-named final field. btOk and btnCancel are both TextView,
   * so swapping them would still compile and would wire each field to the other view.
   */
  protected FragmentClipPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOk, TextView btnCancel, ClipViewLayout clipViewLayout1, ImageView imgBack,
      TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.btnCancel = btnCancel;
    this.clipViewLayout1 = clipViewLayout1;
    this.imgBack = imgBack;
    this.stockName = stockName;
  }

  @NonNull
  public static FragmentClipPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClipPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClipPhotoBinding>inflateInternal(inflater, R.layout.fragment_clip_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClipPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClipPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClipPhotoBinding>inflateInternal(inflater, R.layout.fragment_clip_photo, null, false, component);
  }

  public static FragmentClipPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClipPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only the root of a fragment_clip_photo tree; the layout id decides which binding the
    // base class creates, so the cast matches it.
    return (FragmentClipPhotoBinding)bind(component, view, R.layout.fragment_clip_photo);
  }
}
