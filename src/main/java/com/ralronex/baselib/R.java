package com.ralronex.baselib;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int anim_alpha_out = 0x7f01000e;
        public static int anim_bottom_enter = 0x7f01000f;
        public static int anim_bottom_exit = 0x7f010010;
        public static int anim_none = 0x7f010011;
    }

    public static final class array {
        private array() {}

        public static int jazzy_effects = 0x7f030010;
    }

    public static final class attr {
        private attr() {}

        /**
         * 背景颜色
         */
        public static int background_color = 0x7f04006b;

        /**
         *   曲线背景色
         */
        public static int bgColor = 0x7f04008f;

        /**
         * 选择状态
         */
        public static int checked = 0x7f040124;

        /**
         * 勾选状态的图片
         */
        public static int checked_src = 0x7f040130;

        public static int child_height = 0x7f040131;

        /**
         * 子margin
         */
        public static int child_margin = 0x7f040132;

        public static int child_width = 0x7f040133;

        /**
         * 数量
         */
        public static int column_count = 0x7f04019c;

        /**
         * 虚线效果：虚线间隔长度
         */
        public static int dashGap = 0x7f0401fc;

        public static int dashLength = 0x7f0401fd;

        /**
         * 虚线效果：虚线的宽度
         */
        public static int dashThickness = 0x7f0401fe;

        /**
         * 颜色
         */
        public static int divider_line_color = 0x7f04022d;

        /**
         * 方向
         */
        public static int divider_orientation = 0x7f04022e;

        /**
         *   曲线渐变终点色
         */
        public static int fgColorEnd = 0x7f04028d;

        /**
         *   曲线渐变起点色
         */
        public static int fgColorStart = 0x7f04028e;

        /**
         *   曲线宽度
         */
        public static int fgStrokeWidth = 0x7f04028f;

        /**
         *   曲线比例
         */
        public static int percent = 0x7f0404b8;

        /**
         * 高度
         */
        public static int img_height = 0x7f040304;

        /**
         * 宽度
         */
        public static int img_width = 0x7f040305;

        /**
         * margin
         */
        public static int imgtext_margin = 0x7f040306;

        /**
         * 背景色
         */
        public static int item_background_color = 0x7f040342;

        public static int jvp_fadeEnabled = 0x7f040344;

        /**
         * 外轮廓颜色
         */
        public static int outlineColor = 0x7f04049e;

        /**
         * 是否开启外轮廓
         */
        public static int outlineEnabled = 0x7f04049f;

        /**
         * margin
         */
        public static int pager_MarginBottom = 0x7f0404aa;

        /**
         * margin
         */
        public static int pager_MarginTop = 0x7f0404ab;

        /**
         * 是否循环
         */
        public static int pager_loop = 0x7f0404ac;

        public static int point_height = 0x7f0404c9;

        /**
         * 是否圆圈
         */
        public static int point_is_circle = 0x7f0404ca;

        /**
         * 是否显示
         */
        public static int point_is_show = 0x7f0404cb;

        /**
         * margin
         */
        public static int point_margin = 0x7f0404cc;

        /**
         * margin
         */
        public static int point_margin_bottom = 0x7f0404cd;

        /**
         * margin
         */
        public static int point_margin_page = 0x7f0404ce;

        /**
         * normal颜色
         */
        public static int point_normal_color = 0x7f0404cf;

        /**
         * select颜色
         */
        public static int point_select_color = 0x7f0404d0;

        /**
         * 宽度
         */
        public static int point_width = 0x7f0404d1;

        /**
         * 行数
         */
        public static int row_count = 0x7f04054b;

        /**
         * 字体颜色
         */
        public static int text_color = 0x7f040718;

        /**
         * 是否显示
         */
        public static int text_is_show = 0x7f040719;

        /**
         * 字体大小
         */
        public static int text_size = 0x7f04071a;

        /**
         * verticalspacing
         */
        public static int verticalSpacing = 0x7f040786;

        public static int maxHeight = 0x7f0403fa;

        /**
         * checked时的颜色
         */
        public static int select_color = 0x7f040593;

        /**
         * 正常状态的颜色
         */
        public static int normal_color = 0x7f04048d;

        /**
         * 图片 正常状态
         */
        public static int pointNormalDrawable = 0x7f0404c7;

        /**
         * 图片 当前位置
         */
        public static int pointSelDrawable = 0x7f0404c8;

        public static int style = 0x7f040696;

        public static int startAngle = 0x7f04066e;

        /**
         * 是否是圆形
         */
        public static int is_circle = 0x7f040324;

        /**
         *背景色
         */
        public static int rv_backgroundColor = 0x7f04054c;

        /**
         *背景色
         */
        public static int rv_backgroundDisableColor = 0x7f04054d;

        /**
         *背景色
         */
        public static int rv_backgroundPressColor = 0x7f04054e;

        /**
         *背景色
         */
        public static int rv_backgroundSelectedColor = 0x7f04054f;

        /**
         *圆角弧度
         */
        public static int rv_cornerRadius = 0x7f040550;

        /**
         *圆角弧度 左下
         */
        public static int rv_cornerRadius_BL = 0x7f040551;

        /**
         *圆角弧度 右下
         */
        public static int rv_cornerRadius_BR = 0x7f040552;

        /**
         *圆角弧度 左上
         */
        public static int rv_cornerRadius_TL = 0x7f040553;

        /**
         *圆角弧度 右上
         */
        public static int rv_cornerRadius_TR = 0x7f040554;

        /**
         *圆角是否为高度的一半
         */
        public static int rv_isRadiusHalfHeight = 0x7f040555;

        /**
         *波纹
         */
        public static int rv_isRippleEnable = 0x7f040556;

        /**
         * 宽高相等
         */
        public static int rv_isWidthHeightEqual = 0x7f040557;

        /**
         * 描边颜色
         */
        public static int rv_strokeColor = 0x7f040558;

        /**
         * 描边颜色
         */
        public static int rv_strokeDisableColor = 0x7f040559;

        /**
         * 描边颜色
         */
        public static int rv_strokePressColor = 0x7f04055a;

        /**
         * 描边颜色
         */
        public static int rv_strokeSelectedColor = 0x7f04055b;

        /**
         * 描边宽度
         */
        public static int rv_strokeWidth = 0x7f04055c;

        /**
         * 不可用字体颜色
         */
        public static int rv_textDisableColor = 0x7f04055d;

        /**
         * 按压时字体颜色
         */
        public static int rv_textPressColor = 0x7f04055e;

        /**
         * 选中时字体颜色
         */
        public static int rv_textSelectedColor = 0x7f04055f;

        /**
         *图片圆形
         */
        public static int riv_is_circle = 0x7f04053f;

        /**
         *圆角
         */
        public static int riv_corner_radius = 0x7f040536;

        /**
         *左上角弧度
         */
        public static int riv_corner_top_left_radius = 0x7f04053b;

        /**
         *右上角弧度
         */
        public static int riv_corner_top_right_radius = 0x7f04053c;

        /**
         *左下角弧度
         */
        public static int riv_corner_bottom_left_radius = 0x7f040534;

        /**
         *右下角弧度
         */
        public static int riv_corner_bottom_right_radius = 0x7f040535;

        /**
         *外层描边宽度
         */
        public static int riv_border_width = 0x7f040533;

        /**
         *外层描边颜色
         */
        public static int riv_border_color = 0x7f040532;

        /**
         *内层描边色彩
         */
        public static int riv_inner_border_color = 0x7f04053d;

        /**
         *内层描边宽度
         */
        public static int riv_inner_border_width = 0x7f04053e;

        /**
         *是否是图片遮罩颜色的背景
         */
        public static int riv_is_cover_src = 0x7f040540;

        /**
         *遮罩颜色
         */
        public static int riv_mask_color = 0x7f040541;

        public static int stv_bottomLeftRadius = 0x7f040688;

        public static int stv_bottomRightRadius = 0x7f040689;

        public static int stv_dashGap = 0x7f04068a;

        public static int stv_dashWidth = 0x7f04068b;

        /**
         *是否有选择器颜色
         */
        public static int stv_openSelector = 0x7f04068c;

        public static int stv_radius = 0x7f04068d;

        public static int stv_solidColor = 0x7f04068e;

        /**
         *按下时背景色
         */
        public static int stv_solidTouchColor = 0x7f04068f;

        public static int stv_strokeColor = 0x7f040690;

        /**
         *按下时边框色
         */
        public static int stv_strokeTouchColor = 0x7f040691;

        public static int stv_strokeWidth = 0x7f040692;

        /**
         *按下时字色
         */
        public static int stv_textTouchColor = 0x7f040693;

        public static int stv_topLeftRadius = 0x7f040694;

        public static int stv_topRightRadius = 0x7f040695;

        /**
         *滑块大小/半径
         */
        public static int ssb_thumb_radius = 0x7f040659;

        public static int ssb_thumb_ratio = 0x7f04065b;

        /**
         *是否可以通过触摸 移动滑块改变进度
         */
        public static int ssb_touch_to_seek = 0x7f04065e;

        /**
         *使拖动滑块固定在指定刻度上
         */
        public static int ssb_seek_by_section = 0x7f040642;

        /**
         *显示滑块上的文字，包括进度或者相对滑动位置的百分比浮点型值
         */
        public static int ssb_show_thumb_text = 0x7f040648;

        /**
         *是否显示浮动框
         */
        public static int ssb_show_sign = 0x7f040646;

        /**
         *映射到滑动轨道的值出现浮窗上
         */
        public static int ssb_show_progress_in_float = 0x7f040643;

        /**
         *滑块阴影背景透明度
         */
        public static int ssb_thumb_bg_alpha = 0x7f040657;

        /**
         *滑动时浮窗是否自动显示在最佳位置
         */
        public static int ssb_sign_arrow_autofloat = 0x7f04064a;

        /**
         *滑块半径在拖动时变化量
         */
        public static int ssb_thumb_radius_on_dragging = 0x7f04065a;

        /**
         *是否显示滑块的投影
         */
        public static int ssb_show_thumb_shadow = 0x7f040647;

        /**
         *浮动框箭头的高度
         */
        public static int ssb_sign_arrow_height = 0x7f04064b;

        /**
         *滑动轨道的颜色
         */
        public static int ssb_track_color = 0x7f04065f;

        /**
         *滑动轨道的第二颜色
         */
        public static int ssb_second_track_color = 0x7f04063b;

        /**
         *滑块左右标签文字
         */
        public static int ssb_sides_labels = 0x7f040649;

        /**
         *滑动轨道大小
         */
        public static int ssb_track_size = 0x7f040660;

        /**
         *求滑块颜色
         */
        public static int ssb_thumb_color = 0x7f040658;

        /**
         *滑动轨道不可滑动颜色
         */
        public static int ssb_unusable_color = 0x7f040661;

        /**
         *浮窗文字大小
         */
        public static int ssb_sign_text_size = 0x7f040654;

        /**
         *显示标记文字
         */
        public static int ssb_show_section_text = 0x7f040645;

        public static int ssb_text_space = 0x7f040656;

        public static int ssb_section_text_position = 0x7f040640;

        /**
         *滑块文字大小
         */
        public static int ssb_thumb_text_size = 0x7f04065d;

        /**
         *显示浮动框边框
         */
        public static int ssb_sign_show_border = 0x7f040652;

        /**
         *控件最大值
         */
        public static int ssb_max = 0x7f040638;

        /**
         *自动调整刻度标签位置，确保左右端刻度标签在范围之内
         */
        public static int ssb_auto_adjust_section_mark = 0x7f040636;

        /**
         *浮动框宽度
         */
        public static int ssb_sign_width = 0x7f040655;

        public static int ssb_second_track_size = 0x7f04063c;

        /**
         *滑动动画时长
         */
        public static int ssb_anim_duration = 0x7f040635;

        public static int ssb_show_section_mark = 0x7f040644;

        /**
         *刻度标签文字大小
         */
        public static int ssb_section_text_size = 0x7f040641;

        public static int ssb_thumb_text_color = 0x7f04065c;

        public static int ssb_section_text_interval = 0x7f04063f;

        public static int ssb_sign_arrow_width = 0x7f04064c;

        public static int ssb_is_float_type = 0x7f040637;

        /**
         *刻度数量
         */
        public static int ssb_section_count = 0x7f04063d;

        /**
         *滑动条进度
         */
        public static int ssb_progress = 0x7f04063a;

        public static int ssb_sign_round = 0x7f040651;

        /**
         *控件最小值
         */
        public static int ssb_min = 0x7f040639;

        public static int ssb_section_text_color = 0x7f04063e;

        /**
         *浮动框文字颜色色
         */
        public static int ssb_sign_text_color = 0x7f040653;

        public static int ssb_sign_border_size = 0x7f04064e;

        /**
         *浮动框颜色色
         */
        public static int ssb_sign_color = 0x7f04064f;

        public static int ssb_sign_border_color = 0x7f04064d;

        public static int ssb_sign_height = 0x7f040650;

        public static int strokeWidth = 0x7f040686;
    }

    public static final class color {
        private color() {}

        public static int blank = 0x7f0600d6;

        /**
         * f8fbff
         */
        public static int color_f8fbff = 0x7f0601c1;

        /**
         * 2a4066
         */
        public static int color_2a4066 = 0x7f06015c;

        public static int color_323C32 = 0x7f06015f;

        public static int color_default_csv_tab_color = 0x7f0601af;

        /**
         * cccccc
         */
        public static int color_CCCCCC = 0x7f06017e;

        /**
         *F8F8F8
         */
        public static int color_F8F8F8 = 0x7f060196;

        public static int font_black = 0x7f0602cf;

        public static int font_blue = 0x7f0602d0;

        /**
         * 1a2b3e
         */
        public static int color_1a2b3e = 0x7f060157;

        /**
         *a7b1bc
         */
        public static int color_a7b1bc = 0x7f0601a4;

        public static int theme_green = 0x7f060571;

        /**
         * selected状态的颜色
         */
        public static int color_selected_csv_tab_color = 0x7f0601cd;

        public static int theme_green_07 = 0x7f060572;

        public static int color_9aa5b8 = 0x7f060178;

        /**
         * 白色
         */
        public static int white = 0x7f0605a1;

        /**
         *透明
         */
        public static int transparent = 0x7f060581;

        public static int theme_disable_green = 0x7f06056a;

        public static int color_chat_guide_text_color = 0x7f0601aa;

        public static int color_teacher_desc_title = 0x7f0601ce;

        public static int color_teacher_name_color = 0x7f0601cf;
    }

    public static final class dimen {
        private dimen() {}

        /**
         * Default screen margins, per the Android Design guidelines.
         */
        public static int activity_horizontal_margin = 0x7f070058;
        public static int activity_vertical_margin = 0x7f07005d;
        public static int view_left_right_padding = 0x7f0708b2;

        public static int ability_item_height = 0x7f070051;
        public static int ability_item_margin = 0x7f070052;
        public static int ability_item_width = 0x7f070053;

        /**
         * 联系人项左边的空间
         */
        public static int contact_item_padding_left = 0x7f07026f;
        public static int contact_thumbnail_size = 0x7f070270;

        public static int header_footer_left_right_padding = 0x7f0703c3;
        public static int header_footer_top_bottom_padding = 0x7f0703c4;
        public static int text_default_size = 0x7f07088d;
        public static int text_large_size = 0x7f07088f;

        public static int text_small_size = 0x7f070897;
        public static int title_bar_height = 0x7f07089a;
        public static int save_btn_height = 0x7f070879;

        public static int drop_down_list_header_padding_top = 0x7f0702ef;

        public static int drop_down_list_header_padding_bottom = 0x7f0702ee;
        public static int drop_down_list_header_progress_bar_height = 0x7f0702f0;

        /**
         * 我页面头像
         */
        public static int me_head_icon_size = 0x7f070527;

        public static int drop_down_list_header_release_min_distance = 0x7f0702f1;

        public static int add_friend_txt_size = 0x7f0700d6;
        public static int chat_head_icon_size = 0x7f07023e;
        public static int dyn_thumbnail_size = 0x7f0702f2;
        public static int text_minimum_size = 0x7f070892;
        public static int text_medium_size = 0x7f070891;
        public static int default_padding_left = 0x7f070294;
        public static int default_padding_bottom = 0x7f070293;
        public static int default_padding_top = 0x7f070296;
        public static int default_padding_right = 0x7f070295;
        public static int default_border_width = 0x7f070290;
        public static int default_btn_radius = 0x7f070291;
        public static int indicator_internal_padding = 0x7f0703d1;
        public static int indicator_corner_radius = 0x7f0703d0;
        public static int indicator_right_padding = 0x7f0703d2;
        public static int title_bar_txt_size = 0x7f07089b;
        public static int item_head_icon_size = 0x7f0703d8;
        public static int login_regist_head_icon_size = 0x7f070403;

        public static int login_email_txt_size = 0x7f070402;

        public static int msg_del_offset = 0x7f070528;

        public static int px1 = 0x7f07061e;
        public static int px10 = 0x7f07061f;
        public static int px100 = 0x7f070620;
        public static int px101 = 0x7f070621;
        public static int px102 = 0x7f070622;
        public static int px103 = 0x7f070623;
        public static int px104 = 0x7f070624;
        public static int px105 = 0x7f070625;
        public static int px106 = 0x7f070626;
        public static int px107 = 0x7f070627;
        public static int px108 = 0x7f070628;
        public static int px109 = 0x7f070629;
        public static int px11 = 0x7f07062a;
        public static int px110 = 0x7f07062b;
        public static int px111 = 0x7f07062c;
        public static int px112 = 0x7f07062d;
        public static int px113 = 0x7f07062e;
        public static int px114 = 0x7f07062f;
        public static int px115 = 0x7f070630;
        public static int px116 = 0x7f070631;
        public static int px117 = 0x7f070632;
        public static int px118 = 0x7f070633;
        public static int px119 = 0x7f070634;
        public static int px12 = 0x7f070635;
        public static int px120 = 0x7f070636;
        public static int px121 = 0x7f070637;
        public static int px122 = 0x7f070638;
        public static int px123 = 0x7f070639;
        public static int px124 = 0x7f07063a;
        public static int px125 = 0x7f07063b;
        public static int px126 = 0x7f07063c;
        public static int px127 = 0x7f07063d;
        public static int px128 = 0x7f07063e;
        public static int px129 = 0x7f07063f;
        public static int px13 = 0x7f070640;
        public static int px130 = 0x7f070641;
        public static int px131 = 0x7f070642;
        public static int px132 = 0x7f070643;
        public static int px133 = 0x7f070644;
        public static int px134 = 0x7f070645;
        public static int px135 = 0x7f070646;
        public static int px136 = 0x7f070647;
        public static int px137 = 0x7f070648;
        public static int px138 = 0x7f070649;
        public static int px139 = 0x7f07064a;
        public static int px14 = 0x7f07064b;
        public static int px140 = 0x7f07064c;
        public static int px141 = 0x7f07064d;
        public static int px142 = 0x7f07064e;
        public static int px143 = 0x7f07064f;
        public static int px144 = 0x7f070650;
        public static int px145 = 0x7f070651;
        public static int px146 = 0x7f070652;
        public static int px147 = 0x7f070653;
        public static int px148 = 0x7f070654;
        public static int px149 = 0x7f070655;
        public static int px15 = 0x7f070656;
        public static int px150 = 0x7f070657;
        public static int px151 = 0x7f070658;
        public static int px152 = 0x7f070659;
        public static int px153 = 0x7f07065a;
        public static int px154 = 0x7f07065b;
        public static int px155 = 0x7f07065c;
        public static int px156 = 0x7f07065d;
        public static int px157 = 0x7f07065e;
        public static int px158 = 0x7f07065f;
        public static int px159 = 0x7f070660;
        public static int px16 = 0x7f070661;
        public static int px160 = 0x7f070662;
        public static int px161 = 0x7f070663;
        public static int px162 = 0x7f070664;
        public static int px163 = 0x7f070665;
        public static int px164 = 0x7f070666;
        public static int px165 = 0x7f070667;
        public static int px166 = 0x7f070668;
        public static int px167 = 0x7f070669;
        public static int px168 = 0x7f07066a;
        public static int px169 = 0x7f07066b;
        public static int px17 = 0x7f07066c;
        public static int px170 = 0x7f07066d;
        public static int px171 = 0x7f07066e;
        public static int px172 = 0x7f07066f;
        public static int px173 = 0x7f070670;
        public static int px174 = 0x7f070671;
        public static int px175 = 0x7f070672;
        public static int px176 = 0x7f070673;
        public static int px177 = 0x7f070674;
        public static int px178 = 0x7f070675;
        public static int px179 = 0x7f070676;
        public static int px18 = 0x7f070677;
        public static int px180 = 0x7f070678;
        public static int px181 = 0x7f070679;
        public static int px182 = 0x7f07067a;
        public static int px183 = 0x7f07067b;
        public static int px184 = 0x7f07067c;
        public static int px185 = 0x7f07067d;
        public static int px186 = 0x7f07067e;
        public static int px187 = 0x7f07067f;
        public static int px188 = 0x7f070680;
        public static int px189 = 0x7f070681;
        public static int px19 = 0x7f070682;
        public static int px190 = 0x7f070683;
        public static int px191 = 0x7f070684;
        public static int px192 = 0x7f070685;
        public static int px193 = 0x7f070686;
        public static int px194 = 0x7f070687;
        public static int px195 = 0x7f070688;
        public static int px196 = 0x7f070689;
        public static int px197 = 0x7f07068a;
        public static int px198 = 0x7f07068b;
        public static int px199 = 0x7f07068c;
        public static int px2 = 0x7f07068d;
        public static int px20 = 0x7f07068e;
        public static int px200 = 0x7f07068f;
        public static int px201 = 0x7f070690;
        public static int px202 = 0x7f070691;
        public static int px203 = 0x7f070692;
        public static int px204 = 0x7f070693;
        public static int px205 = 0x7f070694;
        public static int px206 = 0x7f070695;
        public static int px207 = 0x7f070696;
        public static int px208 = 0x7f070697;
        public static int px209 = 0x7f070698;
        public static int px21 = 0x7f070699;
        public static int px210 = 0x7f07069a;
        public static int px211 = 0x7f07069b;
        public static int px212 = 0x7f07069c;
        public static int px213 = 0x7f07069d;
        public static int px214 = 0x7f07069e;
        public static int px215 = 0x7f07069f;
        public static int px216 = 0x7f0706a0;
        public static int px217 = 0x7f0706a1;
        public static int px218 = 0x7f0706a2;
        public static int px219 = 0x7f0706a3;
        public static int px22 = 0x7f0706a4;
        public static int px220 = 0x7f0706a5;
        public static int px221 = 0x7f0706a6;
        public static int px222 = 0x7f0706a7;
        public static int px223 = 0x7f0706a8;
        public static int px224 = 0x7f0706a9;
        public static int px225 = 0x7f0706aa;
        public static int px226 = 0x7f0706ab;
        public static int px227 = 0x7f0706ac;
        public static int px228 = 0x7f0706ad;
        public static int px229 = 0x7f0706ae;
        public static int px23 = 0x7f0706af;
        public static int px230 = 0x7f0706b0;
        public static int px231 = 0x7f0706b1;
        public static int px232 = 0x7f0706b2;
        public static int px233 = 0x7f0706b3;
        public static int px234 = 0x7f0706b4;
        public static int px235 = 0x7f0706b5;
        public static int px236 = 0x7f0706b6;
        public static int px237 = 0x7f0706b7;
        public static int px238 = 0x7f0706b8;
        public static int px239 = 0x7f0706b9;
        public static int px24 = 0x7f0706ba;
        public static int px240 = 0x7f0706bb;
        public static int px241 = 0x7f0706bc;
        public static int px242 = 0x7f0706bd;
        public static int px243 = 0x7f0706be;
        public static int px244 = 0x7f0706bf;
        public static int px245 = 0x7f0706c0;
        public static int px246 = 0x7f0706c1;
        public static int px247 = 0x7f0706c2;
        public static int px248 = 0x7f0706c3;
        public static int px249 = 0x7f0706c4;
        public static int px25 = 0x7f0706c5;
        public static int px250 = 0x7f0706c6;
        public static int px251 = 0x7f0706c7;
        public static int px252 = 0x7f0706c8;
        public static int px253 = 0x7f0706c9;
        public static int px254 = 0x7f0706ca;
        public static int px255 = 0x7f0706cb;
        public static int px256 = 0x7f0706cc;
        public static int px257 = 0x7f0706cd;
        public static int px258 = 0x7f0706ce;
        public static int px259 = 0x7f0706cf;
        public static int px26 = 0x7f0706d0;
        public static int px260 = 0x7f0706d1;
        public static int px261 = 0x7f0706d2;
        public static int px262 = 0x7f0706d3;
        public static int px263 = 0x7f0706d4;
        public static int px264 = 0x7f0706d5;
        public static int px265 = 0x7f0706d6;
        public static int px266 = 0x7f0706d7;
        public static int px267 = 0x7f0706d8;
        public static int px268 = 0x7f0706d9;
        public static int px269 = 0x7f0706da;
        public static int px27 = 0x7f0706db;
        public static int px270 = 0x7f0706dc;
        public static int px271 = 0x7f0706dd;
        public static int px272 = 0x7f0706de;
        public static int px273 = 0x7f0706df;
        public static int px274 = 0x7f0706e0;
        public static int px275 = 0x7f0706e1;
        public static int px276 = 0x7f0706e2;
        public static int px277 = 0x7f0706e3;
        public static int px278 = 0x7f0706e4;
        public static int px279 = 0x7f0706e5;
        public static int px28 = 0x7f0706e6;
        public static int px280 = 0x7f0706e7;
        public static int px281 = 0x7f0706e8;
        public static int px282 = 0x7f0706e9;
        public static int px283 = 0x7f0706ea;
        public static int px284 = 0x7f0706eb;
        public static int px285 = 0x7f0706ec;
        public static int px286 = 0x7f0706ed;
        public static int px287 = 0x7f0706ee;
        public static int px288 = 0x7f0706ef;
        public static int px289 = 0x7f0706f0;
        public static int px29 = 0x7f0706f1;
        public static int px290 = 0x7f0706f2;
        public static int px291 = 0x7f0706f3;
        public static int px292 = 0x7f0706f4;
        public static int px293 = 0x7f0706f5;
        public static int px294 = 0x7f0706f6;
        public static int px295 = 0x7f0706f7;
        public static int px296 = 0x7f0706f8;
        public static int px297 = 0x7f0706f9;
        public static int px298 = 0x7f0706fa;
        public static int px299 = 0x7f0706fb;
        public static int px3 = 0x7f0706fc;
        public static int px30 = 0x7f0706fd;
        public static int px300 = 0x7f0706fe;
        public static int px301 = 0x7f0706ff;
        public static int px302 = 0x7f070700;
        public static int px303 = 0x7f070701;
        public static int px304 = 0x7f070702;
        public static int px305 = 0x7f070703;
        public static int px306 = 0x7f070704;
        public static int px307 = 0x7f070705;
        public static int px308 = 0x7f070706;
        public static int px309 = 0x7f070707;
        public static int px31 = 0x7f070708;
        public static int px310 = 0x7f070709;
        public static int px311 = 0x7f07070a;
        public static int px312 = 0x7f07070b;
        public static int px313 = 0x7f07070c;
        public static int px314 = 0x7f07070d;
        public static int px315 = 0x7f07070e;
        public static int px316 = 0x7f07070f;
        public static int px317 = 0x7f070710;
        public static int px318 = 0x7f070711;
        public static int px319 = 0x7f070712;
        public static int px32 = 0x7f070713;
        public static int px320 = 0x7f070714;
        public static int px321 = 0x7f070715;
        public static int px322 = 0x7f070716;
        public static int px323 = 0x7f070717;
        public static int px324 = 0x7f070718;
        public static int px325 = 0x7f070719;
        public static int px326 = 0x7f07071a;
        public static int px327 = 0x7f07071b;
        public static int px328 = 0x7f07071c;
        public static int px329 = 0x7f07071d;
        public static int px33 = 0x7f07071e;
        public static int px330 = 0x7f07071f;
        public static int px331 = 0x7f070720;
        public static int px332 = 0x7f070721;
        public static int px333 = 0x7f070722;
        public static int px334 = 0x7f070723;
        public static int px335 = 0x7f070724;
        public static int px336 = 0x7f070725;
        public static int px337 = 0x7f070726;
        public static int px338 = 0x7f070727;
        public static int px339 = 0x7f070728;
        public static int px34 = 0x7f070729;
        public static int px340 = 0x7f07072a;
        public static int px341 = 0x7f07072b;
        public static int px342 = 0x7f07072c;
        public static int px343 = 0x7f07072d;
        public static int px344 = 0x7f07072e;
        public static int px345 = 0x7f07072f;
        public static int px346 = 0x7f070730;
        public static int px347 = 0x7f070731;
        public static int px348 = 0x7f070732;
        public static int px349 = 0x7f070733;
        public static int px35 = 0x7f070734;
        public static int px350 = 0x7f070735;
        public static int px351 = 0x7f070736;
        public static int px352 = 0x7f070737;
        public static int px353 = 0x7f070738;
        public static int px354 = 0x7f070739;
        public static int px355 = 0x7f07073a;
        public static int px356 = 0x7f07073b;
        public static int px357 = 0x7f07073c;
        public static int px358 = 0x7f07073d;
        public static int px359 = 0x7f07073e;
        public static int px36 = 0x7f07073f;
        public static int px360 = 0x7f070740;
        public static int px361 = 0x7f070741;
        public static int px362 = 0x7f070742;
        public static int px363 = 0x7f070743;
        public static int px364 = 0x7f070744;
        public static int px365 = 0x7f070745;
        public static int px366 = 0x7f070746;
        public static int px367 = 0x7f070747;
        public static int px368 = 0x7f070748;
        public static int px369 = 0x7f070749;
        public static int px37 = 0x7f07074a;
        public static int px370 = 0x7f07074b;
        public static int px371 = 0x7f07074c;
        public static int px372 = 0x7f07074d;
        public static int px373 = 0x7f07074e;
        public static int px374 = 0x7f07074f;
        public static int px375 = 0x7f070750;
        public static int px376 = 0x7f070751;
        public static int px377 = 0x7f070752;
        public static int px378 = 0x7f070753;
        public static int px379 = 0x7f070754;
        public static int px38 = 0x7f070755;
        public static int px380 = 0x7f070756;
        public static int px381 = 0x7f070757;
        public static int px382 = 0x7f070758;
        public static int px383 = 0x7f070759;
        public static int px384 = 0x7f07075a;
        public static int px385 = 0x7f07075b;
        public static int px386 = 0x7f07075c;
        public static int px387 = 0x7f07075d;
        public static int px388 = 0x7f07075e;
        public static int px389 = 0x7f07075f;
        public static int px39 = 0x7f070760;
        public static int px390 = 0x7f070761;
        public static int px391 = 0x7f070762;
        public static int px392 = 0x7f070763;
        public static int px393 = 0x7f070764;
        public static int px394 = 0x7f070765;
        public static int px395 = 0x7f070766;
        public static int px396 = 0x7f070767;
        public static int px397 = 0x7f070768;
        public static int px398 = 0x7f070769;
        public static int px399 = 0x7f07076a;
        public static int px4 = 0x7f07076b;
        public static int px40 = 0x7f07076c;
        public static int px400 = 0x7f07076d;
        public static int px401 = 0x7f07076e;
        public static int px402 = 0x7f07076f;
        public static int px403 = 0x7f070770;
        public static int px404 = 0x7f070771;
        public static int px405 = 0x7f070772;
        public static int px406 = 0x7f070773;
        public static int px407 = 0x7f070774;
        public static int px408 = 0x7f070775;
        public static int px409 = 0x7f070776;
        public static int px41 = 0x7f070777;
        public static int px410 = 0x7f070778;
        public static int px411 = 0x7f070779;
        public static int px412 = 0x7f07077a;
        public static int px413 = 0x7f07077b;
        public static int px414 = 0x7f07077c;
        public static int px415 = 0x7f07077d;
        public static int px416 = 0x7f07077e;
        public static int px417 = 0x7f07077f;
        public static int px418 = 0x7f070780;
        public static int px419 = 0x7f070781;
        public static int px42 = 0x7f070782;
        public static int px420 = 0x7f070783;
        public static int px421 = 0x7f070784;
        public static int px422 = 0x7f070785;
        public static int px423 = 0x7f070786;
        public static int px424 = 0x7f070787;
        public static int px425 = 0x7f070788;
        public static int px426 = 0x7f070789;
        public static int px427 = 0x7f07078a;
        public static int px428 = 0x7f07078b;
        public static int px429 = 0x7f07078c;
        public static int px43 = 0x7f07078d;
        public static int px430 = 0x7f07078e;
        public static int px431 = 0x7f07078f;
        public static int px432 = 0x7f070790;
        public static int px433 = 0x7f070791;
        public static int px434 = 0x7f070792;
        public static int px435 = 0x7f070793;
        public static int px436 = 0x7f070794;
        public static int px437 = 0x7f070795;
        public static int px438 = 0x7f070796;
        public static int px439 = 0x7f070797;
        public static int px44 = 0x7f070798;
        public static int px440 = 0x7f070799;
        public static int px441 = 0x7f07079a;
        public static int px442 = 0x7f07079b;
        public static int px443 = 0x7f07079c;
        public static int px444 = 0x7f07079d;
        public static int px445 = 0x7f07079e;
        public static int px446 = 0x7f07079f;
        public static int px447 = 0x7f0707a0;
        public static int px448 = 0x7f0707a1;
        public static int px449 = 0x7f0707a2;
        public static int px45 = 0x7f0707a3;
        public static int px450 = 0x7f0707a4;
        public static int px451 = 0x7f0707a5;
        public static int px452 = 0x7f0707a6;
        public static int px453 = 0x7f0707a7;
        public static int px454 = 0x7f0707a8;
        public static int px455 = 0x7f0707a9;
        public static int px456 = 0x7f0707aa;
        public static int px457 = 0x7f0707ab;
        public static int px458 = 0x7f0707ac;
        public static int px459 = 0x7f0707ad;
        public static int px46 = 0x7f0707ae;
        public static int px460 = 0x7f0707af;
        public static int px461 = 0x7f0707b0;
        public static int px462 = 0x7f0707b1;
        public static int px463 = 0x7f0707b2;
        public static int px464 = 0x7f0707b3;
        public static int px465 = 0x7f0707b4;
        public static int px466 = 0x7f0707b5;
        public static int px467 = 0x7f0707b6;
        public static int px468 = 0x7f0707b7;
        public static int px469 = 0x7f0707b8;
        public static int px47 = 0x7f0707b9;
        public static int px470 = 0x7f0707ba;
        public static int px471 = 0x7f0707bb;
        public static int px472 = 0x7f0707bc;
        public static int px473 = 0x7f0707bd;
        public static int px474 = 0x7f0707be;
        public static int px475 = 0x7f0707bf;
        public static int px476 = 0x7f0707c0;
        public static int px477 = 0x7f0707c1;
        public static int px478 = 0x7f0707c2;
        public static int px479 = 0x7f0707c3;
        public static int px48 = 0x7f0707c4;
        public static int px480 = 0x7f0707c5;
        public static int px481 = 0x7f0707c6;
        public static int px482 = 0x7f0707c7;
        public static int px483 = 0x7f0707c8;
        public static int px484 = 0x7f0707c9;
        public static int px485 = 0x7f0707ca;
        public static int px486 = 0x7f0707cb;
        public static int px487 = 0x7f0707cc;
        public static int px488 = 0x7f0707cd;
        public static int px489 = 0x7f0707ce;
        public static int px49 = 0x7f0707cf;
        public static int px490 = 0x7f0707d0;
        public static int px491 = 0x7f0707d1;
        public static int px492 = 0x7f0707d2;
        public static int px493 = 0x7f0707d3;
        public static int px494 = 0x7f0707d4;
        public static int px495 = 0x7f0707d5;
        public static int px496 = 0x7f0707d6;
        public static int px497 = 0x7f0707d7;
        public static int px498 = 0x7f0707d8;
        public static int px499 = 0x7f0707d9;
        public static int px5 = 0x7f0707da;
        public static int px50 = 0x7f0707db;
        public static int px500 = 0x7f0707dc;
        public static int px501 = 0x7f0707dd;
        public static int px502 = 0x7f0707de;
        public static int px503 = 0x7f0707df;
        public static int px504 = 0x7f0707e0;
        public static int px505 = 0x7f0707e1;
        public static int px506 = 0x7f0707e2;
        public static int px507 = 0x7f0707e3;
        public static int px508 = 0x7f0707e4;
        public static int px509 = 0x7f0707e5;
        public static int px51 = 0x7f0707e6;
        public static int px510 = 0x7f0707e7;
        public static int px511 = 0x7f0707e8;
        public static int px512 = 0x7f0707e9;
        public static int px513 = 0x7f0707ea;
        public static int px514 = 0x7f0707eb;
        public static int px515 = 0x7f0707ec;
        public static int px516 = 0x7f0707ed;
        public static int px517 = 0x7f0707ee;
        public static int px518 = 0x7f0707ef;
        public static int px519 = 0x7f0707f0;
        public static int px52 = 0x7f0707f1;
        public static int px520 = 0x7f0707f2;
        public static int px521 = 0x7f0707f3;
        public static int px522 = 0x7f0707f4;
        public static int px523 = 0x7f0707f5;
        public static int px524 = 0x7f0707f6;
        public static int px525 = 0x7f0707f7;
        public static int px526 = 0x7f0707f8;
        public static int px527 = 0x7f0707f9;
        public static int px528 = 0x7f0707fa;
        public static int px529 = 0x7f0707fb;
        public static int px53 = 0x7f0707fc;
        public static int px530 = 0x7f0707fd;
        public static int px531 = 0x7f0707fe;
        public static int px532 = 0x7f0707ff;
        public static int px533 = 0x7f070800;
        public static int px534 = 0x7f070801;
        public static int px535 = 0x7f070802;
        public static int px536 = 0x7f070803;
        public static int px537 = 0x7f070804;
        public static int px538 = 0x7f070805;
        public static int px539 = 0x7f070806;
        public static int px54 = 0x7f070807;
        public static int px540 = 0x7f070808;
        public static int px541 = 0x7f070809;
        public static int px542 = 0x7f07080a;
        public static int px543 = 0x7f07080b;
        public static int px544 = 0x7f07080c;
        public static int px545 = 0x7f07080d;
        public static int px546 = 0x7f07080e;
        public static int px547 = 0x7f07080f;
        public static int px548 = 0x7f070810;
        public static int px549 = 0x7f070811;
        public static int px55 = 0x7f070812;
        public static int px550 = 0x7f070813;
        public static int px551 = 0x7f070814;
        public static int px552 = 0x7f070815;
        public static int px553 = 0x7f070816;
        public static int px554 = 0x7f070817;
        public static int px555 = 0x7f070818;
        public static int px556 = 0x7f070819;
        public static int px557 = 0x7f07081a;
        public static int px558 = 0x7f07081b;
        public static int px559 = 0x7f07081c;
        public static int px56 = 0x7f07081d;
        public static int px560 = 0x7f07081e;
        public static int px57 = 0x7f07081f;
        public static int px58 = 0x7f070820;
        public static int px588 = 0x7f070821;
        public static int px59 = 0x7f070822;
        public static int px6 = 0x7f070823;
        public static int px60 = 0x7f070824;
        public static int px61 = 0x7f070825;
        public static int px62 = 0x7f070826;
        public static int px63 = 0x7f070827;
        public static int px64 = 0x7f070828;
        public static int px640 = 0x7f070829;
        public static int px65 = 0x7f07082a;
        public static int px66 = 0x7f07082b;
        public static int px67 = 0x7f07082c;
        public static int px68 = 0x7f07082d;
        public static int px69 = 0x7f07082e;
        public static int px7 = 0x7f07082f;
        public static int px70 = 0x7f070830;
        public static int px71 = 0x7f070831;
        public static int px72 = 0x7f070832;
        public static int px73 = 0x7f070833;
        public static int px74 = 0x7f070834;
        public static int px75 = 0x7f070835;
        public static int px76 = 0x7f070836;
        public static int px77 = 0x7f070837;
        public static int px78 = 0x7f070838;
        public static int px79 = 0x7f070839;
        public static int px8 = 0x7f07083a;
        public static int px80 = 0x7f07083b;
        public static int px81 = 0x7f07083c;
        public static int px82 = 0x7f07083d;
        public static int px83 = 0x7f07083e;
        public static int px84 = 0x7f07083f;
        public static int px848 = 0x7f070840;
        public static int px85 = 0x7f070841;
        public static int px86 = 0x7f070842;
        public static int px87 = 0x7f070843;
        public static int px88 = 0x7f070844;
        public static int px89 = 0x7f070845;
        public static int px9 = 0x7f070846;
        public static int px90 = 0x7f070847;
        public static int px91 = 0x7f070848;
        public static int px92 = 0x7f070849;
        public static int px93 = 0x7f07084a;
        public static int px94 = 0x7f07084b;
        public static int px95 = 0x7f07084c;
        public static int px96 = 0x7f07084d;
        public static int px97 = 0x7f07084e;
        public static int px98 = 0x7f07084f;
        public static int px99 = 0x7f070850;
        public static int px_1 = 0x7f070851;
        public static int px_10 = 0x7f070852;
        public static int px_2 = 0x7f070853;
        public static int px_3 = 0x7f070854;
        public static int px_4 = 0x7f070855;
        public static int px_5 = 0x7f070856;
        public static int px_6 = 0x7f070857;
        public static int px_7 = 0x7f070858;
        public static int px_8 = 0x7f070859;
        public static int px_9 = 0x7f07085a;
    }

    public static final class drawable {
        private drawable() {}

        public static int point_normal = 0x7f080b7b;
        public static int point_sel = 0x7f080b7c;
        public static int push_small = 0x7f080b9e;
        public static int base_shape_rectangle_r4_solid_transparent_80 = 0x7f08029f;
        public static int base_shape_solid_trans_r16_border_gray = 0x7f0802a6;
        public static int base_shape_solid_white_r5_bottom = 0x7f0802a7;
        public static int base_shape_solid_f45b63_radius20 = 0x7f0802a4;
        public static int base_shape_solid_fcfcfc_r5_right = 0x7f0802a5;
        public static int base_default_img_bg = 0x7f080202;
        public static int base_shape_rectangle_r6_solid_transparent = 0x7f0802a0;
        public static int base_text_label_bg = 0x7f0802ad;
        public static int base_shape_rectangle_r6_solid_transparent_border_gray = 0x7f0802a1;
        public static int base_shape_solid_white_radius10 = 0x7f0802a8;
        public static int base_shape_solid_white_radius8 = 0x7f0802a9;
        public static int selector_evaluate_very_satisfied = 0x7f080c82;
        public static int selector_evaluate_satisfied = 0x7f080c81;
        public static int selector_evaluate_no_satisfied = 0x7f080c80;
    }

    public static final class id {
        private id() {}

        public static int accordion = 0x7f0a005d;
        public static int below_section_mark = 0x7f0a0366;
        public static int bottom_sides = 0x7f0a0529;
        public static int btn_cancel = 0x7f0a057a;
        public static int btn_album = 0x7f0a0574;
        public static int btn_camera = 0x7f0a0578;
        public static int root = 0x7f0a23e2;
        public static int scv = 0x7f0a2506;
        public static int flex_layout = 0x7f0a0d5a;
        public static int notice_icon = 0x7f0a1cc9;
        public static int rotateup = 0x7f0a23f7;
        public static int rotatedown = 0x7f0a23f6;
        public static int flipvertical = 0x7f0a0d61;
        public static int fliphorizontal = 0x7f0a0d60;
        public static int tablet = 0x7f0a2778;
        public static int zoomout = 0x7f0a358e;
        public static int zoomin = 0x7f0a358d;
        public static int thumb = 0x7f0a2831;
        public static int stack = 0x7f0a26c6;
        public static int standard = 0x7f0a26c7;
        public static int selectorContainer = 0x7f0a2555;
        public static int selectorBackground = 0x7f0a2554;
        public static int cubein = 0x7f0a084b;
        public static int cubeout = 0x7f0a084c;
        public static int vs_text = 0x7f0a2ff0;
        public static int tv_sure = 0x7f0a2bca;
        public static int tv_title = 0x7f0a2c00;
        public static int tv_gallery_save = 0x7f0a2a28;
        public static int ll_gallery_root = 0x7f0a1895;
        public static int rl_back = 0x7f0a236f;
        public static int tv_indicator_progress_total = 0x7f0a2a47;
        public static int tv_indicator_progress = 0x7f0a2a46;
        public static int position = 0x7f0a1fe9;
        public static int pullBackLayout = 0x7f0a2069;
        public static int tv_desc = 0x7f0a29ef;
        public static int rl_gallery_bottom_root = 0x7f0a237b;
        public static int photoView = 0x7f0a1f65;
        public static int item_image = 0x7f0a12c1;
        public static int cl_container = 0x7f0a0704;
        public static int ll_layout = 0x7f0a18ab;
        public static int viewPager = 0x7f0a2f0a;
        public static int viewPager2 = 0x7f0a2f0b;
        public static int tv_gallery_num = 0x7f0a2a27;
        public static int webView = 0x7f0a3089;
        public static int iv_close = 0x7f0a1353;
        public static int iv_bg = 0x7f0a1336;
        public static int tv_toast = 0x7f0a2c10;
        public static int progress_bar = 0x7f0a2030;
        public static int sides = 0x7f0a25cc;
        public static int item_text = 0x7f0a12f8;
        public static int horizontal = 0x7f0a10a1;
        public static int vertical = 0x7f0a2ea5;
    }

    public static final class layout {
        private layout() {}

        public static int base_activity_image_gallery = 0x7f0d011e;
        public static int base_activity_select_photo = 0x7f0d011f;
        public static int base_common_dialog_v2 = 0x7f0d0120;
        public static int base_dialog_fragment_verification = 0x7f0d0121;
        public static int base_fragment_gallery = 0x7f0d0122;
        public static int base_toast_layout = 0x7f0d0123;
        public static int base_toast_layout_download = 0x7f0d0124;
        public static int gridpager_item = 0x7f0d033e;
        public static int gridpager_item_layout = 0x7f0d033f;
        public static int gridpager_item_text = 0x7f0d0340;
        public static int gridpager_layout = 0x7f0d0341;
        public static int layout_csvv_item = 0x7f0d04b9;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int base_img_close_gray = 0x7f0f0004;
        public static int base_ic_publish_circle = 0x7f0f0003;
        public static int biz_ic_back_new = 0x7f0f003a;
        public static int biz_ic_mine_def_avatar = 0x7f0f003b;
        public static int chat_img_discount_pop = 0x7f0f004b;
        public static int ic_dialog_notice_bg = 0x7f0f0109;
        public static int ic_dialog_notice_close = 0x7f0f010a;
        public static int ic_dialog_notice_tag = 0x7f0f010b;
        public static int ic_evaluate_no_satisfied = 0x7f0f010e;
        public static int ic_evaluate_no_satisfied_selected = 0x7f0f010f;
        public static int ic_evaluate_satisfied = 0x7f0f0110;
        public static int ic_evaluate_satisfied_selected = 0x7f0f0111;
        public static int ic_evaluate_very_satisfied = 0x7f0f0112;
        public static int ic_evaluate_very_satisfied_selected = 0x7f0f0113;
        public static int ic_launcher = 0x7f0f012f;
        public static int img_emoji_hx = 0x7f0f0221;
        public static int img_emoji_ll = 0x7f0f0222;
        public static int img_emoji_zk = 0x7f0f0223;
    }

    public static final class string {
        private string() {}

        public static int app_company = 0x7f1201e5;

        public static int app_name = 0x7f1201e6;
        public static int base_cancel = 0x7f120230;
        public static int base_finish = 0x7f120261;
        public static int permission_camera = 0x7f120d2b;
        public static int permission_media = 0x7f120d2d;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f130011;
        public static int AnimBottomToTop = 0x7f130008;
        public static int BottomSheetDialogStyle = 0x7f130159;
        public static int CommonDialogStyle = 0x7f130164;
        public static int verificationDialog = 0x7f130513;
        public static int ActivityTransparentTheme = 0x7f130001;
    }

    public static final class styleable {
        public static int[] AndSelectCircleView = {
                0x7f040131, 0x7f040132, 0x7f040133, 0x7f040324,
                0x7f04048d, 0x7f040593
        };
        public static int AndSelectCircleView_child_height = 0;
        public static int AndSelectCircleView_child_margin = 1;
        public static int AndSelectCircleView_child_width = 2;
        public static int AndSelectCircleView_is_circle = 3;
        public static int AndSelectCircleView_normal_color = 4;
        public static int AndSelectCircleView_select_color = 5;

        private styleable() {}

        public static int[] CheckedImageView = {
                0x7f040124, 0x7f040130
        };
        public static int CheckedImageView_checked = 0;
        public static int CheckedImageView_checked_src = 1;

        public static int[] CircleProgressView = {
                0x7f04008f, 0x7f04028d, 0x7f04028e, 0x7f04028f,
                0x7f0404b8, 0x7f04066e
        };
        public static int CircleProgressView_bgColor = 0;
        public static int CircleProgressView_fgColorEnd = 1;
        public static int CircleProgressView_fgColorStart = 2;
        public static int CircleProgressView_fgStrokeWidth = 3;
        public static int CircleProgressView_percent = 4;
        public static int CircleProgressView_startAngle = 5;
        public static int[] DividerView = {
                0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f04022d,
                0x7f04022e
        };
        public static int DividerView_dashGap = 0;
        public static int DividerView_dashLength = 1;
        public static int DividerView_dashThickness = 2;
        public static int DividerView_divider_line_color = 3;
        public static int DividerView_divider_orientation = 4;
        public static int[] GridViewPager = {
                0x7f04006b, 0x7f04019c, 0x7f040304, 0x7f040305,
                0x7f040306, 0x7f040342, 0x7f0404aa, 0x7f0404ab,
                0x7f0404ac, 0x7f0404c9, 0x7f0404ca, 0x7f0404cb,
                0x7f0404cc, 0x7f0404cd, 0x7f0404ce, 0x7f0404cf,
                0x7f0404d0, 0x7f0404d1, 0x7f04054b, 0x7f040718,
                0x7f040719, 0x7f04071a, 0x7f040786
        };
        public static int GridViewPager_background_color = 0;
        public static int GridViewPager_column_count = 1;
        public static int GridViewPager_img_height = 2;
        public static int GridViewPager_img_width = 3;
        public static int GridViewPager_imgtext_margin = 4;
        public static int GridViewPager_item_background_color = 5;
        public static int GridViewPager_pager_MarginBottom = 6;
        public static int GridViewPager_pager_MarginTop = 7;
        public static int GridViewPager_pager_loop = 8;
        public static int GridViewPager_point_height = 9;
        public static int GridViewPager_point_is_circle = 10;
        public static int GridViewPager_point_is_show = 11;
        public static int GridViewPager_point_margin = 12;
        public static int GridViewPager_point_margin_bottom = 13;
        public static int GridViewPager_point_margin_page = 14;
        public static int GridViewPager_point_normal_color = 15;
        public static int GridViewPager_point_select_color = 16;
        public static int GridViewPager_point_width = 17;
        public static int GridViewPager_row_count = 18;
        public static int GridViewPager_text_color = 19;
        public static int GridViewPager_text_is_show = 20;
        public static int GridViewPager_text_size = 21;
        public static int GridViewPager_verticalSpacing = 22;


        public static int[] JazzyViewPager = {
                0x7f040344, 0x7f04049e, 0x7f04049f, 0x7f040696
        };
        public static int JazzyViewPager_jvp_fadeEnabled = 0;

        public static int JazzyViewPager_outlineColor = 1;
        public static int JazzyViewPager_outlineEnabled = 2;
        public static int JazzyViewPager_style = 3;
        public static int[] MaxHeightNestedScrollView = {
                0x7f0403fa
        };
        public static int MaxHeightNestedScrollView_maxHeight = 0;

        public static int[] MediumBoldTextView = {
            0x7f040686
        };

        public static int MediumBoldTextView_strokeWidth = 0;

        public static int[] PointLayout = {
                0x7f0404c7, 0x7f0404c8
        };
        public static int PointLayout_pointNormalDrawable = 0;
        public static int PointLayout_pointSelDrawable = 1;
        public static int[] RoundConstraintLayout = {
                0x7f04054c, 0x7f04054d, 0x7f04054e, 0x7f04054f,
                0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553,
                0x7f040554, 0x7f040555, 0x7f040556, 0x7f040557,
                0x7f040558, 0x7f040559, 0x7f04055a, 0x7f04055b,
                0x7f04055c
        };
        public static int[] RoundFrameLayout = {
                0x7f0401e2, 0x7f0403a7, 0x7f0403a9, 0x7f04052d,
                0x7f04052f, 0x7f04054c, 0x7f04054d, 0x7f04054e,
                0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552,
                0x7f040553, 0x7f040554, 0x7f040555, 0x7f040556,
                0x7f040557, 0x7f040558, 0x7f040559, 0x7f04055a,
                0x7f04055b, 0x7f04055c
        };
        public static int RoundConstraintLayout_rv_backgroundColor = 0;
        public static int RoundConstraintLayout_rv_backgroundDisableColor = 1;
        public static int RoundConstraintLayout_rv_backgroundPressColor = 2;
        public static int RoundConstraintLayout_rv_backgroundSelectedColor = 3;
        public static int RoundConstraintLayout_rv_cornerRadius = 4;
        public static int RoundConstraintLayout_rv_cornerRadius_BL = 5;
        public static int RoundConstraintLayout_rv_cornerRadius_BR = 6;
        public static int RoundConstraintLayout_rv_cornerRadius_TL = 7;
        public static int RoundConstraintLayout_rv_cornerRadius_TR = 8;
        public static int RoundConstraintLayout_rv_isRadiusHalfHeight = 9;
        public static int RoundConstraintLayout_rv_isRippleEnable = 10;
        public static int RoundConstraintLayout_rv_isWidthHeightEqual = 11;
        public static int RoundConstraintLayout_rv_strokeColor = 12;
        public static int RoundConstraintLayout_rv_strokeDisableColor = 13;
        public static int RoundConstraintLayout_rv_strokePressColor = 14;
        public static int RoundConstraintLayout_rv_strokeSelectedColor = 15;
        public static int RoundConstraintLayout_rv_strokeWidth = 16;


        public static int RoundFrameLayout_corner_radius = 0;
        public static int RoundFrameLayout_left_bottom_corner_radius = 1;
        public static int RoundFrameLayout_left_top_corner_radius = 2;
        public static int RoundFrameLayout_right_bottom_corner_radius = 3;
        public static int RoundFrameLayout_right_top_corner_radius = 4;
        public static int RoundFrameLayout_rv_backgroundColor = 5;
        public static int RoundFrameLayout_rv_backgroundDisableColor = 6;
        public static int RoundFrameLayout_rv_backgroundPressColor = 7;
        public static int RoundFrameLayout_rv_backgroundSelectedColor = 8;
        public static int RoundFrameLayout_rv_cornerRadius = 9;
        public static int RoundFrameLayout_rv_cornerRadius_BL = 10;
        public static int RoundFrameLayout_rv_cornerRadius_BR = 11;
        public static int RoundFrameLayout_rv_cornerRadius_TL = 12;
        public static int RoundFrameLayout_rv_cornerRadius_TR = 13;
        public static int RoundFrameLayout_rv_isRadiusHalfHeight = 14;
        public static int RoundFrameLayout_rv_isRippleEnable = 15;
        public static int RoundFrameLayout_rv_isWidthHeightEqual = 16;
        public static int RoundFrameLayout_rv_strokeColor = 17;
        public static int RoundFrameLayout_rv_strokeDisableColor = 18;
        public static int RoundFrameLayout_rv_strokePressColor = 19;
        public static int RoundFrameLayout_rv_strokeSelectedColor = 20;
        public static int RoundFrameLayout_rv_strokeWidth = 21;
        public static int[] RoundImageView = {
                0x7f04014b, 0x7f040532, 0x7f040533, 0x7f040534,
                0x7f040535, 0x7f040536, 0x7f04053b, 0x7f04053c,
                0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040540,
                0x7f040541
        };
        public static int RoundImageView_circle_background = 0;
        public static int RoundImageView_riv_border_color = 1;
        public static int RoundImageView_riv_border_width = 2;
        public static int RoundImageView_riv_corner_bottom_left_radius = 3;
        public static int RoundImageView_riv_corner_bottom_right_radius = 4;
        public static int RoundImageView_riv_corner_radius = 5;
        public static int RoundImageView_riv_corner_top_left_radius = 6;
        public static int RoundImageView_riv_corner_top_right_radius = 7;
        public static int RoundImageView_riv_inner_border_color = 8;
        public static int RoundImageView_riv_inner_border_width = 9;
        public static int RoundImageView_riv_is_circle = 10;
        public static int RoundImageView_riv_is_cover_src = 11;
        public static int RoundImageView_riv_mask_color = 12;

        public static int[] RoundLayout = {
                0x010101a8, 0x010101a9, 0x010101aa, 0x010101ab,
                0x010101ac
        };
        public static int RoundLayout_android_radius = 0;
        public static int RoundLayout_android_topLeftRadius = 1;
        public static int RoundLayout_android_topRightRadius = 2;
        public static int RoundLayout_android_bottomLeftRadius = 3;
        public static int RoundLayout_android_bottomRightRadius = 4;
        public static int[] RoundLinearLayout = {
                0x7f04054c, 0x7f04054d, 0x7f04054e, 0x7f04054f,
                0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553,
                0x7f040554, 0x7f040555, 0x7f040556, 0x7f040557,
                0x7f040558, 0x7f040559, 0x7f04055a, 0x7f04055b,
                0x7f04055c
        };
        public static int RoundLinearLayout_rv_backgroundColor = 0;
        public static int RoundLinearLayout_rv_backgroundDisableColor = 1;
        public static int RoundLinearLayout_rv_backgroundPressColor = 2;
        public static int RoundLinearLayout_rv_backgroundSelectedColor = 3;
        public static int RoundLinearLayout_rv_cornerRadius = 4;
        public static int RoundLinearLayout_rv_cornerRadius_BL = 5;
        public static int RoundLinearLayout_rv_cornerRadius_BR = 6;
        public static int RoundLinearLayout_rv_cornerRadius_TL = 7;
        public static int RoundLinearLayout_rv_cornerRadius_TR = 8;
        public static int RoundLinearLayout_rv_isRadiusHalfHeight = 9;
        public static int RoundLinearLayout_rv_isRippleEnable = 10;
        public static int RoundLinearLayout_rv_isWidthHeightEqual = 11;
        public static int RoundLinearLayout_rv_strokeColor = 12;
        public static int RoundLinearLayout_rv_strokeDisableColor = 13;
        public static int RoundLinearLayout_rv_strokePressColor = 14;
        public static int RoundLinearLayout_rv_strokeSelectedColor = 15;
        public static int RoundLinearLayout_rv_strokeWidth = 16;
        public static int[] RoundRelativeLayout = {
                0x7f04054c, 0x7f04054d, 0x7f04054e, 0x7f04054f,
                0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553,
                0x7f040554, 0x7f040555, 0x7f040556, 0x7f040557,
                0x7f040558, 0x7f040559, 0x7f04055a, 0x7f04055b,
                0x7f04055c
        };
        public static int RoundRelativeLayout_rv_backgroundColor = 0;
        public static int RoundRelativeLayout_rv_backgroundDisableColor = 1;
        public static int RoundRelativeLayout_rv_backgroundPressColor = 2;
        public static int RoundRelativeLayout_rv_backgroundSelectedColor = 3;
        public static int RoundRelativeLayout_rv_cornerRadius = 4;
        public static int RoundRelativeLayout_rv_cornerRadius_BL = 5;
        public static int RoundRelativeLayout_rv_cornerRadius_BR = 6;
        public static int RoundRelativeLayout_rv_cornerRadius_TL = 7;
        public static int RoundRelativeLayout_rv_cornerRadius_TR = 8;
        public static int RoundRelativeLayout_rv_isRadiusHalfHeight = 9;
        public static int RoundRelativeLayout_rv_isRippleEnable = 10;
        public static int RoundRelativeLayout_rv_isWidthHeightEqual = 11;
        public static int RoundRelativeLayout_rv_strokeColor = 12;
        public static int RoundRelativeLayout_rv_strokeDisableColor = 13;
        public static int RoundRelativeLayout_rv_strokePressColor = 14;
        public static int RoundRelativeLayout_rv_strokeSelectedColor = 15;
        public static int RoundRelativeLayout_rv_strokeWidth = 16;
        public static int[] RoundTextView = {
                0x7f04054c, 0x7f04054d, 0x7f04054e, 0x7f04054f,
                0x7f040550, 0x7f040551, 0x7f040552, 0x7f040553,
                0x7f040554, 0x7f040555, 0x7f040556, 0x7f040557,
                0x7f040558, 0x7f040559, 0x7f04055a, 0x7f04055b,
                0x7f04055c, 0x7f04055d, 0x7f04055e, 0x7f04055f
        };
        public static int RoundTextView_rv_backgroundColor = 0;
        public static int RoundTextView_rv_backgroundDisableColor = 1;
        public static int RoundTextView_rv_backgroundPressColor = 2;
        public static int RoundTextView_rv_backgroundSelectedColor = 3;
        public static int RoundTextView_rv_cornerRadius = 4;
        public static int RoundTextView_rv_cornerRadius_BL = 5;
        public static int RoundTextView_rv_cornerRadius_BR = 6;
        public static int RoundTextView_rv_cornerRadius_TL = 7;
        public static int RoundTextView_rv_cornerRadius_TR = 8;
        public static int RoundTextView_rv_isRadiusHalfHeight = 9;
        public static int RoundTextView_rv_isRippleEnable = 10;
        public static int RoundTextView_rv_isWidthHeightEqual = 11;
        public static int RoundTextView_rv_strokeColor = 12;
        public static int RoundTextView_rv_strokeDisableColor = 13;
        public static int RoundTextView_rv_strokePressColor = 14;
        public static int RoundTextView_rv_strokeSelectedColor = 15;
        public static int RoundTextView_rv_strokeWidth = 16;
        public static int RoundTextView_rv_textDisableColor = 17;
        public static int RoundTextView_rv_textPressColor = 18;
        public static int RoundTextView_rv_textSelectedColor = 19;
        public static int[] ShapeTextView = {
                0x7f040688, 0x7f040689, 0x7f04068a, 0x7f04068b,
                0x7f04068c, 0x7f04068d, 0x7f04068e, 0x7f04068f,
                0x7f040690, 0x7f040691, 0x7f040692, 0x7f040693,
                0x7f040694, 0x7f040695
        };
        public static int ShapeTextView_stv_bottomLeftRadius = 0;
        public static int ShapeTextView_stv_bottomRightRadius = 1;
        public static int ShapeTextView_stv_dashGap = 2;
        public static int ShapeTextView_stv_dashWidth = 3;
        public static int ShapeTextView_stv_openSelector = 4;
        public static int ShapeTextView_stv_radius = 5;
        public static int ShapeTextView_stv_solidColor = 6;
        public static int ShapeTextView_stv_solidTouchColor = 7;
        public static int ShapeTextView_stv_strokeColor = 8;
        public static int ShapeTextView_stv_strokeTouchColor = 9;
        public static int ShapeTextView_stv_strokeWidth = 10;
        public static int ShapeTextView_stv_textTouchColor = 11;
        public static int ShapeTextView_stv_topLeftRadius = 12;
        public static int ShapeTextView_stv_topRightRadius = 13;
        public static int[] SignSeekBar = {
                0x7f040635, 0x7f040636, 0x7f040637, 0x7f040638,
                0x7f040639, 0x7f04063a, 0x7f04063b, 0x7f04063c,
                0x7f04063d, 0x7f04063e, 0x7f04063f, 0x7f040640,
                0x7f040641, 0x7f040642, 0x7f040643, 0x7f040644,
                0x7f040645, 0x7f040646, 0x7f040647, 0x7f040648,
                0x7f040649, 0x7f04064a, 0x7f04064b, 0x7f04064c,
                0x7f04064d, 0x7f04064e, 0x7f04064f, 0x7f040650,
                0x7f040651, 0x7f040652, 0x7f040653, 0x7f040654,
                0x7f040655, 0x7f040656, 0x7f040657, 0x7f040658,
                0x7f040659, 0x7f04065a, 0x7f04065b, 0x7f04065c,
                0x7f04065d, 0x7f04065e, 0x7f04065f, 0x7f040660,
                0x7f040661
        };
        public static int SignSeekBar_ssb_anim_duration = 0;
        public static int SignSeekBar_ssb_auto_adjust_section_mark = 1;
        public static int SignSeekBar_ssb_is_float_type = 2;
        public static int SignSeekBar_ssb_max = 3;
        public static int SignSeekBar_ssb_min = 4;
        public static int SignSeekBar_ssb_progress = 5;
        public static int SignSeekBar_ssb_second_track_color = 6;
        public static int SignSeekBar_ssb_second_track_size = 7;
        public static int SignSeekBar_ssb_section_count = 8;
        public static int SignSeekBar_ssb_section_text_color = 9;
        public static int SignSeekBar_ssb_section_text_interval = 10;
        public static int SignSeekBar_ssb_section_text_position = 11;
        public static int SignSeekBar_ssb_section_text_size = 12;
        public static int SignSeekBar_ssb_seek_by_section = 13;
        public static int SignSeekBar_ssb_show_progress_in_float = 14;
        public static int SignSeekBar_ssb_show_section_mark = 15;
        public static int SignSeekBar_ssb_show_section_text = 16;
        public static int SignSeekBar_ssb_show_sign = 17;
        public static int SignSeekBar_ssb_show_thumb_shadow = 18;
        public static int SignSeekBar_ssb_show_thumb_text = 19;
        public static int SignSeekBar_ssb_sides_labels = 20;
        public static int SignSeekBar_ssb_sign_arrow_autofloat = 21;
        public static int SignSeekBar_ssb_sign_arrow_height = 22;
        public static int SignSeekBar_ssb_sign_arrow_width = 23;
        public static int SignSeekBar_ssb_sign_border_color = 24;
        public static int SignSeekBar_ssb_sign_border_size = 25;
        public static int SignSeekBar_ssb_sign_color = 26;
        public static int SignSeekBar_ssb_sign_height = 27;
        public static int SignSeekBar_ssb_sign_round = 28;
        public static int SignSeekBar_ssb_sign_show_border = 29;
        public static int SignSeekBar_ssb_sign_text_color = 30;
        public static int SignSeekBar_ssb_sign_text_size = 31;
        public static int SignSeekBar_ssb_sign_width = 32;
        public static int SignSeekBar_ssb_text_space = 33;
        public static int SignSeekBar_ssb_thumb_bg_alpha = 34;
        public static int SignSeekBar_ssb_thumb_color = 35;
        public static int SignSeekBar_ssb_thumb_radius = 36;
        public static int SignSeekBar_ssb_thumb_radius_on_dragging = 37;
        public static int SignSeekBar_ssb_thumb_ratio = 38;
        public static int SignSeekBar_ssb_thumb_text_color = 39;
        public static int SignSeekBar_ssb_thumb_text_size = 40;
        public static int SignSeekBar_ssb_touch_to_seek = 41;
        public static int SignSeekBar_ssb_track_color = 42;
        public static int SignSeekBar_ssb_track_size = 43;
        public static int SignSeekBar_ssb_unusable_color = 44;
    }
}
