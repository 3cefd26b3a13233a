/*
 * Exposes the TabLayout and ViewPager2 of the fragment_card_result layout as final fields and
 * offers the same inflate and bind entry points as the other bindings here. Each overload without
 * a component argument forwards with DataBindingUtil.getDefaultComponent(). As a result, the
 * layout id appears only in the deprecated overloads that reach inflateInternal or bind.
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
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCardResultBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPage;
    /**
     * Both views are stored as given, tab layout first and pager second. The fields are final, so
     * the binding keeps these two instances for its whole lifetime.
     */
    protected FragmentCardResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout, ViewPager2 viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
    }
    @NonNull
    public static FragmentCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardResultBinding>inflateInternal(inflater, R.layout.fragment_card_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree, with parent null and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardResultBinding>inflateInternal(inflater, R.layout.fragment_card_result, null, false, component);
    }
    public static FragmentCardResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id so the bind lookup matches views inflated from fragment_card_result;
        // the cast assumes they were.
        return (FragmentCardResultBinding)bind(component, view, R.layout.fragment_card_result);
    }
}
