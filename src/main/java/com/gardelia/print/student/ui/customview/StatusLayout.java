package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 状态布局: the children from XML are the content; switchLayout lays the view registered for a
 * status (loading_content, empty_content, error_content) over them, showDefaultContent removes it
 * again. The content children's own visibility is left to the caller.
 */
public class StatusLayout extends FrameLayout {

    /**
     * Static, so every StatusLayout in the process reads the same list. setGlobalData replaces the
     * whole list.
     */
    private static final List<StatusConfig> globalConfigs = new ArrayList<>();

    private final Map<String, View> statusViews = new HashMap<>();
    private OnLayoutClickListener layoutClickListener;

    public interface OnLayoutClickListener {
        /**
         * view is the clicked status view (or its clickRes child), status its key.
         */
        void OnLayoutClick(View view, String status);
    }

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers the status views for every StatusLayout; set once in BaseApplication.
     */
    public static void setGlobalData(StatusConfig... configs) {
        globalConfigs.clear();
        globalConfigs.addAll(Arrays.asList(configs));
    }

    public void setLayoutClickListener(OnLayoutClickListener listener) {
        layoutClickListener = listener;
    }

    /**
     * Shows the view registered for status on top of the content; an unknown status is ignored.
     */
    public void switchLayout(String status) {
        View target = statusView(status);
        if (target == null) {
            return;
        }
        for (View view : statusViews.values()) {
            // Status views that are already inflated are hidden apart from the target. The content
            // children are not touched.
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
        // Moved last in drawing order, so it also covers children that were added after it.
        target.bringToFront();
    }

    public void showDefaultContent() {
        for (View view : statusViews.values()) {
            // Status views stay attached and cached; they are only hidden.
            view.setVisibility(GONE);
        }
    }

    /**
     * Inflated on first use. With clickRes the child of that id reports the click, otherwise the
     * whole view does when autoClick is set. The status layouts are opaque, so they hide the
     * content.
     */
    private View statusView(String status) {
        View view = statusViews.get(status);
        if (view != null) {
            return view;
        }
        StatusConfig config = null;
        // There is no break, so when several configs share a status, the last one wins.
        for (StatusConfig item : globalConfigs) {
            if (item.getStatus().equals(status)) {
                config = item;
            }
        }
        if (config == null) {
            return null;
        }
        if (config.getLayoutRes() != 0) {
            // The parent is passed only to resolve LayoutParams. addView below attaches the view.
            view = LayoutInflater.from(getContext()).inflate(config.getLayoutRes(), this, false);
        } else if (config.getView() != null && config.getView().getParent() == null) {
            // A shared config view can have only one parent, so only the first StatusLayout to ask
            // for it gets it. Later ones get null.
            view = config.getView();
        } else {
            return null;
        }
        // taps on a status view never reach the content below
        view.setClickable(true);
        // clickRes takes priority over autoClick. If no child has that id, no listener is set.
        View clickView = config.getClickRes() != 0 ? view.findViewById(config.getClickRes())
                : config.getAutoClick() ? view : null;
        if (clickView != null) {
            clickView.setOnClickListener(v -> {
                if (layoutClickListener != null) {
                    // The listener is read at click time, so one set after inflation still
                    // applies.
                    layoutClickListener.OnLayoutClick(v, status);
                }
            });
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Cached only on success, so an unregistered status is looked up again on each call.
        statusViews.put(status, view);
        return view;
    }
}
