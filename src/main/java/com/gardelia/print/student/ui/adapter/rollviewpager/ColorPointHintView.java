/*
 * Supplies the two dot drawables for a position indicator, identical except for fill color: the
 * focus color for one, the normal color for the other.
 */
package com.gardelia.print.student.ui.adapter.rollviewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.gardelia.print.student.R;

/**
 * 显示位置的点
 */
public class ColorPointHintView extends ShapeHintView {

    private int focusColor;
    private int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        // A 6dp square with a 6dp corner radius; GradientDrawable limits the radius to half a
        // side, so it draws as a round dot.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(focusColor);
        drawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.distance_6dp));
        // The cast truncates the float pixel size, for example 16.5 px becomes 16.
        int size = (int) (getContext().getResources().getDimension(R.dimen.distance_6dp));
        drawable.setSize(size, size);
        return drawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.distance_6dp));
        // Same size as the focus dot, so swapping the two does not change the layout.
        int size = (int) (getContext().getResources().getDimension(R.dimen.distance_6dp));
        drawable.setSize(size, size);
        return drawable;
    }
}
