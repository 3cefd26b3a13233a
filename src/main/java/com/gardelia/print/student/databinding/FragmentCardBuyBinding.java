/*
 * Holds the four views of the fragment_card_buy layout as final fields and offers two ways to get
 * an instance. inflate builds a new view tree from that layout, and bind wraps a view that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which do the work through ViewDataBinding.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCardBuyBinding extends ViewDataBinding {
    @NonNull
    public final EditText edCard;
    @NonNull
    public final EditText edCardPsw;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final TextView tvOk;
    /**
     * Only a subclass can call this, and it must pass the views it has already found in exactly
     * this order. _localFieldCount is the number of observed fields that subclass tracks.
     */
    protected FragmentCardBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edCard, EditText edCardPsw, ImageView imgScan, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edCard = edCard;
        this.edCardPsw = edCardPsw;
        this.imgScan = imgScan;
        this.tvOk = tvOk;
    }
    @NonNull
    public static FragmentCardBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true the new tree is added to root,
        // with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardBuyBinding>inflateInternal(inflater, R.layout.fragment_card_buy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentCardBuyBinding>inflateInternal(inflater, R.layout.fragment_card_buy, null, false, component);
    }
    public static FragmentCardBuyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from fragment_card_buy.
        return (FragmentCardBuyBinding)bind(component, view, R.layout.fragment_card_buy);
    }
}
