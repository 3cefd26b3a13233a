// Stand-in for XPopup's builder (com.lxj:xpopup), written from the app's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    /** Collects the options and hands them to the popup given to asCustom. */
    public static class Builder {
        private final BasePopupView.Options options = new BasePopupView.Options();

        public Builder(Context context) {
        }

        public Builder atView(View anchor) {
            options.anchor = anchor;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            options.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            options.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            options.callback = callback;
            return this;
        }

        /** Popups always show inside the activity's content view here, so this changes nothing. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            options.hasShadowBg = shadow;
            return this;
        }

        public Builder offsetY(int offsetY) {
            options.offsetY = offsetY;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.options = options;
            return popupView;
        }
    }
}
