// Stand-in for contrarywind WheelView's OnItemSelectedListener, written from the app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
