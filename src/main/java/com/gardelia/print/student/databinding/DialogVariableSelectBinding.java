/*
 * Builds or wraps the view tree of the dialog_variable_select layout and exposes a check-all text,
 * a StatusLayout, a bottom RoundRelativeLayout, a join button, a title, a divider View and a
 * WebView. Both inflate overloads pass their tree to bind. bind resolves the seven children in a
 * fixed order and throws on the first absent one, so the private constructor only ever receives
 * found views. getRoot returns the RoundLinearLayout root.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public final class DialogVariableSelectBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final StatusLayout layoutWebview;

  @NonNull
  public final RoundRelativeLayout tvBottom;

  @NonNull
  public final RoundTextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webview;

  private DialogVariableSelectBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView checkAll, @NonNull StatusLayout layoutWebview,
      @NonNull RoundRelativeLayout tvBottom, @NonNull RoundTextView tvJoin,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull WebView webview) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.layoutWebview = layoutWebview;
    this.tvBottom = tvBottom;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVariableSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVariableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is done by the addView below, and a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_variable_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVariableSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the ID whose lookup returned null. If check_all, layout_webview
    // and tv_bottom resolve but tv_join does not, id stays R.id.tv_join, and tv_title, v_line and
    // webview are not searched.
    missingId: {
      id = R.id.check_all;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      StatusLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      RoundRelativeLayout tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_join;
      RoundTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; any other root type throws ClassCastException even
      // with every child present.
      return new DialogVariableSelectBinding((RoundLinearLayout) rootView, checkAll, layoutWebview,
          tvBottom, tvJoin, tvTitle, vLine, webview);
    }
    // Reached only after a break. The numeric ID is rendered as its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
