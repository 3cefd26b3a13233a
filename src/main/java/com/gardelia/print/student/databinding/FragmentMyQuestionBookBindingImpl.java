/*
 * Concrete binding for fragment_my_question_book. The public constructor has the library walk the
 * inflated tree into a six-slot array, and the private one casts each slot into the parent's final
 * fields. setVariable stores nothing and onFieldChange returns false, so the binding cycle comes
 * down to one dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is still set. Every read and write of the
 * flag happens under the instance lock.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentMyQuestionBookBindingImpl extends FragmentMyQuestionBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.btn_next maps to 5, so bindings[5] is cast to RoundTextView and arrives as
        // btnNext, the first view argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_layout, 1);
        sViewsWithIds.put(R.id.webview_question, 2);
        sViewsWithIds.put(R.id.tv_bottom, 3);
        sViewsWithIds.put(R.id.check_all, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyQuestionBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover slots 0 through 5; a count at or below the highest slot in
        // sViewsWithIds would leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyQuestionBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are registered. Each cast
        // must match the slot given to that id in the static block, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[3]
            , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[1]
            , (com.gardelia.print.student.ui.customview.CustomeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries; setRootTag then stores this binding on the
        // root view so that it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only clears the flag, and hasPendingBindings then
     * returns false until invalidateAll sets it again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
