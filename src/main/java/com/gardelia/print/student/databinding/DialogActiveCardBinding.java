/*
 * View binding for the dialog_active_card layout, whose root must be a RoundLinearLayout. inflate
 * always inflates detached, adds the view to the parent itself when asked, then delegates to bind.
 * bind looks up the confirm text, the title text and the wheel view, and fails fast if any of them
 * is absent.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.contrarywind.view.WheelView;

public final class DialogActiveCardBinding implements ViewBinding {
    private final RoundLinearLayout rootView;
    public final TextView tvConfirm;
    public final TextView tvTitle;
    public final WheelView wheelview;

    private DialogActiveCardBinding(RoundLinearLayout rootView, TextView tvConfirm, TextView tvTitle, WheelView wheelview) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelview = wheelview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogActiveCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogActiveCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, so the inflater never attaches; when
        // attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_active_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order and id always holds the one being searched, so the
     * exception names the first missing view. For example, if tv_title is absent, the message ends
     * with the resource name of tv_title.
     */
    public static DialogActiveCardBinding bind(View rootView) {
        int id = R.id.tv_confirm;
        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
        if (tvConfirm != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
                id = R.id.wheelview;
                WheelView wheelview = (WheelView) ViewBindings.findChildViewById(rootView, R.id.wheelview);
                if (wheelview != null) {
                    return new DialogActiveCardBinding((RoundLinearLayout) rootView, tvConfirm, tvTitle, wheelview);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
