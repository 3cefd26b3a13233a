/*
 * Holds typed references to six views of the fragment_variable_question_select layout: a WebView,
 * a StatusLayout, a rounded bar with a rounded text view, a plain TextView and a plain View. The
 * fields are set once by the constructor from views an implementing subclass found in the inflated
 * tree. Callers obtain an instance through inflate, which creates the tree, or bind, which wraps
 * one built earlier from the same layout. Overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentVariableQuestionSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkAll;

  /**
   * Despite its name, this field is typed StatusLayout, so the layout must declare that class
   * under layout_webview.
   */
  @NonNull
  public final StatusLayout layoutWebview;

  @NonNull
  public final RoundRelativeLayout tvBottom;

  @NonNull
  public final RoundTextView tvJoin;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webview;

  /**
   * The view parameters follow the fields alphabetically, from checkAll to webview; a subclass
   * must pass them in this order.
   */
  protected FragmentVariableQuestionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkAll, StatusLayout layoutWebview,
      RoundRelativeLayout tvBottom, RoundTextView tvJoin, View vLine, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.layoutWebview = layoutWebview;
    this.tvBottom = tvBottom;
    this.tvJoin = tvJoin;
    this.vLine = vLine;
    this.webview = webview;
  }

  @NonNull
  public static FragmentVariableQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_variable_question_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVariableQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_variable_question_select; the parent is joined only when attachToRoot is
    // true, otherwise it just supplies layout parameters.
    return ViewDataBinding.<FragmentVariableQuestionSelectBinding>inflateInternal(inflater, R.layout.fragment_variable_question_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVariableQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_variable_question_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVariableQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller is responsible for adding it to a hierarchy.
    return ViewDataBinding.<FragmentVariableQuestionSelectBinding>inflateInternal(inflater, R.layout.fragment_variable_question_select, null, false, component);
  }

  public static FragmentVariableQuestionSelectBinding bind(@NonNull View view) {
    // Adopts existing views, so no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVariableQuestionSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from fragment_variable_question_select, whose layout id
    // selects this binding type.
    return (FragmentVariableQuestionSelectBinding)bind(component, view, R.layout.fragment_variable_question_select);
  }
}
