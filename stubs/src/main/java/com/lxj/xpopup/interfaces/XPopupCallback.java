// Stand-in for XPopup's XPopupCallback (com.lxj:xpopup), written from the app's calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told of each step of a popup's life; BasePopupView calls these as it shows and closes. */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when it has handled the back press itself. */
    boolean onBackPressed(BasePopupView popupView);

    /**
     * This stub never calls onKeyBoardStateChanged or onDrag; XPopup calls them on keyboard and
     * drag changes.
     */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
