/*
 * Builds the concrete binding for fragment_welcome. mapBindings fills a five-slot array with the
 * root at slot 0 and the four listed ids at slots 1 through 4, and the constructor casts those
 * slots into the parent fields. One dirty flag marks pending work; with no variables or observed
 * fields, executeBindings only resets it.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the constructor's indices; for example, btn_to_home maps to 4,
        // and bindings[4] becomes btnToHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.img_text, 2);
        sViewsWithIds.put(R.id.img_text1, 3);
        sViewsWithIds.put(R.id.btn_to_home, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Set to all bits until invalidateAll writes 0x1, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentWelcomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundTextView) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        // The top element of fragment_welcome must be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookups on that view.
        setRootTag(root);
        // Schedules the first pass immediately after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are locked so concurrent checks see either the old or the new value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
