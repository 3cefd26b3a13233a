/*
 * Declares the nine views of the chapter-selection layout as final fields and provides static
 * factories for R.layout.fragment_select_chapter. The views include a book header, three
 * RoundTextView labels, a StatusLayout and a RecyclerView. Callers either inflate a new tree or
 * bind an existing one, and both routes go through ViewDataBinding, which returns an instance with
 * the fields filled. Because the fields are set only in the constructor, a binding keeps referring
 * to the views of the tree it was created for.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public abstract class FragmentSelectChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final ImageView imgBookShadow;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundRelativeLayout rllyBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final RoundTextView tvFilter;

  @NonNull
  public final RoundTextView tvSubItem;

  @NonNull
  public final RoundTextView tvSubItem1;

  @NonNull
  public final StatusLayout viewStatusLayout;

  /**
   * The nine views are received in this parameter order, and a subclass must pass each one in the
   * matching position and type.
   */
  protected FragmentSelectChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBook, ImageView imgBookShadow, RecyclerView recyclerview,
      RoundRelativeLayout rllyBook, TextView tvBookName, RoundTextView tvFilter,
      RoundTextView tvSubItem, RoundTextView tvSubItem1, StatusLayout viewStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgBookShadow = imgBookShadow;
    this.recyclerview = recyclerview;
    this.rllyBook = rllyBook;
    this.tvBookName = tvBookName;
    this.tvFilter = tvFilter;
    this.tvSubItem = tvSubItem;
    this.tvSubItem1 = tvSubItem1;
    this.viewStatusLayout = viewStatusLayout;
  }

  @NonNull
  public static FragmentSelectChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; attachToRoot decides whether the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentSelectChapterBinding>inflateInternal(inflater, R.layout.fragment_select_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<FragmentSelectChapterBinding>inflateInternal(inflater, R.layout.fragment_select_chapter, null, false, component);
  }

  public static FragmentSelectChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's lookup for this layout id is cast to this type.
    return (FragmentSelectChapterBinding)bind(component, view, R.layout.fragment_select_chapter);
  }
}
