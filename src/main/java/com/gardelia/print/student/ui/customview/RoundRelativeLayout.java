/*
 * Constructing the RoundViewDelegate after super lets its rounded drawable overwrite any
 * android:background from XML; later colour or radius changes go through getDelegate, and each one
 * rebuilds the background at once.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with a rounded background set through rv_* attributes or its delegate.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
