package com.ralronex.wujiaxinli;

/**
 * App resource ids.
 */
public final class R {

    public static final class anim {

        private anim() { }

        public static int busy_dialog_enter = 0x7f010022;
        public static int in_from_left = 0x7f01003a;
        public static int in_from_right = 0x7f01003b;
        public static int out_from_left = 0x7f01004d;
        public static int out_from_right = 0x7f01004e;
        public static int push_bottom_in = 0x7f010051;
        public static int push_bottom_out = 0x7f010052;
        public static int shake = 0x7f01005f;
        public static int shake_interpolator = 0x7f010060;
        public static int slide_from_right = 0x7f010061;
        public static int slide_in_from_bottom = 0x7f010062;
        public static int slide_out_to_bottom = 0x7f010066;
    }

    public static final class color {
        public static int 	gray = 0x7f0602d3;
        public static int 	devider_gray = 0x7f060256;
        public static int 	red = 0x7f06052b;
        public static int 	yellow =  0x7f0605a3;
        public static int 	black = 0x7f0600d1;
        public static int 	white = 0x7f0605a1;
        public static int 	black_50 = 0x7f0600d3;
        public static int 	black_282626 = 0x7f0600d2;

        public static int 	bar_line = 0x7f06002d;

        public static int 	theme_red = 0x7f060574;
        public static int 	theme_red_alpha3 = 0x7f060575;


        public static int 	image_bg_gray = 0x7f0602e7;

        public static int 	color_9e9e9e = 0x7f06017a;
        public static int 	color_9d9d9d = 0x7f060179;
        public static int 	color_ffc576 = 0x7f0601c9;
        public static int 	transparent = 0x7f060581;

        public static int 	color_F45B63 = 0x7f060193;
        public static int 	color_fff6f7 = 0x7f0601ca;

        public static int 	sel_nav_main_txt_color = 0x7f060540;

        public static int 	video_bg = 0x7f06059e;

        public static int 	text_gray = 0x7f06055e;
        public static int 	text_light_back = 0x7f060560;
        public static int 	text_black = 0x7f06055a;

        public static int 	color_666666 = 0x7f060168;
        public static int 	color_CCCCCC = 0x7f06017e;
        public static int 	color_E5E5E5 = 0x7f060189;
        public static int 	color_333333 = 0x7f060160;
        public static int 	color_CFCFCF = 0x7f06017f;

        public static int 	color_969696 = 0x7f060175;
        public static int 	color_bab1b1 = 0x7f0601a7;
        public static int 	color_979797 = 0x7f060176;

        public static int 	color_D5D5D5 = 0x7f060180;

        public static int 	color_fa8c3d = 0x7f0601c3;

        public static int 	color_e8e8e8 = 0x7f0601b5;

        public static int 	status_bar_gray = 0x7f06054d;

        public static int 	color_909192 = 0x7f060174;

        public static int 	color_EEEEEE = 0x7f06018c;

        public static int 	color_f77d7d = 0x7f0601bd;

        public static int 	color_FF8800 = 0x7f06019e;

        public static int 	color_404046 = 0x7f060161;

        public static int 	color_e2e2e2 = 0x7f0601b2;

        public static int 	color_d4d4d4 =  0x7f0601ac ;

        public static int 	color_F3F3F3 = 0x7f060192;

        public static int 	color_454955 = 0x7f060163;

        public static int 	color_CACFCA = 0x7f06017d;

        public static int 	color_2d66a3 = 0x7f06015d;

        public static int 	color_e0e6ee = 0x7f0601b0;

        public static int 	color_F1FAF7 = 0x7f060190;

        public static int 	color_EEFCF6 = 0x7f06018d;

        public static int 	skilled_filed_textcolor_selector = 0x7f060548;
        public static int 	skilled_filed_textcolor_selector_v2 = 0x7f060549;
        public static int 	color_a6a6a6 = 0x7f0601a3;

        public static int 	es_bg = 0x7f060283;
        public static int 	es_bg_white = 0x7f060285;
        public static int 	es_bg_50_white =0x7f060284;
        public static int 	es_divider = 0x7f060286;
        public static int 	es_font_1 = 0x7f060287;
        public static int 	es_font_2 = 0x7f060288;
        public static int 	es_font_3 = 0x7f060289;
        public static int 	es_font_4 = 0x7f06028a;
        public static int 	es_font_white = 0x7f06028b;

        public static int 	color_1a0fc1a7 = 0x7f060156;
        public static int 	color_2a4066 = 0x7f06015c;
        public static int 	color_898D89 = 0x7f060173;
        public static int 	color_0df45b63 = 0x7f06014f;
        public static int   color_17f45b63 = 0x7f060151;
        public static int   color_a12d66a3 = 0x7f0601a2;
        public static int 	color_66ffffff = 0x7f060169;

        public static int 	color_9aa5b8 = 0x7f060178;
        public static int 	color_6a788e = 0x7f06016c;
        public static int 	color_696969 = 0x7f06016b;
        public static int 	color_323C32 = 0x7f06015f;
        public static int 	color_0DFDD34B = 0x7f06014e;
        public static int 	color_1AFDD34B = 0x7f060154;
        public static int 	color_FDD34B = 0x7f060199;


        public static int 	color_E4E4E4 = 0x7f060188;
        public static int 	color_C1C2C6 = 0x7f06017c;
        public static int 	color_D6D6D6 = 0x7f060181;
        public static int 	color_d0818b = 0x7f0601ab;
        public static int 	color_d5818f = 0x7f0601ad;
        public static int 	color_e59eaa = 0x7f0601b4;

        public static int 	color_DCDEE5 = 0x7f060183;

        public static int 	color_182A18 = 0x7f060152;
        public static int 	color_29317bb8 = 0x7f06015b;
        public static int 	color_4d6080 = 0x7f060165;
        public static int 	color_1c2d58 = 0x7f060158;

        public static int  	color_00CD88 =  0x7f06014b;
        public static int  	color_D9D9D9 =  0x7f060182;

        public static int  	color_e59daa =  0x7f0601b3;

        private color() {
        }

        public static int evaluate_satisfied_textcolor_selector = 0x7f06028d;
        public static int selector_userstatus_textcolor = 0x7f060544;

        public static int color_FF5529 = 0x7f06019c;
        public static int  color_ff878d = 0x7f0601c7;

        public static int color_FFE9CF = 0x7f0601a0;
        public static int color_a7b1bc = 0x7f0601a4;
        public static int color_FFA800 = 0x7f06019f;

        public static int color_F6F6F6 = 0x7f060195;

        public static int color_00B5A6 = 0x7f06014a;
        public static int color_03C1FF = 0x7f06014c;
        public static int color_0fc1a7 = 0x7f060150;
        public static int color_1a2b3e = 0x7f060157;
        public static int color_1cffffff = 0x7f060159;
        public static int color_222222 = 0x7f06015a;
        public static int color_303030 = 0x7f06015e;
        public static int color_4b4b4b = 0x7f060164;
        public static int color_535353 = 0x7f060166;
        public static int color_662d66a3 = 0x7f060167;
        public static int color_724a16 = 0x7f06016d;
        public static int color_7ed321 = 0x7f06016e;
        public static int color_800000 = 0x7f06016f;
        public static int color_802d66a3 = 0x7f060170;
        public static int color_80f6f6f6 = 0x7f060171;
        public static int color_82fafafa = 0x7f060172;
        public static int color_999999 = 0x7f060177;
        public static int color_AAADAA = 0x7f06017b;
        public static int color_DEDEDE = 0x7f060184;
        public static int color_DEE0DE = 0x7f060185;
        public static int color_DFDFDF = 0x7f060186;
        public static int color_DFF3EB = 0x7f060187;
        public static int color_EAEAEA = 0x7f06018a;
        public static int color_EBEBEB = 0x7f06018b;
        public static int color_EFEFEF = 0x7f06018e;
        public static int color_F0F0F0 = 0x7f06018f;
        public static int color_F2F2F2 = 0x7f060191;
        public static int color_F4F4F4 = 0x7f060194;
        public static int color_F8F8F8 = 0x7f060196;
        public static int color_FBFBFB = 0x7f060198;
        public static int color_FEEFF0 = 0x7f06019a;
        public static int color_FEFAED = 0x7f06019b;
        public static int color_FF655B = 0x7f06019d;
        public static int color_FFF6DC = 0x7f0601a1;
        public static int color_ababab = 0x7f0601a5;
        public static int color_c0c0c0 = 0x7f0601a8;
        public static int color_ccffffff = 0x7f0601a9;
        public static int color_dddddd = 0x7f0601ae;
        public static int color_e29baa = 0x7f0601b1;
        public static int color_ebedf0 = 0x7f0601b6;
        public static int color_ececec = 0x7f0601b7;
        public static int color_ededed = 0x7f0601b8;
        public static int color_f1f3f6 = 0x7f0601b9;
        public static int color_f3cb8c = 0x7f0601ba;
        public static int color_f5f5f6 = 0x7f0601bb;
        public static int color_f69076 = 0x7f0601bc;
        public static int color_f8907e = 0x7f0601be;
        public static int color_f8efd7 = 0x7f0601bf;
        public static int color_f8f9fb = 0x7f0601c0;
        public static int color_f8fbff = 0x7f0601c1;
        public static int color_fd4444 = 0x7f0601c4;
        public static int color_fdcb89 = 0x7f0601c5;
        public static int color_fefbfb = 0x7f0601c6;
        public static int color_ff9220 = 0x7f0601c8;
        public static int logout_dialog_bg = 0x7f060312;
    }


    /**
     * Attribute constants.
     */
    public static final class attr {

        private attr() { }

        public static int angle = 0x7f040043;
        public static int degree = 0x7f04020b;

        public static int start_angle = 0x7f040674;

        public static int stroke_width = 0x7f040687;

        public static int func_icon = 0x7f0402c9;
        public static int func_text = 0x7f0402ca;
        public static int max_select = 0x7f040401;
        public static int show_line = 0x7f0405c0;

        public static int paint_color = 0x7f0404ad;

        public static int WeldeMex_icon = 0x7f040001;
        public static int WeldeMex_icon_height = 0x7f040002;
        public static int WeldeMex_icon_position = 0x7f040003;
        public static int WeldeMex_icon_width = 0x7f040004;
        public static int WeldeMex_text = 0x7f040005;
        public static int WeldeMex_text_color = 0x7f040006;
        public static int WeldeMex_text_icon_padding = 0x7f040007;
        public static int WeldeMex_text_size = 0x7f040008;

        public static int scv_animation_duration = 0x7f040578;
        public static int scv_animation_enabled = 0x7f040579;
        public static int scv_background_color = 0x7f04057a;
        public static int scv_crop_enabled = 0x7f04057b;
        public static int scv_crop_mode = 0x7f04057c;
        public static int scv_frame_color = 0x7f04057d;
        public static int scv_frame_stroke_weight = 0x7f04057e;
        public static int scv_guide_color = 0x7f04057f;
        public static int scv_guide_show_mode = 0x7f040580;
        public static int scv_guide_stroke_weight = 0x7f040581;
        public static int scv_handle_color = 0x7f040582;
        public static int scv_handle_shadow_enabled = 0x7f040583;
        public static int scv_handle_show_mode = 0x7f040584;
        public static int scv_handle_size = 0x7f040585;
        public static int scv_img_src = 0x7f040586;
        public static int scv_initial_frame_scale = 0x7f040587;
        public static int scv_min_frame_size  = 0x7f040588;
        public static int scv_overlay_color = 0x7f040589;
        public static int scv_touch_padding = 0x7f04058a;

        // 空态、加载等通用页面所需的属性
        public static int empty_src = 0x7f040254;
        public static int empty_str = 0x7f040255;
        public static int load_src = 0x7f0403c0;
        public static int load_str = 0x7f0403c1;
        public static int net_error_src = 0x7f04048b;
        public static int net_error_str = 0x7f04048c;
        public static int retry_str = 0x7f040529;

        public static int tag_gravity = 0x7f0406d6;

    }

}
