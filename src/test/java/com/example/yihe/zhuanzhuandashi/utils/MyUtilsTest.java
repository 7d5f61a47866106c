/*
 * Checks the MyUtils helpers under Robolectric, which runs Android-dependent code on the plain
 * JVM. It covers time labels in both directions, file-size and file-type strings, collision-free
 * naming in a temp folder, and the audio and video scans over files that TestSupport creates.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import static org.junit.Assert.assertEquals;

import com.example.yihe.zhuanzhuandashi.TestSupport;
import com.example.yihe.zhuanzhuandashi.bean.FileInForBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyUtilsTest {
    /** The clip labels go to ffmpeg as -ss/-to and are read back with formatToLong. */
    @Test
    public void clipTimesAreFfmpegTimesAndReadBack() {
        assertEquals("00:00:00.000", MyUtils.formatTimess(0));
        // 3723456 ms is 3723 s plus 456 ms, and 3723 s is 1 h, 2 min and 3 s.
        assertEquals("01:02:03.456", MyUtils.formatTimess(3723456));
        // The values cover zero, under a second, just under a minute and over an hour, so the
        // round trip must keep every millisecond.
        for (long ms : new long[]{0, 999, 2500, 59999, 3723456}) {
            assertEquals(ms, MyUtils.formatToLong(MyUtils.formatTimess(ms)));
        }
        // 7500 minus 2500 is 5000, the span between the two times.
        assertEquals(5000, MyUtils.cdTime(2500, 7500));
    }

    @Test
    public void clockLabels() {
        // 65900 ms is 65 whole seconds, so 1 min 5 s; the 900 ms are dropped rather than rounded
        // up, and there is no hour field under an hour.
        assertEquals("01:05", MyUtils.stringForTime2(65_900L));
        assertEquals("01:00:05", MyUtils.stringForTime2(3_605_000));
        // Here the argument is in seconds: 125 s is 2 min 5 s, and the hour field is always shown.
        assertEquals("00:02:05", MyUtils.formatLongToTimeStr(125));
        assertEquals("00:00", MyUtils.formatTimess1(null));
        // 1536 / 1024 = 1.5, printed with two decimals.
        assertEquals("1.50KB", MyUtils.FormetFileSize(1536));
        assertEquals("0B", MyUtils.FormetFileSize(0));
    }

    @Test
    public void namesAndTypes() throws Exception {
        // The dot in the folder b.c is not taken for the extension; only a dot in the file name
        // counts, so README gives the empty string.
        assertEquals("mp3", MyUtils.getFileType("/a/b.c/song.mp3"));
        assertEquals("", MyUtils.getFileType("/a/b.c/README"));
        assertEquals("", MyUtils.getFileType(null));
        File dir = java.nio.file.Files.createTempDirectory("names").toFile();
        assertEquals("song.mp3", MyUtils.cheCkName("song.mp3", dir.getPath()));
        new File(dir, "song.mp3").createNewFile();
        new File(dir, "song(1).mp3").createNewFile();
        // With song.mp3 and song(1).mp3 both taken, the counter goes to 2 and sits before the
        // extension.
        assertEquals("song(2).mp3", MyUtils.cheCkName("song.mp3", dir.getPath()));
    }

    /** The audio scan keeps only the extensions of the tool's type, and files over 1 KB. */
    @Test
    public void audioScanFiltersByType() throws Exception {
        TestSupport.fresh();
        TestSupport.audio("Music/a.mp3", 1);
        TestSupport.audio("Download/b.flac", 1);
        TestSupport.media("Movies/c.mp4", 4, true, true);
        // A zero-byte file with a kept extension, so only the size limit can leave it out of the
        // expected list.
        File dir = new File(TestSupport.audio("Music/d.wav", 1).getParentFile(), "empty.wav");
        dir.createNewFile();
        List<String> names = new ArrayList<>();
        for (FileInForBean bean : MyUtils.getAudioFile("audioclip")) names.add(bean.getName());
        // Sorted so that the check does not depend on the scan's order.
        Collections.sort(names);
        assertEquals("[a.mp3, b.flac, d.wav]", names.toString());
        assertEquals(1000, MyUtils.getAudioFile("luyin").get(0).getDuration());
        assertEquals("[c.mp4]", MyUtils.getVideoFile(com.example.yihe.zhuanzhuandashi.manager.FilesImageManager.video)
                .stream().map(v -> v.getFileName()).collect(java.util.stream.Collectors.toList()).toString());
    }
}
