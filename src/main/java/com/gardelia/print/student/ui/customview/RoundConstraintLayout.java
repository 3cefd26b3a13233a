/*
 * A RoundViewDelegate built in the two-argument constructor, after super has applied the XML, sets
 * the background, so it overrides any android:background; the one-argument constructor passes null
 * attrs, which leaves every rv_* value at its default.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout with a rounded background set through rv_* attributes or its delegate.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
