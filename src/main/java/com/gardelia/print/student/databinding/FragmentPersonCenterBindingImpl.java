/*
 * Connects the person-center fragment layout's views to typed fields and tracks whether a rebind
 * is pending. The public constructor has mapBindings walk the inflated tree into an 18-slot array,
 * placing each id-bearing view at the slot that sViewsWithIds gives it. The private constructor
 * then casts those slots into the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: the first sets it, the second reads
 * it and the third clears it. The layout declares no variables or observed fields, so a rebind
 * only clears the flag.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentPersonCenterBindingImpl extends FragmentPersonCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_school, 3);
        sViewsWithIds.put(R.id.rlly_paper, 4);
        sViewsWithIds.put(R.id.img_paper_bg, 5);
        sViewsWithIds.put(R.id.img_paper_left, 6);
        sViewsWithIds.put(R.id.tv_buy, 7);
        sViewsWithIds.put(R.id.tv_buy_record, 8);
        sViewsWithIds.put(R.id.tv_num_hint, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.llyt_book, 11);
        sViewsWithIds.put(R.id.tv_error_book, 12);
        sViewsWithIds.put(R.id.tv_variable_book, 13);
        sViewsWithIds.put(R.id.tv_work_record, 14);
        sViewsWithIds.put(R.id.tv_download, 15);
        sViewsWithIds.put(R.id.rrly_user_info, 16);
        sViewsWithIds.put(R.id.rrly_setting, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is one slot for the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // R.id.tv_buy was put at 7, so bindings[7] arrives here cast to RoundTextView. The leading
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[17]
            , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[16]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[7]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[8]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[15]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[13]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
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
        // Accepts every variable id and stores nothing, since this layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only resets the flag to 0, which turns
     * hasPendingBindings false.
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
