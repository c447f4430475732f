package com.lansazo.mas.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rtmp.TXLivePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Throws if nothing was logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    private static void waitUntilVisible(View view) throws InterruptedException {
        MainActivityTest.idleUntil(() -> view.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void liveScreenPlaysTheChosenChannelOrTheDefaultClosesOnUpAndStopsWhenDestroyed() {
        // liveid 1 selects channel_1. The launch below has no extra, so it falls back to
        // channel_0.
        Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("liveid", 1)).setup();
        assertEquals("startPlay http://live-stream.example/live/channel_1.flv type " + TXLivePlayer.PLAY_TYPE_LIVE_FLV, lastLog("TXLivePlayer"));
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class).setup();
        assertEquals("startPlay http://live-stream.example/live/channel_0.flv type " + TXLivePlayer.PLAY_TYPE_LIVE_FLV, lastLog("TXLivePlayer"));
        controller.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(controller.get().isFinishing());
        // Destroying the screen must stop the player, which the stub logs as "stopPlay".
        controller.destroy();
        assertEquals("stopPlay", lastLog("TXLivePlayer"));
    }

    @Test
    public void heartsRiseAndAreRemovedAfterFiveSeconds() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        ViewGroup icons = activity.findViewById(R.id.icons_layout);
        int before = icons.getChildCount();
        // The heart button is the last child of icons_layout. Each click adds one rising heart as
        // a new child.
        View heart = icons.getChildAt(before - 1);
        heart.performClick();
        heart.performClick();
        assertEquals(before + 2, icons.getChildCount());
        assertEquals(5000, icons.getChildAt(before).getAnimation().getDuration());
        // Moving the main looper's clock 5.5 s, past the 5000 ms animation, runs the removals, so
        // both hearts are gone again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals(before, icons.getChildCount());
    }

    @Test
    public void videoScreenShowsThePlayButtonAtTheEndAndPlaysAgainOnIt() throws Exception {
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[100000]);
        Intent intent = new Intent().putExtra("videoURL", video.toURI().toString());
        // Only create runs, and the play button is hidden while the first play is still reading.
        ActivityController<UgsvActivity> controller = Robolectric.buildActivity(UgsvActivity.class, intent).create();
        View play = controller.get().findViewById(R.id.play_btn);
        assertEquals(View.INVISIBLE, play.getVisibility());
        waitUntilVisible(play);
        // A tap hides the button and plays again, so the button shows again at the next end.
        play.performClick();
        assertEquals(View.INVISIBLE, play.getVisibility());
        waitUntilVisible(play);
        controller.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertEquals("stopPlay", lastLog("TXVodPlayer"));
    }
}
