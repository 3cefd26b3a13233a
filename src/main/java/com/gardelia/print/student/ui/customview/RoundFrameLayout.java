/*
 * The delegate is created after super has applied the XML attributes, so its drawable replaces any
 * android:background; built with null attrs by the one-argument constructor, it draws a
 * transparent, square-cornered shape.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout with a rounded background set through rv_* attributes or its delegate.
 */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
