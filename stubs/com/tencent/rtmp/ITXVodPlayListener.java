// Stand-in for Tencent's LiteAV player SDK, which no registry here serves and whose native decoder
// can't run here: only the members this app calls.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
