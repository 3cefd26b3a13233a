/*
 * Declares the data-binding base for the dialog_subject_select layout, holding its close image,
 * item RecyclerView, OK button and title as fields. Unlike the view-binding classes, it extends
 * ViewDataBinding, and every factory delegates to that library by layout ID. The overloads without
 * a component fill one in from DataBindingUtil.getDefaultComponent and forward to the deprecated
 * variants that take it.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public abstract class DialogSubjectSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RoundTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * bound fields. The four views are assigned as given, with no lookup or null check here.
   */
  protected DialogSubjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RecyclerView rvItem, RoundTextView tvOk,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvItem = rvItem;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public static DialogSubjectSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot straight through, so the data-binding inflater may attach to root
    // itself; nothing is added by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_subject_select and returns the binding registered
    // for it, cast through the type argument.
    return ViewDataBinding.<DialogSubjectSelectBinding>inflateInternal(inflater, R.layout.dialog_subject_select, root, attachToRoot, component);
  }

  public static DialogSubjectSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no root and no attachment, so the returned root has no container layout
    // params.
    return ViewDataBinding.<DialogSubjectSelectBinding>inflateInternal(inflater, R.layout.dialog_subject_select, null, false, component);
  }

  public static DialogSubjectSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubjectSelectBinding bind(View view, Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout ID and view; the result is
    // cast, so a view inflated from another layout gives a different binding or fails.
    return (DialogSubjectSelectBinding)bind(component, view, R.layout.dialog_subject_select);
  }
}
