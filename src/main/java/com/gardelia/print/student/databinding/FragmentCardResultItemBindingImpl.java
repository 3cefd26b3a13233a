/*
 * Builds the typed view handles for a card result item layout. A static table gives each of 18
 * view IDs a slot in a bindings array, and mapBindings fills that array from the inflated tree.
 * The private constructor then passes the slots to the superclass fields in parameter order. Slot
 * 0 is the root LinearLayoutCompat, which is kept in its own field. There are no variables or
 * observable fields, so the dirty-flag cycle only sets bit 0 in invalidateAll and clears it in
 * executeBindings.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;

public class FragmentCardResultItemBindingImpl extends FragmentCardResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view ID to the array slot its view lands in. Slots run from 1 to 18
        // because mapBindings places the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chatper_name, 1);
        sViewsWithIds.put(R.id.tv_change, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.rlly_card, 5);
        sViewsWithIds.put(R.id.llyt_card_rate, 6);
        sViewsWithIds.put(R.id.rate_progress, 7);
        sViewsWithIds.put(R.id.tv_rate, 8);
        sViewsWithIds.put(R.id.view_line1, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_num_all, 11);
        sViewsWithIds.put(R.id.llyt_card, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
        sViewsWithIds.put(R.id.img_card, 14);
        sViewsWithIds.put(R.id.tv_img_card, 15);
        sViewsWithIds.put(R.id.view_status_layout, 16);
        sViewsWithIds.put(R.id.frame_layout_webview, 17);
        sViewsWithIds.put(R.id.tv_no_error, 18);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public FragmentCardResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root slot plus the 18 table entries, so this count must grow
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCardResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, since there are no observable fields. The casts must follow
        // the superclass parameter order; for example, tv_chatper_name is put at slot 1 and
        // arrives as the ninth view argument.
        super(bindingComponent, root, 0
                , (com.gardelia.print.student.ui.customview.RoundFrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.gardelia.print.student.ui.customview.RoundLinearLayout) bindings[6]
                , (com.gardelia.print.student.ui.customview.CircleProgressView) bindings[7]
                , (com.gardelia.print.student.ui.customview.RoundRelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[13]
                , (com.gardelia.print.student.ui.customview.StatusLayout) bindings[16]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's layout tag was only needed for mapping. It is cleared before setRootTag
        // stores this binding on the root, so later bind lookups can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use and stands for a full rebind, because there are no
            // variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
