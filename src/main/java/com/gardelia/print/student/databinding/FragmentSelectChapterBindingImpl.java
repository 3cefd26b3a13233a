/*
 * Fills the chapter-selection fields from a ten-slot array built by mapBindings and tracks pending
 * rebinds with one dirty flag. sViewsWithIds assigns each id-bearing view a slot from 1 to 9,
 * while slot 0 holds the RelativeLayout root. The private constructor casts each slot into the
 * superclass parameter that expects it. invalidateAll sets the flag, hasPendingBindings reads it
 * and executeBindings clears it, all while holding the instance lock.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentSelectChapterBindingImpl extends FragmentSelectChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the bindings array. For example, tv_filter is put at 7,
        // and the constructor casts bindings[7] to RoundTextView as the sixth superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlly_book, 1);
        sViewsWithIds.put(R.id.img_book_shadow, 2);
        sViewsWithIds.put(R.id.img_book, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_sub_item, 5);
        sViewsWithIds.put(R.id.tv_sub_item1, 6);
        sViewsWithIds.put(R.id.tv_filter, 7);
        sViewsWithIds.put(R.id.view_status_layout, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSelectChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[7]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[5]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[6]
            , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[8]
            );
        // The root must be a RelativeLayout, or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is accepted and nothing is kept, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
