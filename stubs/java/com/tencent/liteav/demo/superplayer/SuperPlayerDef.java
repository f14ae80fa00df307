// Stand-in for the LiteAV player kit's definitions: the player states.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        INIT, LOADING, PLAYING, PAUSE, END
    }
}
