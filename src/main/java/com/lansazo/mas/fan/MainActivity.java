/*
 * Hosts the Cordova web app and opens native player screens when the web side asks. onCreate may
 * send the task to the background, registers a local receiver for the "jumpNative" action, loads
 * the launch URL and lets WebView media play without a tap. onPause and onResume toggle m_bActive,
 * which the receiver reads so that requests arriving while paused are dropped rather than queued.
 * onDestroy unregisters the receiver before the superclass tears down.
 */
package com.lansazo.mas.fan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    private boolean m_bActive = true;
    private BroadcastReceiver m_receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // When launched with cdvStartInBackground set to true, the task is moved behind other
        // apps, but the page below is still loaded.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        initBroadcastReceiver();

        // Load your application
        loadUrl(launchUrl);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version check;
        // appView's view is cast to WebView to reach its settings.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            WebSettings webSettings = ((WebView)appView.getView()).getSettings();
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_bActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_bActive = true;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(m_receiver);
        super.onDestroy();
    }

    private void initBroadcastReceiver() {
        //注册广播
        m_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle bundle = intent.getExtras();
                    // Action "live" opens LiveActivity with the int "id" as liveid, "play" opens
                    // UgsvActivity with the "url" string, and other actions do nothing; missing
                    // extras or a missing action throw inside the try, and the broadcast is
                    // ignored.
                    if (bundle.getString("action").equals("live")) {
                        if (m_bActive) {
                            Intent i = new Intent(MainActivity.this, LiveActivity.class);
                            i.putExtra("liveid", bundle.getInt("id"));
                            MainActivity.this.startActivity(i);
                        }
                    } else if (bundle.getString("action").equals("play")) {
                        if (m_bActive) {
                            Intent i = new Intent(MainActivity.this, UgsvActivity.class);
                            i.putExtra("videoURL", bundle.getString("url"));
                            MainActivity.this.startActivity(i);
                        }
                    }

                } catch (Exception e) {

                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(m_receiver,
                new IntentFilter("jumpNative"));
    }
}
