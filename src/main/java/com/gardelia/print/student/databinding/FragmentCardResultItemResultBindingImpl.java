/*
 * Locates every ID-bearing view of the result card layout and hands it to the abstract binding. A
 * static table assigns 27 IDs to slots 1 to 27. mapBindings fills a 28-slot array from the
 * inflated tree, with the NestedScrollView root at slot 0. The private constructor then casts each
 * slot in the superclass parameter order. Since no variables or observable fields exist, binding
 * work comes down to setting and clearing bit 0 of the dirty flags.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentCardResultItemResultBindingImpl extends FragmentCardResultItemResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the table order, for example view_status_layout at 1 and tv_no_error
        // at 27. The root is not listed because it takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_layout, 1);
        sViewsWithIds.put(R.id.tv_chatper_name, 2);
        sViewsWithIds.put(R.id.img_book, 3);
        sViewsWithIds.put(R.id.tv_subject, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.rlly_card, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.llyt_card_rate, 8);
        sViewsWithIds.put(R.id.rate_progress, 9);
        sViewsWithIds.put(R.id.tv_rate, 10);
        sViewsWithIds.put(R.id.view_line1, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_num_all, 13);
        sViewsWithIds.put(R.id.llyt_card, 14);
        sViewsWithIds.put(R.id.view_line2, 15);
        sViewsWithIds.put(R.id.img_card, 16);
        sViewsWithIds.put(R.id.rlly_hint, 17);
        sViewsWithIds.put(R.id.tv_right_hint, 18);
        sViewsWithIds.put(R.id.tv_right, 19);
        sViewsWithIds.put(R.id.tv_error_hint, 20);
        sViewsWithIds.put(R.id.tv_error, 21);
        sViewsWithIds.put(R.id.img_right_half, 22);
        sViewsWithIds.put(R.id.tv_num_total, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.img_arrow, 25);
        sViewsWithIds.put(R.id.frame_layout_webview, 26);
        sViewsWithIds.put(R.id.tv_no_error, 27);
    }

    public FragmentCardResultItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus 27 entries, so adding an ID to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentCardResultItemResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the parameter position. bindings[26],
        // frame_layout_webview, comes first, and bindings[0], the root, arrives as scrollView, the
        // twelfth view argument.
        super(bindingComponent, root, 0
                , (com.gardelia.print.student.ui.customview.RoundFrameLayout) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.gardelia.print.student.ui.customview.RoundLinearLayout) bindings[8]
                , (com.gardelia.print.student.ui.customview.CircleProgressView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[18]
                , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[15]
                , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[1]
        );
        // Clears the root's layout tag before setRootTag records this binding there, so bind on
        // the same view can find it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with a pending full rebind, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit covers the whole layout because there is nothing variable to
            // track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind is still queued; executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id reports success while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With 0 local fields passed up, no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update. Resetting the flags under the same lock as
            // invalidateAll keeps the two consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
