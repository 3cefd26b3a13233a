/*
 * Turns the inflated fragment_active_card tree into a binding with eighteen typed view fields.
 * mapBindings walks the tree once and puts the root ScrollView in slot 0 and each view with an id
 * in the slot sViewsWithIds gives it; the private constructor then casts slots 1 to 18 into the
 * superclass fields and keeps the root. The layout has no variables, so the dirty bit set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

/**
 * Binding for R.layout.fragment_active_card.
 * It declares no variables, so it only holds the views with ids and executeBindings only clears
 * the dirty flag.
 */
public class FragmentActiveCardBindingImpl extends FragmentActiveCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take slots 1 to 18 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indices into the array mapBindings returns; each id must map to a
        // distinct slot below 19.
        sViewsWithIds.put(R.id.tv_card, 1);
        sViewsWithIds.put(R.id.tv_card_hint, 2);
        sViewsWithIds.put(R.id.rlly_info, 3);
        sViewsWithIds.put(R.id.tv_name_hint, 4);
        sViewsWithIds.put(R.id.tv_school, 5);
        sViewsWithIds.put(R.id.tv_name_hint1, 6);
        sViewsWithIds.put(R.id.tv_year, 7);
        sViewsWithIds.put(R.id.tv_name_hint2, 8);
        sViewsWithIds.put(R.id.tv_grade, 9);
        sViewsWithIds.put(R.id.tv_name_hint3, 10);
        sViewsWithIds.put(R.id.tv_class, 11);
        sViewsWithIds.put(R.id.tv_name_hint4, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
        // et_security_code, the only edit text, sits in slot 15.
        sViewsWithIds.put(R.id.et_security_code, 15);
        sViewsWithIds.put(R.id.tv_hint1, 16);
        sViewsWithIds.put(R.id.tv_hint2, 17);
        sViewsWithIds.put(R.id.tv_ok, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentActiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the eighteen ids; tv_ok at slot 18 is the highest index, so the
        // array needs at least this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its views sorted by id name, so et_security_code (slot 15) comes first
     * and tv_year (slot 7) last; each cast must be the layout view's class or a supertype of it,
     * for example slot 5 is cast to TextView while slot 7 is cast to AppCompatTextView.
     */
    private FragmentActiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind clears the flag.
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
            // Any non-zero value, including the initial all-ones, means a rebind is still due.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
