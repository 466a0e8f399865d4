package io.agora.agoraclasssdk;

public final class R {
    private R() {}

    public static final class anim {
        public static int agora_edu_activity_left_in = 2130771980;
        public static int agora_edu_activity_left_out = 2130771981;

        private anim() {}
    }

    public static final class attr {
        public static int videoMode = 2130970503;

        private attr() {}
    }

    public static final class color {
        public static int agora_board_line_color = 2131099676;
        public static int fcr_class_room_bg = 2131100315;
        public static int fcr_white = 2131100362;
        public static int fcrcolorAccent = 2131100364;
        public static int fcrcolorPrimary = 2131100365;
        public static int fcrcolorPrimaryDark = 2131100366;

        private color() {}
    }

    public static final class dimen {
        public static int acadsoc_logo_height = 2131165268;
        public static int acadsoc_view_stroke_w = 2131165269;
        public static int agora_class_1v1_group_right_dis = 2131165412;
        public static int agora_class_1v1_group_w = 2131165413;
        public static int agora_class_head_h = 2131165414;
        public static int agora_class_margin = 2131165415;
        public static int agora_class_options_margin = 2131165416;
        public static int agora_class_teacher_h = 2131165417;
        public static int agora_class_teacher_w = 2131165418;
        public static int agora_head_h = 2131165436;
        public static int agora_head_h_large = 2131165437;
        public static int agora_head_h_small = 2131165438;
        public static int agora_large_right_w = 2131165444;
        public static int agora_large_video_list_dis = 2131165446;
        public static int agora_large_video_list_h = 2131165447;
        public static int agora_small_video_h = 2131165486;
        public static int agora_small_video_h_exclude_padding = 2131165487;
        public static int agora_small_video_w = 2131165488;
        public static int corner_small = 2131165836;
        public static int padding_mini = 2131166720;
        public static int padding_small = 2131166723;

        private dimen() {}
    }

    public static final class drawable {
        public static int fcr_board_bg = 2131232422;
        public static int fcr_video_bg = 2131232483;

        private drawable() {}
    }

    public static final class id {
        public static int Pair = 2131361813;
        public static int Single = 2131361820;
        public static int agora_area_board = 2131362029;
        public static int agora_area_chat = 2131362030;
        public static int agora_area_header = 2131362031;
        public static int agora_area_video = 2131362032;
        public static int agora_class_chat = 2131362054;
        public static int agora_class_content_layout = 2131362055;
        public static int agora_class_head = 2131362056;
        public static int agora_class_player = 2131362057;
        public static int agora_class_player_placeholder = 2131362058;
        public static int agora_class_teacher_video = 2131362059;
        public static int agora_class_user_list_video = 2131362060;
        public static int agora_edu_options = 2131362070;
        public static int agora_edu_options_item_container = 2131362071;
        public static int agora_edu_tab_group = 2131362073;
        public static int agora_edu_whiteboard = 2131362075;
        public static int agora_large_window_container = 2131362088;
        public static int agora_tool_bar = 2131362138;
        public static int agora_water_mark = 2131362142;
        public static int fcr_edu_web_view = 2131365039;
        public static int root_active_layout = 2131370981;
        public static int teachAid_Container = 2131371972;

        private id() {}
    }

    public static final class layout {
        public static int activity_agora_class_1v1 = 2131558430;
        public static int activity_agora_class_large = 2131558431;
        public static int activity_agora_class_large_record = 2131558432;
        public static int activity_agora_class_large_vocational = 2131558433;
        public static int activity_agora_class_small = 2131558434;

        private layout() {}
    }

    public static final class mipmap {
        public static int fcr_mix_stream_null_video = 2131689701;

        private mipmap() {}
    }

    public static final class string {
        public static int parametererror = 2131889431;
        public static int room_end = 2131889681;
        public static int room_full = 2131889682;

        private string() {}
    }

    public static final class style {
        public static int AgoraAppTheme = 2131951618;
        public static int AgoraAppThemeFullScreen = 2131951619;

        private style() {}
    }

    public static final class styleable {
        public static int[] AgoraEduVideoGroupComponent = {2130970503};
        public static int AgoraEduVideoGroupComponent_videoMode = 0;

        private styleable() {}
    }
}
