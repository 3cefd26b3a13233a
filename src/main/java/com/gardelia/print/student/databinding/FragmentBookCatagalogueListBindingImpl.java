/*
 * Wires a layout made of a LinearLayout root, two TextViews and a RecyclerView to the view fields
 * of its abstract binding. The public constructor collects the views into a slot array with
 * mapBindings. The private one casts the slots into the superclass and marks the binding dirty.
 * executeBindings later just resets mDirtyFlags.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

/**
 * Binding for R.layout.fragment_book_catagalogue_list.
 * It declares no variables, so it only holds the views with ids and executeBindings only clears
 * the dirty flag.
 */
public class FragmentBookCatagalogueListBindingImpl extends FragmentBookCatagalogueListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take slots 1 to 3 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot in the array from mapBindings; the private
        // constructor reads slots 1 to 3 by these numbers.
        sViewsWithIds.put(R.id.tv_book_name, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookCatagalogueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus three ids. It must stay one above the highest
        // slot, or reading bindings[3] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBookCatagalogueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so a later
        // lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout binds no expressions; any nonzero value
                // means a pass is due.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable fields are registered, so no field change ever schedules
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
