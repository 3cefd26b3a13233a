/*
 * Implements the item-B result binding. The public constructor runs mapBindings over the view tree
 * into a 29-slot array, and the private one casts every slot and passes it to the superclass; the
 * root NestedScrollView comes from slot 0. Rebinding state is the single mDirtyFlags word.
 * invalidateAll sets it and requests a rebind, hasPendingBindings checks it, and executeBindings
 * clears it, since no variables or observed fields exist to write into the views.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelia.print.student.R;

public class FragmentCardResultItemBBindingImpl extends FragmentCardResultItemBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each layout id to its slot. Slots 1 to 28 are taken, leaving 0 for the root.
        sViewsWithIds.put(R.id.tv_chatper_name, 1);
        sViewsWithIds.put(R.id.img_book, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.rlly_card, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.llyt_card_rate, 7);
        sViewsWithIds.put(R.id.rate_progress, 8);
        sViewsWithIds.put(R.id.tv_rate, 9);
        sViewsWithIds.put(R.id.view_line1, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_num_all, 12);
        sViewsWithIds.put(R.id.llyt_card, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.img_card, 15);
        sViewsWithIds.put(R.id.tv_img_card, 16);
        sViewsWithIds.put(R.id.rlly_hint, 17);
        sViewsWithIds.put(R.id.tv_right_hint, 18);
        sViewsWithIds.put(R.id.tv_right, 19);
        sViewsWithIds.put(R.id.tv_error_hint, 20);
        sViewsWithIds.put(R.id.tv_error, 21);
        sViewsWithIds.put(R.id.img_right_half, 22);
        sViewsWithIds.put(R.id.tv_num_total, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.img_arrow, 25);
        sViewsWithIds.put(R.id.view_status_layout, 26);
        sViewsWithIds.put(R.id.frame_layout_webview, 27);
        sViewsWithIds.put(R.id.tv_no_error, 28);
    }

    public FragmentCardResultItemBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root plus the 28 ids above. Adding a view needs index 29 and a
        // count of 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCardResultItemBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 28 is passed exactly once, in the superclass parameter order. For
        // example, frame_layout_webview is in slot 27 and goes first, and tv_chatper_name in slot
        // 1 goes fourteenth as tvChatperName.
        super(bindingComponent, root, 0
            , (com.gardelia.print.student.ui.customview.RoundFrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.gardelia.print.student.ui.customview.RoundLinearLayout) bindings[7]
            , (com.gardelia.print.student.ui.customview.CircleProgressView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[18]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[26]
            );
        // Clears the tag mapBindings used on the root; setRootTag then links this binding to the
        // root view so a later bind finds it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and this call narrows it to 1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer to track; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the constructor registered 0 observed fields and so no field change
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false afterwards; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
