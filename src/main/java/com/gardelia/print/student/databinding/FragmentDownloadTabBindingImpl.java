/*
 * Concrete binding for fragment_download_tab that finds its tagged views once and hands them to
 * FragmentDownloadTabBinding. Construction maps the view tree, stores this binding on the root and
 * marks it dirty. requestRebind then leads to executeBindings, which only clears the dirty flag
 * because nothing is written to the views.
 */
package com.gardelia.print.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelia.print.student.R;

public class FragmentDownloadTabBindingImpl extends FragmentDownloadTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // take slots 1 to 4 and mapBindings needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_file_create, 1);
        sViewsWithIds.put(R.id.tv_file_download, 2);
        sViewsWithIds.put(R.id.tv_file_finished, 3);
        sViewsWithIds.put(R.id.view_page, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDownloadTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] to [3] are the RoundTextViews, in the order the super constructor expects, and
     * [4] is the pager. The 0 means no observable fields are tracked.
     */
    private FragmentDownloadTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[1]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[2]
            , (com.gardelia.print.student.ui.customview.RoundTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that its binding exists; setRootTag then stores this
        // binding on root so later lookups from the view find it.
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
            // The flag is nonzero from construction until executeBindings runs: invalidateAll sets
            // it to 1 and executeBindings resets it to 0.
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
