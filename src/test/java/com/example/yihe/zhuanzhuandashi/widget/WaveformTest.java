/*
 * Decodes a generated WAV with SoundFile and checks that WaveformView converts between pixels and
 * milliseconds from the sample rate and frame count, and that SoundFile.create returns null for
 * input it cannot read.
 */
package com.example.yihe.zhuanzhuandashi.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.yihe.zhuanzhuandashi.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WaveformTest {
    /** 16 kHz, 1024 samples a frame: one pixel is 64 ms. */
    @Test
    public void pixelsAndMillisecondsOfADecodedFile() throws Exception {
        TestSupport.fresh();
        File wav = TestSupport.audio("Music/tone.wav", 3);
        SoundFile sound = SoundFile.create(wav.getPath(), null);
        assertEquals(16000, sound.getSampleRate());
        // 47 frames of 1024 samples hold 48128 samples, the fewest whole frames that cover 3 s at
        // 16 kHz.
        assertEquals(47, sound.getNumFrames());
        WaveformView view = new WaveformView(RuntimeEnvironment.getApplication(), null);
        assertEquals(0, view.pixelsToMillisecsTotal());
        view.setSoundFile(sound);
        view.recomputeHeights(1f);
        // 1000 / 64 = 15.625, truncated to 15; at this level one pixel is one frame.
        assertEquals(15, view.millisecsToPixels(1000));
        assertEquals(64, view.pixelsToMillisecs(1));
        // 47 frames times 64 ms is 3008 ms.
        assertEquals(3008, view.pixelsToMillisecsTotal());
    }

    @Test
    public void filesThatAreNotAudioGiveNoSoundFile() throws Exception {
        File text = Files.createTempFile("notes", ".wav").toFile();
        Files.write(text.toPath(), "RIFF not really".getBytes());
        // A RIFF prefix without valid audio gives null rather than an exception.
        assertNull(SoundFile.create(text.getPath(), null));
        assertNull(SoundFile.create("/no/such/file.mp3", null));
        assertNull(SoundFile.create(null, null));
    }
}
