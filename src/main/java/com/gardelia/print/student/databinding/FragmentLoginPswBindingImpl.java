/*
 * Fills the abstract login-password binding by walking the inflated tree once, dropping each view
 * that has an id into a numbered slot, and handing those slots to the superclass fields. The
 * layout has no binding variables or observed fields, so the rebind cycle does no view work.
 * invalidateAll sets a dirty flag and calls requestRebind, and executeBindings only clears that
 * flag again. mDirtyFlags is the only mutable state, and it is read and written under the instance
 * lock.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentLoginPswBindingImpl extends FragmentLoginPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_hint, 1);
        sViewsWithIds.put(R.id.rlly_info, 2);
        sViewsWithIds.put(R.id.tv_name_hint, 3);
        sViewsWithIds.put(R.id.tv_card_hint, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_card, 6);
        sViewsWithIds.put(R.id.edt_psw, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.tv_login_scan, 10);
        sViewsWithIds.put(R.id.tv_login_card, 11);
        sViewsWithIds.put(R.id.check_agree, 12);
        sViewsWithIds.put(R.id.tv_user_rule, 13);
        sViewsWithIds.put(R.id.tv_and, 14);
        sViewsWithIds.put(R.id.tv_private_rule, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from the table above. For example, R.id.edt_psw is slot 7, is cast
        // to AppCompatEditText, and is passed third, so it becomes edtPsw. The leading 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 is the root RelativeLayout, which the superclass has no field for. Clearing its
        // tag removes the marker the layout carried for data binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be found again from that view, then queues the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole layout, since no variable has a
                // bit of its own.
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

    /**
     * The layout declares no variables. Any id and value are therefore accepted, nothing is
     * stored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to write to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
