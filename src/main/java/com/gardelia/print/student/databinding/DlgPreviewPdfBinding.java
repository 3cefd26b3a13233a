/*
 * Builds or wraps the view tree of the dlg_preview_pdf layout and exposes a close image, hint and
 * name text views, and a PDFView as non-null fields. inflate creates the tree and passes it to
 * bind. bind confirms all four children exist before the private constructor runs. The root is a
 * plain RelativeLayout returned by getRoot.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.PDFView;

public final class DlgPreviewPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PDFView webviewPreview;

  private DlgPreviewPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull PDFView webviewPreview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.webviewPreview = webviewPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root lacks container layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_preview_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPreviewPdfBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup. If img_close and tv_hint exist but tv_name does not, the
    // message names tv_name and webview_preview is never looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webview_preview;
      PDFView webviewPreview = ViewBindings.findChildViewById(rootView, id);
      if (webviewPreview == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new DlgPreviewPdfBinding((RelativeLayout) rootView, imgClose, tvHint, tvName,
          webviewPreview);
    }
    // Maps the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
