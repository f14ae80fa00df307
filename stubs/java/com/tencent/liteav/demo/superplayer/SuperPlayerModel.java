// Stand-in for the LiteAV player kit's play request (the stream URL).
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {

    public String url;
}
