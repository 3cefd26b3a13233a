/*
 * Draws a circular progress ring in three layers. First a full background circle in the track
 * colour, then a sweep-gradient arc covering progress/100 of a turn from near the top, then a
 * two-layer dot at the arc's end. Colours, thickness, dot colour and the starting progress come
 * from styleable attributes, with colour resources as fallbacks. setmProgress stores a new value
 * and requests a redraw.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.gardelia.print.student.R;
import com.gardelia.print.student.util.CLgUtil;

/**
 * 渐变圆环进度条
 */

public class CircleProgressView extends View {

	private Paint mPaint; // 画进度条
	private Paint mPaintBg; // 画进度条背景
	private Paint mPaintPoint, mPaintPointYellow;// 画小圆点
	private int mColorStart, mColorEnd; // 起始、结束颜色
	private int mBgColor; // 进度条背景颜色
	private int mTrackThickness; // 进度条宽度
	private int mStrokeWith; // 边框宽度
	/**
	 * Stored as given by setmProgress. Drawing maps it linearly at 3.6 degrees per unit, so 100 is
	 * a full turn.
	 */
	private int mProgress; // 当前进度，注意范围0~100

	private int mPointRaido;// 小圆点半径

	private int mPointColor; // 小圆点颜色
	private float mView_x0; // 画布x坐标中心点
	private float mView_y0; // 画布Y坐标中心点

	/**
	 * 进度监听
	 */
	private OnProgressListener mOnProgressListener;

	public interface OnProgressListener {
		void onScrollingListener(Integer progress);
	}

	public void setOnProgressListener(OnProgressListener ks) {
		mOnProgressListener = ks;
	}

	public CircleProgressView(Context context) {
		this(context, null);
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);

		int mPointDefalt = 0xFFFFFFFF;
		mColorStart = getResources().getColor(R.color.colorstart);
		mColorEnd = getResources().getColor(R.color.colorend);
		mBgColor = getResources().getColor(R.color.bg_color_EEF1FC);

		// Attribute values override the resource colours read just above. The thickness falls back
		// to 4 pixels.
		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
				R.styleable.ColorCircleProgressView, 0, 0);

		mColorStart = a.getColor(
				R.styleable.ColorCircleProgressView_colorStart, mColorStart);
		mColorEnd = a.getColor(
				R.styleable.ColorCircleProgressView_colorEnd, mColorEnd);

		mTrackThickness = (int) a.getDimension(
				R.styleable.ColorCircleProgressView_trackThickness, 4);

		mPointColor = a.getColor(
				R.styleable.ColorCircleProgressView_pointColor, mPointDefalt);
		mPointRaido = a.getInteger(
				R.styleable.ColorCircleProgressView_pointRadius, 30);
		mProgress = a.getInteger(R.styleable.ColorCircleProgressView_progress, 0);

		SetPaintBg();
		SetPaint();
		SetPaint01();

	}

	private void SetPaintBg() {
		mPaintBg = new Paint();
		mPaintBg.setColor(mBgColor);
		mPaintBg.setStrokeWidth(mTrackThickness);
		mPaintBg.setStyle(Paint.Style.STROKE);
		mPaintBg.setAntiAlias(true);

	}

	private void SetPaint01() {
		mPaintPoint = new Paint();
		mPaintPoint.setColor(mPointColor);
		mPaintPoint.setAntiAlias(true);

		mPaintPointYellow = new Paint();
		mPaintPointYellow.setColor(mColorEnd);
		mPaintPointYellow.setAntiAlias(true);
	}

	private void SetPaint() {
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(mTrackThickness);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND); // 圆形状
	}

	/**
	 * Geometry follows the width: the radius is half the width and the arc bounds form a
	 * width-by-width square. Both are inset by half the stroke so the stroke stays inside the
	 * view.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		int view_w = this.getWidth();
		int view_h = this.getHeight();
		int view_radius = view_w / 2;
		mView_x0 = view_radius;
		mView_y0 = view_h / 2;

		canvas.drawCircle(mView_x0, mView_y0, view_radius - mTrackThickness / 2,
				mPaintBg); // 画布的画笔

		// The gradient is rebuilt on each draw because its centre depends on the current size. It
		// starts in the start colour at angle 0 and blends to the end colour around the turn.
		SweepGradient mSweepGradient = new SweepGradient(mView_x0, mView_y0,
				new int[] { mColorStart, mColorEnd }, null);

		mPaint.setShader(mSweepGradient); // 着色器
		RectF r = new RectF(mTrackThickness / 2, mTrackThickness / 2, view_w
				- mTrackThickness / 2, view_w - mTrackThickness / 2); // 可以理解成为一个画圆的范围

		CLgUtil.d("angel "+(float) ((mProgress * 360.0) / 100.0));
		CLgUtil.d("mProgress "+mProgress);

		// Rotating by -90 degrees makes angle 0 point up, so the arc begins 4 degrees clockwise
		// from the top. The pivot uses the x centre for both coordinates, which is the true centre
		// for a square view.
		canvas.rotate(-90, mView_x0, mView_x0);
		canvas.drawArc(r, 4, (float) ((mProgress * 360.0) / 100.0), false, mPaint); // 进度条

		//画缺嘴处的小圆点
		float pointRadius = view_radius - mTrackThickness / 2;
		// The dot is placed in the same rotated coordinates at the arc's end. Example: progress 25
		// gives a 90-degree sweep and a point angle of 94, just past a quarter turn clockwise from
		// the top.
		float pointAngle = (float) ((mProgress * 360.0) / 100.0 + 4);
		// 满一圈时回到起点
		double radians = (pointAngle >= 360 ? 0 : pointAngle) * Math.PI / 180;
		float aMin = (float) (mView_x0 + pointRadius * Math.cos(radians));
		float bMin = (float) (mView_x0 + pointRadius * Math.sin(radians));
		// At zero progress no dot is drawn. Otherwise it is an end-colour circle half the stroke
		// wide with a point-colour centre a quarter of the stroke wide.
		if(mProgress>0){
 			canvas.drawCircle(aMin, bMin, mTrackThickness / 2, mPaintPointYellow);
			canvas.drawCircle(aMin, bMin, mTrackThickness / 4, mPaintPoint);
		}

	}

	/**
	 * 修改mProgress
	 *
	 * @param mProgress 当前进度
	 */
	public void setmProgress(int mProgress) {
		// postInvalidate queues the redraw, so this setter can be called from a non-UI thread.
		this.mProgress = mProgress;
		postInvalidate();

	}

	/**
	 * 获取当前进度
	 *
	 */
	public int getProgress() {
		return mProgress;
	}

}
