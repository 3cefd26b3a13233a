/*
 * Concrete binding for fragment_error_question_grid that finds its eleven id-tagged views in one
 * pass over the tree and hands them to FragmentErrorQuestionGridBinding. After construction it
 * tags the root with itself and marks the bindings dirty. requestRebind later triggers
 * executeBindings, which only resets the flag because no values are written to the views.
 * hasPendingBindings reports whether that reset has happened yet.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelia.print.student.R;

public class FragmentErrorQuestionGridBindingImpl extends FragmentErrorQuestionGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the super constructor's parameter order, so each argument is
        // picked by slot. For example, R.id.llyt_opt maps to 9, so llytOpt receives bindings[9].
        // Slot 0 is the root, which gives 12 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rrly_top, 1);
        sViewsWithIds.put(R.id.tv_chapter, 2);
        sViewsWithIds.put(R.id.tv_basket_count, 3);
        sViewsWithIds.put(R.id.tv_basket_hint, 4);
        sViewsWithIds.put(R.id.tv_hint1, 5);
        sViewsWithIds.put(R.id.view_status_layout, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.llyt_opt, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.tv_create, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentErrorQuestionGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentErrorQuestionGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast reads the slot that
        // sViewsWithIds assigned to that id; for example, tvCreate comes from slot 11.
        super(bindingComponent, root, 0
            , (com.gardelia.print.student.ui.customview.RoundLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[1]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Nulling the root's layout tag and then calling setRootTag leaves the root pointing at
        // this binding, so lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty value set here, and executeBindings puts it back to 0.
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
        // No observable fields are registered (the count is 0), so a change notification never
        // requests a rebind.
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
