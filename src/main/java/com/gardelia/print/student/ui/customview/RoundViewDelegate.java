/*
 * Keeps four values (fill colour, stroke colour, stroke width and corner radius) and turns them
 * into one GradientDrawable set as the owning view's background. The constructor reads them from
 * the RoundView styleable, with both colours defaulting to transparent and both sizes to 0, then
 * draws once. Each setter stores one value and rebuilds the whole drawable from all four.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.gardelia.print.student.R;

/**
 * Draws the rounded background of the Round* views from the rv_* attributes; every setter redraws
 * it at once. Sizes are in pixels.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        // getDimensionPixelSize rounds to whole pixels, e.g. 4dp at density 2.75 gives 11.
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        // Recycled before drawing, since every value needed has already been copied to fields.
        ta.recycle();
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    /**
     * A fresh drawable is built on each call, so no two views share one; a strokeWidth of 0 draws
     * no border.
     */
    private void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
