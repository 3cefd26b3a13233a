/*
 * Wraps dialog_question_detail, a rounded linear root with an ImageView, a title TextView and a
 * WebView. Inflating builds the tree, and bind resolves img_svg, tv_title and webview_question in
 * that order. It returns a binding holding all three, or throws at the first id not found.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;

public final class DialogQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imgSvg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewQuestion;

  private DialogQuestionDetailBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView imgSvg, @NonNull TextView tvTitle, @NonNull WebView webviewQuestion) {
    this.rootView = rootView;
    this.imgSvg = imgSvg;
    this.tvTitle = tvTitle;
    this.webviewQuestion = webviewQuestion;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. Attaching is done below by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_svg;
      // img_svg is checked first, so a tree missing both it and the WebView reports img_svg.
      ImageView imgSvg = ViewBindings.findChildViewById(rootView, id);
      if (imgSvg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_question;
      WebView webviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webviewQuestion == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout throws ClassCastException for any other root type after all
      // three lookups succeed.
      return new DialogQuestionDetailBinding((RoundLinearLayout) rootView, imgSvg, tvTitle,
          webviewQuestion);
    }
    // getResourceName converts the failing id, held in id since the last assignment, into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
