/*
 * Hosts a caller-supplied SurfaceView and drives an IjkMediaPlayer that renders into it. The first
 * setVideoPath only stores the path and adds the view. Later calls store the path and call load
 * directly. Each load builds a fresh player through createPlayer, sets its source and display, and
 * prepares it asynchronously. The control and query methods do nothing, or return 0 or false,
 * while no player exists, that is, before the first load or after release.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.example.yihe.zhuanzhuandashi.widget.VideoPlayerListener;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayerIJK extends FrameLayout {
    /**
     * Null until the first load and again after release, which is why every control method checks
     * it first.
     */
    private IMediaPlayer mMediaPlayer = null;
    /**
     * setVideoPath reads the empty string as meaning that no path has been given yet.
     */
    private String mPath = "";
    private Context mContext;
    private VideoPlayerListener listener;
    /**
     * Read when the next player is built, so a change only affects later loads.
     */
    private boolean isVideo;
    private SurfaceView surfaceView;
    public VideoPlayerIJK(Context context) {
        super(context);
        initVideoView(context);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    @SuppressWarnings("all")
    private void initVideoView(Context context) {
        mContext = context;
        setFocusable(true);
    }

    public void setVideoPath(String path,SurfaceView view,boolean isVideo) {
        this.isVideo=isVideo;
        // An empty mPath marks the first call: the view is only attached here, and playback waits
        // for the caller's surface callback to call load().
        if (TextUtils.equals("", mPath)){
            mPath = path;
            createSurfaceView(view);
        }else {
            mPath = path;
            load();
        }
    }
    private void createSurfaceView(SurfaceView view){
        surfaceView =view;
        addView(view);
    }


    /**
     * Nothing shown registers this callback on the surface holder: each screen adds its own, which
     * calls load() once the surface exists.
     */
    private class LmnSurfaceCallback implements SurfaceHolder.Callback{

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
        }
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            // surfaceChanged fires after creation and again on each size or format change, and
            // each call rebuilds the player and prepares it again from the start.
            load();
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        }
    }

    public void load() {
        // The player is created first so that the source and display go to the new instance rather
        // than to the one just released.
        createPlayer();
        try {
            // An IOException is only printed, and load still goes on to set the display and
            // prepare.
            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // surfaceView is the view given to the first setVideoPath, and later paths keep rendering
        // into that same view.
        mMediaPlayer.setDisplay(surfaceView.getHolder());
        // Returns before the media is ready, and readiness is reported only through the prepared
        // listener, if one was attached.
        mMediaPlayer.prepareAsync();
    }

    private void createPlayer() {
        // The old player is stopped, detached from the surface and released, so only one native
        // player is held at a time.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.release();
        }


        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(3);
        mMediaPlayer = ijkMediaPlayer;
        if (isVideo){
            // Accurate seeking is switched on only for sources flagged as video.
            mMediaPlayer.setOption(4, "enable-accurate-seek", "1");
        }

        // The listener is read only when a player is built, so setListener after load takes effect
        // only on the next load.
        if (null!=listener){
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnInfoListener(listener);
            mMediaPlayer.setOnSeekCompleteListener(listener);
            mMediaPlayer.setOnCompletionListener(listener);
            mMediaPlayer.setOnBufferingUpdateListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
        }
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public void start(){
        if (null!=mMediaPlayer){
            mMediaPlayer.start();
        }
    }

    public boolean MediaPlayerisNULL(){
        return mMediaPlayer==null;
    }
    public void release(){
        if (null!=mMediaPlayer){
            // Clearing the field after release turns later calls into no-ops and makes
            // MediaPlayerisNULL return true.
            mMediaPlayer.reset();
            mMediaPlayer.release();//释放player
            mMediaPlayer=null;
        }
    }
    public void pause(){
        if (null!=mMediaPlayer){
            mMediaPlayer.pause();
        }
    }

    public void stop(){
        if (null!=mMediaPlayer){
            mMediaPlayer.stop();
        }
    }
    public void reset(){
        if (null!=mMediaPlayer){
            mMediaPlayer.reset();
        }
    }
    //获得时长
    public long getDuration(){
        if (mMediaPlayer!=null){
            return mMediaPlayer.getDuration();
        }
        // Returns 0 when there is no player, which callers cannot tell apart from zero-length
        // media.
        return 0;
    }
    //获得状态
    public boolean getStatus(){
        if (mMediaPlayer!=null){
            return mMediaPlayer.isPlaying();
        }
        return false;
    }
    //获得当前播放时间
    public long getCurrentPosition(){
        if (mMediaPlayer!=null){
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }
    //跳转到某个时间点播放
    public void seekTo(long progress){
        if (mMediaPlayer!=null){
            mMediaPlayer.seekTo(progress);
        }
    }

    public void seekTo(long progress,int seekMode){
        if (mMediaPlayer!=null){
            mMediaPlayer.seekTo(progress,seekMode);
        }
    }

    public void setSpeed(float speed){
        if (mMediaPlayer!=null) {
            mMediaPlayer.setSpeed(speed);
            mMediaPlayer.setOption(4, "soundtouch", String.valueOf(0));
        }
    }

    public void setVolume(float left,float right){
        // Below API 23 the call is ignored, even when a player exists.
        if (Build.VERSION.SDK_INT >= 23 && mMediaPlayer != null) mMediaPlayer.setVolume(left, right);
    }
}
