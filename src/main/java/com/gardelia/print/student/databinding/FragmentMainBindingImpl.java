/*
 * Completes the main-screen binding by resolving all twenty-six id-bearing views in a single pass
 * over the tree and passing them to FragmentMainBinding's constructor. No variables or observable
 * fields are declared, so a rebind never changes any view. invalidateAll sets the single dirty bit
 * and requests a pass, and executeBindings clears the bit. hasPendingBindings reports whether that
 * bit is still set. All three touch mDirtyFlags under the instance lock.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 through 26 to view ids. Slot 0 is left for the root view, which is not
        // in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_school, 2);
        sViewsWithIds.put(R.id.rlly_menu1, 3);
        sViewsWithIds.put(R.id.tv_main_menu1, 4);
        sViewsWithIds.put(R.id.rlly_menu2, 5);
        sViewsWithIds.put(R.id.tv_main_menu2, 6);
        sViewsWithIds.put(R.id.rlly_menu3, 7);
        sViewsWithIds.put(R.id.tv_task_count, 8);
        sViewsWithIds.put(R.id.tv_main_menu3, 9);
        sViewsWithIds.put(R.id.rlly_menu_card, 10);
        sViewsWithIds.put(R.id.tv_main_menu_card, 11);
        sViewsWithIds.put(R.id.rrly_men4, 12);
        sViewsWithIds.put(R.id.img_item4, 13);
        sViewsWithIds.put(R.id.tv_item4, 14);
        sViewsWithIds.put(R.id.rrly_men5, 15);
        sViewsWithIds.put(R.id.img_item5, 16);
        sViewsWithIds.put(R.id.tv_item5, 17);
        sViewsWithIds.put(R.id.img_new_recomend, 18);
        sViewsWithIds.put(R.id.rrly_men6, 19);
        sViewsWithIds.put(R.id.img_new_teacher, 20);
        sViewsWithIds.put(R.id.img_item6, 21);
        sViewsWithIds.put(R.id.tv_item6, 22);
        sViewsWithIds.put(R.id.rrly_men7, 23);
        sViewsWithIds.put(R.id.img_new_subject, 24);
        sViewsWithIds.put(R.id.img_item7, 25);
        sViewsWithIds.put(R.id.tv_item7, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the twenty-six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the superclass parameter types. For example, R.id.tv_task_count is
        // slot 8 and becomes the last argument, tvTaskCount, as a TextView. R.id.rlly_menu3 at
        // slot 7 is cast to RelativeLayout, while slots 3, 5 and 10 are cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout sits in slot 0 and is kept only here. Its tag is cleared so the
        // layout marker does not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding, then marks everything dirty so a first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because there are no variables that would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so it
        // sees their latest write.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones marks the binding as pending until the constructor's invalidateAll replaces the
     * value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
