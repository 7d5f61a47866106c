/*
 * Draws a sound file's frame gains as vertical bars, one pixel column per frame, centered on the
 * view's middle; frames before the playback cursor use the played color. setSoundFile clears the
 * heights, so nothing is drawn until recomputeHeights stores a new normalized array. Both methods
 * end with postInvalidate, which redraws from another thread. The conversion methods map
 * milliseconds to frame pixels and back through the sample rate and samples per frame.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音频波形：一帧一像素，带播放光标；setSoundFile 和 recomputeHeights 可以在工作线程调用
 */
public class WaveformView extends View {
    private final Paint playedPaint = new Paint();
    private final Paint wavePaint = new Paint();
    private final Paint cursorPaint = new Paint();
    private SoundFile soundFile;
    private float[] heights;
    /**
     * -1 hides the cursor and turns off the played coloring, unless playFinish is 1.
     */
    private int playbackPos = -1;
    private int playFinish = 0;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#BDBDBD"));
        playedPaint.setColor(Color.parseColor("#FA5B6E"));
        cursorPaint.setColor(Color.parseColor("#F06448"));
        cursorPaint.setStrokeWidth(2);
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        heights = null;
        postInvalidate();
    }

    /** 各帧高度归一到 0..1 */
    public void recomputeHeights(float density) {
        if (soundFile == null) return;
        int[] gains = soundFile.getFrameGains();
        // Starting max at 1 avoids a division by zero when every gain is 0; gains 0, 50, 100
        // become 0, 0.5, 1.
        float max = 1;
        for (int gain : gains) max = Math.max(max, gain);
        float[] result = new float[gains.length];
        for (int i = 0; i < gains.length; i++) result[i] = gains[i] / max;
        heights = result;
        postInvalidate();
    }

    public int millisecsToPixels(int msecs) {
        if (soundFile == null) return 0;
        // The long product cannot overflow; at 44100 Hz and 1024 samples per frame, 2000 ms gives
        // 88200000 / 1024000 = 86 pixels, truncated.
        return (int) ((long) msecs * soundFile.getSampleRate() / (1000L * soundFile.getSamplesPerFrame()));
    }

    public int pixelsToMillisecs(int pixels) {
        if (soundFile == null) return 0;
        // Inverse mapping, rounded to the nearest millisecond: 86 pixels gives 86 * 1024000 /
        // 44100 = 1996.9, so 1997 ms.
        return (int) (pixels * (1000.0 * soundFile.getSamplesPerFrame()) / soundFile.getSampleRate() + 0.5);
    }

    /** 整个文件的毫秒数，没有文件时为 0 */
    public int pixelsToMillisecsTotal() {
        return soundFile == null ? 0 : pixelsToMillisecs(soundFile.getNumFrames());
    }

    /** 光标所在的像素，-1 隐藏光标 */
    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    /** 1 表示播放完，整条波形画成已播放 */
    public void setPlayFinish(int finish) {
        playFinish = finish;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reads the field once, so a swap from a worker thread during the draw does not change the
        // array in use.
        float[] h = heights;
        if (h == null || h.length == 0) return;
        int width = getMeasuredWidth();
        int mid = getMeasuredHeight() / 2;
        // 文件比视图长时让光标保持在视图里
        int start = playbackPos > width / 2 ? Math.min(playbackPos - width / 2, Math.max(0, h.length - width)) : 0;
        for (int x = 0; x < width && start + x < h.length; x++) {
            int frame = start + x;
            Paint paint = playFinish == 1 || (playbackPos >= 0 && frame < playbackPos) ? playedPaint : wavePaint;
            // Heights run 0..1, so a full gain reaches from the top of the view to the bottom.
            float half = h[frame] * mid;
            canvas.drawLine(x, mid - half, x, mid + half, paint);
        }
        // The cursor is shifted by start, like the bars, so it stays aligned with its frame.
        if (playbackPos >= 0) canvas.drawLine(playbackPos - start, 0, playbackPos - start, getMeasuredHeight(), cursorPaint);
    }
}
