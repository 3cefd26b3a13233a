// Stand-in for contrarywind WheelView, written from the app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical picker showing VISIBLE rows; the middle row, between two lines, is the selected
 * item. Dragging or flinging scrolls it and it settles on the nearest row; tapping a row moves
 * it to the middle. Each settled selection is reported to the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    /** Scroll position in pixels: row position p is in the middle when offset == p * rowHeight. */
    private int offset;
    /** Row position the wheel settles on (in cyclic mode it may lie outside 0..count-1). */
    private int position;
    private int selected = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (!scroller.isFinished()) {
                    scroller.computeScrollOffset();
                    offset = scroller.getCurrY();
                    scroller.forceFinished(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offset = clamp(offset + (int) dy);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int row = rowHeight();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, count() - 1) * row;
                scroller.fling(0, offset, 0, (int) -vy, 0, 0, min, max);
                // The fling ends on the row nearest to where it would have stopped.
                int target = clamp(Math.round(scroller.getFinalY() / (float) row) * row);
                scroller.setFinalY(target);
                selectAt(target);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                settleAt(position + Math.round((e.getY() - getHeight() / 2f) / rowHeight()));
                return true;
            }
        });
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clamp(offset);
        invalidate();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        offset = 0;
        position = 0;
        selected = count() > 0 ? 0 : -1;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int rowHeight() {
        return (int) (paint.getTextSize() * 2.2f);
    }

    private int clamp(int value) {
        return cyclic ? value : Math.max(0, Math.min(value, Math.max(0, count() - 1) * rowHeight()));
    }

    /** Index into the adapter of row position p (may be out of range when not cyclic). */
    private int indexAt(int p) {
        int n = count();
        return cyclic && n > 0 ? ((p % n) + n) % n : p;
    }

    /** Scrolls to row position p and reports the item there. */
    private void settleAt(int p) {
        int target = clamp(p * rowHeight());
        scroller.startScroll(0, offset, 0, target - offset, 200);
        selectAt(target);
        postInvalidateOnAnimation();
    }

    private void selectAt(int target) {
        position = target / rowHeight();
        int index = indexAt(position);
        if (index == selected || index < 0 || index >= count()) return;
        selected = index;
        if (listener != null) listener.onItemSelected(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settleAt(Math.round(offset / (float) rowHeight()));
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(rowHeight() * VISIBLE + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int row = rowHeight();
        float middle = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, middle - row / 2f, getWidth(), middle - row / 2f, paint);
        canvas.drawLine(0, middle + row / 2f, getWidth(), middle + row / 2f, paint);
        int first = Math.floorDiv(offset, row) - VISIBLE / 2 - 1;
        for (int p = first; p <= first + VISIBLE + 2; p++) {
            int index = indexAt(p);
            if (index < 0 || index >= count()) continue;
            float y = middle + p * row - offset;
            boolean centre = Math.abs(y - middle) < row / 2f;
            paint.setColor(centre ? 0xFF333333 : 0xFFAAAAAA);
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
