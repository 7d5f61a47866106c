// Stand-in for the speech SDK's NativeNui (com.alibaba.idst.nui, a cloud speech service that can't be had
// here): synthesis is handed on to Debian's espeak-ng and recognition to Debian's pocketsphinx with its
// English model; results come back through the same callbacks, off the calling thread.
package com.alibaba.idst.nui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class NativeNui {
    private final Map<String, String> ttsParams = new HashMap<>();
    private INativeTtsCallback ttsCallback;
    private INativeNuiCallback nuiCallback;
    private volatile Process ttsProcess;
    private volatile boolean listening;
    private Thread dialog;

    public int tts_initialize(INativeTtsCallback callback) {
        ttsCallback = callback;
        return 0;
    }

    /** font_name (an espeak-ng voice), speed_level (0.5–2), pitch_level (-500–500), volume (0–2), sample_rate. */
    public int setparamTts(String param, String value) {
        ttsParams.put(param, value);
        return 0;
    }

    public int startTts(String taskId, String text) {
        new Thread(() -> synthesize(taskId, text)).start();
        return 0;
    }

    public int cancelTts(String taskId) {
        Process p = ttsProcess;
        if (p != null) p.destroy();
        return 0;
    }

    private float param(String name, float defaultValue) {
        try {
            return Float.parseFloat(ttsParams.get(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private void synthesize(String taskId, String text) {
        ttsCallback.onTtsEventCallback(Constants.TtsEvent.TTS_EVENT_START, taskId, 0);
        int rate = (int) param("sample_rate", 16000);
        String voice = ttsParams.containsKey("font_name") ? ttsParams.get("font_name") : "en";
        try {
            File wav = File.createTempFile("tts", ".wav");
            ProcessBuilder espeak = new ProcessBuilder("espeak-ng", "-v", voice,
                    "-s", String.valueOf(Math.round(175 * param("speed_level", 1))),
                    "-p", String.valueOf(Math.max(0, Math.min(99, 50 + Math.round(param("pitch_level", 0) / 10)))),
                    "-a", String.valueOf(Math.round(100 * param("volume", 1))),
                    "-w", wav.getPath(), "--", text).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
            if (run(espeak) != 0) throw new IllegalStateException("espeak-ng failed");
            // resample to 16-bit mono PCM at the asked rate
            ProcessBuilder convert = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", wav.getPath(),
                    "-f", "s16le", "-ac", "1", "-ar", String.valueOf(rate), "-");
            Process p = convert.redirectInput(new File("/dev/null")).start();
            ttsProcess = p;
            byte[] buffer = new byte[rate / 5];
            try (InputStream in = p.getInputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    byte[] chunk = new byte[n];
                    System.arraycopy(buffer, 0, chunk, 0, n);
                    ttsCallback.onTtsDataCallback(chunk);
                }
            }
            int rc = p.waitFor();
            wav.delete();
            ttsCallback.onTtsEventCallback(rc == 0 ? Constants.TtsEvent.TTS_EVENT_END : Constants.TtsEvent.TTS_EVENT_ERROR, taskId, rc);
        } catch (Exception e) {
            ttsCallback.onTtsEventCallback(Constants.TtsEvent.TTS_EVENT_ERROR, taskId, 1);
        } finally {
            ttsProcess = null;
        }
    }

    private int run(ProcessBuilder pb) throws Exception {
        Process p = pb.redirectInput(new File("/dev/null")).start();
        ttsProcess = p;
        return p.waitFor();
    }

    public int initialize(INativeNuiCallback callback) {
        nuiCallback = callback;
        return 0;
    }

    /** Reads audio through onNuiNeedAudioData until stopDialog or the end of the audio, then recognises it. */
    public synchronized int startDialog() {
        if (listening) return 1;
        listening = true;
        dialog = new Thread(this::listen);
        dialog.start();
        return 0;
    }

    public int stopDialog() {
        listening = false;
        return 0;
    }

    private void listen() {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[3200];
        while (listening) {
            int n = nuiCallback.onNuiNeedAudioData(buffer, buffer.length);
            if (n < 0) break;
            pcm.write(buffer, 0, n);
        }
        listening = false;
        String text = null;
        try {
            text = recognize(pcm.toByteArray());
        } catch (Exception ignored) {
        }
        if (text == null || text.isEmpty()) {
            nuiCallback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, 240068, "");
        } else {
            nuiCallback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, text);
        }
    }

    private static String recognize(byte[] pcm) throws Exception {
        File wav = File.createTempFile("asr", ".wav");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            h.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes()).put("fmt ".getBytes())
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000)
                    .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(pcm.length);
            out.write(h.array());
            out.write(pcm);
        }
        Process p = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(), "-logfn", "/dev/null")
                .redirectInput(new File("/dev/null")).start();
        StringBuilder text = new StringBuilder();
        try (InputStream in = p.getInputStream()) {
            for (String line : new String(in.readAllBytes(), "UTF-8").split("\n")) {
                if (!line.trim().isEmpty()) text.append(text.length() > 0 ? " " : "").append(line.trim());
            }
        }
        p.waitFor();
        wav.delete();
        return text.toString();
    }
}
