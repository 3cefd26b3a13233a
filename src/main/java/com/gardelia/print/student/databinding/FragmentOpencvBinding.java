/*
 * Holds the single JavaCamera2View from the fragment_opencv layout as a final field and offers
 * static inflate and bind entry points that return that holder. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * variant. Only those variants and bind name the layout id. A subclass supplies the camera view
 * through the protected constructor.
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

import org.opencv.android.JavaCamera2View;

public abstract class FragmentOpencvBinding extends ViewDataBinding {
  @NonNull
  public final JavaCamera2View camera;

  protected FragmentOpencvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JavaCamera2View camera) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so callers get the same camera view instance for the binding's whole
    // life.
    this.camera = camera;
  }

  @NonNull
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentOpencvBinding>inflateInternal(inflater, R.layout.fragment_opencv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned tree is detached and its root
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentOpencvBinding>inflateInternal(inflater, R.layout.fragment_opencv, null, false, component);
  }

  public static FragmentOpencvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpencvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree that was already inflated from fragment_opencv instead of creating a new
    // one.
    return (FragmentOpencvBinding)bind(component, view, R.layout.fragment_opencv);
  }
}
