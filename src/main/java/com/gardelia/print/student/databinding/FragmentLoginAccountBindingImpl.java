/*
 * Concrete binding for fragment_login_account. The public constructor has mapBindings collect the
 * root and fifteen id-bearing views into an array, and the private constructor casts the slots
 * into the parent's fields. The dirty-flag long is the only mutable state: invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it for non-zero, and executeBindings resets it
 * to 0 without touching any view. No observable fields are tracked, so onFieldChange never asks
 * for work.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentLoginAccountBindingImpl extends FragmentLoginAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, from tv_login_hint at 1 to
        // tv_private_rule at 15; slot 0 holds the root, so the array size passed to mapBindings is
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_hint, 1);
        sViewsWithIds.put(R.id.edt_account, 2);
        sViewsWithIds.put(R.id.img_edt_clear, 3);
        sViewsWithIds.put(R.id.rrly_psw, 4);
        sViewsWithIds.put(R.id.tv_forget_psw, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.img_psw_input_type, 7);
        sViewsWithIds.put(R.id.edt_psw, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.tv_login_scan, 10);
        sViewsWithIds.put(R.id.tv_login_card, 11);
        sViewsWithIds.put(R.id.check_agree, 12);
        sViewsWithIds.put(R.id.tv_user_rule, 13);
        sViewsWithIds.put(R.id.tv_and, 14);
        sViewsWithIds.put(R.id.tv_private_rule, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots arrive out of
        // sequence: btn_login is registered at slot 9, so bindings[9] becomes btnLogin, and
        // view_line at slot 6 becomes viewLine last. Adding a view means updating both the id
        // table and this list.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's tag so that setRootTag can record this binding on the root view
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag already holds all bits from its initializer; this narrows it to 1 and schedules
        // the first rebind, which executeBindings resolves by clearing it.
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
        // No variables exist in this binding, so any id is accepted, nothing is stored and true is
        // returned.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
