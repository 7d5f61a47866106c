/*
 * Each test opens a recognition screen, feeds it espeak-ng speech through ShadowAudioRecord or
 * through an audio file, waits until text appears, and checks that saving writes that same text to
 * a single .txt file. speech() makes the raw PCM. microphone() installs it as the static audio
 * source and reports how far the app has read. savedText() finds the one saved file by its prefix.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SDCardUtils;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.SpeechTranscriberActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AllFileActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.RecordingToTextActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.SpeechRecognizerKActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * English speech made by espeak-ng reaches the recogniser as the microphone's audio or as a file. The
 * English model is rough on synthetic speech, so the tests check that text arrives and is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechToTextTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The home page is reached through the start page, so setup runs the TestSupport
        // preparation, builds StartPageActivity and then follows it to the MainActivity it opens.
        TestSupport.fresh();
        TestSupport.agreed();
        TestSupport.storageAllowed();
        main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
    }

    @After
    public void tearDown() {
        // The audio source is held by ShadowAudioRecord rather than by one test, so it is removed
        // here to keep this test's sound out of the next test.
        ShadowAudioRecord.clearSource();
    }

    /** espeak-ng's speech as 16 kHz mono 16-bit PCM. */
    private static byte[] speech(String text) throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        File pcm = File.createTempFile("speech", ".pcm");
        // waitFor blocks until each tool exits, so ffmpeg starts only once the WAV is written, and
        // the PCM is complete before it is read.
        new ProcessBuilder("espeak-ng", "-w", wav.getPath(), text).start().waitFor();
        // s16le, one channel and 16000 Hz give 2 bytes per sample, or 32000 bytes per second of
        // speech; the byte counts the tests wait for are based on this.
        new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-i", wav.getPath(), "-f", "s16le", "-ac", "1", "-ar", "16000", pcm.getPath())
                .start().waitFor();
        return Files.readAllBytes(pcm.toPath());
    }

    /** The microphone hears these bytes, then silence; returns how many bytes were read so far. */
    private static AtomicInteger microphone(byte[] audio) {
        AtomicInteger read = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // getAndAdd gives each read the next slice and advances the shared count by the
                // full request, silence included. With 10 bytes of audio and reads of 4, the
                // slices start at 0, 4 and 8. The third slice gets 2 bytes of speech and then 2
                // zeros, and every later read is all zeros.
                int from = read.getAndAdd(size);
                for (int i = 0; i < size; i++) data[offset + i] = from + i < audio.length ? audio[from + i] : 0;
                // Every request is reported as fully filled, so the recording never ends by
                // itself; only the app's stop or cancel ends it.
                return size;
            }
        });
        return read;
    }

    private static String savedText(String prefix) throws Exception {
        // Exactly one .txt file with the prefix must exist, so a second save or a leftover file
        // with that prefix fails the test.
        File[] files = new File(App.APP_DOWN_PATH).listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".txt"));
        assertEquals(1, files.length);
        return new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
    }

    @Test
    public void liveRecognitionFromTheHomeGrid() throws Exception {
        RecyclerView grid = main.findViewById(R.id.fragment_home_page_rv);
        // Measuring with 0 (an unspecified spec) and laying out at 480x800 creates the grid's
        // child views, which performClick needs; child 7 is the eighth tile.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(7).performClick();
        SpeechRecognizerKActivity recognizer = next(main, SpeechRecognizerKActivity.class);
        byte[] audio = speech("hello world, good morning to you");
        AtomicInteger read = microphone(audio);
        recognizer.findViewById(R.id.activity_speech_recognizer_start).performClick();
        // 16000 bytes past the speech is half a second of silence at 32000 bytes per second, so
        // the recogniser has heard the whole sentence and a pause before stop is pressed.
        waitFor(() -> read.get() > audio.length + 16000);
        recognizer.findViewById(R.id.activity_speech_recognizer_stop).performClick();
        TextView text = recognizer.findViewById(R.id.activity_speech_recognizer_textView);
        waitFor(() -> text.getText().length() > 0);
        recognizer.findViewById(R.id.activity_recording_to_text_save).performClick();
        assertEquals(text.getText().toString(), savedText("录音转文字_"));
        // a second recording lets go of the first microphone
        AudioRecord first = recognizer.getAudioRecord();
        recognizer.findViewById(R.id.activity_speech_recognizer_start).performClick();
        recognizer.findViewById(R.id.activity_speech_recognizer_stop).performClick();
        // getState reports STATE_UNINITIALIZED once an AudioRecord is released, so this checks the
        // earlier instance and not the one held now.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, first.getState());
    }

    @Test
    public void silenceIsNotRecognised() throws Exception {
        main.findViewById(R.id.fragment_home_recording_to_text).performClick();
        SpeechTranscriberActivity transcriber = next(main, SpeechTranscriberActivity.class);
        AtomicInteger read = microphone(new byte[0]);
        transcriber.findViewById(R.id.startButton).performClick();
        // 64000 bytes is two seconds of silence before the cancel button is pressed.
        waitFor(() -> read.get() > 64000);
        transcriber.findViewById(R.id.cancelButton).performClick();
        waitForToast("没有识别到语音(240068)");
        // 取消 stops the microphone and lets it go
        AudioRecord microphone = ReflectionHelpers.getField(transcriber, "audioRecord");
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        assertEquals(AudioRecord.STATE_UNINITIALIZED, microphone.getState());
    }

    @Test
    public void continuousRecognitionFromTheHomeButton() throws Exception {
        main.findViewById(R.id.fragment_home_recording_to_text).performClick();
        SpeechTranscriberActivity transcriber = next(main, SpeechTranscriberActivity.class);
        byte[] audio = speech("please open the door and turn on the light");
        AtomicInteger read = microphone(audio);
        transcriber.findViewById(R.id.startButton).performClick();
        // The same half second of trailing silence is used as in the live test; here the cancel
        // button ends the continuous recognition before the text is awaited.
        waitFor(() -> read.get() > audio.length + 16000);
        transcriber.findViewById(R.id.cancelButton).performClick();
        TextView text = transcriber.findViewById(R.id.activity_recording_to_text_text);
        waitFor(() -> text.getText().length() > 0);
        transcriber.findViewById(R.id.activity_recording_to_text_save).performClick();
        assertEquals(text.getText().toString(), savedText("实时转写_"));
    }

    /** The file is chosen in the picker, which offers folders and audio only; the temporary PCM copy goes. */
    @Test
    public void anAudioFileBecomesText() throws Exception {
        // The WAV goes into a Music folder on the SD card path so that the picker reaches it by
        // tapping Music and then the file.
        File wav = new File(SDCardUtils.getSDCardPathByEnvironment(), "Music/memo.wav");
        wav.getParentFile().mkdirs();
        new ProcessBuilder("espeak-ng", "-w", wav.getPath(), "the meeting starts at ten tomorrow").start().waitFor();
        // An empty notes.txt beside it checks that the picker leaves non-audio files out.
        new File(wav.getParent(), "notes.txt").createNewFile();
        RecordingToTextActivity toText = Robolectric.buildActivity(RecordingToTextActivity.class).setup().get();
        toText.findViewById(R.id.activity_recording_to_text_file).performClick();
        // peek leaves the started pick intent in place, and receiveResult below needs that same
        // intent to route the browser's answer back.
        Intent pick = shadowOf(toText).peekNextStartedActivity();
        AllFileActivity browser = next(toText, AllFileActivity.class);
        RecyclerView rv = browser.findViewById(R.id.activity_all_file_rv);
        TestSupport.tapRow(rv, R.id.item_all_files_list_name, "Music");
        // tapRow's result for the Music folder must equal a list holding memo.wav alone.
        assertEquals(Arrays.asList("memo.wav"), TestSupport.tapRow(rv, R.id.item_all_files_list_name, "memo.wav"));
        // The browser's result intent goes back to the recognition screen as a RESULT_OK answer to
        // the pick, and the screen then labels its file button with the chosen name.
        shadowOf(toText).receiveResult(pick, Activity.RESULT_OK, shadowOf(browser).getResultIntent());
        assertEquals("memo.wav", ((TextView) toText.findViewById(R.id.activity_recording_to_text_file)).getText().toString());

        toText.findViewById(R.id.startButton).performClick();
        TextView text = toText.findViewById(R.id.activity_recording_to_text_text);
        waitFor(() -> text.getText().length() > 0);
        // Once the text is shown, no file whose name starts with asr_ may be left in
        // App.APP_CACHE_PATH.
        assertEquals(0, new File(App.APP_CACHE_PATH).listFiles((dir, name) -> name.startsWith("asr_")).length);
        toText.findViewById(R.id.activity_recording_to_text_save).performClick();
        assertEquals(text.getText().toString(), savedText("录音转文字_"));
    }
}
