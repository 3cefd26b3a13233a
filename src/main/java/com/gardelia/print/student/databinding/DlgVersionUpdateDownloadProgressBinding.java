/*
 * Binds the views of the version-update download-progress dialog. These are close and background
 * images, a layout for the download-failure state, a linear progress indicator with a percent text
 * view, a scroll view, text views for content, date, size, title and version, and a round text
 * view with id tv_downfile. Either inflate overload inflates the layout detached, optionally
 * attaches it, and then calls bind. bind resolves the twelve required children and returns the
 * holder, or throws naming the first missing one.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DlgVersionUpdateDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final LinearLayout linearLayoutDownFail;

  /**
   * The view with id progress_bar_download_file must be a Material LinearProgressIndicator or a
   * subclass, because the lookup result is assigned to this type.
   */
  @NonNull
  public final LinearProgressIndicator progressBarDownloadFile;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final RoundTextView tvDownfile;

  /**
   * Declared as a plain TextView, unlike the other text fields, so the layout element may be any
   * TextView subclass.
   */
  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView tvVersion;

  private DlgVersionUpdateDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView imgBg,
      @NonNull LinearLayout linearLayoutDownFail,
      @NonNull LinearProgressIndicator progressBarDownloadFile, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull RoundTextView tvDownfile, @NonNull TextView tvProgressPercent,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTitle,
      @NonNull RoundTextView tvVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgBg = imgBg;
    this.linearLayoutDownFail = linearLayoutDownFail;
    this.progressBarDownloadFile = progressBarDownloadFile;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDownfile = tvDownfile;
    this.tvProgressPercent = tvProgressPercent;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVersionUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // its layout parameters are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVersionUpdateDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root, which bind needs. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dlg_version_update_download_progress, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVersionUpdateDownloadProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the id of the lookup in progress. Each null result breaks out of this block with
    // id unchanged and skips the constructor call.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.linearLayout_down_fail;
      LinearLayout linearLayoutDownFail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDownFail == null) {
        break missingId;
      }

      id = R.id.progress_bar_download_file;
      LinearProgressIndicator progressBarDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownloadFile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_downfile;
      RoundTextView tvDownfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownfile == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      RoundTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Lookups and constructor arguments both follow alphabetical id order, from btn_close to
      // tv_version. A new view therefore fits at its matching position in both.
      return new DlgVersionUpdateDownloadProgressBinding((RelativeLayout) rootView, btnClose,
          imgBg, linearLayoutDownFail, progressBarDownloadFile, scrollView, tvContent, tvDate,
          tvDownfile, tvProgressPercent, tvSize, tvTitle, tvVersion);
    }
    // The entry name of the missing id becomes the exception text, so the failure points at the
    // absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
