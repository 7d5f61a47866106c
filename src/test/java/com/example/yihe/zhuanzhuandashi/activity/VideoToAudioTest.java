/*
 * The video-to-audio tool is followed from the home page. openVideo allows storage, waits for the
 * found videos and their covers to load, then opens the first video for extraction. One test
 * checks that extraction writes an MP3 as long as the video and shows it in the preview. Another
 * checks that a video without sound is refused, and a third that cancelling the storage dialog is
 * remembered on the next visit.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.duration;
import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoToAudioActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        // Storage is allowed in openVideo rather than here, so the refusal test starts without it.
        TestSupport.agreed();
    }

    /** 视频提取音频 lists the storage's videos with their covers; a tap opens the extraction screen. */
    private static VideoToAudioActivity openVideo() throws Exception {
        TestSupport.storageAllowed();
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.fragment_home_video_to_voice).performClick();
        FindVideoActivity find = next(main, FindVideoActivity.class);
        RecyclerView days = find.findViewById(R.id.activity_find_video_rv);
        // The outer list fills in the background and must settle at exactly one item before it is
        // laid out.
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        days.measure(0, 0);
        // Measure and layout at 480x1600 create real rows, first for the outer list and then for
        // the inner list in its first row, so getChildAt returns views.
        days.layout(0, 0, 480, 1600);
        RecyclerView videos = days.getChildAt(0).findViewById(R.id.item_video_title_rv);
        videos.measure(0, 0);
        videos.layout(0, 0, 480, 1600);
        View first = videos.getChildAt(0);
        ImageView cover = first.findViewById(R.id.item_find_video_list_im);
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        // The cover loads later, so the wait is for a BitmapDrawable, whose bitmap must be 160
        // pixels wide.
        assertEquals(160, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
        first.performClick();
        return next(find, VideoToAudioActivity.class);
    }

    @Test
    public void extractsTheSoundTrackAndShowsThePreview() throws Exception {
        // holiday.mp4 is created by TestSupport.media with 3 as its second argument; both the
        // shown total time 00:03 and the MP3's duration of 3.0 within 0.2 are checked against
        // that.
        TestSupport.media("Movies/holiday.mp4", 3, true, true);
        VideoToAudioActivity extract = openVideo();
        // The name label drops the .mp4 extension.
        assertEquals("holiday", ((TextView) extract.findViewById(R.id.activity_video_to_audio_name)).getText().toString());
        // The total time appears only after the video view's surface has been made ready.
        TestSupport.surfaceReady(extract.findViewById(R.id.video_view));
        waitFor(() -> "00:03".contentEquals(((TextView) extract.findViewById(R.id.activity_video_to_audio_alltime)).getText()));
        extract.findViewById(R.id.activity_video_to_audio_ok).performClick();
        waitFor(() -> shadowOf(extract).peekNextStartedActivity() != null);
        VideoYuLanActivity preview = next(extract, VideoYuLanActivity.class);
        File audio = new File(preview.getPath());
        // The output keeps the video's base name with an .mp3 extension.
        assertEquals("holiday.mp3", audio.getName());
        assertEquals(3.0, duration(audio), 0.2);
        assertTrue(TestSupport.screenText(preview.getWindow().getDecorView()).contains("holiday.mp3"));
    }

    @Test
    public void aVideoWithoutSoundFails() throws Exception {
        // Here the last flag is false, and pressing ok must end in the no-audio toast.
        TestSupport.media("Movies/silent.mp4", 8, true, false);
        VideoToAudioActivity extract = openVideo();
        extract.findViewById(R.id.activity_video_to_audio_ok).performClick();
        waitForToast("提取失败，视频中没有可用的音频!");
    }

    /** 取消 in the video tool's storage dialog is remembered: the next visit shows the no-access panel at once. */
    @Test
    public void aRefusalOfStorageIsRemembered() throws Exception {
        // all-files access not granted yet
        Application app = RuntimeEnvironment.getApplication();
        // Setting the all-files-access op to MODE_DEFAULT for this app's uid leaves that access
        // not granted, and storageAllowed is not called in this test.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.fragment_home_video_to_voice).performClick();
        FindVideoActivity find = next(main, FindVideoActivity.class);
        find.getPermissionDialog().findViewById(R.id.dialog_permissoon_cancel).performClick();
        main.findViewById(R.id.fragment_home_video_to_voice).performClick();
        FindVideoActivity again = next(main, FindVideoActivity.class);
        // On the second visit no permission dialog is created, and the no-permission panel is
        // already visible.
        assertNull(again.getPermissionDialog());
        assertEquals(View.VISIBLE, again.findViewById(R.id.activity_find_video_nopermission).getVisibility());
    }
}
