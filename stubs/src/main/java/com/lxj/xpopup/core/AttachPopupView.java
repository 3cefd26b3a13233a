// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup placed just below the view given to XPopup.Builder.atView. */
public class AttachPopupView extends BasePopupView {
    /**
     * Always placed below the anchor here; XPopup moves it above the anchor when there is no room
     * below.
     */
    public AttachPopupView(Context context) {
        super(context);
    }
}
