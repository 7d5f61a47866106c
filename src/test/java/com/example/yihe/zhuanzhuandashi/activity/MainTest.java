/*
 * Tests MainActivity flows: the files tab over App.APP_DOWN_PATH, the double back press, files
 * opened or shared by other apps, and WeChat sign-in. setUp builds main through the start page
 * before every test, though the two tests for files from other apps build their own
 * StartPageActivity from an intent. NamelessProvider stands in for another app's content provider
 * that reports only a MIME type, so the shared-file test can check that the type alone sets the
 * extension. Later screens are reached with next, and toasts are awaited by their exact text.
 */
package com.example.yihe.zhuanzhuandashi.activity;

import static com.example.yihe.zhuanzhuandashi.TestSupport.next;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitFor;
import static com.example.yihe.zhuanzhuandashi.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yihe.ysds.wxapi.WXEntryActivity;
import com.example.yihe.zhuanzhuandashi.App;
import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.FilesOperateActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.agreed();
        // Built through StartPageActivity so each test starts on the main screen the way a normal
        // launch does.
        main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
    }

    /** The files tab lists the app's outputs, searches them, opens a preview and deletes several. */
    @Test
    public void filesTabShowsTheOutputs() throws Exception {
        File song = new File(App.APP_DOWN_PATH, "song.mp3");
        // Runs an external ffmpeg process to write a 1-second sine tone as song.mp3, so ffmpeg
        // must be on the PATH; waitFor blocks until that process exits.
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=1", song.getPath()).start().waitFor();
        new File(App.APP_DOWN_PATH, "notes.txt").createNewFile();
        // more than a screen holds: select-all deletes the rows never shown too
        for (int i = 0; i < 30; i++) new File(App.APP_DOWN_PATH, "page" + i + ".txt").createNewFile();
        main.findViewById(R.id.main_tab_files).performClick();
        RecyclerView rv = main.findViewById(R.id.fragment_files_rv1);
        assertEquals(32, rv.getAdapter().getItemCount());
        ((EditText) main.findViewById(R.id.fragment_files_edit)).setText("song");
        // The search text "song" leaves only song.mp3.
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.getChildAt(0).findViewById(R.id.item_files_list3_layout).performClick();
        VideoYuLanActivity preview = next(main, VideoYuLanActivity.class);
        // The preview is opened on the output file itself, not a copy.
        assertEquals(song.getPath(), preview.getPath());

        main.findViewById(R.id.fragment_files_select_all).performClick();
        FilesOperateActivity operate = next(main, FilesOperateActivity.class);
        operate.findViewById(R.id.activity_files_operate_check).performClick();
        // The check control is pressed before delete so that all rows are chosen; the confirmation
        // dialog's OK then performs the deletion.
        operate.findViewById(R.id.activity_files_operate_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_caozuo_hint_ok).performClick();
        assertFalse(song.exists());
        main.findViewById(R.id.main_tab_home).performClick();
        // Switching to home and back reloads the files tab, so the count reflects the disk after
        // deletion: 0 of the 32 remain.
        main.findViewById(R.id.main_tab_files).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void backTwiceLeaves() {
        main.onBackPressed();
        waitForToastQuietly("再按一次退出程序");
        // The first press only shows the toast; the second must leave the app.
        TestSupport.assertLeavesApp(main::onBackPressed);
    }

    /**
     * Wraps the checked exception from waitForToast in an AssertionError so backTwiceLeaves needs
     * no throws clause.
     */
    private static void waitForToastQuietly(String text) {
        try {
            waitForToast(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A file opened from another app goes straight to its preview; 保存 copies it in, 删除 deletes only the copy. */
    @Test
    public void anOpenedFileGoesToItsPreview() throws Exception {
        File clip = TestSupport.audio("Download/voice.wav", 1);
        // An ACTION_VIEW intent with a file URI, as another app would send it.
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(clip))).setup().get();
        VideoYuLanActivity preview = next(start, VideoYuLanActivity.class);
        assertEquals(clip.getPath(), preview.getPath());
        assertTrue(TestSupport.screenText(preview.getWindow().getDecorView()).contains("voice.wav"));

        preview.findViewById(R.id.activity_video_yulan_delete).performClick();
        // Before the file is saved, delete is expected to fail and leave the source in Download
        // untouched.
        waitForToast("删除失败!");
        preview.findViewById(R.id.activity_video_yulan_save).performClick();
        File copy = new File(App.APP_DOWN_PATH, "voice.wav");
        // Saving copies the file to App.APP_DOWN_PATH under its own name, and the toast states
        // that path.
        waitForToast("已保存至" + copy.getPath());
        assertTrue(copy.isFile());
        preview.findViewById(R.id.activity_video_yulan_delete).performClick();
        waitForToast("删除成功!");
        assertFalse(copy.exists());
        // The second delete removes only the copy; the source file must still exist.
        assertTrue(clip.isFile());
    }

    /** Another app's provider that gives a file's type but not its name. */
    public static class NamelessProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports audio/mpeg, the only detail the app can use to pick an extension.
            return "audio/mpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returning no cursor gives the app no display-name column to read.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A shared file without a name keeps the extension of its type, so an mp3 opens as audio. */
    @Test
    public void aSharedFileWithoutANameKeepsItsType() throws Exception {
        File song = TestSupport.audio("Download/song.mp3", 1);
        Robolectric.setupContentProvider(NamelessProvider.class, "nameless");
        // Appending the absolute path gives a URI whose path part is the song's path, which
        // NamelessProvider.openFile opens.
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://nameless" + song.getPath()));
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class, share).setup().get();
        // Advances the main looper by one second so the start page's handling of the shared stream
        // completes before next looks for the preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoYuLanActivity preview = next(start, VideoYuLanActivity.class);
        // The saved copy's name ends in .mp3, taken from the reported audio/mpeg type, and the
        // audio title shows it was treated as audio.
        assertTrue(preview.getPath().endsWith(".mp3"));
        assertEquals("音频预览", ((TextView) preview.findViewById(R.id.activity_video_yulan_title)).getText().toString());
    }

    /** Without WeChat the app says so; WeChat's sign-in answer, when it comes, signs the user in. */
    @Test
    public void weChatSignIn() throws Exception {
        main.findViewById(R.id.main_tab_my).performClick();
        main.findViewById(R.id.fragment_my_head_layout).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        ((CheckBox) login.findViewById(R.id.activity_login_CheckBox)).setChecked(true);
        // With the agreement ticked, the WeChat button gets past the agreement check and reports
        // that the client is missing.
        login.findViewById(R.id.dialog_login_other_phone_login_wx).performClick();
        waitForToast("您还未安装微信客户端!");

        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The nanoTime suffix gives each run a distinct authorization code.
        resp.code = "wx-code-" + System.nanoTime();
        // Delivers a successful SendAuth response directly to the entry activity, as WeChat would
        // after the user approves.
        entry.get().onResp(resp);
        entry.destroy();
        // Sign-in from the WeChat code must show "微信用户" on the My tab and leave a non-empty token.
        waitFor(() -> "微信用户".contentEquals(((TextView) main.findViewById(R.id.fragment_my_name)).getText()));
        assertFalse(App.getApp().getToken().isEmpty());
    }
}
