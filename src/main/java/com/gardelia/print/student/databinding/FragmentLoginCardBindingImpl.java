/*
 * Concrete binding for fragment_login_card. The public constructor collects the root and ten
 * id-bearing views through mapBindings, and the private constructor casts the slots into the
 * parent's fields. One dirty-flag long records pending work: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it for non-zero, and executeBindings clears it. No variables or
 * observable fields are involved.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentLoginCardBindingImpl extends FragmentLoginCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1 to 10 in layout order, which gives the array
        // size 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_hint, 1);
        sViewsWithIds.put(R.id.edt_account, 2);
        sViewsWithIds.put(R.id.img_edt_clear, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.tv_login_scan, 5);
        sViewsWithIds.put(R.id.tv_login_psw, 6);
        sViewsWithIds.put(R.id.check_agree, 7);
        sViewsWithIds.put(R.id.tv_user_rule, 8);
        sViewsWithIds.put(R.id.tv_and, 9);
        sViewsWithIds.put(R.id.tv_private_rule, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLoginCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order: btn_login sits at slot 4 and
        // arrives first as an ImageView, while tv_login_hint at slot 1 is sixth. Changing the
        // layout means updating both the id table and this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 1 and requests a rebind; executeBindings later
        // resets it to 0.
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
        // Nothing is stored for any id, and the method always reports true.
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
