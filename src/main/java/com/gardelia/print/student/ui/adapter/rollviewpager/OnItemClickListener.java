/*
 * Callback that reports which item index was clicked.
 */
package com.gardelia.print.student.ui.adapter.rollviewpager;

/**
 * item监听回调
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
