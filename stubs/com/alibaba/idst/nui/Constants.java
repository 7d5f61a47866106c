// Stand-in for the speech SDK's constants.
package com.alibaba.idst.nui;

public class Constants {
    public enum TtsEvent { TTS_EVENT_START, TTS_EVENT_END, TTS_EVENT_ERROR }

    public enum NuiEvent { EVENT_ASR_RESULT, EVENT_ASR_ERROR }
}
