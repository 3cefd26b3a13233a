/*
 * Declares the 29 views of the fragment_card_result_item_b layout as public final fields. They mix
 * platform widgets, a RecyclerView and a NestedScrollView with custom views from the customview
 * package such as RoundTextView, CircleProgressView and StatusLayout. A subclass looks the views
 * up and passes them to the protected constructor, which only stores them. Callers get an instance
 * through inflate, which creates the view tree from the layout, or through bind, which wraps a
 * tree already inflated. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.CircleProgressView;
import com.gardelia.print.student.ui.customview.RoundFrameLayout;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCardResultItemBBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout frameLayoutWebview;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgBook;
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final ImageView imgRightHalf;
    @NonNull
    public final RelativeLayout llytCard;
    /**
     * llytCardRate is a RoundLinearLayout, while llytCard is a plain RelativeLayout despite the
     * shared prefix.
     */
    @NonNull
    public final RoundLinearLayout llytCardRate;
    @NonNull
    public final CircleProgressView rateProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundRelativeLayout rllyCard;
    @NonNull
    public final RelativeLayout rllyHint;
    /**
     * Held like the other views; in the implementing subclass this is the layout root, taken from
     * slot 0.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBookName;
    /**
     * Field names follow the layout ids; for example, tv_chatper_name becomes tvChatperName.
     */
    @NonNull
    public final TextView tvChatperName;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final RoundTextView tvErrorHint;
    @NonNull
    public final TextView tvImgCard;
    @NonNull
    public final TextView tvNoError;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumAll;
    @NonNull
    public final TextView tvNumTotal;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final RoundTextView tvRightHint;
    @NonNull
    public final RoundTextView tvSubject;
    @NonNull
    public final TextView tvTime;
    /**
     * viewLine1 and viewLine2 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final StatusLayout viewStatusLayout;
    /**
     * Parameters come in alphabetical order of field name, not in layout order. The subclass must
     * pass each view in this sequence, because views of the same type, such as the eleven TextView
     * parameters, would be accepted in the wrong slot without any error.
     */
    protected FragmentCardResultItemBBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundFrameLayout frameLayoutWebview, ImageView imgArrow, ImageView imgBook, ImageView imgCard
        , ImageView imgRightHalf, RelativeLayout llytCard, RoundLinearLayout llytCardRate
        , CircleProgressView rateProgress, RecyclerView recyclerView, RoundRelativeLayout rllyCard
        , RelativeLayout rllyHint, NestedScrollView scrollView, TextView tvBookName, TextView tvChatperName
        , TextView tvError, RoundTextView tvErrorHint, TextView tvImgCard, TextView tvNoError
        , TextView tvNum, TextView tvNumAll, TextView tvNumTotal, TextView tvRate, TextView tvRight
        , RoundTextView tvRightHint, RoundTextView tvSubject, TextView tvTime, View viewLine1
        , View viewLine2, StatusLayout viewStatusLayout) {
        // The base class receives the component, root and observed-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutWebview = frameLayoutWebview;
        this.imgArrow = imgArrow;
        this.imgBook = imgBook;
        this.imgCard = imgCard;
        this.imgRightHalf = imgRightHalf;
        this.llytCard = llytCard;
        this.llytCardRate = llytCardRate;
        this.rateProgress = rateProgress;
        this.recyclerView = recyclerView;
        this.rllyCard = rllyCard;
        this.rllyHint = rllyHint;
        this.scrollView = scrollView;
        this.tvBookName = tvBookName;
        this.tvChatperName = tvChatperName;
        this.tvError = tvError;
        this.tvErrorHint = tvErrorHint;
        this.tvImgCard = tvImgCard;
        this.tvNoError = tvNoError;
        this.tvNum = tvNum;
        this.tvNumAll = tvNumAll;
        this.tvNumTotal = tvNumTotal;
        this.tvRate = tvRate;
        this.tvRight = tvRight;
        this.tvRightHint = tvRightHint;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        // After this point every field is fixed and there is no setter, so a different view means
        // a new binding.
        this.viewStatusLayout = viewStatusLayout;
    }
    @NonNull
    public static FragmentCardResultItemBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload, which inflates
        // fragment_card_result_item_b.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardResultItemBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardResultItemBBinding>inflateInternal(inflater, R.layout.fragment_card_result_item_b, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardResultItemBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCardResultItemBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is detached, and the caller must add
        // it.
        return ViewDataBinding.<FragmentCardResultItemBBinding>inflateInternal(inflater, R.layout.fragment_card_result_item_b, null, false, component);
    }
    public static FragmentCardResultItemBBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCardResultItemBBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree belongs to fragment_card_result_item_b.
        return (FragmentCardResultItemBBinding)bind(component, view, R.layout.fragment_card_result_item_b);
    }
}
