/*
 * Draws a QR scanning overlay. onMeasure sizes the view and works out a square scan frame. onDraw
 * darkens everything outside that frame, draws a border image around it, a hint text below it and
 * a scan-line image that moves down inside it. onDraw schedules its own next redraw, so the line
 * keeps advancing once the view is first drawn. getFrame exposes the square computed in onMeasure.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.gardelia.print.student.R;

/**
 * 自定义扫描框
 */

public class AutoScannerView extends View {
    private static final String TAG = AutoScannerView.class.getSimpleName();
    private Rect frame;
    private Paint maskPaint;
    private Paint traAnglePaint;
    private Paint linePaint;
    private Paint textPaint;
    /**
     * Measured size with padding already removed; written and read only inside onMeasure.
     */
    private int mMeasureWidth, mMeasureHeight;

    private final int maskColor = Color.parseColor("#90000000");//模糊区域背景色
    private final int triAngleColor = Color.parseColor("#3792F3");//三角颜色
    private final int lineColor = Color.parseColor("#903792F3");//上下滑动的提示线颜色
    private final int textColor = Color.parseColor("#CCCCCC");//提示文字颜色

    /**
     * Field initializers run after the View super constructor, so getContext() inside dp2px
     * already returns the context here.
     */
    private final int triAngleLength = dp2px(20);//三脚边长
    private final int triAngleWidth = dp2px(4);//三角线宽度
    private final int lineWidth = 1;//上下滑动的提示线宽度
    private final int textMarinTop = dp2px(30); //提示文字距底边的距离
    /**
     * 上下滑动的提示线的偏移量,从上到下移动
     */
    private int lineOffsetCount = 0;
    /**
     * 默认宽
     */
    private int mDefaultWidth = dp2px(100);
    /**
     * 默认高
     */
    private int mDefaultHeight = dp2px(100);
    /**
     * 默认四周预留 默认10dp
     */
    private int mDefaultPadding = dp2px(10);

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //实例化模糊区域画笔
        maskPaint.setColor(maskColor);//填充画笔颜色

        traAnglePaint = new Paint(Paint.ANTI_ALIAS_FLAG); //实例化三角画笔
        traAnglePaint.setColor(triAngleColor);//画笔颜色
        traAnglePaint.setStrokeWidth(triAngleWidth);
        traAnglePaint.setStyle(Paint.Style.STROKE);//画笔模式为只描边
        traAnglePaint.setAntiAlias(true);//抗锯齿

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //实例化线画笔
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //实例化文字画笔
        textPaint.setColor(textColor);
        textPaint.setTextSize(dp2px(14));
    }

    /**
     * Each dimension is resolved the same way: EXACTLY takes the spec size, AT_MOST caps the 100dp
     * default at the spec size, and UNSPECIFIED takes the default.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            mMeasureWidth = widthSpecSize;
        } else {
            mMeasureWidth = mDefaultWidth;
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                mMeasureWidth = Math.min(mDefaultWidth, widthSpecSize);
            }
        }
        int heightSpecmode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecmode == MeasureSpec.EXACTLY) {
            mMeasureHeight = heightSpecSize;
        } else {
            mMeasureHeight = mDefaultHeight;
            if (heightSpecmode == MeasureSpec.AT_MOST) {
                mMeasureHeight = Math.min(mDefaultHeight, heightSpecSize);
            }
        }
        // Padding is subtracted from the size reported to setMeasuredDimension itself, and the
        // frame below is computed from this reduced size.
        mMeasureHeight = mMeasureHeight - getPaddingBottom() - getPaddingTop();
        mMeasureWidth = mMeasureWidth - getPaddingLeft() - getPaddingRight();
        setMeasuredDimension(mMeasureWidth, mMeasureHeight);
        //允许绘制的区域坐标
        int left, top, right, bottom;
        // Taller-than-wide example, width 600 and height 1000: left 100, top 250, right 100 +
        // 100*4 = 500, bottom 650. That gives a 400-pixel square centred horizontally. Integer
        // division happens before the multiply.
        if (mMeasureHeight >= mMeasureWidth) {//如果view高度大于宽度,剧中绘制,方式为正方形,宽高相等,以最小的宽度剧中显示,
            left = mMeasureWidth / 6;
            top = mMeasureHeight / 4;
            right = left + mMeasureWidth / 6 * 4;
            bottom = top + mMeasureWidth / 6 * 4;
        } else {

            // Wider-than-tall example, height 800 and width 1200: top 100, bottom 600, size 500,
            // left (1200-500)/2 = 350, right 850. That gives a square centred horizontally.
            top = mMeasureHeight / 8;
            bottom = mMeasureHeight / 8 * 6;
            int size = bottom - top;
            left = (mMeasureWidth - size) / 2;
            right = left + size;
        }
        frame = new Rect(left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until onMeasure has created the frame.
        if (frame == null) return;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        //画上面的模糊区域
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        //画左边模糊区域
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        //画右边模糊区域
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        //画下面模糊区域
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);

        // The border image is stretched over a rectangle 10dp larger than the frame on every side,
        // so it overlaps the darkened mask.
        Rect dst = new Rect();
        dst.left = frame.left - dp2px(10);
        dst.top = frame.top - dp2px(10);
        dst.right = frame.right + dp2px(10);
        dst.bottom = frame.bottom + dp2px(10);
        BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(R.drawable.img_scan_frame_blue);//得到drawable对象，即所要画的图
        Bitmap mBitmap = d.getBitmap(); //得到对应的bitmap;
        canvas.drawBitmap(mBitmap, null, dst, linePaint);

        // 画提示文字
        String text = "请将二维码对准摄像头";
        float textWidth = textPaint.measureText(text);
        canvas.drawText(text, (width - textWidth) / 2, frame.bottom + textMarinTop, textPaint);
        // 画顶部向下扫描实现动画的  提示线
        if (lineOffsetCount > (frame.bottom - frame.top - dp2px(10))) {
            // Once the offset passes the frame height minus the 10dp line height, it resets to 0
            // and this draw shows no line. The check runs before the increment, so the last drawn
            // line can sit up to 6 pixels past this limit.
            lineOffsetCount = 0;
        } else {
            lineOffsetCount += 6;
            Rect dst1 = new Rect();
            dst1.left = frame.left;
            dst1.top = frame.top + lineOffsetCount;
            dst1.right = frame.right;
            dst1.bottom = frame.top + dp2px(10) + lineOffsetCount;
            BitmapDrawable d1 = (BitmapDrawable) getResources().getDrawable(R.drawable.img_scan_line);//得到drawable对象，即所要画的图
            Bitmap mBitmap1 = d1.getBitmap(); //得到对应的bitmap;
            canvas.drawBitmap(mBitmap1, null, dst1, linePaint);
        }

        //只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(10, frame.left, frame.top, frame.right, frame.bottom);

    }

    /**
     * Null until the first onMeasure; coordinates are local to this view.
     */
    public Rect getFrame() {
        return frame;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28.
     */
    private int dp2px(int dp) {
        final float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }
}
