/*
 * Gives typed access to the single PhotoView in the photo-view layout and offers static ways to
 * inflate that layout or wrap one already inflated. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_photo_view. The short forms fill in the default component and, where no
 * parent is given, pass no parent and no attach. bind wraps an existing view and casts the
 * library's result to this type.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.lxj.xpopup.photoview.PhotoView;

public abstract class FragmentPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imgPhoto;

  protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from a view the subclass has already located in the tree.
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, and the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach off, the tree comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
  }

  public static FragmentPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's lookup for this layout id is cast to this type.
    return (FragmentPhotoViewBinding)bind(component, view, R.layout.fragment_photo_view);
  }
}
