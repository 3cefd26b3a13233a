/*
 * Wraps the fragment_card_photo_view layout, whose one named view is the ViewPager2 kept in
 * checkHomeworkVp. Callers either inflate the layout or bind a view tree that already exists. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward, so every path ends in inflateInternal or bind with this layout id.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.print.student.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCardPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 checkHomeworkVp;
    /**
     * Called by the concrete subclass once it has found the pager in the view tree. The field is
     * final, so it never changes afterward.
     */
    protected FragmentCardPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 checkHomeworkVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkHomeworkVp = checkHomeworkVp;
    }
    @NonNull
    public static FragmentCardPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_card_photo_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent and returned detached.
        return ViewDataBinding.<FragmentCardPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_card_photo_view, null, false, component);
    }
    public static FragmentCardPhotoViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree belongs to fragment_card_photo_view.
        return (FragmentCardPhotoViewBinding)bind(component, view, R.layout.fragment_card_photo_view);
    }
}
