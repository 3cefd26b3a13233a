// Stand-in for contrarywind WheelView's WheelAdapter, written from the app's calls.
package com.contrarywind.adapter;

/** The items a WheelView shows; each is drawn with its toString(). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
