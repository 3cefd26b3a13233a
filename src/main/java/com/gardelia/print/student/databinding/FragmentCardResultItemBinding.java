/*
 * Declares the 18 views of the fragment_card_result_item layout as public final fields and gives
 * callers inflate and bind entry points for that layout. Compared with the item-B binding in this
 * package, it adds a RoundTextView tvChange and lacks, among others, the RecyclerView, the
 * NestedScrollView and the right and error text views. A subclass finds the views and passes them
 * to the protected constructor. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or
 * bind.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.CircleProgressView;
import com.gardelia.print.student.ui.customview.RoundFrameLayout;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCardResultItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout frameLayoutWebview;
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final RelativeLayout llytCard;
    @NonNull
    public final RoundLinearLayout llytCardRate;
    @NonNull
    public final CircleProgressView rateProgress;
    @NonNull
    public final RoundRelativeLayout rllyCard;
    @NonNull
    public final TextView tvBookName;
    /**
     * tvChange exists only in this binding, not in the item-B one, so code shared between the two
     * cannot reach it through a common type.
     */
    @NonNull
    public final RoundTextView tvChange;
    @NonNull
    public final TextView tvChatperName;
    @NonNull
    public final TextView tvImgCard;
    @NonNull
    public final TextView tvNoError;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumAll;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    /**
     * viewStatusLayout is a custom StatusLayout from the customview package, so its API comes from
     * that class rather than the platform.
     */
    @NonNull
    public final StatusLayout viewStatusLayout;
    /**
     * Parameters follow alphabetical field order, from frameLayoutWebview first to
     * viewStatusLayout last. The eight TextView parameters accept any TextView, so a swapped pair
     * still compiles.
     */
    protected FragmentCardResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundFrameLayout frameLayoutWebview, ImageView imgCard, RelativeLayout llytCard
        , RoundLinearLayout llytCardRate, CircleProgressView rateProgress
        , RoundRelativeLayout rllyCard, TextView tvBookName, RoundTextView tvChange
        , TextView tvChatperName, TextView tvImgCard, TextView tvNoError, TextView tvNum
        , TextView tvNumAll, TextView tvRate, TextView tvTime, View viewLine1, View viewLine2
        , StatusLayout viewStatusLayout) {
        // The base class gets the component, root and observed-field count before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutWebview = frameLayoutWebview;
        this.imgCard = imgCard;
        this.llytCard = llytCard;
        this.llytCardRate = llytCardRate;
        this.rateProgress = rateProgress;
        this.rllyCard = rllyCard;
        this.tvBookName = tvBookName;
        this.tvChange = tvChange;
        this.tvChatperName = tvChatperName;
        this.tvImgCard = tvImgCard;
        this.tvNoError = tvNoError;
        this.tvNum = tvNum;
        this.tvNumAll = tvNumAll;
        this.tvRate = tvRate;
        this.tvTime = tvTime;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewStatusLayout = viewStatusLayout;
    }
    @NonNull
    public static FragmentCardResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates fragment_card_result_item under root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardResultItemBinding>inflateInternal(inflater, R.layout.fragment_card_result_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: no parent and attachToRoot false.
        return ViewDataBinding.<FragmentCardResultItemBinding>inflateInternal(inflater, R.layout.fragment_card_result_item, null, false, component);
    }
    /**
     * Uses the default component; the view must already be inflated from this layout.
     */
    public static FragmentCardResultItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree belongs to fragment_card_result_item.
        return (FragmentCardResultItemBinding)bind(component, view, R.layout.fragment_card_result_item);
    }
}
