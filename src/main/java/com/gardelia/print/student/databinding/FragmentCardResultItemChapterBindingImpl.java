/*
 * Generated subclass for the chapter card layout that locates its views and hands them to the
 * abstract binding. A static table gives each of 17 view IDs a slot, mapBindings fills an 18-slot
 * array from the inflated tree, and the private constructor casts each slot into the superclass
 * parameter order. The root is the StatusLayout in slot 0, exposed as viewStatusLayout. With no
 * variables or observable fields, the dirty flags only mark and clear a full rebind.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentCardResultItemChapterBindingImpl extends FragmentCardResultItemChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 17 follow the table; slot 0 is reserved for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chatper_name, 1);
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.rlly_card, 5);
        sViewsWithIds.put(R.id.llyt_card_rate, 6);
        sViewsWithIds.put(R.id.rate_progress, 7);
        sViewsWithIds.put(R.id.tv_rate, 8);
        sViewsWithIds.put(R.id.view_line1, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_num_all, 11);
        sViewsWithIds.put(R.id.llyt_card, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
        sViewsWithIds.put(R.id.img_card, 14);
        sViewsWithIds.put(R.id.view_status_layout_webview, 15);
        sViewsWithIds.put(R.id.frame_layout_webview, 16);
        sViewsWithIds.put(R.id.tv_no_error, 17);
    }

    public FragmentCardResultItemChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCardResultItemChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the superclass constructor: bindings[0], the root, goes in as
        // viewStatusLayout, and bindings[15] goes in as viewStatusLayoutWebview, the last
        // argument.
        super(bindingComponent, root, 0
                , (com.gardelia.print.student.ui.customview.RoundFrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.gardelia.print.student.ui.customview.RoundLinearLayout) bindings[6]
                , (com.gardelia.print.student.ui.customview.CircleProgressView) bindings[7]
                , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[13]
                , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[0]
                , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[15]
        );
        // The root is reached through viewStatusLayout, so that field's tag is the one cleared
        // before setRootTag records this binding on root.
        this.viewStatusLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Zero observable fields were registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views; clearing the flags under the lock is all a
            // rebind pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
