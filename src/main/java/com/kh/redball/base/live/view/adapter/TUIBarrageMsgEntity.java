/*
 * Mutable holder for one barrage message, with sender ids, level display data, text, colors, type,
 * an optional link and a chat flag.
 */
package com.kh.redball.base.live.view.adapter;

public class TUIBarrageMsgEntity {
    public int    type;
    public int    color;
    public String levelName;// 等级名称
    public String levelCode;// 等级编码
    public String levelColor;// 等级颜色
    public String levelIcon; // 等级图标
    public String userName;
    public String userId;
    public String content;

    public String  linkUrl;
    public boolean isChat;

    public String invitedId;
}
