// Stand-in for FFmpegCommand's callback (com.coder.ffmpeg, a native library no registry serves).
package com.coder.ffmpeg.call;

public interface CommonCallBack {
    void onStart();

    void onProgress(int progress, long pts);

    void onComplete();

    void onCancel();

    void onError(int errorCode, String errorMsg);
}
