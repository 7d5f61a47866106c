/*
 * Implements AudioPlayerCallback with empty playStart and playOver bodies, so both playback events
 * are ignored.
 */
package com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yihe.zhuanzhuandashi.widget.AudioPlayerCallback

class AudioTrackCallback() : AudioPlayerCallback {

    override fun playOver() {

    }

    override fun playStart() {
    }
}
