/*
 * Drives the app's batch audio tools from the start page to their output files, with each test
 * first seeding audio files through TestSupport. The batchList helper is shared by the first two
 * tests and walks the home grid to the file list; tapRow then ticks rows in that list. Each
 * following screen is reached with next, given the current activity and the expected class.
 * Results are checked on disk under App.APP_DOWN_PATH by name and duration, and the conversion
 * test also checks the backend's file records.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.duration;
import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioFormatActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioGeShiActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.AudioMergeActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FileListActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.PiLiangActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BatchToolsTest {
    /**
     * Handle returned by TestSupport.fresh() in setUp; only the format conversion test reads it,
     * to poll the server's file records.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the state these three TestSupport calls
        // set up; the backend handle must be taken here because later code queries it.
        backend = TestSupport.fresh();
        TestSupport.agreed();
        TestSupport.storageAllowed();
    }

    /** The batch file list of a home grid entry, scanned, with its rows laid out. */
    private static FileListActivity batchList(String gridTitle) throws Exception {
        MainActivity main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.fragment_home_page_rv);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildCount would be 0 and no grid cell could be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        // Compares each laid-out cell's label with gridTitle and clicks every cell that matches;
        // only cells inside the 480x800 layout are visited.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.item_meun_list_text)).getText().toString().equals(gridTitle)) {
                grid.getChildAt(i).performClick();
            }
        }
        FileListActivity list = next(main, FileListActivity.class);
        RecyclerView rv = list.findViewById(R.id.activity_file_list_rv);
        // Waits for exactly two rows, so the helper only suits callers that seed two audio files,
        // as both batch tests do.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        // The 2000-pixel height gives both rows a laid-out child view, which tapRow needs for
        // indexes 0 and 1.
        rv.layout(0, 0, 480, 2000);
        return list;
    }

    /**
     * The row index is a position among the laid-out child views, so it is only valid after
     * batchList has laid the list out; an index past the last child gives null and the click
     * throws.
     */
    private static void tapRow(FileListActivity list, int row) {
        ((RecyclerView) list.findViewById(R.id.activity_file_list_rv)).getChildAt(row).performClick();
    }

    /** 格式转换 for a user without batch rights: one file, the upsell for a second, whose other button converts the first. */
    @Test
    public void formatConversionRunsThroughTheBatchScreen() throws Exception {
        // The second argument is the seeded length in seconds: 2 for one.mp3 and 3 for two.mp3,
        // which later lets the output's duration show which source was converted.
        TestSupport.audio("Music/one.mp3", 2);
        TestSupport.audio("Music/two.mp3", 3);
        FileListActivity list = batchList("格式转换");
        // Tapping this button before any row is ticked must only raise the toast and start
        // nothing.
        list.findViewById(R.id.activity_file_list_all_merge).performClick();
        waitForToast("没有选择文件!");
        tapRow(list, 0);
        // App.VipPiLiang is left unset in this test, so the second tick is expected to bring up
        // the dialog checked below instead of selecting a second file.
        tapRow(list, 1);
        Dialog upsell = ShadowDialog.getLatestDialog();
        assertTrue(upsell.isShowing());
        assertTrue(((TextView) upsell.findViewById(R.id.dialog_piliang_hint_text)).getText().toString().contains("批量转换"));
        // its second button converts just the ticked file
        upsell.findViewById(R.id.dialog_piliang_hint_one).performClick();

        // Expected to start directly from the dialog's button, with the list still as the starting
        // activity.
        AudioGeShiActivity format = next(list, AudioGeShiActivity.class);
        RecyclerView types = format.findViewById(R.id.activity_audio_geshi_typeList);
        types.measure(0, 0);
        types.layout(0, 0, 480, 400);
        // Finds the chip whose text is exactly "wav" among the laid-out type rows and clicks it;
        // the 480x400 layout must be tall enough for that chip to have a child view.
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView chip = types.getChildAt(i).findViewById(R.id.item_video_type_list1_text);
            if (chip.getText().toString().equals("wav")) types.getChildAt(i).performClick();
        }
        format.findViewById(R.id.activity_audio_details_ok).performClick();
        PiLiangActivity batch = next(format, PiLiangActivity.class);
        // The counter text "已完成1/1" means one file out of one, confirming that only the ticked
        // file was sent on.
        waitFor(() -> "已完成1/1".contentEquals(((TextView) batch.findViewById(R.id.activity_piliang_number)).getText()));
        File out = new File(App.APP_DOWN_PATH, "two.wav");
        // A duration above 2.8 seconds can only come from the 3-second two.mp3, not the 2-second
        // one.mp3, so row 0 is shown to be two.mp3.
        assertTrue(out.getName(), duration(out) > 2.8);
        // Polls until the backend holds a record whose file_name is two.wav and whose status field
        // is the string "3".
        waitFor(() -> backend.fileRecords().values().stream().anyMatch(r -> "two.wav".equals(r.get("file_name")) && "3".equals(r.get("status"))));
    }

    /** 音频拼接 for a member whose plan includes batch work. */
    @Test
    public void mergeJoinsTheChosenFiles() throws Exception {
        // Static flag set before any screen opens, so the list lets both rows be ticked and the
        // merge button goes straight to AudioMergeActivity.
        App.VipPiLiang = 1;
        TestSupport.audio("Music/one.mp3", 2);
        File flac = TestSupport.audio("Music/two.flac", 3);
        FileListActivity list = batchList("音频拼接");
        tapRow(list, 0);
        tapRow(list, 1);
        list.findViewById(R.id.activity_file_list_all_merge).performClick();
        AudioMergeActivity merge = next(list, AudioMergeActivity.class);
        merge.findViewById(R.id.activity_audio_merge_ok).performClick();
        waitForToast("转换成功");
        VideoYuLanActivity preview = next(merge, VideoYuLanActivity.class);
        // The sources last 2 and 3 seconds, so the joined file should be 5 seconds, within the 0.3
        // tolerance.
        assertEquals(5.0, duration(new File(preview.getPath())), 0.3);
        // the FLAC source stays, and its temporary mp3 copy goes
        assertTrue(flac.exists());
        // Lists the download folder and counts names starting with "linshipath"; none may remain
        // after the merge.
        assertEquals(0, new File(App.APP_DOWN_PATH).listFiles((dir, name) -> name.startsWith("linshipath")).length);
    }

    /** AudioFormatActivity, which nothing in the app starts, converts the file its intent names. */
    @Test
    public void formatScreenConvertsToAacAndRefusesTheSameFormat() throws Exception {
        // The activity reads its file from a FileInForBean serialised with Gson under the "data"
        // extra, so only the path needs setting.
        FileInForBean bean = new FileInForBean();
        bean.setPath(TestSupport.audio("Music/voice.mp3", 2).getPath());
        AudioFormatActivity format = Robolectric.buildActivity(AudioFormatActivity.class,
                new Intent().putExtra("data", new Gson().toJson(bean))).setup().get();
        // The default target matches the mp3 source, so OK must only raise the refusal toast and
        // produce no file.
        format.findViewById(R.id.activity_audio_format_ok).performClick();
        waitForToast("当前已是mp3格式，无需进转换");
        format.findViewById(R.id.activity_audio_format_aac).performClick();
        format.findViewById(R.id.activity_audio_format_ok).performClick();
        waitForToast("音频转换完成");
        // Exactly one .aac file must exist, and its 2.0-second length, within 0.2, matches the
        // 2-second source.
        File[] outs = new File(App.APP_DOWN_PATH).listFiles((dir, name) -> name.endsWith(".aac"));
        assertEquals(1, outs.length);
        assertEquals(2.0, duration(outs[0]), 0.2);
    }
}
