/*
 * Builds the concrete binding for fragment_variable_question_select. mapBindings walks the tree
 * and places the root at slot 0 and each listed id at its table slot; the constructor then casts
 * the slots into the six parent fields. A dirty flag records whether a binding pass is pending,
 * and with no variables or observed fields, a pass only resets that flag.
 */
package com.gardelia.print.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundLinearLayout;
import com.gardelia.print.student.ui.customview.RoundRelativeLayout;
import com.gardelia.print.student.ui.customview.RoundTextView;
import com.gardelia.print.student.ui.customview.StatusLayout;

public class FragmentVariableQuestionSelectBindingImpl extends FragmentVariableQuestionSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot must agree with the constructor's index; for example, layout_webview maps to
        // 2, and bindings[2] becomes the StatusLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.layout_webview, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.tv_bottom, 4);
        sViewsWithIds.put(R.id.check_all, 5);
        sViewsWithIds.put(R.id.tv_join, 6);
    }

    @NonNull
    private final RoundLinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll lowers the value to 0x1, so the binding reads as
     * pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentVariableQuestionSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids at slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVariableQuestionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (StatusLayout) bindings[2]
                , (RoundRelativeLayout) bindings[4]
                , (RoundTextView) bindings[6]
                , (View) bindings[1]
                , (WebView) bindings[3]
        );
        // The root element of this layout must be a RoundLinearLayout for this cast to succeed.
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        // Removes the tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps flag updates consistent with hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A value of either 1 or -1 counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

}
