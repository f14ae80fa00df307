package com.kh.redball.base.live.model;

import java.util.HashMap;

/**
 * One barrage (chat line) of a live room: its text and the sender's details (nickname, levels,
 * fan group, ...) as string pairs.
 */
public class TUIBarrageModel {
    public String message;
    public HashMap<String, String> extInfo = new HashMap<>();
}
