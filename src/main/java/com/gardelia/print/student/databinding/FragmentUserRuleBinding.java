/*
 * Exposes the StatusLayout and WebView of the fragment_user_rule layout as typed, non-null fields.
 * The view tree is obtained in one of two ways: inflate creates it from the layout, optionally
 * with a parent and attach flag, and bind adopts a tree built earlier from the same layout. Each
 * overload without a component reads DataBindingUtil's default component and forwards to its
 * counterpart, so all paths meet in inflateInternal or the base bind keyed by
 * R.layout.fragment_user_rule.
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

public abstract class FragmentUserRuleBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout viewStatusLayout;

  @NonNull
  public final WebView webview;

  /**
   * The two view arguments arrive in the same order as the fields; a subclass swapping them would
   * store a WebView where a StatusLayout is expected and fail the implicit type check at compile
   * time.
   */
  protected FragmentUserRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout viewStatusLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStatusLayout = viewStatusLayout;
    this.webview = webview;
  }

  @NonNull
  public static FragmentUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not know about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_rule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the parent; with false, the parent is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentUserRuleBinding>inflateInternal(inflater, R.layout.fragment_user_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_rule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a standalone root that the caller must attach.
    return ViewDataBinding.<FragmentUserRuleBinding>inflateInternal(inflater, R.layout.fragment_user_rule, null, false, component);
  }

  public static FragmentUserRuleBinding bind(@NonNull View view) {
    // Adopts an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having come from fragment_user_rule; the cast ties the result to this
    // binding type.
    return (FragmentUserRuleBinding)bind(component, view, R.layout.fragment_user_rule);
  }
}
