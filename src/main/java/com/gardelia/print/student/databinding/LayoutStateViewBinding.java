/*
 * Binds layout_state_view, a FrameLayout holding three included sub-layouts, and exposes each one
 * through its own nested binding rather than as a plain View. bind finds each include by id in the
 * order empty, error, loading. It hands each found view to that include's binding class, so the
 * nested binding resolves the include's own children. All three must be present before the outer
 * binding is built, and a missing one makes bind throw with its id.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;

public final class LayoutStateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeEmptyBinding stateViewIncludeEmpty;

  @NonNull
  public final IncludeErrorBinding stateViewIncludeError;

  @NonNull
  public final IncludeLoadingBinding stateViewIncludeLoading;

  private LayoutStateViewBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeEmptyBinding stateViewIncludeEmpty,
      @NonNull IncludeErrorBinding stateViewIncludeError,
      @NonNull IncludeLoadingBinding stateViewIncludeLoading) {
    this.rootView = rootView;
    this.stateViewIncludeEmpty = stateViewIncludeEmpty;
    this.stateViewIncludeError = stateViewIncludeError;
    this.stateViewIncludeLoading = stateViewIncludeLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.state_view_include_empty;
      View stateViewIncludeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stateViewIncludeEmpty == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so the empty include is bound before the
      // error include is even looked up.
      IncludeEmptyBinding binding_stateViewIncludeEmpty = IncludeEmptyBinding.bind(stateViewIncludeEmpty);

      id = R.id.state_view_include_error;
      View stateViewIncludeError = ViewBindings.findChildViewById(rootView, id);
      if (stateViewIncludeError == null) {
        break missingId;
      }
      IncludeErrorBinding binding_stateViewIncludeError = IncludeErrorBinding.bind(stateViewIncludeError);

      id = R.id.state_view_include_loading;
      View stateViewIncludeLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateViewIncludeLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_stateViewIncludeLoading = IncludeLoadingBinding.bind(stateViewIncludeLoading);

      return new LayoutStateViewBinding((FrameLayout) rootView, binding_stateViewIncludeEmpty,
          binding_stateViewIncludeError, binding_stateViewIncludeLoading);
    }
    // id still holds the lookup that failed. For example, if the empty include was found but the
    // error one was not, id is R.id.state_view_include_error. getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
