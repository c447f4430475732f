/*
 * Robolectric tests of MainActivity. The launched activity holds a Cordova SystemWebView as the
 * first child of its content view, loading the bundled index page. A "jumpNative" event fired
 * through the broadcaster plugin reaches the activity as a local broadcast, which it turns into
 * starting LiveActivity or UgsvActivity. fire registers its own receiver for the same action, runs
 * the main looper until that broadcast arrives, and then reads which activity was started. webView
 * and idleUntil are also used by the other test classes.
 */
package com.lansazo.mas.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.apache.cordova.PluginManager;
import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already taken
     * through setup to the resumed state.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    public static SystemWebView webView(MainActivity activity) {
        // The Cordova web view must be the first child of the content view, or this cast throws.
        return (SystemWebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper until done holds, for what another thread posts to it; bounded at 5 s. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The bound is 250 rounds of 20 ms, about 5 s. On timeout it returns quietly, so callers
        // must assert the condition themselves afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs the tasks that other threads posted to the main looper during the sleep, such
            // as the broadcast or a player's end event.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the page's call through Cordova's PluginManager, as cordova.exec would, and waits for its broadcast. */
    private Intent fire(String extras) throws InterruptedException {
        // A one-element array, so the anonymous receiver can set a flag that the lambda below
        // reads.
        final boolean[] received = {false};
        // The receiver is registered before exec so it cannot miss the broadcast.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = true;
            }
        }, new IntentFilter("jumpNative"));
        PluginManager plugins = webView(activity).getCordovaWebView().getPluginManager();
        // The arguments are the event name followed by the extras. For example,
        // fire("{\"action\":\"live\",\"id\":2}") sends ["jumpNative",{"action":"live","id":2}].
        plugins.exec("broadcaster", "fireNativeEvent", "broadcaster1", "[\"jumpNative\"," + extras + "]");
        idleUntil(() -> received[0]);
        assertTrue(received[0]);
        // Gives null when the activity started nothing, which
        // broadcastsOpenNothingWhilePausedOrWithAnUnknownAction relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startLoadsTheLaunchPageWithMediaPlayingWithoutATapAndCanStartInBackground() {
        WebView view = webView(activity);
        assertEquals("file:///android_asset/www/index.html", shadowOf(view).getLastLoadedUrl());
        assertFalse(view.getSettings().getMediaPlaybackRequiresUserGesture());
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        // An activity launched with the cdvStartInBackground extra moves its task to the back; the
        // plain launch above does not.
        Intent background = new Intent().putExtra("cdvStartInBackground", true);
        assertTrue(shadowOf(Robolectric.buildActivity(MainActivity.class, background).setup().get()).isTaskMovedToBack());
    }

    @Test
    public void liveBroadcastOpensLiveActivityWithItsId() throws Exception {
        Intent started = fire("{\"action\":\"live\",\"id\":2}");
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("liveid", -1));
    }

    @Test
    public void playBroadcastOpensUgsvActivityWithItsUrl() throws Exception {
        Intent started = fire("{\"action\":\"play\",\"url\":\"http://video.example/a.mp4\"}");
        assertEquals(UgsvActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://video.example/a.mp4", started.getStringExtra("videoURL"));
    }

    @Test
    public void broadcastsOpenNothingWhilePausedOrWithAnUnknownAction() throws Exception {
        assertNull(fire("{\"action\":\"other\",\"id\":1}"));
        // Once paused, the activity ignores even a valid live action.
        controller.pause();
        assertNull(fire("{\"action\":\"live\",\"id\":1}"));
    }
}
