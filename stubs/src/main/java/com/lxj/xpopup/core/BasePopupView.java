// Stand-in for XPopup's BasePopupView (com.lxj:xpopup), written from the app's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup shown as an overlay over the activity's content view: a full-size shade that takes the
 * outside touches, holding this view (the inflated getImplLayoutId()) below the anchor view.
 */
public class BasePopupView extends FrameLayout {

    /** The options XPopup.Builder collects. */
    public static class Options {
        public View anchor;
        public XPopupCallback callback;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean hasShadowBg = true;
        public int offsetY;
    }

    public Options options = new Options();
    private boolean created;
    private FrameLayout shade;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    /** Runs after each dismissal has finished. */
    protected void doAfterDismiss() {
    }

    public BasePopupView show() {
        if (shade != null) return this;
        Activity activity = activityOf(getContext());
        ViewGroup root = activity.findViewById(android.R.id.content);
        XPopupCallback callback = options.callback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);

        shade = new FrameLayout(getContext());
        shade.setBackgroundColor(options.hasShadowBg ? 0x7F000000 : 0);
        shade.setOnClickListener(v -> {
            if (options.callback != null) options.callback.onClickOutside(this);
            if (options.dismissOnTouchOutside) dismiss();
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (options.anchor != null) {
            int[] anchorAt = new int[2];
            int[] rootAt = new int[2];
            options.anchor.getLocationInWindow(anchorAt);
            root.getLocationInWindow(rootAt);
            lp.leftMargin = anchorAt[0] - rootAt[0];
            lp.topMargin = anchorAt[1] - rootAt[1] + options.anchor.getHeight() + options.offsetY;
        }
        shade.addView(this, lp);
        root.addView(shade, new ViewGroup.LayoutParams(-1, -1));

        if (options.dismissOnBackPressed && activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (options.callback == null || !options.callback.onBackPressed(BasePopupView.this)) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // No animation plays in this stub, so onShow follows straight after the popup is added,
        // and onDismiss and doAfterDismiss come right after it is removed. XPopup animates the
        // popup and makes each of these calls only when the animation ends.
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (shade == null) return;
        XPopupCallback callback = options.callback;
        if (callback != null) callback.beforeDismiss(this);
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        shade.removeView(this);
        ((ViewGroup) shade.getParent()).removeView(shade);
        shade = null;
        if (callback != null) callback.onDismiss(this);
        doAfterDismiss();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
