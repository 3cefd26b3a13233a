/*
 * Gives typed access to the twenty-six views of the fragment_main layout: seven ImageViews, three
 * LinearLayouts, five RelativeLayouts and eleven TextViews. Callers get instances through the
 * inflate overloads, which build the tree from fragment_main with ViewDataBinding.inflateInternal,
 * or through bind, which wraps a tree already built from it. The single-argument forms use
 * DataBindingUtil's default component. A concrete subclass resolves every view and passes it once
 * to the protected constructor, which fills the final fields.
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

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem4;

  @NonNull
  public final ImageView imgItem5;

  @NonNull
  public final ImageView imgItem6;

  @NonNull
  public final ImageView imgItem7;

  @NonNull
  public final ImageView imgNewRecomend;

  @NonNull
  public final ImageView imgNewSubject;

  @NonNull
  public final ImageView imgNewTeacher;

  @NonNull
  public final LinearLayout rllyMenu1;

  @NonNull
  public final LinearLayout rllyMenu2;

  /**
   * Unlike rllyMenu1, rllyMenu2 and rllyMenuCard, which are LinearLayouts, this container is a
   * RelativeLayout. Code that handles the four together cannot treat them as one layout type.
   */
  @NonNull
  public final RelativeLayout rllyMenu3;

  @NonNull
  public final LinearLayout rllyMenuCard;

  /**
   * rrlyMen4 through rrlyMen7 are all RelativeLayouts and keep the spelling of their layout ids,
   * for example R.id.rrly_men4.
   */
  @NonNull
  public final RelativeLayout rrlyMen4;

  @NonNull
  public final RelativeLayout rrlyMen5;

  @NonNull
  public final RelativeLayout rrlyMen6;

  @NonNull
  public final RelativeLayout rrlyMen7;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvMainMenu1;

  @NonNull
  public final TextView tvMainMenu2;

  @NonNull
  public final TextView tvMainMenu3;

  @NonNull
  public final TextView tvMainMenuCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTaskCount;

  /**
   * Parameters follow alphabetical field order. Because eleven of them are TextView and five are
   * RelativeLayout, two views passed in the wrong positions still compile, so subclasses must
   * match this order exactly.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem4, ImageView imgItem5, ImageView imgItem6, ImageView imgItem7,
      ImageView imgNewRecomend, ImageView imgNewSubject, ImageView imgNewTeacher,
      LinearLayout rllyMenu1, LinearLayout rllyMenu2, RelativeLayout rllyMenu3,
      LinearLayout rllyMenuCard, RelativeLayout rrlyMen4, RelativeLayout rrlyMen5,
      RelativeLayout rrlyMen6, RelativeLayout rrlyMen7, TextView tvItem4, TextView tvItem5,
      TextView tvItem6, TextView tvItem7, TextView tvMainMenu1, TextView tvMainMenu2,
      TextView tvMainMenu3, TextView tvMainMenuCard, TextView tvName, TextView tvSchool,
      TextView tvTaskCount) {
    // The count goes to the base class for observed-field tracking; FragmentMainBindingImpl passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem4 = imgItem4;
    this.imgItem5 = imgItem5;
    this.imgItem6 = imgItem6;
    this.imgItem7 = imgItem7;
    this.imgNewRecomend = imgNewRecomend;
    this.imgNewSubject = imgNewSubject;
    this.imgNewTeacher = imgNewTeacher;
    this.rllyMenu1 = rllyMenu1;
    this.rllyMenu2 = rllyMenu2;
    this.rllyMenu3 = rllyMenu3;
    this.rllyMenuCard = rllyMenuCard;
    this.rrlyMen4 = rrlyMen4;
    this.rrlyMen5 = rrlyMen5;
    this.rrlyMen6 = rrlyMen6;
    this.rrlyMen7 = rrlyMen7;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvMainMenu1 = tvMainMenu1;
    this.tvMainMenu2 = tvMainMenu2;
    this.tvMainMenu3 = tvMainMenu3;
    this.tvMainMenuCard = tvMainMenuCard;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTaskCount = tvTaskCount;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is false, root contributes
   * only layout parameters.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, fixed to R.layout.fragment_main.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating. The overload below casts the result, which
   * assumes the view came from fragment_main.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
