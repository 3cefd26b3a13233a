/*
 * Exposes seventeen widgets of the fragment_person_center layout as final public fields. They
 * include image views, text views, round text views and round relative layouts, plus one
 * RoundedImageView, one LinearLayout and one RelativeLayout. Static inflate overloads create the
 * tree, and bind wraps an existing one. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the component-taking variant, so only
 * those variants and bind name the layout id. A subclass fills the fields through the protected
 * constructor.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPaperBg;

  @NonNull
  public final ImageView imgPaperLeft;

  /**
   * Typed as RoundedImageView from the makeramen library rather than a plain ImageView, so callers
   * get that class's API through this field.
   */
  @NonNull
  public final RoundedImageView imgUser;

  @NonNull
  public final LinearLayout llytBook;

  @NonNull
  public final RelativeLayout rllyPaper;

  @NonNull
  public final RoundRelativeLayout rrlySetting;

  @NonNull
  public final RoundRelativeLayout rrlyUserInfo;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final RoundTextView tvBuyRecord;

  @NonNull
  public final RoundTextView tvDownload;

  @NonNull
  public final RoundTextView tvErrorBook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final RoundTextView tvVariableBook;

  @NonNull
  public final RoundTextView tvWorkRecord;

  /**
   * Parameters follow the alphabetical order of the field names. Several share a type: six
   * RoundTextView, four TextView, two ImageView and two RoundRelativeLayout. A subclass that
   * passes two same-typed views in the wrong order still compiles but wires the fields to the
   * wrong widgets, for example swapping tvName and tvSchool. Keep the argument order in any
   * subclass in step with this list.
   */
  protected FragmentPersonCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPaperBg, ImageView imgPaperLeft, RoundedImageView imgUser,
      LinearLayout llytBook, RelativeLayout rllyPaper, RoundRelativeLayout rrlySetting,
      RoundRelativeLayout rrlyUserInfo, RoundTextView tvBuy, RoundTextView tvBuyRecord,
      RoundTextView tvDownload, RoundTextView tvErrorBook, TextView tvName, TextView tvNum,
      TextView tvNumHint, TextView tvSchool, RoundTextView tvVariableBook,
      RoundTextView tvWorkRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPaperBg = imgPaperBg;
    this.imgPaperLeft = imgPaperLeft;
    this.imgUser = imgUser;
    this.llytBook = llytBook;
    this.rllyPaper = rllyPaper;
    this.rrlySetting = rrlySetting;
    this.rrlyUserInfo = rrlyUserInfo;
    this.tvBuy = tvBuy;
    this.tvBuyRecord = tvBuyRecord;
    this.tvDownload = tvDownload;
    this.tvErrorBook = tvErrorBook;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumHint = tvNumHint;
    this.tvSchool = tvSchool;
    this.tvVariableBook = tvVariableBook;
    this.tvWorkRecord = tvWorkRecord;
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned tree is detached and its root layout
    // parameters are not resolved.
    return ViewDataBinding.<FragmentPersonCenterBinding>inflateInternal(inflater, R.layout.fragment_person_center, null, false, component);
  }

  public static FragmentPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_person_center; the cast narrows the
    // library's general binding to this type.
    return (FragmentPersonCenterBinding)bind(component, view, R.layout.fragment_person_center);
  }
}
