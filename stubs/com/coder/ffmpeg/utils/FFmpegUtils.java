// Stand-in for FFmpegCommand's FFmpegUtils: the command arrays this app asks for, as real argument arrays.
package com.coder.ffmpeg.utils;

public class FFmpegUtils {
    /** The part from start to end (ffmpeg times), stream-copied. */
    public static String[] cutAudiot(String srcFile, String start, String end, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-vn", "-acodec", "copy", "-ss", start, "-to", end, targetFile};
    }

    public static String[] audio2Mp3lame(String srcFile, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-c:a", "libmp3lame", targetFile};
    }

    public static String[] audio2WAV(String srcFile, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-acodec", "pcm_s16le", targetFile};
    }

    public static String[] audio2Fdkaac(String srcFile, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-c:a", "libfdk_aac", targetFile};
    }
}
