/*
 * Abstract data-binding class for the camera_fragment layout, holding final references to nine
 * views of that layout. Callers obtain an instance only through the static inflate and bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those hand the layout id to ViewDataBinding and cast the result
 * back to this type. The constructor only stores the views it is given.
 */
package com.gardelia.print.student.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.ui.customview.RoundTextView;

public abstract class CameraFragmentBinding extends ViewDataBinding {
    public final SurfaceView cameraPreviewSurfaceview;
    public final FrameLayout fflyCamera;
    public final AppCompatImageView imgBack;
    public final RelativeLayout rllyTitle;
    public final RelativeLayout rrlyBottom;
    public final RoundTextView tvRight;
    public final TextView tvSelectPhoto;
    public final TextView tvState;
    public final TextView tvTitle;

    /**
     * Called by the subclass with views already found in the layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView cameraPreviewSurfaceview, FrameLayout fflyCamera, AppCompatImageView imgBack, RelativeLayout rllyTitle, RelativeLayout rrlyBottom, RoundTextView tvRight, TextView tvSelectPhoto, TextView tvState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreviewSurfaceview = cameraPreviewSurfaceview;
        this.fflyCamera = fflyCamera;
        this.imgBack = imgBack;
        this.rllyTitle = rllyTitle;
        this.rrlyBottom = rrlyBottom;
        this.tvRight = tvRight;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    public static CameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes attachToRoot through, so with true the inflated view is added to root.
        return (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_fragment, root, attachToRoot, component);
    }

    public static CameraFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return (CameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_fragment, null, false, component);
    }

    public static CameraFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraFragmentBinding bind(View view, Object component) {
        // Binds to an already inflated view instead of inflating; the view is expected to come
        // from camera_fragment.
        return (CameraFragmentBinding) ViewDataBinding.bind(component, view, R.layout.camera_fragment);
    }
}
