/*
 * Its background comes from the RoundViewDelegate made in the two-argument constructor once super
 * has run, which overrides android:background; the one-argument constructor passes null attrs, so
 * the colours stay transparent and the radius stays 0.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a rounded background set through rv_* attributes or its delegate.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
