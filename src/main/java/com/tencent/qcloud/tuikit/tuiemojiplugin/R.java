package com.tencent.qcloud.tuikit.tuiemojiplugin;

public final class R {
    private R(){}

    public static final class dimen {
        private dimen(){}
        public static int tuiemoji_chat_pop_menu_recent_face_space = 2131166338;
    }
    public static final class drawable {
        private drawable(){}
        public static int tuiemoji_classic_chat_menu_face_hide_more = 2131232318;
        public static int tuiemoji_classic_chat_menu_face_show_more = 2131232319;
        public static int tuiemoji_gray_round_rect_bg = 2131232322;
        public static int tuiemoji_pop_menu_add_icon = 2131232323;
    }

    public static final class id {
        private id(){}
        public static int category_name = 2131362203;
        public static int divide_line = 2131362505;
        public static int emoji_grid_list = 2131362539;
        public static int emoji_icon = 2131362542;
        public static int emoji_img = 2131362543;
        public static int face_grid = 2131362607;
        public static int face_grid_ll = 2131362608;
        public static int face_indicator = 2131362613;
        public static int face_iv = 2131362614;
        public static int more_icon = 2131363513;
        public static int react_category_list = 2131363869;
        public static int react_img = 2131363871;
        public static int react_num = 2131363872;
        public static int react_user_list = 2131363873;
        public static int react_view_pager = 2131363874;
        public static int reacts_emoji_list = 2131363876;
        public static int reacts_num_text = 2131363877;
        public static int recent_faces = 2131363884;
        public static int tips = 2131364643;
        public static int user_face = 2131365002;
        public static int user_name = 2131365007;
        public static int users_tv = 2131365013;
    }

    public static final class layout {
        private layout(){}
        public static int chat_flow_react_item_layout = 2131558560;
        public static int chat_minimalist_react_item_layout = 2131558591;
        public static int chat_minimalist_react_preview_layout = 2131558592;
        public static int chat_pop_menu_emoji_item_layout = 2131558598;
        public static int chat_popmenu_emoji_dialog_layout = 2131558601;
        public static int chat_react_dialog_layout = 2131558602;
        public static int minimalist_react_category_layout = 2131559158;
        public static int minimalist_react_details_layout = 2131559159;
        public static int minimalist_react_view_pager_layout = 2131559160;
        public static int tuiemoji_chat_menu_recent_face_item_layout = 2131559413;
        public static int tuiemoji_classic_chat_menu_face_item_layout = 2131559414;
        public static int tuiemoji_classic_chat_popup_react_area = 2131559415;
        public static int tuiemoji_minimalist_chat_popup_react_area = 2131559416;
    }

    public static final class string {
        private string(){}
        public static int chat_tap_to_remove = 2131952292;
        public static int tuiemoji_add_reaction_failed_tip = 2131953781;
        public static int tuiemoji_remove_reaction_failed_tip = 2131953782;
    }

    public static final class style {
        private style(){}
        public static int TUIEmojiTranslucentBgStyle = 2132017758;
    }
}
