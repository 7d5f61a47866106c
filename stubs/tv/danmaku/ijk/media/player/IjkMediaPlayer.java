// Stand-in for ijkplayer's IjkMediaPlayer (a native player no registry serves): no picture or sound;
// prepared after prepareAsync with the file's real duration and size from Debian's ffprobe, a position
// that advances with the clock while started, and completion at the end.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String path;
    private long duration;
    private int width;
    private int height;
    private long position;
    private long startedAt;
    private float speed = 1f;
    private boolean playing;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;

    public static void native_setLogLevel(int level) {
    }

    public static void native_profileEnd() {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        // Only an existing local file passes this check. ijkplayer's setDataSource also accepts
        // network URLs, which this stub rejects with an IOException.
        if (path == null || !new File(path).isFile()) throw new IOException("no such file: " + path);
        this.path = path;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void prepareAsync() {
        // ffprobe is started and waited for on the calling thread, so this call blocks until
        // probing ends. ijkplayer's prepareAsync returns at once and prepares in the background.
        String[] info = probe(path);
        handler.post(() -> {
            if (info == null) {
                if (onError != null) onError.onError(this, 1, 0);
                return;
            }
            duration = Math.round(Double.parseDouble(info[0]) * 1000);
            if (info.length > 2) {
                width = Integer.parseInt(info[1]);
                height = Integer.parseInt(info[2]);
            }
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    /** duration in seconds, then width and height of the first video stream if there is one. */
    private static String[] probe(String path) {
        if (path == null) return null;
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height",
                    "-select_streams", "v:0", "-of", "default=noprint_wrappers=1:nokey=1", path)
                    .redirectInput(new File("/dev/null")).redirectErrorStream(false).start();
            StringBuilder out = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) out.append(line.trim()).append('\n');
            }
            if (p.waitFor() != 0) return null;
            String[] lines = out.toString().trim().split("\n");
            if (lines.length == 3) return new String[]{lines[2], lines[0], lines[1]};
            return lines.length == 1 && !lines[0].isEmpty() && !lines[0].equals("N/A") ? lines : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void start() {
        if (playing || duration <= 0) return;
        if (position >= duration) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, (long) ((duration - position) / speed));
    }

    @Override
    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void stop() {
        pause();
        position = 0;
    }

    @Override
    public void reset() {
        stop();
        duration = 0;
        path = null;
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    private void complete() {
        playing = false;
        position = duration;
        if (onCompletion != null) onCompletion.onCompletion(this);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(duration, msec));
        if (wasPlaying) start();
        if (onSeekComplete != null) handler.post(() -> onSeekComplete.onSeekComplete(this));
    }

    @Override
    public void seekTo(long msec, int seekMode) {
        seekTo(msec);
    }

    @Override
    public void setSpeed(float speed) {
        boolean wasPlaying = playing;
        pause();
        this.speed = speed;
        if (wasPlaying) start();
    }

    @Override
    public void setOption(int category, String name, String value) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public int getVideoWidth() {
        return width;
    }

    @Override
    public int getVideoHeight() {
        return height;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }
}
