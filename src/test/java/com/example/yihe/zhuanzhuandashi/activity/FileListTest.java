/*
 * Exercises the audio file list reached from the home screen, the player it opens, and the
 * all-files browser under Robolectric. Each test seeds audio through TestSupport, walks from
 * StartPageActivity through MainActivity, and follows each started screen with next. It checks row
 * counts through the adapter, row text after layout, player state through its views and Handler,
 * and the browser's result intent. The second test shows that closing the video extraction tool
 * does not affect a later audio list.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AllFileActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioPlayActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FindVideoActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yihe.zhuanzhuandashi.widget.WaveformView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test; unlike the other classes here, this one keeps no backend handle
        // because no test queries the server.
        TestSupport.fresh();
        TestSupport.agreed();
        TestSupport.storageAllowed();
    }

    /** Home → 录音 → the storage's audio files, searchable; a tap plays the file with its waveform. */
    @Test
    public void listsSearchesAndPlaysAudio() throws Exception {
        TestSupport.audio("Music/tone_a.wav", 3);
        TestSupport.audio("Music/beep_b.mp3", 25);
        // Puts notes.txt in the same folder as the audio, so the expected count of 3 shows the
        // text file is left out of the list.
        new File(TestSupport.audio("Music/readme.mp3", 1).getParent(), "notes.txt").createNewFile();
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.wenjianku).performClick();
        FileListActivity list = next(main, FileListActivity.class);
        RecyclerView rv = list.findViewById(R.id.activity_file_list_rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);

        ((EditText) list.findViewById(R.id.activity_file_list_edit)).setText("beep");
        // Typing "beep" into the search field must narrow the three rows to the single matching
        // file.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("beep_b.mp3", ((TextView) rv.getChildAt(0).findViewById(R.id.item_files_list3_name)).getText().toString());
        // a file outside the chat and app folders
        assertEquals("来自：其他", ((TextView) rv.getChildAt(0).findViewById(R.id.item_files_list3_laizi)).getText().toString());
        // Clicking the laid-out row is what starts AudioPlayActivity, which next then picks up.
        rv.getChildAt(0).performClick();

        AudioPlayActivity play = next(list, AudioPlayActivity.class);
        // The 25-second file is shown as 00:00:25 in hours, minutes and seconds.
        assertEquals("00:00:25", ((TextView) play.findViewById(R.id.activity_play_audio_end_time)).getText().toString());
        WaveformView wave = play.findViewById(R.id.waveview);
        // The waveform is built after the screen opens, so the test polls until it spans more than
        // 24000 ms of the 25-second file.
        waitFor(() -> wave.pixelsToMillisecsTotal() > 24000);
        // while paused, each skip counts from where the last one went
        play.findViewById(R.id.activity_play_audio_fast_forward).performClick();
        // The test reads the seek bar's progress after the three taps, not the player's position.
        play.findViewById(R.id.activity_play_audio_fast_forward).performClick();
        play.findViewById(R.id.activity_play_audio_backward).performClick();
        assertEquals(10, ((SeekBar) play.findViewById(R.id.activity_play_audio_seekbar)).getProgress());
        play.findViewById(R.id.activity_play_audio_paly).performClick();
        assertTrue(play.getMediaPlayer().isPlaying());
        // a pause stops the waveform's redraw loop
        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.activity_play_audio_paly).performClick();
        Handler redraw = play.getUpdateTime();
        // Neither message code 0 nor 100 may remain queued on the activity's update Handler after
        // the pause.
        assertFalse(redraw.hasMessages(0) || redraw.hasMessages(100));
    }

    /** Closing 视频提取音频 leaves the audio tools' file lists whole. */
    @Test
    public void audioListAfterTheVideoToolClosed() throws Exception {
        TestSupport.audio("Music/tone_a.wav", 1);
        TestSupport.audio("Music/beep_b.mp3", 1);
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.fragment_home_video_to_voice).performClick();
        // The FindVideoActivity is built from the intent MainActivity started, set up and then
        // destroyed at once, so the later audio list is loaded after that screen has closed.
        Robolectric.buildActivity(FindVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().destroy();
        main.findViewById(R.id.fragment_home_audio_clip).performClick();
        FileListActivity list = next(main, FileListActivity.class);
        RecyclerView rv = list.findViewById(R.id.activity_file_list_rv);
        // Both seeded files must still appear once the video tool is gone.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
    }

    /** A file that cannot be decoded opens without a waveform, and the loading dialog goes. */
    @Test
    public void anUndecodableFileStillOpens() throws Exception {
        // Seeds tone.wav only to get the folder, then places broken.mp3 beside it.
        File broken = new File(TestSupport.audio("Music/tone.wav", 1).getParent(), "broken.mp3");
        // "not audio " is 10 bytes, repeated 500 times for a 5000-byte file that no audio decoder
        // can read.
        java.nio.file.Files.write(broken.toPath(), "not audio ".repeat(500).getBytes());
        TestSupport.registerMedia(broken.getPath(), 3000);
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.wenjianku).performClick();
        FileListActivity list = next(main, FileListActivity.class);
        RecyclerView rv = list.findViewById(R.id.activity_file_list_rv);
        // The two rows are tone.wav and broken.mp3.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        TestSupport.tapRow(rv, R.id.item_files_list3_name, "broken.mp3");
        next(list, AudioPlayActivity.class);
        // Taken right after the player starts, so this is the loading dialog the player opened;
        // the test passes once it is no longer showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** 全部文件 browses the storage folder by folder and hands back the tapped file. */
    @Test
    public void allFilesBrowserReturnsTheChosenFile() throws Exception {
        File song = TestSupport.audio("Music/Live/concert.mp3", 1);
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.fragment_home_audio_clip).performClick();
        FileListActivity list = next(main, FileListActivity.class);
        list.findViewById(R.id.activity_file_list_allfile).performClick();
        AllFileActivity browser = next(list, AllFileActivity.class);
        RecyclerView rv = browser.findViewById(R.id.activity_all_file_rv);
        // Taps the row named Music, then Live, then concert.mp3, descending one folder level at
        // each tap.
        for (String name : new String[]{"Music", "Live", "concert.mp3"}) TestSupport.tapRow(rv, R.id.item_all_files_list_name, name);
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        // The result intent carries the tapped file's full path under the "path" extra.
        assertEquals(song.getPath(), shadowOf(browser).getResultIntent().getStringExtra("path"));
    }
}
