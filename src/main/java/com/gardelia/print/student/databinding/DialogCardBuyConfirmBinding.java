/*
 * View binding for the dialog_card_buy_confirm layout, with a LinearLayout root and seven
 * TextViews. The inflate overloads inflate detached, optionally add the root to the parent, and
 * then call bind. bind finds every child by id and builds the binding only when all seven are
 * present; otherwise it throws a NullPointerException naming the first missing id. The binding
 * keeps the views it was given and exposes the root through getRoot.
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

public final class DialogCardBuyConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvCard;
    public final TextView tvCardInfo;
    public final TextView tvHint1;
    public final TextView tvHint2;
    public final TextView tvOk;
    public final TextView tvPaper;

    private DialogCardBuyConfirmBinding(LinearLayout rootView, TextView tvCancel, TextView tvCard, TextView tvCardInfo, TextView tvHint1, TextView tvHint2, TextView tvOk, TextView tvPaper) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvCard = tvCard;
        this.tvCardInfo = tvCardInfo;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvOk = tvOk;
        this.tvPaper = tvPaper;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogCardBuyConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCardBuyConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with a false attach flag so the root is added exactly once, by the addView call
        // below; a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.dialog_card_buy_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCardBuyConfirmBinding bind(View rootView) {
        // id is advanced before each lookup, in the order cancel, card, card info, hint1, hint2,
        // ok, paper, so on failure it holds the first view that was not found. For example, with
        // tv_hint2 absent, tvCancel through tvHint1 are found and the message names tv_hint2.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (tvCancel != null) {
            id = R.id.tv_card;
            TextView tvCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_card);
            if (tvCard != null) {
                id = R.id.tv_card_info;
                TextView tvCardInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_card_info);
                if (tvCardInfo != null) {
                    id = R.id.tv_hint1;
                    TextView tvHint1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint1);
                    if (tvHint1 != null) {
                        id = R.id.tv_hint2;
                        TextView tvHint2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint2);
                        if (tvHint2 != null) {
                            id = R.id.tv_ok;
                            TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ok);
                            if (tvOk != null) {
                                id = R.id.tv_paper;
                                TextView tvPaper = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_paper);
                                if (tvPaper != null) {
                                    // The cast needs the layout's root to be a LinearLayout; any
                                    // other root type throws ClassCastException here.
                                    return new DialogCardBuyConfirmBinding((LinearLayout) rootView, tvCancel, tvCard, tvCardInfo, tvHint1, tvHint2, tvOk, tvPaper);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the resource name of that id is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
