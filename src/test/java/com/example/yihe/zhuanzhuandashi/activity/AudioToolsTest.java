/*
 * Robolectric tests of the audio tools. Most tests make a file with ffmpeg under the shared
 * storage and open the tool from the home screen's file list with openTool. They then drive its
 * buttons, bars or touches. Results are checked by the written file's length or loudness, measured
 * by ffprobe or ffmpeg, or by whether a pause and play disposes the RxJava poller that was running
 * before.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.duration;
import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.openTool;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioClipActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioDivisionActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioReduceActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioSpeedActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;
import com.example.yihe.zhuanzhuandashi.manager.VideoPlayerIJK;
import com.example.yihe.zhuanzhuandashi.widget.CutMusicLineSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.agreed();
        // Grants full storage access and the read and record permissions, so the file list can
        // show the generated files.
        TestSupport.storageAllowed();
    }

    private static File output(String name) {
        // Converted files are written under App.APP_DOWN_PATH with the source's name.
        return new File(App.APP_DOWN_PATH, name);
    }

    @Test
    public void speedUpShortensTheFile() throws Exception {
        TestSupport.audio("Music/song.mp3", 6);
        AudioSpeedActivity speed = openTool(R.id.fragment_home_audio_speed, "song.mp3", AudioSpeedActivity.class);
        // The 6 s file is expected to come out at 4 s after five taps, a rate of 1.5.
        for (int i = 0; i < 5; i++) speed.findViewById(R.id.activity_audio_speed_add).performClick();
        speed.findViewById(R.id.activity_audio_speed_ok).performClick();
        waitForToast("转换成功");
        assertEquals(4.0, duration(output("song.mp3")), 0.2);
    }

    /** Playing again after a pause starts a new position poller and stops the one before it. */
    @Test
    public void speedScreenKeepsOnePollerAcrossAPause() throws Exception {
        TestSupport.audio("Music/song.mp3", 6);
        AudioSpeedActivity speed = openTool(R.id.fragment_home_audio_speed, "song.mp3", AudioSpeedActivity.class);
        // Firing the surface callbacks lets the player prepare; getMaxJinDu becomes positive once
        // the duration is known.
        TestSupport.surfaceReady(speed.findViewById(R.id.activity_audio_speed_audio_view));
        waitFor(() -> speed.getMaxJinDu() > 0);
        // Two taps play and then pause; the third play must dispose the poller saved before it.
        for (int i = 0; i < 2; i++) speed.findViewById(R.id.activity_audio_speed_play).performClick();
        Disposable poller = speed.getMDisposable();
        speed.findViewById(R.id.activity_audio_speed_play).performClick();
        assertTrue(poller.isDisposed());
    }

    @Test
    public void volumeDownMakesTheFileQuieter() throws Exception {
        File source = TestSupport.audio("Music/song.wav", 2);
        AudioSpeedActivity volume = openTool(R.id.fragment_home_audio_volume, "song.wav", AudioSpeedActivity.class);
        for (int i = 0; i < 6; i++) volume.findViewById(R.id.activity_audio_volume_reduce).performClick();
        volume.findViewById(R.id.activity_audio_speed_ok).performClick();
        waitForToast("转换成功");
        // Six taps are expected to lower the mean volume by 6 dB, within 0.5 dB.
        assertEquals(-6.0, TestSupport.meanVolume(output("song.wav")) - TestSupport.meanVolume(source), 0.5);
    }

    @Test
    public void clipCutsTheSelectedPart() throws Exception {
        TestSupport.audio("Music/long.wav", 8);
        AudioClipActivity clip = openTool(R.id.fragment_home_audio_clip, "long.wav", AudioClipActivity.class);
        TestSupport.surfaceReady(clip.findViewById(R.id.audio_view));
        waitFor(() -> clip.getEndTime() == 8000);
        // An expected 5 s output from the 8 s file means the three taps leave the start 3 s in.
        for (int i = 0; i < 3; i++) clip.findViewById(R.id.activity_audio_clip_start_add).performClick();
        clip.findViewById(R.id.activity_audio_clip_ok).performClick();
        VideoYuLanActivity preview = waitForNext(clip, VideoYuLanActivity.class);
        assertEquals(5.0, duration(new File(preview.getPath())), 0.2);
    }

    @Test
    public void clipRefusesLessThanTwoSeconds() throws Exception {
        TestSupport.audio("Music/short.wav", 3);
        AudioClipActivity clip = openTool(R.id.fragment_home_audio_clip, "short.wav", AudioClipActivity.class);
        TestSupport.surfaceReady(clip.findViewById(R.id.audio_view));
        waitFor(() -> clip.getEndTime() == 3000);
        clip.findViewById(R.id.activity_audio_clip_start_add).performClick();
        // A second step on the 3 s file would leave under two seconds, which the screen refuses
        // with a toast.
        clip.findViewById(R.id.activity_audio_clip_start_add).performClick();
        waitForToast("裁剪时间不能少于2秒");
    }

    /** After playing to the end and once more, a pause and play resumes where it stopped, with one poller. */
    @Test
    public void clipResumesAfterAReplay() throws Exception {
        TestSupport.audio("Music/tune.wav", 4);
        AudioClipActivity clip = openTool(R.id.fragment_home_audio_clip, "tune.wav", AudioClipActivity.class);
        VideoPlayerIJK player = clip.findViewById(R.id.audio_view);
        TestSupport.surfaceReady(player);
        waitFor(() -> clip.getEndTime() == 4000);
        clip.findViewById(R.id.activity_audio_details_btn).performClick();
        // Five seconds takes the 4 s file past its end; the next tap replays it, and after one
        // more second a tap pauses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        clip.findViewById(R.id.activity_audio_details_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clip.findViewById(R.id.activity_audio_details_btn).performClick();
        Disposable poller = clip.getMDisposable();
        // Resuming must continue from about 1000 ms and dispose the poller from before the pause.
        clip.findViewById(R.id.activity_audio_details_btn).performClick();
        assertTrue(player.getStatus());
        assertEquals(1000, player.getCurrentPosition(), 100);
        assertTrue(poller.isDisposed());
    }

    /**
     * The cut bar's thumbs: set by the buttons they survive a relayout and are grabbed where they
     * stand; a dragged start moves from where it is held and takes the play marker along.
     */
    @Test
    public void clipCutBarThumbs() throws Exception {
        TestSupport.audio("Music/tune.wav", 4);
        AudioClipActivity clip = openTool(R.id.fragment_home_audio_clip, "tune.wav", AudioClipActivity.class);
        TestSupport.surfaceReady(clip.findViewById(R.id.audio_view));
        waitFor(() -> clip.getEndTime() == 4000);
        CutMusicLineSeekBar bar = clip.findViewById(R.id.activity_audio_cut_seekbar);
        clip.findViewById(R.id.activity_audio_clip_start_add).performClick();
        clip.findViewById(R.id.activity_audio_clip_end_reduce).performClick();
        // After the relayout the thumbs must still sit at the positions the buttons gave them.
        bar.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, bar.getEndProgress(), 50);

        int thumb = ((android.graphics.drawable.BitmapDrawable) clip.getDrawable(R.drawable.left_icon)).getBitmap().getWidth();
        // The track between the two thumbs covers the 4 s file, so second is the pixels per second
        // and held is the start thumb at 1 s.
        float second = (bar.getWidth() - 2f * thumb) / 4;
        float held = second + thumb;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, held, 5, 0));
        // Dragging one second to the right from where the thumb was grabbed moves the start to
        // 2000 ms, and the play marker follows it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, held + second, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, held + second, 5, 0));
        assertEquals(2000, bar.getStartProgress(), 50);
        assertEquals(bar.getStartProgress(), bar.getPalyProgress(), 50);
    }

    /** Clip's speed bar offers only tempos ffmpeg takes: a drag below 0.5 stops there, and half speed doubles the length. */
    @Test
    public void clipSpeedStopsAtHalf() throws Exception {
        TestSupport.audio("Music/tune.wav", 4);
        AudioClipActivity clip = openTool(R.id.fragment_home_audio_clip, "tune.wav", AudioClipActivity.class);
        TestSupport.surfaceReady(clip.findViewById(R.id.audio_view));
        waitFor(() -> clip.getEndTime() == 4000);
        android.widget.SeekBar speed = clip.findViewById(R.id.activity_audio_clip_speed_seekbar);
        speed.setProgress(30);
        // A progress of 30 is raised to 50, the lowest tempo the bar allows.
        assertEquals(50, speed.getProgress());
        // setProgress does not call onStopTrackingTouch, so the test calls it to apply the speed;
        // half speed turns 4 s into 8 s.
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        clip.findViewById(R.id.activity_audio_clip_ok).performClick();
        VideoYuLanActivity preview = waitForNext(clip, VideoYuLanActivity.class);
        assertEquals(8.0, duration(new File(preview.getPath())), 0.3);
    }

    @Test
    public void noiseReductionShowsBothWaveformsAndSaves() throws Exception {
        TestSupport.audio("Music/noisy.wav", 3);
        AudioReduceActivity reduce = openTool(R.id.fragment_home_audio_jiangzao, "noisy.wav", AudioReduceActivity.class);
        waitForToast("转换成功");
        // The compare button reports the touch as handled.
        assertTrue(reduce.findViewById(R.id.activity_audio_reduce_duibi).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        reduce.findViewById(R.id.activity_audio_reduce_save).performClick();
        VideoYuLanActivity preview = next(reduce, VideoYuLanActivity.class);
        assertEquals(3.0, duration(new File(preview.getPath())), 0.2);
    }

    /** Playing again after a pause starts a new ticker and stops the one before it. */
    @Test
    public void noiseReductionKeepsOneTickerAcrossAPause() throws Exception {
        TestSupport.audio("Music/noisy.wav", 3);
        AudioReduceActivity reduce = openTool(R.id.fragment_home_audio_jiangzao, "noisy.wav", AudioReduceActivity.class);
        waitForToast("转换成功");
        TestSupport.surfaceReady(reduce.findViewById(R.id.activity_audio_reduce_audio_view));
        waitFor(() -> reduce.getMaxJinDu() > 0);
        for (int i = 0; i < 2; i++) reduce.findViewById(R.id.activity_audio_reduce_play).performClick();
        Disposable ticker = reduce.getMDisposable();
        reduce.findViewById(R.id.activity_audio_reduce_play).performClick();
        assertTrue(ticker.isDisposed());
    }

    @Test
    public void divisionWritesTwoParts() throws Exception {
        TestSupport.audio("Music/talk.mp3", 6);
        AudioDivisionActivity division = openTool(R.id.fragment_home_audio_division, "talk.mp3", AudioDivisionActivity.class);
        for (int i = 0; i < 2; i++) division.findViewById(R.id.activity_audio_division_add).performClick();
        division.findViewById(R.id.activity_audio_division_ok).performClick();
        waitForToast("音频分割完成");
        // Two taps on the 6 s file split it at 2 s; sorting by name puts the 2 s part first.
        File[] parts = new File(App.APP_DOWN_PATH).listFiles((dir, name) -> name.startsWith("分割_"));
        java.util.Arrays.sort(parts);
        assertEquals(2, parts.length);
        assertEquals(2.0, duration(parts[0]), 0.2);
        assertEquals(4.0, duration(parts[1]), 0.2);
    }

    /** A file that cannot be decoded still lets the screen go; a split with the bar never moved cuts at the start. */
    @Test
    public void divisionOfAnUndecodableFileAndOfAnUnmovedBar() throws Exception {
        File broken = new File(TestSupport.audio("Music/talk.mp3", 3).getParent(), "broken.mp3");
        // Plain text with a 3000 ms duration registered for it: the media shadows report a length
        // while decoding fails, and the loading dialog must still close.
        java.nio.file.Files.write(broken.toPath(), "not audio ".repeat(500).getBytes());
        TestSupport.registerMedia(broken.getPath(), 3000);
        openTool(R.id.fragment_home_audio_division, "broken.mp3", AudioDivisionActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());

        AudioDivisionActivity division = openTool(R.id.fragment_home_audio_division, "talk.mp3", AudioDivisionActivity.class);
        division.findViewById(R.id.activity_audio_division_ok).performClick();
        waitForToast("音频分割完成");
        // With the bar never moved, the cut is at the start, so part 02 holds the whole 3 s.
        File[] parts = new File(App.APP_DOWN_PATH).listFiles((dir, name) -> name.endsWith("_02.wav"));
        assertEquals(3.0, duration(parts[0]), 0.2);
    }

    private static <T extends android.app.Activity> T waitForNext(android.app.Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        // peekNextStartedActivity does not consume the intent, so next can still take it after the
        // wait.
        waitFor(() -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        return next(from, type);
    }
}
