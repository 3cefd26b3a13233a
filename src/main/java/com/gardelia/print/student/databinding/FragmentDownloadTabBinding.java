/*
 * Exposes three RoundTextView views and a ViewPager2 from the fragment_download_tab layout as
 * final fields. FragmentDownloadTabBindingImpl fills them from the views it finds by id and passes
 * them through the protected constructor. inflate and bind are the public ways to obtain an
 * instance, and both fall back to DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public abstract class FragmentDownloadTabBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvFileCreate;

  @NonNull
  public final RoundTextView tvFileDownload;

  @NonNull
  public final RoundTextView tvFileFinished;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The three RoundTextView parameters share a type, so a wrong order would compile and wire the
   * wrong views. Callers must keep the create, download, finished order.
   */
  protected FragmentDownloadTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvFileCreate, RoundTextView tvFileDownload, RoundTextView tvFileFinished,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileCreate = tvFileCreate;
    this.tvFileDownload = tvFileDownload;
    this.tvFileFinished = tvFileFinished;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentDownloadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<FragmentDownloadTabBinding>inflateInternal(inflater, R.layout.fragment_download_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadTabBinding>inflateInternal(inflater, R.layout.fragment_download_tab, null, false, component);
  }

  public static FragmentDownloadTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Bind only the root of a fragment_download_tab tree; the layout id drives which binding the
    // base class constructs.
    return (FragmentDownloadTabBinding)bind(component, view, R.layout.fragment_download_tab);
  }
}
