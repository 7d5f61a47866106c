// Stand-in for FFmpegCommand (com.coder.ffmpeg, a native library no registry serves): runs the command
// synchronously in Debian's ffmpeg through the FFmpegKit stand-in and reports through the callback.
package com.coder.ffmpeg.jni;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.coder.ffmpeg.call.CommonCallBack;

public class FFmpegCommand {
    public static Integer runCmd(String[] cmd) {
        return FFmpegKit.run(cmd);
    }

    public static Integer runCmd(String[] cmd, CommonCallBack callBack) {
        if (callBack != null) callBack.onStart();
        int rc = FFmpegKit.run(cmd);
        if (callBack != null) {
            if (rc == ReturnCode.SUCCESS) callBack.onComplete();
            else if (rc == ReturnCode.CANCEL) callBack.onCancel();
            else callBack.onError(rc, "ffmpeg exited with " + rc);
        }
        return rc;
    }
}
