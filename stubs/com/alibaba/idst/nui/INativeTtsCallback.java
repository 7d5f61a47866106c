// Stand-in for the speech SDK's synthesis callback (com.alibaba.idst.nui, a cloud SDK that can't be had).
package com.alibaba.idst.nui;

public interface INativeTtsCallback {
    /** TTS_EVENT_START, then TTS_EVENT_END, or TTS_EVENT_ERROR with a non-zero code. */
    void onTtsEventCallback(Constants.TtsEvent event, String taskId, int retCode);

    /** 16-bit mono PCM at the sample rate of the "sample_rate" parameter (16000 by default). */
    void onTtsDataCallback(byte[] data);
}
