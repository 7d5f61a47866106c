package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.duration;
import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.openTool;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioClipActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioDivisionActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioReduceActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioSpeedActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.agreed();
        TestSupport.storageAllowed();
    }

    private static File output(String name) {
        return new File(App.APP_DOWN_PATH, name);
    }

    @Test
    public void speedUpShortensTheFile() throws Exception {
        TestSupport.audio("Music/song.mp3", 6);
        AudioSpeedActivity speed = openTool(R.id.fragment_home_audio_speed, "song.mp3", AudioSpeedActivity.class);
        for (int i = 0; i < 5; i++) speed.findViewById(R.id.activity_audio_speed_add).performClick();
        speed.findViewById(R.id.activity_audio_speed_ok).performClick();
        waitForToast("转换成功");
        assertEquals(4.0, duration(output("song.mp3")), 0.2);
    }

    @Test
    public void volumeDownMakesTheFileQuieter() throws Exception {
        File source = TestSupport.audio("Music/song.wav", 2);
        AudioSpeedActivity volume = openTool(R.id.fragment_home_audio_volume, "song.wav", AudioSpeedActivity.class);
        for (int i = 0; i < 6; i++) volume.findViewById(R.id.activity_audio_volume_reduce).performClick();
        volume.findViewById(R.id.activity_audio_speed_ok).performClick();
        waitForToast("转换成功");
        assertEquals(-6.0, TestSupport.meanVolume(output("song.wav")) - TestSupport.meanVolume(source), 0.5);
    }

    @Test
    public void clipCutsTheSelectedPart() throws Exception {
        TestSupport.audio("Music/long.wav", 8);
        AudioClipActivity clip = openTool(R.id.fragment_home_audio_clip, "long.wav", AudioClipActivity.class);
        TestSupport.surfaceReady(clip.findViewById(R.id.audio_view));
        waitFor(() -> clip.getEndTime() == 8000);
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
        clip.findViewById(R.id.activity_audio_clip_start_add).performClick();
        waitForToast("裁剪时间不能少于2秒");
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
        assertEquals(50, speed.getProgress());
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
        assertTrue(reduce.findViewById(R.id.activity_audio_reduce_duibi).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        reduce.findViewById(R.id.activity_audio_reduce_save).performClick();
        VideoYuLanActivity preview = next(reduce, VideoYuLanActivity.class);
        assertEquals(3.0, duration(new File(preview.getPath())), 0.2);
    }

    @Test
    public void divisionWritesTwoParts() throws Exception {
        TestSupport.audio("Music/talk.mp3", 6);
        AudioDivisionActivity division = openTool(R.id.fragment_home_audio_division, "talk.mp3", AudioDivisionActivity.class);
        for (int i = 0; i < 2; i++) division.findViewById(R.id.activity_audio_division_add).performClick();
        division.findViewById(R.id.activity_audio_division_ok).performClick();
        waitForToast("音频分割完成");
        File[] parts = new File(App.APP_DOWN_PATH).listFiles((dir, name) -> name.startsWith("分割_"));
        java.util.Arrays.sort(parts);
        assertEquals(2, parts.length);
        assertEquals(2.0, duration(parts[0]), 0.2);
        assertEquals(4.0, duration(parts[1]), 0.2);
    }

    private static <T extends android.app.Activity> T waitForNext(android.app.Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null);
        return next(from, type);
    }
}
