/*
 * Exposes the five widgets of the fragment_my_question_book layout as final public fields and
 * gives static ways to get them. The inflate overloads build a new view tree from that layout,
 * while bind attaches to a tree that already exists. Every overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the variant that takes one. As a
 * result, the layout id appears only in the two component-taking inflate bodies and in bind.
 * Building a concrete instance is left to a subclass that passes the located views to the
 * protected constructor.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.CustomeWebView;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentMyQuestionBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnNext;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final RoundRelativeLayout tvBottom;

  @NonNull
  public final StatusLayout viewStatusLayout;

  @NonNull
  public final CustomeWebView webviewQuestion;

  protected FragmentMyQuestionBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnNext, AppCompatCheckBox checkAll,
      RoundRelativeLayout tvBottom, StatusLayout viewStatusLayout, CustomeWebView webviewQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkAll = checkAll;
    this.tvBottom = tvBottom;
    this.viewStatusLayout = viewStatusLayout;
    this.webviewQuestion = webviewQuestion;
  }

  @NonNull
  public static FragmentMyQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root, and
    // the caller must add the returned binding's root view to a parent itself.
    return ViewDataBinding.<FragmentMyQuestionBookBinding>inflateInternal(inflater, R.layout.fragment_my_question_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQuestionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any container and the tree comes back detached.
    return ViewDataBinding.<FragmentMyQuestionBookBinding>inflateInternal(inflater, R.layout.fragment_my_question_book, null, false, component);
  }

  public static FragmentMyQuestionBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQuestionBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that already exists instead of inflating one; the cast narrows the
    // library's general binding type to this layout's type.
    return (FragmentMyQuestionBookBinding)bind(component, view, R.layout.fragment_my_question_book);
  }
}
