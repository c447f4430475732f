/*
 * Plays one of three fixed FLV live streams in a TXCloudVideoView, chosen by the integer "liveid"
 * intent extra, and floats a fading heart icon up the icons layout each time heartClicked is
 * called. onCreate builds the TXLivePlayer and binds it to the view before starting playback.
 * onDestroy stops the player and then releases the view. The Up button in the action bar finishes
 * the activity. dp2px turns the fixed dp sizes and offsets of the heart animation into pixels for
 * the current screen.
 */
package com.lansazo.mas.fan;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveActivity extends Activity {
    TXLivePlayer mLivePlayer;
    private TXCloudVideoView mView;
    private RelativeLayout mRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        ActionBar actionBar = getActionBar();
        if(actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mRelativeLayout = findViewById(R.id.icons_layout);
        mView = findViewById(R.id.video_view);

        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(mView);

        String url = null;

        // A missing extra yields 0, which, like any value other than 1 or 2, selects channel_0.
        int liveid = getIntent().getIntExtra("liveid", 0);

        switch (liveid){
            case 1:
                url = "http://live-stream.example/live/channel_1.flv";
                break;

            case 2:
                url = "http://live-stream.example/live/channel_2.flv";
                break;

            default:
                url = "http://live-stream.example/live/channel_0.flv";
                break;
        }
        mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped before the view is released, so it no longer renders into a
        // destroyed view.
        mLivePlayer.stopPlay(true);
        mView.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always reassigned in the switch: Up finishes the activity and reports the item as
        // handled, and any other item goes to the superclass.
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

    public void heartClicked(View v){
        final ImageView imageView = new ImageView(getApplicationContext());
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.add1));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(dp2px(22), dp2px(18)));
        mRelativeLayout.addView(imageView);
        // Places the 22x18 dp icon 42 dp in from the layout's right edge and 70 dp up from its
        // bottom, using the layout's size at the moment of the click.
        imageView.setX(mRelativeLayout.getWidth() - dp2px(42));
        imageView.setY(mRelativeLayout.getHeight() - dp2px(70));

        AnimationSet set = new AnimationSet(true);
        set.setDuration(5000);

        Animation alphaAnimation = new AlphaAnimation(1, 0);
        set.addAnimation(alphaAnimation);

        // The upward move equals the layout height minus 70 dp, which is exactly the icon's
        // starting Y, so the icon ends at the layout's top edge while fading from opaque to
        // transparent over 5 seconds.
        TranslateAnimation t_animation = new TranslateAnimation(0, 0, 0, -mRelativeLayout.getHeight() + dp2px(70));
        set.addAnimation(t_animation);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted rather than done inside the callback, so the view leaves the
                // layout after the animation callback returns; each click adds one view and its
                // finished animation removes it.
                imageView.post(new Runnable() {
                    public void run() {
                        mRelativeLayout.removeView(imageView);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        imageView.startAnimation(set);
    }

    private int dp2px (float dpValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive input to the nearest pixel: 22 dp at
        // density 1.5 gives 33.5, stored as 33, and at density 2 gives 44.5, stored as 44.
        return (int) (dpValue * scale + 0.5f);
    }
}
