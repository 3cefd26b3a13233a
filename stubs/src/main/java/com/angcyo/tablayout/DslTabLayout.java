// Stand-in for angcyo DslTabLayout, written from the app's calls.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row of tabs: each child view is a tab. Tapping a child selects it (the selected child has
 * isSelected() true, the others false). Children share the row's spare width; when they do not
 * fit, the row scrolls sideways and keeps the selected tab in view.
 */
public class DslTabLayout extends ViewGroup {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private OnTabSelectedListener listener;
    private int current = -1;
    private int contentWidth;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        if (index < 0 || index >= getChildCount() || index == current) return;
        current = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        scrollToCurrent();
        if (listener != null) listener.onTabSelected(index);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v)));
        child.setSelected(indexOfChild(child) == current);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        int sum = 0;
        int height = 0;
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            measureChild(child, unbounded, heightSpec);
            sum += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        int width = resolveSize(sum + getPaddingLeft() + getPaddingRight(), widthSpec);
        int spare = width - getPaddingLeft() - getPaddingRight() - sum;
        if (spare > 0 && n > 0 && MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                int w = child.getMeasuredWidth() + spare / n;
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
            }
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int inner = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = getPaddingTop() + (inner - child.getMeasuredHeight()) / 2;
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        scrollToCurrent();
    }

    private int maxScroll() {
        return Math.max(0, contentWidth - getWidth());
    }

    private void scrollToCurrent() {
        View child = current >= 0 ? getChildAt(current) : null;
        if (child == null || getWidth() == 0) return;
        int x = child.getLeft() - (getWidth() - child.getWidth()) / 2;
        scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && maxScroll() > 0
                && Math.abs(e.getX() - lastX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int x = getScrollX() + (int) (lastX - e.getX());
            scrollTo(Math.max(0, Math.min(x, maxScroll())), 0);
            lastX = e.getX();
        }
        return true;
    }
}
