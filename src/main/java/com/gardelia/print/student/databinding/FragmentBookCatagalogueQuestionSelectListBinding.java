/*
 * Declares typed view fields for a layout holding a StatusLayout and a WebView, and static
 * factories that create or attach an instance. Each inflate overload fills in the default
 * component or a null, non-attached parent, then calls ViewDataBinding.inflateInternal with the
 * layout id. Each bind overload calls the base-class bind with the same id and casts the result. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.StatusLayout;

/**
 * Binding for R.layout.fragment_book_catagalogue_question_select_list: the question page WebView
 * inside its status layout.
 */
public abstract class FragmentBookCatagalogueQuestionSelectListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned, so callers can use it
   * as soon as inflate or bind returns.
   */
  @NonNull
  public final StatusLayout viewStatusLayout;

  @NonNull
  public final WebView webviewQuestion;

  /**
   * _localFieldCount is the number of observable fields the base class tracks listeners for; the
   * subclass shown passes 0.
   */
  protected FragmentBookCatagalogueQuestionSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout viewStatusLayout, WebView webviewQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStatusLayout = viewStatusLayout;
    this.webviewQuestion = webviewQuestion;
  }

  @NonNull
  public static FragmentBookCatagalogueQuestionSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_catagalogue_question_select_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBookCatagalogueQuestionSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBookCatagalogueQuestionSelectListBinding>inflateInternal(inflater, R.layout.fragment_book_catagalogue_question_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCatagalogueQuestionSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_catagalogue_question_select_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBookCatagalogueQuestionSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<FragmentBookCatagalogueQuestionSelectListBinding>inflateInternal(inflater, R.layout.fragment_book_catagalogue_question_select_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_book_catagalogue_question_select_list, or the cast fails.
   */
  public static FragmentBookCatagalogueQuestionSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBookCatagalogueQuestionSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookCatagalogueQuestionSelectListBinding)bind(component, view, R.layout.fragment_book_catagalogue_question_select_list);
  }
}
