/*
 * Shows one mark per page in a horizontal row, and a subclass supplies the normal and focus
 * drawables. initView rebuilds all the marks and focuses the first. setCurrent then moves the
 * focus drawable from the mark in mCurrent to the new one and records the new index.
 */
package com.gardelia.print.student.ui.adapter.rollviewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of marks, one per page; the current page's mark uses the focus drawable.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {

    private ImageView[] mDots;
    private Drawable mFocusDrawable;
    private Drawable mNormalDrawable;
    private int mCurrent;

    public ShapeHintView(Context context) {
        super(context);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        mFocusDrawable = makeFocusDrawable();
        mNormalDrawable = makeNormalDrawable();
        // Half the normal width goes on each side, so neighbouring marks sit one full width apart.
        // For example, a width of 20 gives margins of 10 and a gap of 20. A drawable with no
        // intrinsic width (-1) gives 0 through integer division.
        int gap = mNormalDrawable.getIntrinsicWidth() / 2;
        mDots = new ImageView[length];
        for (int i = 0; i < length; i++) {
            mDots[i] = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, 0, gap, 0);
            mDots[i].setImageDrawable(mNormalDrawable);
            addView(mDots[i], params);
        }
        // The old index may be past the end of the new array, so it is reset before setCurrent
        // reads it.
        mCurrent = 0;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        // Calls made before initView, or with an index outside the marks, are ignored. With length
        // 0, setCurrent(0) also returns here.
        if (mDots == null || current < 0 || current >= mDots.length) {
            return;
        }
        // Only the previous and new marks are touched, so each call changes at most two views.
        mDots[mCurrent].setImageDrawable(mNormalDrawable);
        mDots[current].setImageDrawable(mFocusDrawable);
        mCurrent = current;
    }
}
