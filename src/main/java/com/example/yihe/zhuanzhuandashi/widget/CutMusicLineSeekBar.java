/*
 * Draws an audio trim bar with a left and a right thumb bitmap and lets the user drag either
 * thumb, or a play marker, to choose a section and a play position. The shared state is three
 * pixel positions: markPointX, markPointXEnd and markPalyX. onTouchEvent picks which one to drag
 * on ACTION_DOWN, moved updates it on ACTION_MOVE, and drawBitmpStart turns the start and end
 * positions into outlines, masks and thumbs. The getters and setters convert between pixels and a
 * progress value in 0..maxProgress over the track width, which is mWidth minus two thumb widths.
 * onLayout loads the thumb bitmaps and sizes, so it must run before drawing, touches or the
 * setters.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yihe.zhuanzhuandashi.utils.MyUtils;

/**
 * 音频切割音频滑动控件,三个签，用于剪切音频
 */
public class CutMusicLineSeekBar extends View {

    private static final int VAULE_3 = 3;
    private static final int VAULE_4 = 4;
    private Context mContext;
    private Paint circlePaint;
    // 外边框圆角半径
    private float cornerRadius = 20;
    private Paint seekPaint;
    private int circleB = 0;
    private Paint bgPaint;
    private int dotRadius;
    private OnProcessChangeLister onProcessChangeLister;
    /**
     * This is the left edge of the start thumb bitmap; its right edge, one thumb width further on,
     * is the point that is grabbed and where the selection begins.
     */
    private int markPointX = 0;// 开始点
    private int markPointY = 0;
    /**
     * This is the left edge of the end thumb bitmap, which is also where the selection ends.
     */
    private int markPointXEnd = 0;// 结束点
    private int markPointYEnd = 0;
    /**
     * This is the x of the play marker. The value 0 means it has not been placed yet, and
     * ACTION_DOWN then measures from the track start instead.
     */
    private int markPalyX = 0;// 播放点
    /**
     * This is the divisor in every pixel-to-progress conversion; setStartProgress and
     * setEndProgress need it to be nonzero.
     */
    private float maxProgress = 0;//最大进度
    private float startProcess = 0;
    private float endProcess = 0;
    private int palyProcess = 0;
    private Drawable dotDrawableStart;
    private Drawable dotDrawableEnd;
    private Bitmap dotBitmapEnd;
    private Bitmap dotBitmapStart;
    private float playnowProgress = 0;
    /**
     * These are taken from the end thumb bitmap, and pointWidth serves as the thumb width in the
     * start and end conversions.
     */
    private int pointWidth;
    private int pointHeight;
    private boolean isSelectMax = false;
    private Paint bgSelectPaint;
    private Paint maskPaint;
    private int yOri;
    private int xOri;
    private Paint playPaint;
    private Paint verticalLinePaint;
    boolean isOntouch = false;
    private int mHeight;
    private int mWidth;
    float lastx;
    float lasty;
    /**
     * Records which handle is being dragged: 0 for start, 1 for end, 2 for play and -1 for none.
     * It is set on ACTION_DOWN and reset on ACTION_UP.
     */
    int moveFirst = -1;

    public CutMusicLineSeekBar(Context context) {
        this(context, null);
    }

    public CutMusicLineSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutMusicLineSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    }


    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(Color
                .parseColor("#FF305C"));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        seekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        seekPaint.setColor(Color.parseColor("#FF305C"));
        seekPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 4dp converted to pixels, so the selection outline scales with screen
        // density.
        seekPaint.setStrokeWidth(dip2px(mContext, 4f));
        bgSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgSelectPaint.setColor(Color.parseColor("#DFDFDF"));
        bgSelectPaint.setStyle(Paint.Style.STROKE);
        bgSelectPaint.setStrokeWidth(dip2px(mContext, 4f));
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#15000000"));
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        dotDrawableEnd = mContext.getResources().getDrawable(R.drawable.right_icon);
        dotDrawableStart = mContext.getResources().getDrawable(R.drawable.left_icon);
        if (dotDrawableStart != null) {
            dotBitmapStart = ((BitmapDrawable) dotDrawableStart).getBitmap();
            dotBitmapEnd = ((BitmapDrawable) dotDrawableEnd).getBitmap();
            dotRadius = Math.max(dotRadius, Math.max(dotBitmapStart.getWidth() / 2,
                    dotBitmapStart.getHeight() / 2));
            circleB = getWidth() / 2 - dip2px(mContext, 3f) - dotBitmapStart.getWidth() / 4;
            pointWidth = dotBitmapEnd.getWidth();
            pointHeight = dotBitmapEnd.getHeight();
        }
        dotRadius = dotBitmapStart.getWidth() / 2;
        // By default the end thumb sits flush with the right edge, which means the full range is
        // selected.
        markPointXEnd = mWidth - pointWidth;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int HeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact size, the view takes half of what is offered; for example, AT_MOST 1000
        // px gives 500 px.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = widthSize * 1 / 2;
        }
        if (HeightMode != MeasureSpec.EXACTLY) {
            heightSize = heightSize * 1 / 2;
        }
        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mHeight = getHeight();
        mWidth = getWidth();
        xOri = getWidth() / 2;
        yOri = getHeight() / 2; // 控件左上角为坐标原点
        markPointY = mHeight / 2;
        markPointYEnd = mHeight / 2;
        // init depends on the current width, because circleB and the initial end marker are
        // computed from it. The end marker is then put back at endProcess, as setEndProgress does.
        init();
        // For example, a width of 1000, pointWidth 50, endProcess 30 and max 60 give 900 × 0.5 +
        // 50 = 500.
        if (maxProgress > 0) markPointXEnd = (int) ((mWidth - (float) pointWidth * 2) * endProcess / maxProgress + pointWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBitmpStart(canvas);
        canvas.save();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        isOntouch = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MyLogUtils.testLog("onTouchEvent ACTION_DOWN");
                lastx = event.getX();
                lasty = event.getY();
                // Tolerance for a touch: the finger must land within 10dp of a handle to grab it.
                float f = MyUtils.dp2px(10);//OK内的误差
                //判断down是否在开始按钮上 moveFirst = 0
                float distanceToStart = lastx - markPointX;
                // The distance is measured to the start thumb's right edge, the same edge that
                // moved treats as the finger position.
                distanceToStart = Math.abs(distanceToStart - dotBitmapStart.getWidth());
                //判断down是否在结束按钮上 moveFirst = 1
                float distanceToEnd = Math.abs(lastx - markPointXEnd);
                //判断down是否在播放进度按钮上 moveFirst = 2
                float distanceToPlay =0;
                // With no play position yet, the distance is measured from the track start, one
                // thumb width plus 2dp in.
                if (markPalyX == 0) {

                    distanceToPlay =Math.abs(lastx - dotBitmapStart.getWidth()- dip2px(mContext, 2f));
                }else{
                    distanceToPlay =Math.abs(lastx - markPalyX);
                }


                // The nearest handle within tolerance wins, and ties go to start, then end, then
                // play. For example, with a tolerance of 27, start at 10 and end at 40, the start
                // handle is chosen; if every distance exceeds 27 the result is -1 and the gesture
                // moves nothing.
                if (distanceToStart < f && distanceToStart <= distanceToEnd && distanceToStart <= distanceToPlay) {
                    //更改开始点
                    moveFirst = 0;
                } else if (distanceToEnd < f && distanceToEnd <= distanceToStart && distanceToEnd <= distanceToPlay) {
                    //更改结束点
                    moveFirst = 1;
                } else if (distanceToPlay < f && distanceToPlay <= distanceToStart && distanceToPlay <= distanceToEnd) {
                    //更改播放进度
                    moveFirst = 2;
                } else {
                    //不处理
                    moveFirst = -1;
                }
                MyLogUtils.testLog("onTouchEvent ACTION_DOWN moveFirst=" + moveFirst + " markPointX==" + markPointX + " markPointXEnd==" + markPointXEnd + " markPalyX==" + markPalyX);
                MyLogUtils.testLog("onTouchEvent ACTION_DOWN moveFirst=" + moveFirst + " distanceToStart==" + distanceToStart + " distanceToEnd==" + distanceToEnd + " distanceToPlay==" + distanceToPlay);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a gesture that began on a handle moves anything.
                if (moveFirst >= 0) {
                    lastx = event.getX();
                    lasty = event.getY();
                    boolean isMove = false;
                    moved(lastx, lasty, isMove, event, moveFirst);
                }

                MyLogUtils.testLog("onTouchEvent ACTION_MOVE moveFirst=" + moveFirst);
                break;
            case MotionEvent.ACTION_UP:
                // moveOk fires only for gestures that grabbed a handle, giving listeners one call
                // when the drag ends.
                if (moveFirst >= 0) {
                    if (onProcessChangeLister != null) {
                        onProcessChangeLister.moveOk();
                    }
                }
                moveFirst = -1;
                MyLogUtils.testLog("onTouchEvent ACTION_UP moveFirst=" + moveFirst);
                break;

            default:
                // ACTION_CANCEL and other actions return false and leave moveFirst unchanged.
                return false;
        }

        return true;
    }

    private float distance(float x, float y) {
        return Math.abs(x - y);
    }


    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 绘制涂层
     *
     * @param canvas
     */
    private void drawBitmpStart(Canvas canvas) {


        RectF bRect = new RectF();
        bRect.left = dotBitmapStart.getWidth();
        bRect.right = markPointX;
        bRect.top = dip2px(mContext, 18);
        bRect.bottom = mHeight - dip2px(mContext, 18);

        RectF bEndRect = new RectF();
        bEndRect.left = markPointXEnd + pointWidth;
        bEndRect.right = mWidth - dotBitmapStart.getWidth();
        bEndRect.top = dip2px(mContext, 18);
        bEndRect.bottom = mHeight - dip2px(mContext, 18);

        RectF boxPlayRect = new RectF();
        boxPlayRect.left = markPalyX;
        boxPlayRect.right = markPalyX;
        boxPlayRect.top = 0;
        boxPlayRect.bottom = mHeight;

        RectF boxRect = new RectF();
        boxRect.left = dotBitmapStart.getWidth();
        boxRect.right = mWidth - dotBitmapStart.getWidth();
        boxRect.top = dip2px(mContext, 18);
        boxRect.bottom = mHeight - dip2px(mContext, 18);


        RectF topRect = new RectF();
        topRect.left = markPointX + pointWidth - dip2px(mContext, 5);
        topRect.right = markPointXEnd + dip2px(mContext, 5);
        topRect.top = 0;
        topRect.bottom = dip2px(mContext, 2f);

        RectF bottomRect = new RectF();
        bottomRect.left = markPointX + pointWidth - dip2px(mContext, 5);
        bottomRect.right = markPointXEnd + dip2px(mContext, 5);
        bottomRect.top = mHeight - dip2px(mContext, 2f);
        bottomRect.bottom = mHeight;

        RectF topLeftRect = new RectF();
        topLeftRect.left = dotBitmapStart.getWidth();
        topLeftRect.right = markPointX;
        topLeftRect.top = 0;
        topLeftRect.bottom = dip2px(mContext, 4f);

        RectF bottomLeftRect = new RectF();
        bottomLeftRect.left = dotBitmapStart.getWidth();
        bottomLeftRect.right = markPointX;
        bottomLeftRect.top = mHeight - dip2px(mContext, 4f);
        bottomLeftRect.bottom = mHeight;

        // This grey rounded outline spans the whole track, padded 3dp to the left and 4dp to the
        // right of the inner thumb edges.
        RectF bgSelectRect = new RectF();
        bgSelectRect.left = dotBitmapStart.getWidth() - dip2px(mContext, 3);
        bgSelectRect.right = mWidth - dotBitmapStart.getWidth() + dip2px(mContext, 4);
        bgSelectRect.top = 0;
        bgSelectRect.bottom = mHeight;

        // This red outline covers the selected section, from the start thumb's right edge to the
        // end thumb's left edge, with the same 3dp/4dp padding as the grey one.
        RectF selectRect = new RectF();
        selectRect.left = markPointX + pointWidth - dip2px(mContext, 3);
        selectRect.right = markPointXEnd + dip2px(mContext, 4);
        selectRect.top = 0;
        selectRect.bottom = mHeight;

        // The translucent masks shade what lies outside the selection: on the left from the track
        // start to the start thumb, and on the right from the end thumb's right edge to the track
        // end.
        RectF boxLeftRect = new RectF();
        boxLeftRect.left = dotBitmapStart.getWidth() - dip2px(mContext, 1);
        boxLeftRect.right = markPointX;
        boxLeftRect.top = dip2px(mContext, 2);
        boxLeftRect.bottom = mHeight - dip2px(mContext, 2f);

        RectF boxRightRect = new RectF();
        boxRightRect.left = markPointXEnd + pointWidth;
        boxRightRect.right = mWidth - dotBitmapStart.getWidth() + dip2px(mContext, 2);
        boxRightRect.top = dip2px(mContext, 2);
        boxRightRect.bottom = mHeight - dip2px(mContext, 2f);


        // The drawables are loaded again from resources on every draw, and the thumb bitmaps are
        // replaced with them.
        dotDrawableEnd = mContext.getResources().getDrawable(R.drawable.right_icon);
        dotDrawableStart = mContext.getResources().getDrawable(R.drawable.left_icon);
        if (dotDrawableStart != null) {
            dotBitmapStart = ((BitmapDrawable) dotDrawableStart).getBitmap();
            dotBitmapEnd = ((BitmapDrawable) dotDrawableEnd).getBitmap();
        }

        // The drawing order puts the grey outline first, then the red selection over it, then the
        // masks, and last the thumbs on top.
        canvas.drawRoundRect(bgSelectRect, dip2px(mContext, 4f), dip2px(mContext, 4f), bgSelectPaint);
        canvas.drawRoundRect(selectRect, dip2px(mContext, 4f), dip2px(mContext, 4f), seekPaint);
        canvas.drawRoundRect(boxLeftRect, dip2px(mContext, 2f), dip2px(mContext, 2f), maskPaint);
        canvas.drawRoundRect(boxRightRect, dip2px(mContext, 2f), dip2px(mContext, 2f), maskPaint);
        isSelectMax = false;
        // Both thumbs are drawn from y = 0, with their left edges at the stored x positions.
        canvas.drawBitmap(dotBitmapStart, markPointX, 0, circlePaint);
        canvas.drawBitmap(dotBitmapEnd, markPointXEnd, 0, circlePaint);
    }


    /**
     * 设置播放进度 percent <${0-1}>
     */
    public void setPalyProgress(int palyProgress) {
        this.palyProcess = palyProgress;
        // The integer is used as a 0..1 factor across the track in integer arithmetic: 0 puts the
        // marker at the track start and 1 at its end, and no clamping is applied.
        markPalyX = dotBitmapEnd.getWidth() + (mWidth - dotBitmapEnd.getWidth() * 2) * palyProgress;
        invalidate();

    }

    public void setPlayProgress(float playProgress) {
        // Clamping keeps the marker between the thumbs. For example, a width of 1000, thumb 50 and
        // 0.5 give 50 + 900 × 0.5 = 500.
        if (playProgress < 0) {
            playProgress = 0f;
        } else if (playProgress > 1) {
            playProgress = 1f;
        }
        markPalyX = (int) (dotBitmapEnd.getWidth() + (mWidth - dotBitmapEnd.getWidth() * 2) * playProgress);
        invalidate();
    }

    /**
     * 获取播放进度
     *
     * @return
     */
    public float getPalyProgress() {
        // This is the inverse of setPlayProgress, scaled to maxProgress and truncated: markPalyX
        // 500, thumb 50, width 1000 and max 60 give 450 / 900 × 60 = 30.
        palyProcess = (int) (((float) (markPalyX - dotBitmapEnd.getWidth())) / (mWidth - (float) dotBitmapEnd.getWidth() * 2) * maxProgress);
        MyLogUtils.testLog("456palyProcess==" + palyProcess);
        return palyProcess;
    }

    /**
     * 获取开始点进度
     */

    public float getStartProgress() {
        // markPointX is used without subtracting a thumb width, which matches setStartProgress.
        // The result is truncated to whole units: 450 of a 900 px track with max 60 gives 30.
        startProcess = (int) ((float) (markPointX) / (mWidth - (float) pointWidth * 2) * maxProgress);
        return startProcess;
    }

    /**
     * 获取结束点进度
     */
    public float getEndProgress() {
        // This is the inverse of setEndProgress, which subtracts one thumb width first, and it is
        // not truncated: markPointXEnd 500, pointWidth 50, width 1000 and max 60 give 30.
        endProcess = ((float) (markPointXEnd - pointWidth)) / (mWidth - (float) pointWidth * 2) * maxProgress;
        return endProcess;
    }

    /**
     * 设置开始点进度
     */
    public void setStartProgress(float process) {
        startProcess = process;
        // Dividing by maxProgress requires it to be set, and mWidth and pointWidth exist only
        // after layout.
        markPointX = (int) ((mWidth - (float) pointWidth * 2) * process / maxProgress);
        invalidate();
        MyLogUtils.testLog("456startProcess==" + startProcess);
        // Both bounds are reported, so the listener sees the whole range after either setter.
        if (onProcessChangeLister != null) {

            onProcessChangeLister.changeStart(startProcess);
            onProcessChangeLister.changeEnd(endProcess);
        }

    }

    /**
     * 设置结束点进度
     */
    public void setEndProgress(float process) {

        endProcess = process;
        // Adding pointWidth makes markPointXEnd the end thumb's left edge: 30 of 60 on a 900 px
        // track gives 450 + 50 = 500.
        markPointXEnd = (int) ((mWidth - (float) pointWidth * 2) * process / maxProgress + pointWidth);
        invalidate();
        MyLogUtils.testLog("endProcess==" + endProcess);
        if (onProcessChangeLister != null) {

            onProcessChangeLister.changeStart(startProcess);
            onProcessChangeLister.changeEnd(endProcess);
        }
    }

    public void setMaxProgress(float maxProgress) {
        // This also resets the end to the full range, but markPointXEnd is recomputed only at the
        // next layout or setEndProgress call.
        this.endProcess = maxProgress;
        this.maxProgress = maxProgress;
        invalidate();

    }

    private void moved(float x, float y, boolean isMove, MotionEvent event, int moveFlag) {
        // Moves left of the view, or far enough right that the end thumb would leave the view, are
        // ignored.
        if (x < 0 || x > mWidth - pointWidth) {
            return;
        } else {
            if (moveFlag == 0) {
                //更改开始点
                // The start thumb is held by its right edge, so x is that edge and its left edge,
                // markPointX, is one thumb width to the left.
                if (x >= markPointXEnd) {
                    return;
                }
                // The result is clamped at 0 so that the start thumb cannot slide off the left
                // edge.
                markPointX = Math.max((int) (x) - dotBitmapStart.getWidth(), 0);
                //播放进度不能比截断开始点还小
                if (markPalyX < markPointX + dotBitmapStart.getWidth()) {

                    // The play marker is pushed up to the selection start.
                    markPalyX = markPointX + dotBitmapStart.getWidth();
                }
                if (onProcessChangeLister != null) {
                    // getStartProgress also stores the converted value in startProcess.
                    onProcessChangeLister.changeStart(getStartProgress());
                }
            } else if (moveFlag == 1) {
                //更改结束点
                if (x <= markPointX + pointWidth) {
                    // The end must stay right of the start thumb's right edge, so the two thumbs
                    // cannot cross.
                    return;
                }
                // The finger x becomes the end thumb's left edge, so the thumb sits just right of
                // the finger.
                markPointXEnd = (int) (x);
                if (onProcessChangeLister != null) {
                    onProcessChangeLister.changeEnd(getEndProgress());
                }

            } else {
                //更改播放进度
                markPalyX = (int) (x);
                //播放进度不能比截断开始点还小
                if (markPalyX < Math.max(markPointX + dotBitmapStart.getWidth(), dotBitmapStart.getWidth())) {

                    // Below the selection start, the marker is placed 1dp past it.
                    markPalyX = Math.max(markPointX + dotBitmapStart.getWidth(), dotBitmapStart.getWidth()) + MyUtils.dp2px(1f);
                }
                if (markPalyX > markPointXEnd) {
                    // The marker cannot pass the end thumb. Play drags make no listener call.
                    markPalyX = markPointXEnd;
                }
                MyLogUtils.testLog("moved markPointX==" + markPointX + " markPointXEnd==" + markPointXEnd);
                MyLogUtils.testLog("moved markPalyX==" + markPalyX + "  x==" + x );
            }
            invalidate();
        }

    }

    /**
     * changeStart and changeEnd are called during drags and from the setters, and moveOk is called
     * when a drag ends; this class does not call changePaly or setMax.
     */
    public interface OnProcessChangeLister {
        public void changeStart(float startProcess);

        public void changeEnd(float endProcess);

        public void changePaly(float palyProcess);

        public void setMax(boolean isSelectMax);

        public void moveOk();


    }

    public void setOnProcessChangeLister(OnProcessChangeLister onProcessChangeLister) {

        this.onProcessChangeLister = onProcessChangeLister;
    }

    public float getMaxProgress() {

        return this.maxProgress;
    }

    public void setisOntouch(boolean b) {
        // Sets the same flag that onTouchEvent raises on every event.
        this.isOntouch = b;
    }
}
