/*
 * Exposes the views of the version-update dialog layout as public final fields. These are a close
 * image, three round buttons for updating later, now and forced, a background image, a scroll
 * view, and text views for content, date, size, title and version. Instances come only from bind,
 * which is reached directly or through the inflate overloads. bind resolves each of the eleven
 * children by id and builds the holder, or throws naming the first one not found. The holder keeps
 * no other state.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public final class DlgVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RoundTextView btnUpdateLater;

  @NonNull
  public final RoundTextView btnUpdateNow;

  @NonNull
  public final RoundTextView btnUpdateNowForce;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * The lookup result is assigned to this field's type, so the layout element with id scroll_view
   * must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView tvVersion;

  private DlgVersionUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RoundTextView btnUpdateLater,
      @NonNull RoundTextView btnUpdateNow, @NonNull RoundTextView btnUpdateNowForce,
      @NonNull AppCompatImageView imgBg, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTitle,
      @NonNull RoundTextView tvVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdateLater = btnUpdateLater;
    this.btnUpdateNow = btnUpdateNow;
    this.btnUpdateNowForce = btnUpdateNowForce;
    this.imgBg = imgBg;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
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
  public static DlgVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout root. With true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dlg_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in a fixed order, and id is reassigned before each one. For example, if
    // btn_update_now_force is absent, the first three lookups pass and the fourth breaks out. The
    // message then names btn_update_now_force even if later ids are also missing.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update_later;
      RoundTextView btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      RoundTextView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.btn_update_now_force;
      RoundTextView btnUpdateNowForce = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNowForce == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      // Reachable only after all eleven lookups returned non-null views. The arguments follow the
      // constructor's parameter order.
      return new DlgVersionUpdateBinding((RelativeLayout) rootView, btnClose, btnUpdateLater,
          btnUpdateNow, btnUpdateNowForce, imgBg, scrollView, tvContent, tvDate, tvSize, tvTitle,
          tvVersion);
    }
    // The resource name of the last id tried becomes part of the NullPointerException text that
    // callers see for any absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
