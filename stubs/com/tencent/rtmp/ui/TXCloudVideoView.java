// Stand-in for Tencent's LiteAV player SDK, which no registry here serves and whose native decoder
// can't run here: only the members this app calls.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view a player shows its video in; the stand-in players draw nothing into it. */
public class TXCloudVideoView extends View {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called when the screen holding this view is destroyed; the view holds nothing to release. */
    public void onDestroy() {
    }
}
