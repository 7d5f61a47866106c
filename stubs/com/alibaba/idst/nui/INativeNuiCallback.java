// Stand-in for the speech SDK's recognition callback.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
    /** Fills buffer with up to len bytes of 16 kHz 16-bit mono PCM; returns the count, or -1 at the end. */
    int onNuiNeedAudioData(byte[] buffer, int len);

    /** EVENT_ASR_RESULT with the text, or EVENT_ASR_ERROR with a non-zero code. */
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, String asrResult);
}
