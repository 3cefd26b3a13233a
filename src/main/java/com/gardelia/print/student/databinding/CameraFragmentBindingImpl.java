/*
 * Concrete binding for camera_fragment that has no bound variables or expressions. Construction
 * collects the layout's views into a ten-slot array, hands nine of them to the superclass, marks
 * the root and schedules a rebind. The rebind only clears the dirty flag, since there is nothing
 * to update.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public class CameraFragmentBindingImpl extends CameraFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the layout root, so the ids
     * use slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; guarded by synchronizing on this binding.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlly_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.ffly_camera, 5);
        sViewsWithIds.put(R.id.camera_preview_surfaceview, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.rrly_bottom, 8);
        sViewsWithIds.put(R.id.tv_select_photo, 9);
    }

    public CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: one for the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CameraFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds; for example, slot 6 is the
        // camera_preview_surfaceview entry and becomes the SurfaceView field. Zero local fields
        // means no observed objects.
        super(bindingComponent, root, 0, (SurfaceView) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[8], (RoundTextView) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's tag before setRootTag stores this binding on the root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works; 1 marks everything dirty before the rebind request.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, executing the bindings only resets the flag, so
            // hasPendingBindings becomes false.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
