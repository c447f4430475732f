// Stand-in for Tencent's LiteAV player SDK, which no registry here serves and whose native decoder
// can't run here: only the members this app calls. It draws nothing and logs what it is asked to do.
package com.tencent.rtmp;

import android.content.Context;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    private static final String TAG = "TXLivePlayer";

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    /**
     * This only logs the URL and type. The real SDK streams and decodes the video into the view
     * set by setPlayerView.
     */
    public void startPlay(String url, int type) {
        Log.i(TAG, "startPlay " + url + " type " + type);
    }

    public void stopPlay(boolean clearLastFrame) {
        Log.i(TAG, "stopPlay");
    }
}
