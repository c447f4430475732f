// Stand-in for Tencent's LiteAV player SDK, which no registry here serves and whose native decoder
// can't run here: only the members this app calls. It draws nothing: playing reads the media at the
// url to its end off the main thread, then reports PLAY_EVT_PLAY_END on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class TXVodPlayer {
    private static final String TAG = "TXVodPlayer";
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private String mUrl;
    /** The thread of the current play; null once stopped. */
    private volatile Thread mPlaying;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void startPlay(final String url) {
        mUrl = url;
        Log.i(TAG, "startPlay " + url);
        mPlaying = new Thread(new Runnable() {
            @Override
            public void run() {
                final Thread self = Thread.currentThread();
                try (InputStream in = new URL(url).openStream()) {
                    byte[] buffer = new byte[8192];
                    while (mPlaying == self && in.read(buffer) != -1) {
                    }
                } catch (IOException e) {
                    Log.w(TAG, "cannot read " + url, e);
                    return;
                }
                // The end is reported as soon as the bytes are read, not after the video's playing
                // time as in the SDK. A play that was stopped or replaced posts nothing.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlaying == self && mListener != null) {
                            mListener.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
                        }
                    }
                });
            }
        });
        mPlaying.start();
    }

    /** Plays the same url again from its start. */
    public void resume() {
        // This restarts from the start, unlike the SDK, whose resume continues a paused play.
        startPlay(mUrl);
    }

    public void stopPlay(boolean clearLastFrame) {
        mPlaying = null;
        Log.i(TAG, "stopPlay");
    }
}
