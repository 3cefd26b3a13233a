/*
 * Declares the data-binding class for dialog_photo_view, holding a back ImageView and a PhotoView
 * from the xpopup library. All factories go through ViewDataBinding. The inflate overloads call
 * inflateInternal with this layout id, and the bind overloads call the superclass bind with it and
 * then cast. Overloads that lack a component use DataBindingUtil.getDefaultComponent(), and the
 * deprecated variants take the component as an Object.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.lxj.xpopup.photoview.PhotoView;

public abstract class DialogPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PhotoView imgPhoto;

  protected DialogPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, PhotoView imgPhoto) {
    // The superclass stores the component, the root and the local field count before the two views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the root is attached is left to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoViewBinding>inflateInternal(inflater, R.layout.dialog_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<DialogPhotoViewBinding>inflateInternal(inflater, R.layout.dialog_photo_view, null, false, component);
  }

  public static DialogPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_photo_view, because the layout id passed here
    // selects which binding is produced.
    return (DialogPhotoViewBinding)bind(component, view, R.layout.dialog_photo_view);
  }
}
