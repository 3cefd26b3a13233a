/*
 * Contract for a position indicator: sized via initView, updated via setCurrent.
 */
package com.gardelia.print.student.ui.adapter.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);
    void setCurrent(int current);
}
