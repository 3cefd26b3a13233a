/*
 * Typed entry point for fragment_book_catagalogue_list: three final view fields (a RecyclerView
 * and two TextViews) assigned once by the generated subclass, and static factories to get an
 * instance. The inflate overloads create a new tree through inflateInternal, while bind wraps a
 * tree that already exists; the overloads without a component fall back to the default component
 * from DataBindingUtil.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;

/**
 * Binding for R.layout.fragment_book_catagalogue_list: the book name and question count above the
 * catalogue list.
 */
public abstract class FragmentBookCatagalogueListBinding extends ViewDataBinding {
  /**
   * Set in the constructor and final, so it always refers to the same list view of this tree.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount is the number of observables the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentBookCatagalogueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvBookName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvBookName = tvBookName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static FragmentBookCatagalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and the binding is still returned
    // rather than the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_catagalogue_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBookCatagalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCatagalogueListBinding>inflateInternal(inflater, R.layout.fragment_book_catagalogue_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCatagalogueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are dropped and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_book_catagalogue_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBookCatagalogueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCatagalogueListBinding>inflateInternal(inflater, R.layout.fragment_book_catagalogue_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_book_catagalogue_list, or the cast fails.
   */
  public static FragmentBookCatagalogueListBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on the view, else creates one for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBookCatagalogueListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookCatagalogueListBinding)bind(component, view, R.layout.fragment_book_catagalogue_list);
  }
}
