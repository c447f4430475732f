/*
 * Plays one on-demand video from the "videoURL" intent extra in a TXCloudVideoView and lets the
 * user replay it. The player listener shows the play button when playback reports its end event.
 * onPlay hides the button again and calls resume on the same player. onDestroy stops the player
 * before releasing the view, and the Up button finishes the activity.
 */
package com.lansazo.mas.fan;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class UgsvActivity extends Activity {
    TXVodPlayer mVodPlayer;
    private TXCloudVideoView mView;
    private ImageButton mBtnPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugsv);

        ActionBar actionBar = getActionBar();
        if(actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mView = findViewById(R.id.video_view);
        mBtnPlay = findViewById(R.id.play_btn);

        ITXVodPlayListener listener = new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // Only the end-of-play event is acted on; network status callbacks are ignored.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    mBtnPlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        };

        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setVodListener(listener);
        mVodPlayer.setPlayerView(mView);
        mVodPlayer.startPlay(getIntent().getStringExtra("videoURL")); // 播放地址
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVodPlayer.stopPlay(true);
        mView.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always overwritten below: Up finishes the activity and reports the item as handled.
        boolean retval = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                retval = true;
                break;
            default:
                retval = super.onOptionsItemSelected(item);
                break;
        }
        return retval;
    }

    public void onPlay(View view){
        // The button stays hidden until the next end event shows it again.
        mBtnPlay.setVisibility(View.INVISIBLE);
        mVodPlayer.resume();
    }

}
