/*
 * View binding for the dialog_change_chapter layout, whose root is a RoundLinearLayout holding a
 * GridViewForScrollView, a bottom LinearLayout and three TextViews. Inflation always happens
 * detached, and the root is then optionally added to the parent. bind resolves the five children
 * in a fixed order, building the binding only when every one exists and otherwise throwing with
 * the name of the first that was missing.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.GridViewForScrollView;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;

public final class DialogChangeChapterBinding implements ViewBinding {
    private final RoundLinearLayout rootView;
    public final GridViewForScrollView gridList;
    public final LinearLayout llytBottom;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTitle;

    private DialogChangeChapterBinding(RoundLinearLayout rootView, GridViewForScrollView gridList, LinearLayout llytBottom, TextView tvCancel, TextView tvOk, TextView tvTitle) {
        this.rootView = rootView;
        this.gridList = gridList;
        this.llytBottom = llytBottom;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogChangeChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChangeChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout parameters; the addView below
        // does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_change_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeChapterBinding bind(View rootView) {
        // The lookups run grid_list, llyt_bottom, tv_cancel, tv_ok, tv_title, with id set before
        // each; if tv_ok is missing, the earlier three are found and the message names tv_ok.
        int id = R.id.grid_list;
        GridViewForScrollView gridList = (GridViewForScrollView) ViewBindings.findChildViewById(rootView, R.id.grid_list);
        if (gridList != null) {
            id = R.id.llyt_bottom;
            LinearLayout llytBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llyt_bottom);
            if (llytBottom != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_ok;
                    TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                    if (tvOk != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // Casting the root assumes the layout's top element is a
                            // RoundLinearLayout; otherwise this throws ClassCastException.
                            return new DialogChangeChapterBinding((RoundLinearLayout) rootView, gridList, llytBottom, tvCancel, tvOk, tvTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
