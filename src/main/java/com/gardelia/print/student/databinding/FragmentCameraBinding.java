/*
 * Gives typed access to nine views of a camera layout (a SurfaceView, four ImageViews, a
 * RelativeLayout and three TextViews) plus static factories that inflate the layout or bind to a
 * view already inflated from it. Every inflate overload fills in the default component or a null
 * parent, then calls ViewDataBinding.inflateInternal. bind calls the base-class bind and casts the
 * result. The fields are public, final and set only by the protected constructor, so a binding
 * exposes the same views for its whole life.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

/**
 * Binding for R.layout.fragment_camera: the camera preview, the light and switch buttons and the
 * bottom bar.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read the view directly from the binding with no lookup of their
   * own.
   */
  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final SurfaceView cameraPreviewSurfaceview;

  @NonNull
  public final ImageView imgCameraLigth;

  @NonNull
  public final ImageView imgCameraSwitch;

  @NonNull
  public final ImageView imgPreviewPhoto;

  @NonNull
  public final RelativeLayout rrlyBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePictureAgain;

  @NonNull
  public final TextView tvUsePhoto;

  /**
   * Parameters follow field-name order, and a subclass must pass views in this same order. Since
   * four are ImageViews and three are TextViews, a swapped argument still compiles but binds the
   * wrong view.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCapture, SurfaceView cameraPreviewSurfaceview, ImageView imgCameraLigth,
      ImageView imgCameraSwitch, ImageView imgPreviewPhoto, RelativeLayout rrlyBottom,
      TextView tvCancel, TextView tvTakePictureAgain, TextView tvUsePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCapture = buttonCapture;
    this.cameraPreviewSurfaceview = cameraPreviewSurfaceview;
    this.imgCameraLigth = imgCameraLigth;
    this.imgCameraSwitch = imgCameraSwitch;
    this.imgPreviewPhoto = imgPreviewPhoto;
    this.rrlyBottom = rrlyBottom;
    this.tvCancel = tvCancel;
    this.tvTakePictureAgain = tvTakePictureAgain;
    this.tvUsePhoto = tvUsePhoto;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root with attachToRoot false still lets the inflated root take its layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_camera, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that do the work; the non-deprecated ones route
    // through them.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_camera, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is null and nothing is attached, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * The view must be the root of fragment_camera, or the cast fails.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
