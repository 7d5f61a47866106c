/*
 * Draws a waveform bitmap that slides left as playback advances, so that the played position sits
 * under the view's horizontal centre. onLayout stores the size and builds the paints. onDraw fills
 * the background and then draws the bitmap shifted by playProgress pixels. setPlayProgress turns a
 * position and maximum into that shift, so a bitmap and a nonzero maxProgress must be set before
 * it is called. isShowBg adds a tinted band behind the bitmap and a marker line at the centre.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 音频波形播放控件
 * 可设置波形图片，可设置播放进度，实现波形播放
 */
public class AudioWaveWidget extends View {

    private Context mContext;


    public AudioWaveWidget(Context context) {
        super(context);
    }

    public AudioWaveWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioWaveWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public AudioWaveWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int mHeight;
    private int mWidth;
    //控件水平中点坐标
    private int markPointX = 0;
    //播放进度换算成的波形偏移量
    private float playProgress;
    private long maxProgress;//最大进度
    private boolean isPlay = false;
    /**
     * When true, onDraw paints a band behind the waveform and the centre line; set through
     * isShowBg.
     */
    private boolean isShow = false;
    private Paint bgPaint;
    private Paint bitmapPaint;
    private Paint linePaint;
    private Paint bitmapBgPaint;
    private Bitmap bitmap;


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mHeight = getHeight();
        mWidth = getWidth();  //控件总宽度
        markPointX = getWidth() / 2;
        // The paints are rebuilt on every layout pass; onDraw uses them, so it depends on a layout
        // having run first.
        init();
    }

    private void init() {
        bgPaint = new Paint();
        bgPaint.setColor(Color
                .parseColor("#FAFAFA"));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint();
        linePaint.setColor(Color
                .parseColor("#FA5B6E"));
        linePaint.setStrokeWidth(4f);
        bitmapBgPaint = new Paint();
        bitmapBgPaint.setColor(Color
                .parseColor("#FFEFEF"));
        bitmapBgPaint.setAntiAlias(true);
        bitmapBgPaint.setStyle(Paint.Style.FILL);
        bitmapBgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint();
        bitmapPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        RectF bgRect = new RectF();
        bgRect.left = 0;
        bgRect.right = getWidth();
        bgRect.top = 0;
        bgRect.bottom = mHeight;
        canvas.drawRect(bgRect, bgPaint);
        if (null != bitmap) {
            // This is the x of the bitmap's left edge, moved left of centre by the pixel shift.
            // For example, a width of 1080 and playProgress 300 put the edge at 240, which places
            // bitmap column 300 under the centre.
            float playProgressNew = getWidth() / 2.0f - playProgress;
            if (isShow) {
                RectF bgRectBit = new RectF();
                bgRectBit.left = playProgressNew;
                bgRectBit.right = playProgressNew + bitmap.getWidth();
                bgRectBit.top = 0;
                bgRectBit.bottom = mHeight;
                canvas.drawRect(bgRectBit, bitmapBgPaint);
                // The vertical line at the centre marks the current play position over the band.
                canvas.drawLine(getWidth() / 2.0f, 0, getWidth() / 2.0f, getHeight(), linePaint);
            }

            canvas.drawBitmap(bitmap, playProgressNew, 0, bitmapPaint);
        }
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void isShowBg(Boolean flag) {
        isShow = flag;
        invalidate();
    }

    public void setPlayProgress(long playProgress) {
        isPlay = true;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        Float.parseFloat(decimalFormat.format(playProgress / maxProgress));
        BigDecimal b1 = new BigDecimal(Double.toString(playProgress));
        BigDecimal b2 = new BigDecimal(Double.toString(maxProgress));
        // The fraction is rounded half-up to two decimals and then scaled by the bitmap width. For
        // example, 30000 of 120000 gives 0.25, and with a 2000 px bitmap the shift is 500 px.
        // Because of the rounding, the shift moves in steps of 1% of the bitmap width.
        this.playProgress = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(Double.toString(bitmap.getWidth()))).floatValue();
        invalidate();
    }


}
