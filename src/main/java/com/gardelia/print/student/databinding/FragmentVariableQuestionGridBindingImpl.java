/*
 * Builds the concrete binding for fragment_variable_question_grid. Its static table assigns each
 * view id a slot, and mapBindings fills an array with the root at slot 0 and the id-tagged views
 * at their slots. The private constructor casts those slots into the eleven parent fields. A
 * single dirty flag tracks whether a rebind is pending. The layout has no variables or observed
 * fields, so a binding pass only clears that flag.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public class FragmentVariableQuestionGridBindingImpl extends FragmentVariableQuestionGridBinding {

    /**
     * No included layouts, so mapBindings searches only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indices read in the private constructor; for example,
        // llyt_opt maps to 9, and bindings[9] becomes llytOpt.
        sViewsWithIds = new SparseIntArray();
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

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll runs; from
     * then on, only 0x1 or 0 is written.
     */
    private long mDirtyFlags = -1L;

    public FragmentVariableQuestionGridBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 is the root at slot 0 plus the eleven ids at slots 1 through 11; a new id
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVariableQuestionGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (RoundLinearLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (RoundRelativeLayout) bindings[1]
                , (RoundTextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (RoundTextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (StatusLayout) bindings[6]
        );
        // Slot 0 holds the root, a RelativeLayout here, so the layout's top element must be of
        // that type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value even when called from different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether 1 or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is answered with true, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions, so a pass consists only of marking the binding
            // clean.
            mDirtyFlags = 0;
        }
    }

}
