/*
 * Declares the data-binding type for item_subject_single_selected, exposing a RoundTextView
 * tvText. Unlike the view bindings in this package, it extends ViewDataBinding and creates no
 * views itself. Every inflate and bind overload forwards to the data binding library, keyed on the
 * layout ID, and returns or casts its result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms, so those are the
 * ones that reach the library.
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
import com.gardelia.print.student.ui.customview.RoundTextView;

public abstract class ItemSubjectSingleSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvText;

  /**
   * The constructor hands the binding component, root view and local field count to
   * ViewDataBinding, then keeps tvText.
   */
  protected ItemSubjectSingleSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemSubjectSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library so the result is typed as this
    // binding. root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemSubjectSingleSelectedBinding>inflateInternal(inflater, R.layout.item_subject_single_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectSingleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the library returns a binding whose root is not
    // attached anywhere.
    return ViewDataBinding.<ItemSubjectSingleSelectedBinding>inflateInternal(inflater, R.layout.item_subject_single_selected, null, false, component);
  }

  public static ItemSubjectSingleSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectSingleSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout ID on an existing view. The cast assumes
    // the view came from item_subject_single_selected.
    return (ItemSubjectSingleSelectedBinding)bind(component, view, R.layout.item_subject_single_selected);
  }
}
