/*
 * Holds one decoded bitmap, a clip window that is a square of 80% of the view's shorter side, and
 * a matrix that places the bitmap in view coordinates. setImageSrc and onSizeChanged each reset
 * the matrix so the image just covers the window, whichever runs last. Drags and pinches in
 * onTouchEvent edit the same matrix, and keepWindowCovered shifts it back after each edit. onDraw
 * paints the bitmap, the mask and the ring, and clip() redraws the bitmap through the same matrix
 * into a square the size of the window.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.gardelia.print.student.util.CLgUtil;

import java.io.InputStream;

/**
 * 头像裁剪: shows the image under a dimmed mask with a round clip window; drag and pinch move and
 * scale it, always keeping the window covered. clip() returns the square around the window.
 */
public class ClipViewLayout extends View {

    /**
     * A cap relative to minScale, not to the image's pixels: if minScale is 0.5, the deepest zoom
     * is 2.0.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final RectF window = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * The cover-fit scale set by resetMatrix, and the lower bound for pinching.
     */
    private float minScale = 1f;
    private float lastX, lastY;
    /**
     * True after a finger goes down or up, so the next move only records its position instead of
     * jumping by the distance from a stale point.
     */
    private boolean dragReset;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = currentScale();
                // Limits the result to between minScale and MAX_SCALE times minScale. For example,
                // with minScale 0.5, a current scale of 1.0 and a factor of 0.3, the factor
                // becomes max(0.5, min(0.3, 2.0)) = 0.5, and the scale lands exactly on 0.5.
                factor = Math.max(minScale / scale, Math.min(factor, MAX_SCALE * minScale / scale));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepWindowCovered();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Decodes the image, scaled down to about the view's width.
     */
    public void setImageSrc(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int target = getResources().getDisplayMetrics().widthPixels;
            int sample = 1;
            // Doubles the sample size while the shorter side would still reach the screen width.
            // For example, a 4000x3000 image on a 1080-pixel screen gives 3000/2 = 1500 ≥ 1080, so
            // sample becomes 2, then 3000/4 = 750 stops the loop, and the image decodes at
            // 2000x1500.
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= target) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            // inSampleSize divides each side by this factor. The second decode needs a fresh
            // stream because the first one was read through.
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            CLgUtil.d("ClipViewLayout " + e);
            bitmap = null;
        }
        resetMatrix();
        invalidate();
    }

    /**
     * The part of the image inside the clip window, at the image's own resolution.
     */
    public Bitmap clip() {
        // Scales the window back up to the image's pixels, but never below the window's own size.
        // For example, a window 800 wide at scale 0.5 gives a factor of 2 and a 1600-pixel square.
        // Zoomed past scale 1, the output stays 800.
        float scale = bitmap == null ? 1f : Math.max(1f, 1f / currentScale());
        // A window that is still empty before layout yields a 1-pixel bitmap rather than a zero
        // size, which createBitmap would reject.
        int size = Math.max(1, Math.round(window.width() * scale));
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(out);
            canvas.scale(scale, scale);
            canvas.translate(-window.left, -window.top);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, 1080x1920 gives a size of 864 and a window from (108, 528) to (972, 1392).
        float size = Math.min(w, h) * 0.8f;
        window.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
        // the whole view less the round window
        maskPath.reset();
        // Under even-odd filling, the circle falls inside the rectangle twice and is left
        // unfilled, so only the area outside it is dimmed.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, w, h, Path.Direction.CW);
        maskPath.addCircle(window.centerX(), window.centerY(), size / 2, Path.Direction.CW);
        resetMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawCircle(window.centerX(), window.centerY(), window.width() / 2, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image, touches go unhandled, which also keeps keepWindowCovered from ever
        // running without a bitmap.
        if (bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // a drag restarts from wherever the fingers are now
                dragReset = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only single-finger moves outside a pinch pan the image. getX and getY read the
                // first pointer, so a pointer change must reset the last position first.
                if (!dragReset && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepWindowCovered();
                    invalidate();
                }
                dragReset = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Fits the image so that it just covers the clip window, centred on it.
     */
    private void resetMatrix() {
        matrix.reset();
        if (bitmap == null || window.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the window on both axes. For example, a 2000x1500
        // bitmap and an 864 window give max(0.432, 0.576) = 0.576, a scaled size of 1152x864,
        // which is then centred on the window.
        minScale = Math.max(window.width() / bitmap.getWidth(), window.height() / bitmap.getHeight());
        matrix.postScale(minScale, minScale);
        matrix.postTranslate(window.centerX() - bitmap.getWidth() * minScale / 2,
                window.centerY() - bitmap.getHeight() * minScale / 2);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The matrix is only ever scaled uniformly and translated, so the x scale alone is the
        // zoom.
        return values[Matrix.MSCALE_X];
    }

    private void keepWindowCovered() {
        // Maps the bitmap's bounds into view coordinates and moves any edge that has entered the
        // window back onto the window's edge. One shift per axis is enough because scaling never
        // goes below minScale, so the image is always at least as large as the window.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        if (rect.left > window.left) {
            dx = window.left - rect.left;
        } else if (rect.right < window.right) {
            dx = window.right - rect.right;
        }
        if (rect.top > window.top) {
            dy = window.top - rect.top;
        } else if (rect.bottom < window.bottom) {
            dy = window.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }
}
