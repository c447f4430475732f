// Stand-in for Tencent's LiteAV player SDK, which no registry here serves and whose native decoder
// can't run here: only the members this app calls.
package com.tencent.rtmp;

public class TXLiveConstants {
    /** Handed to ITXVodPlayListener.onPlayEvent when a video has played to its end. */
    public static final int PLAY_EVT_PLAY_END = 1;
}
