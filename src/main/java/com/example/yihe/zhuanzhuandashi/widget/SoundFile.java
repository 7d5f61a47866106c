/*
 * create checks the path, then calls readWav. Only when readWav rejects the file does decode run,
 * converting it and reading the temporary file with readWav too. Both paths feed a GainCollector,
 * whose frames become frameGains. With no frames or no sample rate, create returns null.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * 把音频文件解码成每帧的音量（帧 = samplesPerFrame 个采样），给 WaveformView 画波形。
 * PCM WAV 直接读，其他格式先经 FFmpegKit 转成临时 WAV。create 失败时返回 null，从不抛异常。
 */
public class SoundFile {
    /**
     * At 44100 Hz one frame spans about 23 ms.
     */
    private static final int SAMPLES_PER_FRAME = 1024;
    private int sampleRate;
    private int[] frameGains;

    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    private SoundFile() {
    }

    public static SoundFile create(String path, ProgressListener listener) {
        try {
            if (path == null || !new File(path).isFile()) return null;
            SoundFile soundFile = new SoundFile();
            GainCollector gains = new GainCollector();
            // readWav returns false for anything that isn't a 16-bit PCM WAV, and decode then
            // converts the file.
            if (!soundFile.readWav(path, gains)) soundFile.decode(path, gains);
            // sampleRate stays 0 when no usable fmt chunk was read.
            if (gains.frames.isEmpty() || soundFile.sampleRate <= 0) return null;
            soundFile.frameGains = gains.toArray();
            return soundFile;
        } catch (Throwable e) {
            return null;
        }
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    /** 每 SAMPLES_PER_FRAME 个（声道平均后的）采样取最大幅度 */
    private static class GainCollector {
        final List<Integer> frames = new ArrayList<>();
        int count;
        int max;

        void add(int sample) {
            max = Math.max(max, Math.abs(sample));
            if (++count == SAMPLES_PER_FRAME) flush();
        }

        void flush() {
            // The square root compresses the range: a peak of 32767 gives 181, and a peak of 100
            // gives 10.
            if (count > 0) frames.add((int) Math.sqrt(max));
            count = 0;
            max = 0;
        }

        int[] toArray() {
            // Keeps the trailing partial frame; a count of 0 adds nothing.
            flush();
            int[] result = new int[frames.size()];
            for (int i = 0; i < result.length; i++) result[i] = frames.get(i);
            return result;
        }
    }

    /** 16 位 PCM 的 WAV；不是这种文件时返回 false */
    private boolean readWav(String path, GainCollector gains) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            byte[] head = new byte[12];
            in.readFully(head);
            // The RIFF size field at bytes 4–7 is not checked.
            if (!new String(head, 0, 4, "US-ASCII").equals("RIFF") || !new String(head, 8, 4, "US-ASCII").equals("WAVE")) {
                return false;
            }
            int channels = 0;
            // Walks chunks until data; a file without one ends in an EOFException, which create
            // catches.
            while (true) {
                byte[] chunk = new byte[8];
                in.readFully(chunk);
                String id = new String(chunk, 0, 4, "US-ASCII");
                int size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[size];
                    in.readFully(fmt);
                    ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    // Tag 1 is integer PCM and offset 14 holds the bits per sample; any other
                    // format falls through to decode.
                    if (b.getShort(0) != 1 || b.getShort(14) != 16) return false;
                    channels = b.getShort(2);
                    sampleRate = b.getInt(4);
                } else if (id.equals("data")) {
                    // A data chunk that comes before fmt is rejected.
                    if (channels <= 0) return false;
                    readPcm(in, size, channels, gains);
                    return true;
                } else {
                    // RIFF chunks are padded to even length, so an odd size skips one more byte.
                    skip(in, size + (size & 1));
                }
            }
        }
    }

    private static void skip(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            // skip may return 0 at end of stream; throwing here stops an endless loop.
            if (skipped <= 0) throw new IOException("short file");
            n -= skipped;
        }
    }

    private static void readPcm(InputStream in, int size, int channels, GainCollector gains) throws IOException {
        byte[] buffer = new byte[4096 * channels];
        int frameBytes = 2 * channels;
        // A size that reads as negative is treated as unbounded, so reading ends at end of stream.
        int left = size < 0 ? Integer.MAX_VALUE : size;
        int pending = 0;
        while (left > 0) {
            int n = in.read(buffer, pending, Math.min(buffer.length - pending, left));
            if (n <= 0) break;
            left -= n;
            n += pending;
            // Only whole sample frames are parsed. For example, stereo with n=4099 parses 4096
            // bytes and moves 3 to the buffer start, where the next read appends.
            int whole = n - n % frameBytes;
            addSamples(ByteBuffer.wrap(buffer, 0, whole).order(ByteOrder.LITTLE_ENDIAN), channels, gains);
            pending = n - whole;
            System.arraycopy(buffer, whole, buffer, 0, pending);
        }
    }

    private static void addSamples(ByteBuffer pcm, int channels, GainCollector gains) {
        while (pcm.remaining() >= 2 * channels) {
            int sum = 0;
            // Signed 16-bit little-endian samples, interleaved by channel, averaged with
            // truncation toward zero.
            for (int c = 0; c < channels; c++) sum += pcm.getShort();
            gains.add(sum / channels);
        }
    }

    /** 其他格式：用 FFmpegKit 转成临时的 16 位 PCM WAV，照 WAV 读，读完删除 */
    private void decode(String path, GainCollector gains) throws IOException {
        File wav = File.createTempFile("sound", ".wav");
        try {
            // pcm_s16le produces the format that readWav accepts; -y overwrites the empty temp
            // file.
            String[] args = {"-i", path, "-vn", "-acodec", "pcm_s16le", "-y", wav.getPath()};
            // A failed conversion adds no frames, so create returns null.
            if (ReturnCode.isSuccess(FFmpegKit.executeWithArguments(args).getReturnCode())) readWav(wav.getPath(), gains);
        } finally {
            wav.delete();
        }
    }
}
