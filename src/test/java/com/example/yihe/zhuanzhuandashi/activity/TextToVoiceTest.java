/*
 * Both text-to-voice screens are driven from the home page. save() types a text, presses save,
 * waits for the preview screen and returns the duration of the file it shows. The tests compare
 * those durations across texts and speeds. Voice choice is checked through TextToVoiceActivity's
 * font name and list rows, and the reading screen through Robolectric's TextToSpeech shadow.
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

import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yihe.zhuanzhuandashi.R;
import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.StartPageActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.TextToVoiceActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.TextVoiceActivity;
import com.example.yihe.zhuanzhuandashi.activity.ui.activity.kt.VideoYuLanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TextToVoiceTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.agreed();
        main = next(Robolectric.buildActivity(StartPageActivity.class).setup().get(), MainActivity.class);
    }

    private static double save(TextToVoiceActivity tts, String text) throws Exception {
        ((EditText) tts.findViewById(R.id.activity_text_to_voice_edittext)).setText(text);
        tts.findViewById(R.id.activity_text_to_voice_change_save).performClick();
        // Synthesis finishes in the background, so the helper waits until the activity has started
        // its next screen before taking the VideoYuLanActivity.
        waitFor(() -> shadowOf(tts).peekNextStartedActivity() != null);
        VideoYuLanActivity preview = next(tts, VideoYuLanActivity.class);
        // The preview's getPath names the synthesised file, whose length TestSupport.duration
        // returns.
        return duration(new File(preview.getPath()));
    }

    /** 文字转音频: the file grows with the text and shrinks with a faster speed; an empty text is refused. */
    @Test
    public void textBecomesAnAudioFile() throws Exception {
        main.findViewById(R.id.fragment_home_text_to_voice).performClick();
        TextToVoiceActivity tts = next(main, TextToVoiceActivity.class);
        tts.findViewById(R.id.tts_start_btn).performClick();
        // Pressing the start button while the text box is still empty must be refused with this
        // toast.
        waitForToast("请输入要转换的文字!");

        double shortText = save(tts, "今天天气很好");
        double longText = save(tts, "今天天气很好，我们一起去公园散步，然后回家吃饭。");
        // The long text has 24 characters to the short one's 6, so its audio must last more than
        // twice as long; the short one must also exceed 0.5.
        assertTrue(shortText > 0.5 && longText > shortText * 2);

        RecyclerView speeds = tts.findViewById(R.id.activity_text_to_voice_yusu_rv);
        speeds.measure(0, 0);
        speeds.layout(0, 0, 480, 400);
        // The fifth speed row sets the speed to 2.0, and the same long text must then come out
        // under 70 percent of its earlier length, for example under 4.2 if it first took 6.
        speeds.getChildAt(4).performClick();
        assertEquals("2.0", tts.getYusu());
        assertTrue(save(tts, "今天天气很好，我们一起去公园散步，然后回家吃饭。") < longText * 0.7);
    }

    /** A failed synthesis is not kept as the text's audio: saving it again synthesises again. */
    @Test
    public void aFailedSynthesisIsNotReused() throws Exception {
        main.findViewById(R.id.fragment_home_text_to_voice).performClick();
        TextToVoiceActivity tts = next(main, TextToVoiceActivity.class);
        save(tts, "你好");
        // After one successful save, the font name is set directly to zzvoice, for which the test
        // expects the toast 合成失败：1.
        tts.setFont_name("zzvoice");
        EditText text = tts.findViewById(R.id.activity_text_to_voice_edittext);
        text.setText("今天天气很好，我们一起去公园散步，然后回家吃饭。");
        for (int i = 0; i < 2; i++) {
            // Toasts are cleared each round so the second wait cannot be met by the first round's
            // toast; both rounds must fail and start no screen, which shows the failure was not
            // kept for this text.
            ShadowToast.reset();
            tts.findViewById(R.id.activity_text_to_voice_change_save).performClick();
            waitForToast("合成失败：1");
            assertNull(shadowOf(tts).getNextStartedActivity());
        }
    }

    /** 更换主播: the screen and the voice list show the voice now in use. */
    @Test
    public void theChosenAnchorShows() throws Exception {
        main.findViewById(R.id.fragment_home_text_to_voice).performClick();
        TextToVoiceActivity tts = next(main, TextToVoiceActivity.class);
        tts.findViewById(R.id.activity_text_to_voice_change_anchor).performClick();
        RecyclerView anchors = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_chang_anchor_recyclerView);
        anchors.measure(0, 0);
        anchors.layout(0, 0, 480, 800);
        // The rows are laid out so they exist; pressing 使用 on the second anchor must switch the
        // font name to yue and the labels to 粤语 and 中文.
        anchors.getChildAt(1).findViewById(R.id.item_anchor_list_use).performClick();
        assertEquals("yue", tts.getFont_name());
        assertEquals("粤语", ((TextView) tts.findViewById(R.id.activity_text_to_voice_name)).getText().toString());
        assertEquals("中文", ((TextView) tts.findViewById(R.id.activity_text_to_voice_type)).getText().toString());
        RecyclerView voices = tts.findViewById(R.id.activity_text_to_voice_rv);
        voices.measure(0, 0);
        voices.layout(0, 0, 480, 800);
        // In the voice list the first row offers 使用 and the second reads 使用中, marking the voice
        // now in use.
        assertEquals("使用", ((TextView) voices.getChildAt(0).findViewById(R.id.item_voice_list_select)).getText().toString());
        assertEquals("使用中", ((TextView) voices.getChildAt(1).findViewById(R.id.item_voice_list_select)).getText().toString());
    }

    /** The second text button reads the text aloud with the system's speech. */
    @Test
    public void readsTextAloud() {
        main.findViewById(R.id.fragment_home_text_to_voice2).performClick();
        TextVoiceActivity reader = next(main, TextVoiceActivity.class);
        ShadowTextToSpeech speech = shadowOf(reader.getTts());
        // The shadow's stored init listener is called by hand with SUCCESS, so the activity gets
        // its ready callback before play is pressed.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((EditText) reader.findViewById(R.id.activity_text_voice_edittext)).setText("你好");
        reader.findViewById(R.id.activity_text_voice_play).performClick();
        // getLastSpokenText records the text the activity passed to the engine.
        assertEquals("你好", speech.getLastSpokenText());
        assertTrue(((TextView) reader.findViewById(R.id.activity_text_voice_play)).getText().length() > 0);
    }
}
