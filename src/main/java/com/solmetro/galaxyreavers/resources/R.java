package com.solmetro.galaxyreavers.resources;

public final class R {
	public static final class anim {
		public static final int actionsheet_dialog_in = 0x7f050000;
		public static final int actionsheet_dialog_out = 0x7f050001;
		public static final int welritec_dialog_enter = 0x7f050002;
		public static final int welritec_dialog_exit = 0x7f050003;
		public static final int in_lefttoright = 0x7f050004;
		public static final int in_righttoright = 0x7f050005;
		public static final int in_translate = 0x7f050006;
		public static final int out_translate = 0x7f050007;
		public static final int slide_in_bottom = 0x7f050008;
		public static final int slide_in_from_bottom = 0x7f050009;
		public static final int slide_in_from_top = 0x7f05000a;
		public static final int slide_out_bottom = 0x7f05000b;
		public static final int slide_out_to_bottom = 0x7f05000c;
		public static final int slide_out_to_top = 0x7f05000d;
	}
	public static final class array {
		public static final int func_name = 0x7f0a0000;
	}
	public static final class attr {
		public static final int civ_border_color = 0x7f010014;
		public static final int civ_border_overlay = 0x7f010015;
		public static final int civ_fill_color = 0x7f010016;
		public static final int civ_border_width = 0x7f010013;
		public static final int layout_widthPercent = 0x7f010000;
		public static final int layout_heightPercent = 0x7f010001;
		public static final int layout_marginPercent = 0x7f010002;
		public static final int layout_marginLeftPercent = 0x7f010003;
		public static final int layout_marginTopPercent = 0x7f010004;
		public static final int layout_marginRightPercent = 0x7f010005;
		public static final int layout_marginBottomPercent = 0x7f010006;
		public static final int layout_marginStartPercent = 0x7f010007;
		public static final int layout_marginEndPercent = 0x7f010008;
		public static final int layout_textSizePercent = 0x7f010009;
		public static final int layout_maxWidthPercent = 0x7f01000a;
		public static final int layout_maxHeightPercent = 0x7f01000b;
		public static final int layout_minWidthPercent = 0x7f01000c;
		public static final int layout_minHeightPercent = 0x7f01000d;
		public static final int layout_paddingPercent = 0x7f01000e;
		public static final int layout_paddingTopPercent = 0x7f01000f;
		public static final int layout_paddingBottomPercent = 0x7f010010;
		public static final int layout_paddingLeftPercent = 0x7f010011;
		public static final int layout_paddingRightPercent = 0x7f010012;
		public static final int customListView = 0x7f010019;
		public static final int ptrRefreshableViewBackground = 0x7f01001a;
		public static final int ptrHeaderBackground = 0x7f01001b;
		public static final int ptrHeaderTextColor = 0x7f01001c;
		public static final int ptrHeaderSubTextColor = 0x7f01001d;
		public static final int ptrMode = 0x7f01001e;
		public static final int ptrShowIndicator = 0x7f01001f;
		public static final int ptrDrawable = 0x7f010020;
		public static final int ptrDrawableStart = 0x7f010021;
		public static final int ptrDrawableEnd = 0x7f010022;
		public static final int ptrOverScroll = 0x7f010023;
		public static final int ptrHeaderTextAppearance = 0x7f010024;
		public static final int ptrSubHeaderTextAppearance = 0x7f010025;
		public static final int ptrAnimationStyle = 0x7f010026;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010027;
		public static final int ptrListViewExtrasEnabled = 0x7f010028;
		public static final int ptrRotateDrawableWhilePulling = 0x7f010029;
		public static final int ptrAdapterViewBackground = 0x7f01002a;
		public static final int ptrDrawableTop = 0x7f01002b;
		public static final int ptrDrawableBottom = 0x7f01002c;
		public static final int borderRadius = 0x7f010017;
		public static final int type = 0x7f010018;
		public static final int pickerview_gravity = 0x7f01002d;
		public static final int pickerview_textSize = 0x7f01002e;
		public static final int pickerview_textColorOut = 0x7f01002f;
		public static final int pickerview_textColorCenter = 0x7f010030;
		public static final int pickerview_dividerColor = 0x7f010031;

	}
	public static final class bool {
		public static final int pickerview_customTextSize = 0x7f070000;
	}
	public static final class color {
		public static final int sc_transparent_background = 0x7f080000;
		public static final int gray = 0x7f080001;
		public static final int press = 0x7f080002;
		public static final int tip_red = 0x7f080003;
		public static final int item_pressed = 0x7f080004;
		public static final int message_item_pressed = 0x7f080005;
		/**
		 * pickerview topbar背景色
		 */
		public static final int pickerview_bg_topbar = 0x7f080008;
		public static final int pickerview_timebtn_nor = 0x7f080006;
		public static final int pickerview_timebtn_pre = 0x7f080007;
		public static final int pickerview_topbar_title = 0x7f080009;
		/**
		 * 滚轮文字颜色
		 */
		public static final int pickerview_wheelview_textcolor_out = 0x7f08000a;
		public static final int pickerview_wheelview_textcolor_center = 0x7f08000b;
		public static final int pickerview_wheelview_textcolor_divider = 0x7f08000c;
    
		public static final int bgColor_overlay = 0x7f08000d;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f090000;
		public static final int activity_vertical_margin = 0x7f090001;
		public static final int checkbox_scale_size = 0x7f090010;
        /**
         * 边缘长度
         */
        public static final int shadow_width = 0x7f090002;
        /**
         * 上下padding
         */
        public static final int header_footer_top_bottom_padding = 0x7f090004;
        /**
         * right padding
         */
        public static final int indicator_right_padding = 0x7f090005;
        /**
         * 半径
         */
        public static final int indicator_corner_radius = 0x7f090006;
        /**
         * 内边间距
         */
        public static final int indicator_internal_padding = 0x7f090007;
        
        public static final int header_footer_left_right_padding = 0x7f090003;

        public static final int pickerview_topbar_height = 0x7f090008;
        public static final int pickerview_topbar_paddingleft = 0x7f090009;
        public static final int pickerview_topbar_paddingright = 0x7f09000a;
        public static final int pickerview_topbar_btn_textsize = 0x7f09000b;
        public static final int pickerview_topbar_title_textsize = 0x7f09000c;
        public static final int pickerview_textsize = 0x7f09000d;
        
        public static final int real_name_text_size = 0x7f09000e;
        public static final int real_name_tip_size = 0x7f09000f;
	}
	public static final class drawable {
		public static final int aa = 0x7f020000;
		public static final int account_center_03 = 0x7f020001;
		public static final int account_center_05 = 0x7f020002;
		public static final int account_center_07 = 0x7f020003;
		public static final int account_center_09 = 0x7f020004;
		public static final int account_center_11 = 0x7f020005;
		public static final int account_center_13 = 0x7f020006;
		public static final int alert_func = 0x7f020007;
		public static final int app_banner = 0x7f020008;
		public static final int app_icon = 0x7f020009;
		public static final int back_03 = 0x7f02000a;
		public static final int best_game_07 = 0x7f02000b;
		public static final int bind_email_frame = 0x7f02000c;
		public static final int bind_phone_frame = 0x7f02000d;
		public static final int btn_back_03 = 0x7f02000e;
		public static final int btn_back_05 = 0x7f02000f;
		public static final int button_frame = 0x7f020010;
		public static final int cancle_frame = 0x7f020011;
		public static final int center_edt_frame = 0x7f020012;
		public static final int center_icon = 0x7f020013;
		/**
		 * checkbox style
		 */
		public static final int checkbox_style = 0x7f020014;
		public static final int close_welritec_right_tv = 0x7f020015;
		public static final int close_welritec_tv = 0x7f020016;
		public static final int community = 0x7f020017;
		public static final int count_13 = 0x7f020018;
		public static final int count_btn = 0x7f020019;
		public static final int count_message_07 = 0x7f02001a;
		public static final int count_vip_03 = 0x7f02001b;
		public static final int count_warehouse = 0x7f02001c;
		public static final int default_icon = 0x7f02001d;
		public static final int dialog_loading = 0x7f02001e;
		public static final int dialog_loading_img = 0x7f02001f;
		public static final int drop_down_03 = 0x7f020020;
		public static final int email_03 = 0x7f020021;
		public static final int email_07 = 0x7f020022;
		public static final int get_gift_05 = 0x7f020023;
		public static final int gift_back = 0x7f020024;
		public static final int good_03 = 0x7f020025;
		public static final int good_gray = 0x7f020026;
		public static final int good_light = 0x7f020027;
		public static final int good_light_01 = 0x7f020028;
		public static final int good_light_02 = 0x7f020029;
		public static final int welritec_alipay = 0x7f02002a;
		public static final int welritec_mo9 = 0x7f02002b;
		public static final int welritec_shenzhou = 0x7f02002c;
		public static final int welritec_toast_bg = 0x7f02002d;
		public static final int welritec_unicom = 0x7f02002e;
		public static final int welritec_union_pay = 0x7f02002f;
		public static final int welritec_wx_app_pay = 0x7f020030;
		public static final int h5_back = 0x7f020031;
		public static final int ic_launcher = 0x7f020032;
		public static final int indicator_bg_bottom = 0x7f020033;
		public static final int indicator_bg_top = 0x7f020034;
		public static final int item_list_selector = 0x7f020035;
		public static final int iv_fast_regist = 0x7f020036;
		public static final int layer_list_progress_drawable = 0x7f020037;
		public static final int left_06 = 0x7f020038;
		public static final int listview_select = 0x7f020039;
		public static final int little_red_point = 0x7f02003a;
		public static final int loading_bg = 0x7f02003b;
		public static final int location = 0x7f02003c;
		public static final int login_frame = 0x7f02003d;
		public static final int message_03 = 0x7f02003e;
		public static final int message_07 = 0x7f02003f;
		public static final int message_09 = 0x7f020040;
		public static final int message_14 = 0x7f020041;
		public static final int message_17 = 0x7f020042;
		/**
		 * 
		 * Item点击Drawable
		 */
		public static final int message_list_selector = 0x7f020043;
		public static final int pay_linear = 0x7f020044;
		public static final int pay_linear_text_money = 0x7f020045;
		public static final int pay_linear_text_pay = 0x7f020046;
		public static final int pay_model_frame = 0x7f020047;
		public static final int phone_03 = 0x7f020048;
		public static final int phone_05 = 0x7f020049;
		public static final int phone_11 = 0x7f02004a;
		public static final int phone_find = 0x7f02004b;
		public static final int photo_3 = 0x7f02004c;
		public static final int progressbar1 = 0x7f02004d;
		public static final int progressbar_color = 0x7f02004e;
		public static final int psw_11 = 0x7f02004f;
		public static final int pulltorefresh_loading = 0x7f020050;
		public static final int qq_03 = 0x7f020051;
		public static final int qq_20 = 0x7f020052;
		public static final int rating_bar = 0x7f020053;
		public static final int safe_03 = 0x7f020054;
		public static final int safe_edt = 0x7f020055;
		/**
		 * pickerview
		 */
		public static final int selector_pickerview_btn = 0x7f020056;
		public static final int shadow = 0x7f020057;
		public static final int shape = 0x7f020058;
		public static final int shape_progressbar_progress = 0x7f020059;
		public static final int start_1 = 0x7f02005a;
		public static final int start_2 = 0x7f02005b;
		public static final int start_3 = 0x7f02005c;
		public static final int text_frame = 0x7f02005d;
		public static final int text_frame_normal = 0x7f02005e;
		public static final int tribal_community_09 = 0x7f02005f;
		public static final int tribal_community_09_red = 0x7f020060;
		public static final int ui_base_frame = 0x7f020061;
		public static final int ui_h5_frame = 0x7f020062;
		public static final int user_07 = 0x7f020063;
		public static final int user_center = 0x7f020064;
		public static final int user_center6_03 = 0x7f020065;
		public static final int user_center6_07 = 0x7f020066;
		public static final int user_center_03 = 0x7f020067;
		public static final int user_center_08 = 0x7f020068;
		public static final int user_center_line_03 = 0x7f020069;
		public static final int vip = 0x7f02006a;
		public static final int vip_progress_frame = 0x7f02006b;
		public static final int weibo_18 = 0x7f02006c;
		public static final int weixin_22 = 0x7f02006d;
	}
	public static final class id {
		public static final int action_settings = 0x7f0e0211;
		public static final int account_image_location = 0x7f0e0076;
		public static final int account_linear_recent_login = 0x7f0e0075;
		public static final int account_text_change_head = 0x7f0e01b8;
		public static final int account_text_last_login = 0x7f0e0077;
		public static final int account_text_last_login_location = 0x7f0e0079;
		public static final int account_text_time = 0x7f0e0078;
		public static final int alert_half_btn_detail = 0x7f0e0093;
		/**
		 * ui_alert_half
		 */
		public static final int alert_half_frame_base = 0x7f0e008f;
		public static final int alert_half_image_icon = 0x7f0e0090;
		public static final int alert_half_text_desc = 0x7f0e0092;
		public static final int alert_half_text_title = 0x7f0e0091;
		public static final int alert_table_half_image_back = 0x7f0e0094;
		/**
		 * ui_alert_table
		 */
		public static final int alert_table_image_back = 0x7f0e008a;
		public static final int alert_table_linear_back = 0x7f0e0089;
		public static final int alert_table_view_image = 0x7f0e0088;
		public static final int alert_window_image_center = 0x7f0e0029;
		/**
		 * ui_alert_window
		 */
		public static final int alert_window_image_community = 0x7f0e002c;
		public static final int alert_window_image_game = 0x7f0e002b;
		public static final int alert_window_image_gift = 0x7f0e002a;
		public static final int alert_window_image_good = 0x7f0e008e;
		public static final int alert_window_text_end = 0x7f0e002d;
		public static final int alert_window_text_start = 0x7f0e0028;
		public static final int answer_edit_question1 = 0x7f0e018b;
		public static final int answer_edit_question2 = 0x7f0e0192;
		public static final int answer_edit_question3 = 0x7f0e0199;
		public static final int answer_linear_question1 = 0x7f0e0189;
		public static final int answer_linear_question2 = 0x7f0e0190;
		public static final int answer_linear_question3 = 0x7f0e0197;
		public static final int answer_text_answer1 = 0x7f0e018a;
		public static final int answer_text_answer2 = 0x7f0e0191;
		public static final int answer_text_answer3 = 0x7f0e0198;
		public static final int base_linearlayout = 0x7f0e0095;
		/**
		 * ui_base
		 */
		public static final int base_relative = 0x7f0e0096;
		public static final int bind_email_btn_bind = 0x7f0e00a3;
		/**
		 * bind_email
		 */
		public static final int bind_email_edt_email = 0x7f0e00a2;
		public static final int bind_email_image_email = 0x7f0e00a1;
		public static final int bind_email_linear_email = 0x7f0e00a0;
		public static final int bind_phone_btn_bind = 0x7f0e00ab;
		/**
		 * bind_phone
		 */
		public static final int bind_phone_edt_code = 0x7f0e00a8;
		public static final int bind_phone_edt_num = 0x7f0e00a6;
		public static final int bind_phone_image_code = 0x7f0e00a7;
		public static final int bind_phone_image_num = 0x7f0e00a5;
		public static final int bind_phone_linear_num = 0x7f0e000f;
		public static final int bind_phone_linear_text_code = 0x7f0e00a9;
		public static final int bind_phone_relative_code = 0x7f0e0011;
		public static final int bind_phone_relative_enter_game = 0x7f0e0014;
		public static final int bind_phone_text_code = 0x7f0e00aa;
		public static final int bind_phone_text_enter_game = 0x7f0e0015;
		public static final int bind_phone_text_ttps = 0x7f0e00a4;
		public static final int birthday_date = 0x7f0e00e3;
		public static final int both = 0x7f0e0002;
		/**
		 * pickerview
		 */
		public static final int btnCancel = 0x7f0e0025;
		public static final int btnSubmit = 0x7f0e0027;
		public static final int btn_confirm = 0x7f0e0013;
		public static final int center = 0x7f0e000b;
		public static final int center_Linear_exit = 0x7f0e01f7;
		/**
		 * center
		 */
		public static final int center_btn_save = 0x7f0e01f6;
		public static final int center_edt_IDnum = 0x7f0e01de;
		public static final int center_edt_address = 0x7f0e01ef;
		public static final int center_edt_day = 0x7f0e01e9;
		public static final int center_edt_email = 0x7f0e01d8;
		public static final int center_edt_month = 0x7f0e01e7;
		public static final int center_edt_nickname = 0x7f0e01cb;
		public static final int center_edt_phonenum = 0x7f0e01d1;
		public static final int center_edt_qq = 0x7f0e01e1;
		public static final int center_edt_realname = 0x7f0e01db;
		public static final int center_edt_sex = 0x7f0e01e4;
		public static final int center_edt_weibo = 0x7f0e01f2;
		public static final int center_edt_weixin = 0x7f0e01f5;
		public static final int center_edt_year = 0x7f0e01eb;
		public static final int center_image_day = 0x7f0e01ea;
		public static final int center_image_exit = 0x7f0e01f8;
		public static final int center_image_month = 0x7f0e01e8;
		public static final int center_image_star1 = 0x7f0e01c2;
		public static final int center_image_star2 = 0x7f0e01c3;
		public static final int center_image_star3 = 0x7f0e01c4;
		public static final int center_image_star4 = 0x7f0e01c5;
		public static final int center_image_star5 = 0x7f0e01c6;
		public static final int center_image_user_icon = 0x7f0e01b7;
		public static final int center_image_vip = 0x7f0e01bd;
		public static final int center_image_year = 0x7f0e01ec;
		public static final int center_linear_address = 0x7f0e01ed;
		public static final int center_linear_bind_email = 0x7f0e01d2;
		public static final int center_linear_bind_phone = 0x7f0e01cc;
		public static final int center_linear_birthday = 0x7f0e01e5;
		public static final int center_linear_email = 0x7f0e01d4;
		public static final int center_linear_grade = 0x7f0e01bc;
		public static final int center_linear_head = 0x7f0e01b5;
		public static final int center_linear_head_icon = 0x7f0e01b6;
		public static final int center_linear_id_num = 0x7f0e01dc;
		public static final int center_linear_name = 0x7f0e01b9;
		/**
		 * center/label
		 */
		public static final int center_linear_nickname = 0x7f0e01c9;
		public static final int center_linear_phone = 0x7f0e01ce;
		public static final int center_linear_qq = 0x7f0e01df;
		public static final int center_linear_realname = 0x7f0e01d9;
		public static final int center_linear_safe_grade = 0x7f0e01c0;
		public static final int center_linear_sex = 0x7f0e01e2;
		public static final int center_linear_weibo = 0x7f0e01f0;
		public static final int center_linear_weixin = 0x7f0e01f3;
		public static final int center_progressbar = 0x7f0e01bf;
		public static final int center_relative_email = 0x7f0e01d3;
		public static final int center_relative_phone = 0x7f0e01cd;
		public static final int center_text_IDnum = 0x7f0e01dd;
		public static final int center_text_address = 0x7f0e01ee;
		public static final int center_text_bind_email = 0x7f0e01d7;
		/**
		 * center/Text
		 */
		public static final int center_text_bind_phone = 0x7f0e01d0;
		public static final int center_text_birthday = 0x7f0e01e6;
		public static final int center_text_change_email = 0x7f0e01d5;
		public static final int center_text_change_phone = 0x7f0e01cf;
		public static final int center_text_change_psw = 0x7f0e01c7;
		public static final int center_text_good_count = 0x7f0e01bb;
		public static final int center_text_nick_name = 0x7f0e01ba;
		public static final int center_text_nickname = 0x7f0e01ca;
		public static final int center_text_qq = 0x7f0e01e0;
		public static final int center_text_question = 0x7f0e01c8;
		public static final int center_text_realname = 0x7f0e01da;
		public static final int center_text_safe = 0x7f0e01c1;
		public static final int center_text_sex = 0x7f0e01e3;
		public static final int center_text_unbind_email = 0x7f0e01d6;
		public static final int center_text_vip_grade = 0x7f0e01be;
		public static final int center_text_weibo = 0x7f0e01f1;
		public static final int center_text_weixin = 0x7f0e01f4;
		public static final int change_phone_btn_bind = 0x7f0e00ba;
		/**
		 * change_phone
		 */
		public static final int change_phone_edt_code = 0x7f0e00b7;
		public static final int change_phone_edt_email = 0x7f0e00b4;
		public static final int change_phone_image_code = 0x7f0e00b6;
		public static final int change_phone_image_email = 0x7f0e00b3;
		public static final int change_phone_linear_email = 0x7f0e00b2;
		/**
		 * change_phone
		 */
		public static final int change_phone_linear_head = 0x7f0e00b0;
		public static final int change_phone_linear_text_code = 0x7f0e00b8;
		public static final int change_phone_relative_code = 0x7f0e00b5;
		public static final int change_phone_text_code = 0x7f0e00b9;
		public static final int change_phone_text_ttps = 0x7f0e00b1;
		public static final int choose_text = 0x7f0e00d9;
		public static final int circle = 0x7f0e0000;
		public static final int community_wb = 0x7f0e001c;
		public static final int confirm_remind_linear_btn_choose = 0x7f0e00e0;
		/**
		 * ui_confirm_remind
		 */
		public static final int confirm_remind_linear_ttps_unbind = 0x7f0e00db;
		public static final int confirm_remind_relative_ttps = 0x7f0e00da;
		public static final int confirm_remind_text_rettps_unbind = 0x7f0e00de;
		public static final int confirm_remind_text_ttps_change = 0x7f0e00df;
		public static final int confirm_unbind_btn_cancel = 0x7f0e00e2;
		public static final int confirm_unbind_btn_confirm = 0x7f0e00e1;
		/**
		 * ui_conform_unbind
		 */
		public static final int confirm_unbind_text_ttps = 0x7f0e00dc;
		public static final int confirm_unbind_text_ttps_unbind = 0x7f0e00dd;
		public static final int container_root_ll = 0x7f0e001b;
		public static final int content_container = 0x7f0e003d;
		/**
		 * ui_currency_record
		 */
		public static final int currency_frame_get = 0x7f0e0110;
		public static final int currency_frame_use = 0x7f0e0113;
		public static final int currency_image_back = 0x7f0e0108;
		public static final int currency_linear_record = 0x7f0e010a;
		public static final int currency_list_view_get = 0x7f0e0111;
		public static final int currency_list_view_use = 0x7f0e0114;
		public static final int currency_relative_head = 0x7f0e0107;
		public static final int currency_text_add = 0x7f0e010f;
		public static final int currency_text_get_record = 0x7f0e010b;
		public static final int currency_text_reward = 0x7f0e010e;
		public static final int currency_text_sum = 0x7f0e010d;
		public static final int currency_text_title = 0x7f0e0109;
		public static final int currency_text_use_record = 0x7f0e010c;
		public static final int currency_text_view_get = 0x7f0e0112;
		public static final int currency_text_view_use = 0x7f0e0115;
		public static final int custom_toast_layout_id = 0x7f0e001d;
		/**
		 * pickerview
		 */
		public static final int day = 0x7f0e004f;
		public static final int dialog_bit_cancel = 0x7f0e0018;
		public static final int dialog_bit_confirm = 0x7f0e001a;
		/**
		 * dialog
		 */
		public static final int dialog_bit_confirm2 = 0x7f0e0017;
		public static final int dialog_loading_view = 0x7f0e0020;
		public static final int dialog_text_exit = 0x7f0e0016;
		public static final int dialog_text_ttps = 0x7f0e0019;
		public static final int disabled = 0x7f0e0003;
		public static final int edt_real_name_registration_real_id_num = 0x7f0e0012;
		public static final int edt_real_name_registration_real_name = 0x7f0e0010;
		public static final int excharge_image_back = 0x7f0e00c9;
		/**
		 * excharge
		 */
		public static final int excharge_image_model = 0x7f0e00d4;
		public static final int excharge_image_model_list = 0x7f0e00d6;
		public static final int excharge_linear_info = 0x7f0e00cb;
		public static final int excharge_relative_model_list = 0x7f0e00d3;
		public static final int excharge_text_charge = 0x7f0e00d8;
		public static final int excharge_text_charge_money = 0x7f0e00d7;
		public static final int excharge_text_game = 0x7f0e00cd;
		public static final int excharge_text_game_name = 0x7f0e00ce;
		public static final int excharge_text_model_style = 0x7f0e00d5;
		public static final int excharge_text_money = 0x7f0e00d1;
		public static final int excharge_text_money_num = 0x7f0e00d2;
		public static final int excharge_text_pay_info_title = 0x7f0e00cc;
		public static final int excharge_text_role = 0x7f0e00cf;
		public static final int excharge_text_role_name = 0x7f0e00d0;
		public static final int excharge_text_title = 0x7f0e00ca;
		public static final int find_phone_next = 0x7f0e0153;
		public static final int find_phone_code = 0x7f0e0152;
		public static final int find_phone_edt_code = 0x7f0e0150;
		public static final int find_phone_edt_num = 0x7f0e014d;
		/**
		 * find_phone
		 */
		public static final int find_phone_image_code = 0x7f0e014f;
		public static final int find_phone_image_count = 0x7f0e014c;
		public static final int find_phone_linear_count = 0x7f0e014b;
		public static final int find_phone_linear_text_code = 0x7f0e0151;
		public static final int find_phone_relative_pwd = 0x7f0e014e;
		public static final int fl_inner = 0x7f0e0050;
		public static final int flip = 0x7f0e0009;
		public static final int forget_bind_email = 0x7f0e0101;
		public static final int forget_bind_linear_choose_method = 0x7f0e00fe;
		public static final int forget_bind_phone = 0x7f0e00ff;
		public static final int forget_bind_represent = 0x7f0e0105;
		public static final int forget_bind_safe = 0x7f0e0103;
		/**
		 * forget_bind
		 */
		public static final int forget_bind_text_choose_ttps = 0x7f0e00fd;
		public static final int forget_bind_text_count = 0x7f0e0106;
		public static final int forget_bind_text_email = 0x7f0e0102;
		public static final int forget_bind_text_phone = 0x7f0e0100;
		public static final int forget_bind_text_safe = 0x7f0e0104;
		public static final int good_count_login = 0x7f0e0165;
		public static final int good_edt_count = 0x7f0e0118;
		public static final int good_edt_psw = 0x7f0e011e;
		public static final int good_fast_phone_login = 0x7f0e0126;
		/**
		 * good_login
		 */
		public static final int good_fast_regist = 0x7f0e0127;
		public static final int good_forget_count = 0x7f0e0120;
		public static final int good_forget_linear_account = 0x7f0e011f;
		public static final int good_forget_linear_pasword = 0x7f0e0121;
		public static final int good_forget_psw = 0x7f0e0122;
		public static final int good_image_count = 0x7f0e0117;
		public static final int good_image_list_name = 0x7f0e011a;
		public static final int good_image_psw = 0x7f0e011d;
		public static final int good_lin = 0x7f0e011c;
		public static final int good_linear_list_name = 0x7f0e0119;
		public static final int good_login = 0x7f0e0124;
		public static final int good_relative = 0x7f0e0125;
		public static final int good_view_count = 0x7f0e011b;
		public static final int good_view_pwd = 0x7f0e0123;
		public static final int welritec_toast_txt_msg = 0x7f0e0023;
		public static final int h5_image_view = 0x7f0e0138;
		/**
		 * h5
		 */
		public static final int h5_webview = 0x7f0e0137;
		public static final int image = 0x7f0e003e;
		public static final int image_question = 0x7f0e0060;
		public static final int info_btn_special = 0x7f0e0074;
		public static final int info_image_account_dopay = 0x7f0e0086;
		public static final int info_image_account_game = 0x7f0e0084;
		public static final int info_image_account_gcurrency = 0x7f0e0083;
		public static final int info_image_account_gift = 0x7f0e0085;
		public static final int info_image_account_safe = 0x7f0e0082;
		public static final int info_image_account_service = 0x7f0e0087;
		public static final int info_image_exit = 0x7f0e007a;
		/**
		 * ui_account_info
		 */
		public static final int info_image_message = 0x7f0e007d;
		public static final int info_image_user_icon = 0x7f0e0064;
		public static final int info_image_vip_icon = 0x7f0e0071;
		public static final int info_image_warehouse = 0x7f0e0080;
		public static final int info_linear_account_gcurrency = 0x7f0e006b;
		public static final int info_linear_account_good_count = 0x7f0e0067;
		public static final int info_linear_account_gridview = 0x7f0e0081;
		public static final int info_linear_account_head_icon = 0x7f0e0063;
		public static final int info_linear_account_info = 0x7f0e0062;
		public static final int info_linear_account_vip = 0x7f0e0070;
		public static final int info_linear_account_wealth = 0x7f0e0066;
		public static final int info_linear_message = 0x7f0e007c;
		public static final int info_linear_middle = 0x7f0e007b;
		public static final int info_progressbar = 0x7f0e0073;
		public static final int info_text_exchange = 0x7f0e006f;
		public static final int info_text_gcurrency_money = 0x7f0e006d;
		public static final int info_text_gcurrency_name = 0x7f0e006c;
		public static final int info_text_good_count = 0x7f0e0069;
		public static final int info_text_good_name = 0x7f0e0068;
		public static final int info_text_point = 0x7f0e007e;
		public static final int info_text_ttps = 0x7f0e006e;
		public static final int info_text_user_change = 0x7f0e006a;
		public static final int info_text_user_count = 0x7f0e0065;
		public static final int info_text_vip = 0x7f0e0072;
		public static final int info_view = 0x7f0e007f;
		public static final int item_message_frame = 0x7f0e0041;
		/**
		 * item_message
		 */
		public static final int item_message_image_check = 0x7f0e0047;
		public static final int item_message_image_icon = 0x7f0e0042;
		public static final int item_message_root_view = 0x7f0e0040;
		public static final int item_message_text_date = 0x7f0e0046;
		public static final int item_message_text_desc = 0x7f0e0045;
		public static final int item_message_text_title = 0x7f0e0044;
		public static final int item_pay_mode_imageView = 0x7f0e0140;
		public static final int item_pay_mode_image_view = 0x7f0e0141;
		public static final int item_pay_model_image_icon = 0x7f0e0031;
		/**
		 * item_pay_model_list
		 */
		public static final int item_pay_model_text_name = 0x7f0e0032;
		public static final int item_pay_text_game = 0x7f0e0034;
		public static final int item_pay_text_time = 0x7f0e0033;
		public static final int item_pay_text_value = 0x7f0e0035;
		public static final int item_potrait_imageview1 = 0x7f0e0036;
		/**
		 * item_portrait
		 */
		public static final int item_potrait_imageview2 = 0x7f0e0037;
		public static final int item_potrait_imageview3 = 0x7f0e0038;
		public static final int item_potrait_imageview4 = 0x7f0e0039;
		public static final int item_potrait_imageview5 = 0x7f0e003a;
		public static final int item_textview = 0x7f0e003b;
		public static final int left = 0x7f0e000c;
		public static final int listview = 0x7f0e0061;
		public static final int main_fast_login = 0x7f0e019c;
		public static final int main_frame_base = 0x7f0e009f;
		public static final int main_good_login = 0x7f0e01a2;
		public static final int main_image_fast = 0x7f0e019d;
		public static final int main_image_good = 0x7f0e01a3;
		public static final int main_image_phone = 0x7f0e01a0;
		public static final int main_image_right = 0x7f0e009c;
		/**
		 * ui_main
		 */
		public static final int main_image_title = 0x7f0e0099;
		public static final int main_linear_shoot = 0x7f0e009b;
		public static final int main_phone_login = 0x7f0e019f;
		public static final int main_text_name = 0x7f0e009a;
		public static final int main_text_shoot = 0x7f0e009d;
		public static final int manualOnly = 0x7f0e0004;
		/**
		 * message
		 */
		public static final int message_Linear_back = 0x7f0e0129;
		public static final int message_frame_system = 0x7f0e0131;
		public static final int message_frame_user = 0x7f0e0134;
		public static final int message_image_delete = 0x7f0e012b;
		public static final int message_image_system = 0x7f0e012e;
		public static final int message_image_user = 0x7f0e0130;
		public static final int message_item_image_icon = 0x7f0e002e;
		/**
		 * message_item
		 */
		public static final int message_item_text_explain = 0x7f0e0030;
		public static final int message_item_text_point = 0x7f0e0043;
		public static final int message_item_text_title = 0x7f0e002f;
		public static final int message_linear_categary = 0x7f0e012c;
		public static final int message_linear_system = 0x7f0e012d;
		public static final int message_linear_user = 0x7f0e012f;
		public static final int message_listview_system = 0x7f0e0132;
		public static final int message_listview_user = 0x7f0e0135;
		public static final int message_relative_head = 0x7f0e0128;
		public static final int message_text_system = 0x7f0e0133;
		public static final int message_text_title = 0x7f0e012a;
		public static final int message_text_user = 0x7f0e0136;
		public static final int mian_image_left = 0x7f0e0098;
		public static final int mian_linear_back = 0x7f0e0097;
		public static final int mian_view = 0x7f0e009e;
		public static final int month = 0x7f0e004e;
		public static final int new_password_email_Linear_email = 0x7f0e00e4;
		/**
		 * new_password_email
		 */
		public static final int new_password_email_edt_email = 0x7f0e00e6;
		public static final int new_password_email_image_email = 0x7f0e00e5;
		public static final int new_password_email_text_email = 0x7f0e00e7;
		public static final int options1 = 0x7f0e0049;
		public static final int options2 = 0x7f0e004a;
		public static final int options3 = 0x7f0e004b;
		public static final int optionspicker = 0x7f0e0048;
		public static final int outmost_container = 0x7f0e003c;
		public static final int pay_record_image_back = 0x7f0e0143;
		/**
		 * pay_record
		 */
		public static final int pay_record_linear_title = 0x7f0e0145;
		public static final int pay_record_relative_head = 0x7f0e0142;
		public static final int pay_record_text = 0x7f0e014a;
		public static final int pay_record_text_game = 0x7f0e0147;
		public static final int pay_record_text_time = 0x7f0e0146;
		public static final int pay_record_text_title = 0x7f0e0144;
		public static final int pay_record_text_value = 0x7f0e0148;
		public static final int phone_checkbox = 0x7f0e015f;
		public static final int phone_edt_code = 0x7f0e015a;
		/**
		 * phone_login
		 */
		public static final int phone_edt_num = 0x7f0e0156;
		public static final int phone_image_code = 0x7f0e0159;
		public static final int phone_image_num = 0x7f0e0155;
		public static final int phone_lin_check = 0x7f0e015e;
		public static final int phone_lin_count = 0x7f0e0154;
		public static final int phone_linear = 0x7f0e0164;
		public static final int phone_linear_text_code = 0x7f0e015b;
		public static final int phone_login = 0x7f0e0163;
		public static final int phone_rel_psw = 0x7f0e0158;
		public static final int phone_text_agree = 0x7f0e0160;
		public static final int phone_text_code = 0x7f0e015c;
		public static final int phone_user_text = 0x7f0e0161;
		public static final int phone_user_text2 = 0x7f0e0162;
		public static final int phone_view_count = 0x7f0e0157;
		public static final int phone_view_psw = 0x7f0e015d;
		public static final int pll_account_info = 0x7f0e0116;
		/**
		 * ui_portrait
		 */
		public static final int portrait_image_head = 0x7f0e0024;
		public static final int potrait_btn_confirm = 0x7f0e01b2;
		public static final int potrait_listview = 0x7f0e01b1;
		public static final int progressBar1 = 0x7f0e0021;
		public static final int prompt_btn_confirm = 0x7f0e016d;
		/**
		 * ui_prompt
		 */
		public static final int prompt_edit_password = 0x7f0e016c;
		public static final int prompt_linear = 0x7f0e0166;
		public static final int prompt_linear_count = 0x7f0e0167;
		public static final int prompt_linear_password = 0x7f0e016a;
		public static final int prompt_text_count = 0x7f0e0169;
		public static final int prompt_text_count_name = 0x7f0e0168;
		public static final int prompt_text_password_name = 0x7f0e016b;
		public static final int prompt_text_ttps = 0x7f0e016e;
		public static final int psw_btn_login = 0x7f0e00c7;
		public static final int psw_confirm_new_edt = 0x7f0e00c5;
		public static final int psw_confirm_new_image = 0x7f0e00c4;
		public static final int psw_confirm_new_linear = 0x7f0e00c3;
		public static final int psw_confirm_new_view = 0x7f0e00c6;
		public static final int psw_new_edt = 0x7f0e00c1;
		/**
		 * psw_change
		 */
		public static final int psw_new_image = 0x7f0e00c0;
		public static final int psw_new_linear = 0x7f0e00bf;
		public static final int psw_new_view = 0x7f0e00c2;
		public static final int psw_old_edt = 0x7f0e00bd;
		public static final int psw_old_image = 0x7f0e00bc;
		public static final int psw_old_linear = 0x7f0e00bb;
		public static final int psw_old_view = 0x7f0e00be;
		public static final int psw_text_forget_psw = 0x7f0e00c8;
		public static final int pullDownFromTop = 0x7f0e0005;
		public static final int pullFromEnd = 0x7f0e0006;
		public static final int pullFromStart = 0x7f0e0007;
		public static final int pullUpFromBottom = 0x7f0e0008;
		public static final int pull_to_refresh = 0x7f0e0149;
		public static final int pull_to_refresh_image = 0x7f0e0051;
		public static final int pull_to_refresh_progress = 0x7f0e0052;
		public static final int pull_to_refresh_sub_text = 0x7f0e0054;
		public static final int pull_to_refresh_text = 0x7f0e0053;
		public static final int question_btn_finish = 0x7f0e019a;
		public static final int question_edit_one = 0x7f0e0187;
		public static final int question_edit_three = 0x7f0e0195;
		public static final int question_edit_two = 0x7f0e018e;
		public static final int question_image_one = 0x7f0e0188;
		public static final int question_image_three = 0x7f0e0196;
		public static final int question_image_two = 0x7f0e018f;
		public static final int question_item_text = 0x7f0e0055;
		public static final int question_linear_one = 0x7f0e0185;
		public static final int question_linear_three = 0x7f0e0193;
		public static final int question_linear_ttps = 0x7f0e0183;
		public static final int question_linear_two = 0x7f0e018c;
		public static final int question_text_one = 0x7f0e0186;
		public static final int question_text_three = 0x7f0e0194;
		public static final int question_text_ttps = 0x7f0e0184;
		public static final int question_text_two = 0x7f0e018d;
		/**
		 * regist
		 */
		public static final int regist_but = 0x7f0e00f5;
		public static final int regist_checkbox = 0x7f0e00ef;
		public static final int regist_edt_name = 0x7f0e00e9;
		public static final int regist_edt_psw = 0x7f0e00ec;
		public static final int regist_image_count = 0x7f0e00e8;
		public static final int regist_image_psw = 0x7f0e00eb;
		public static final int regist_lin_check = 0x7f0e00ee;
		public static final int regist_lin_psw = 0x7f0e00ea;
		public static final int regist_linear = 0x7f0e00f6;
		public static final int regist_linear_agreement = 0x7f0e00f1;
		public static final int regist_linear_agreement2 = 0x7f0e00f3;
		public static final int regist_text_agree = 0x7f0e00f0;
		public static final int regist_text_agreement = 0x7f0e00f2;
		public static final int regist_text_agreement2 = 0x7f0e00f4;
		public static final int regist_text_ttps = 0x7f0e00f7;
		public static final int regist_tip_bind = 0x7f0e00f9;
		public static final int regist_tip_game = 0x7f0e00f8;
		public static final int regist_view_psw = 0x7f0e00ed;
		public static final int right = 0x7f0e000d;
		public static final int rotate = 0x7f0e000a;
		public static final int round = 0x7f0e0001;
		public static final int safe_btn_submit = 0x7f0e0182;
		public static final int safe_edit_answer1 = 0x7f0e0175;
		public static final int safe_edit_answer2 = 0x7f0e017b;
		public static final int safe_edit_answer3 = 0x7f0e0181;
		public static final int safe_linear_answer1 = 0x7f0e0173;
		public static final int safe_linear_answer2 = 0x7f0e0179;
		public static final int safe_linear_answer3 = 0x7f0e017f;
		public static final int safe_linear_question1 = 0x7f0e0170;
		public static final int safe_linear_question2 = 0x7f0e0176;
		public static final int safe_linear_question3 = 0x7f0e017c;
		public static final int safe_text_answer1_name = 0x7f0e0174;
		public static final int safe_text_answer2_name = 0x7f0e017a;
		public static final int safe_text_answer3_name = 0x7f0e0180;
		public static final int safe_text_question1 = 0x7f0e0172;
		public static final int safe_text_question1_name = 0x7f0e0171;
		public static final int safe_text_question2 = 0x7f0e0178;
		public static final int safe_text_question2_name = 0x7f0e0177;
		public static final int safe_text_question3 = 0x7f0e017e;
		public static final int safe_text_question3_name = 0x7f0e017d;
		public static final int safe_text_ttps = 0x7f0e016f;
		public static final int screen_btn_cancle = 0x7f0e008c;
		public static final int screen_btn_confirm = 0x7f0e008d;
		public static final int screen_text_view = 0x7f0e008b;
		public static final int setup_new_edt_phone = 0x7f0e0058;
		public static final int setup_new_image_phone = 0x7f0e0057;
		/**
		 * ui_setup_new_phone
		 */
		public static final int setup_new_linear_phone = 0x7f0e0056;
		public static final int setup_new_password_btn_login = 0x7f0e013f;
		/**
		 * setup_new_password
		 */
		public static final int setup_new_password_edt = 0x7f0e013b;
		public static final int setup_new_password_edt_confirm = 0x7f0e013e;
		public static final int setup_new_password_image = 0x7f0e013a;
		public static final int setup_new_password_image_confirm = 0x7f0e013d;
		public static final int setup_new_password_linear = 0x7f0e0139;
		public static final int setup_new_password_linear_confirm = 0x7f0e013c;
		public static final int setup_new_phone_btn_bind = 0x7f0e005e;
		/**
		 * ui_setup_new_phone
		 */
		public static final int setup_new_phone_edt_code = 0x7f0e005b;
		public static final int setup_new_phone_image_code = 0x7f0e005a;
		public static final int setup_new_phone_linear_text_code = 0x7f0e005c;
		public static final int setup_new_phone_relative_code = 0x7f0e0059;
		public static final int setup_new_phone_text_code = 0x7f0e005d;
		public static final int splash_linear_bottom = 0x7f0e01a5;
		/**
		 * Splash
		 */
		public static final int splash_linear_head = 0x7f0e019b;
		public static final int splash_text_fast = 0x7f0e019e;
		public static final int splash_text_good_count = 0x7f0e01a4;
		public static final int splash_text_phone = 0x7f0e01a1;
		public static final int text = 0x7f0e003f;
		public static final int timepicker = 0x7f0e004c;
		public static final int tipTextView = 0x7f0e0022;
		public static final int toastpic = 0x7f0e001e;
		public static final int toasttext = 0x7f0e001f;
		public static final int tvTitle = 0x7f0e0026;
		public static final int tv_question = 0x7f0e005f;
		public static final int tvw_real_name_registration = 0x7f0e000e;
		/**
		 * unbind
		 */
		public static final int unbind_Linear = 0x7f0e01a6;
		public static final int unbind_btn_ok = 0x7f0e01a8;
		public static final int unbind_phone_btn_bind = 0x7f0e01b0;
		public static final int unbind_phone_edt_code = 0x7f0e01ad;
		public static final int unbind_phone_image_code = 0x7f0e01ac;
		public static final int unbind_phone_linear_text_code = 0x7f0e01ae;
		/**
		 * unbind_phone
		 */
		public static final int unbind_phone_linear_ttps = 0x7f0e01a9;
		public static final int unbind_phone_relative_code = 0x7f0e01ab;
		public static final int unbind_phone_text_code = 0x7f0e01af;
		public static final int unbind_phone_text_phone = 0x7f0e01aa;
		public static final int unbind_text_ttps = 0x7f0e01a7;
		/**
		 * user_proto
		 */
		public static final int user_proto_image_back = 0x7f0e00fc;
		public static final int user_proto_imageview = 0x7f0e01b3;
		public static final int user_proto_text_title = 0x7f0e01b4;
		public static final int user_proto_webview = 0x7f0e00fa;
		public static final int user_protolinear_back = 0x7f0e00fb;
		/**
		 * 验证邮箱
		 */
		public static final int verifycation_email_Linear_email = 0x7f0e01fa;
		public static final int verifycation_email_Linear_guide = 0x7f0e01f9;
		public static final int verifycation_email_Linear_new_email = 0x7f0e00ac;
		/**
		 * 验证邮箱
		 */
		public static final int verifycation_email_edt_email = 0x7f0e01fc;
		public static final int verifycation_email_edt_new_email = 0x7f0e00ae;
		public static final int verifycation_email_image_email = 0x7f0e01fb;
		public static final int verifycation_email_image_new_email = 0x7f0e00ad;
		/**
		 * 验证邮箱
		 */
		public static final int verifycation_email_text_email = 0x7f0e01fd;
		public static final int verifycation_email_text_new_email = 0x7f0e00af;
		/**
		 * 邮箱验证-手机验证
		 */
		public static final int verifycation_phone_btn = 0x7f0e0206;
		public static final int verifycation_phone_edt_code_email = 0x7f0e0203;
		/**
		 * 邮箱验证-手机验证
		 */
		public static final int verifycation_phone_edt_num_email = 0x7f0e0200;
		public static final int verifycation_phone_image_code_email = 0x7f0e0202;
		/**
		 * 邮箱验证-手机验证
		 */
		public static final int verifycation_phone_image_num_email = 0x7f0e01ff;
		public static final int verifycation_phone_linear_num_email = 0x7f0e01fe;
		public static final int verifycation_phone_linear_text_code = 0x7f0e0204;
		/**
		 * 邮箱验证-手机验证
		 */
		public static final int verifycation_phone_relative_code_email = 0x7f0e0201;
		public static final int verifycation_phone_text_code_email = 0x7f0e0205;
		/**
		 * vip_detail
		 */
		public static final int vip_detail_image_back = 0x7f0e0207;
		public static final int vip_detail_image_view = 0x7f0e0208;
		public static final int vip_detail_list_view = 0x7f0e020a;
		public static final int vip_detail_progress = 0x7f0e0209;
		public static final int vip_detail_viewpager = 0x7f0e020b;
		public static final int welfare_frame_back = 0x7f0e020d;
		/**
		 * welfare
		 */
		public static final int welfare_image_back = 0x7f0e020e;
		public static final int welfare_relative_head = 0x7f0e020c;
		public static final int welfare_text_title = 0x7f0e020f;
		public static final int welfare_webview = 0x7f0e0210;
		public static final int year = 0x7f0e004d;
	}
	public static final class integer {
		public static final int animation_default_duration = 0x7f0c0000;
		public static final int edt_columm_hint = 0x7f0c0001;
	}
	public static final class layout {
		public static final int activity_real_name = 0x7f040000;
		public static final int change_psw_exit = 0x7f040001;
		public static final int change_psw_ttps = 0x7f040002;
		public static final int change_ttps = 0x7f040003;
		/**
		 * 社区
		 */
		public static final int community_activity = 0x7f040004;
		public static final int custom_toast = 0x7f040005;
		public static final int dialog_loading = 0x7f040006;
		public static final int welritec_base_toast = 0x7f040007;
		public static final int gridview_item_layout = 0x7f040008;
		public static final int include_pickerview_topbar = 0x7f040009;
		public static final int item_func_menu_left = 0x7f04000a;
		public static final int item_func_menu_right = 0x7f04000b;
		/**
		 * Message
		 */
		public static final int item_message = 0x7f04000c;
		public static final int item_pay_model_list = 0x7f04000d;
		public static final int item_pay_record = 0x7f04000e;
		public static final int item_potrait = 0x7f04000f;
		public static final int item_title = 0x7f040010;
		public static final int layout_basepickerview = 0x7f040011;
		public static final int layout_progressbar = 0x7f040012;
		public static final int layout_text = 0x7f040013;
		public static final int message_item = 0x7f040014;
		/**
		 * pickerview
		 */
		public static final int pickerview_options = 0x7f040015;
		public static final int pickerview_time = 0x7f040016;
		public static final int pull_to_refresh_header_vertical = 0x7f040017;
		public static final int question_item = 0x7f040018;
		public static final int setup_new_phone = 0x7f040019;
		public static final int spiner_item_layout = 0x7f04001a;
		public static final int spiner_window_layout = 0x7f04001b;
		public static final int ui_account_function_item = 0x7f04001c;
		public static final int ui_account_info = 0x7f04001d;
		public static final int ui_acount_repre = 0x7f04001e;
		public static final int ui_alert_screen = 0x7f04001f;
		public static final int ui_alert_window_item = 0x7f040020;
		public static final int ui_alsert_table_half = 0x7f040021;
		public static final int ui_base = 0x7f040022;
		public static final int ui_bind_email = 0x7f040023;
		public static final int ui_bind_phone = 0x7f040024;
		public static final int ui_change_email = 0x7f040025;
		public static final int ui_change_phone = 0x7f040026;
		/**
		 * psw_change
		 */
		public static final int ui_change_psw = 0x7f040027;
		public static final int ui_charge = 0x7f040028;
		public static final int ui_choose_change = 0x7f040029;
		public static final int ui_confirm_unbind = 0x7f04002a;
		public static final int ui_dialog_birthday = 0x7f04002b;
		public static final int ui_email_find = 0x7f04002c;
		public static final int ui_fast_regist = 0x7f04002d;
		public static final int ui_fast_regist_tip = 0x7f04002e;
		public static final int ui_forget_account = 0x7f04002f;
		public static final int ui_forget_pwd = 0x7f040030;
		public static final int ui_g_currency_record = 0x7f040031;
		/**
		 * ui_good_login
		 */
		public static final int ui_good_login = 0x7f040032;
		public static final int ui_good_message = 0x7f040033;
		public static final int ui_h5_display = 0x7f040034;
		public static final int ui_new_password = 0x7f040035;
		public static final int ui_pay_channel = 0x7f040036;
		public static final int ui_pay_mode = 0x7f040037;
		public static final int ui_pay_record = 0x7f040038;
		public static final int ui_phone_find = 0x7f040039;
		public static final int ui_phone_login = 0x7f04003a;
		public static final int ui_phone_prompt = 0x7f04003b;
		public static final int ui_safe_security = 0x7f04003c;
		public static final int ui_setup_question = 0x7f04003d;
		public static final int ui_splash = 0x7f04003e;
		public static final int ui_unbind_email = 0x7f04003f;
		public static final int ui_unbind_phone = 0x7f040040;
		public static final int ui_user_potrait = 0x7f040041;
		public static final int ui_user_protocol = 0x7f040042;
		public static final int ui_usert_center = 0x7f040043;
		public static final int ui_verifycation_email = 0x7f040044;
		/**
		 * verifycation
		 */
		public static final int ui_verifycation_phone = 0x7f040045;
		public static final int ui_vip_detail = 0x7f040046;
		public static final int ui_welfare_package = 0x7f040047;
		public static final int unbind_ttps = 0x7f040048;
	}
	public static final class menu {
		public static final int main = 0x7f0d0000;
	}
	public static final class mipmap {
		public static final int default_ptr_flip = 0x7f030000;
		public static final int default_ptr_rotate = 0x7f030001;
		public static final int ic_launcher = 0x7f030002;
		public static final int ic_pulltorefresh_arrow = 0x7f030003;
		public static final int indicator_arrow = 0x7f030004;
	    public static final int pulltorefresh_loading_1 = 0x7f030005;
	    public static final int pulltorefresh_loading_2 = 0x7f030009;
	    public static final int pulltorefresh_loading_3 = 0x7f03000a;
	    public static final int pulltorefresh_loading_4 = 0x7f03000b;
	    public static final int pulltorefresh_loading_5 = 0x7f03000c;
	    public static final int pulltorefresh_loading_6 = 0x7f03000d;
	    public static final int pulltorefresh_loading_7 = 0x7f03000e;
	    public static final int pulltorefresh_loading_8 = 0x7f03000f;
	    public static final int pulltorefresh_loading_9 = 0x7f030010;
	    public static final int pulltorefresh_loading_10 = 0x7f030006;
	    public static final int pulltorefresh_loading_11 = 0x7f030007;
	    public static final int pulltorefresh_loading_12 = 0x7f030008;
	}
	public static final class string {
		public static final int action_settings = 0x7f0b0098;
		public static final int app_name = 0x7f0b00b0;
		public static final int cancel = 0x7f0b00a6;
		public static final int community_name = 0x7f0b009a;
		/**
		 * real_registration
		 */
		public static final int real_name_registration_tips = 0x7f0b009b;
		public static final int real_name_registration_real_name_hint = 0x7f0b009c;
		public static final int real_name_registration_real_id_num_hint = 0x7f0b009d;
		public static final int real_name_registration_tips_bottom = 0x7f0b009e;
		public static final int pull_to_refresh_pull_label = 0x7f0b009f;
		public static final int pull_to_refresh_refreshing_label = 0x7f0b00a1;
		public static final int pull_to_refresh_release_label = 0x7f0b00a0;
		public static final int pull_to_refresh_footer_pull_label = 0x7f0b00a3;
		public static final int pull_to_refresh_footer_release_label = 0x7f0b00a2;
		public static final int pull_to_refresh_footer_gone = 0x7f0b00a4;
		public static final int pull_to_refresh_footer_refreshing_label = 0x7f0b00a5;
		public static final int sure = 0x7f0b00a7;
		public static final int welritec_login_welcome = 0x7f0b0099;
		public static final int welritec_login_default_title = 0x7f0b0000;
		public static final int welritec_username_empty_warnning = 0x7f0b0001;
		public static final int welritec_username_error_warnning = 0x7f0b0002;
		public static final int welritec_username_error_custom_warning = 0x7f0b0003;
		public static final int welritec_psw_length_error_warnning = 0x7f0b0004;
		public static final int welritec_psw_empty_warnning = 0x7f0b0005;
		public static final int welritec_psw_new_old_same_error_warnning = 0x7f0b0006;
		public static final int welritec_psw_error_warnning = 0x7f0b0007;
		public static final int welritec_email_empty_warnning = 0x7f0b0008;
		public static final int welritec_email_verify_warning = 0x7f0b0009;
		public static final int welritec_email_phone_warning = 0x7f0b000a;
		public static final int welritec_email_idnum_warning = 0x7f0b000b;
		public static final int welritec_email_protocol_warning = 0x7f0b000c;
		public static final int welritec_logining = 0x7f0b000d;
		public static final int welritec_login = 0x7f0b000e;
		public static final int welritec_register = 0x7f0b000f;
		public static final int welritec_quick = 0x7f0b0010;
		public static final int welritec_login_title = 0x7f0b0011;
		public static final int welritec_login_username = 0x7f0b0012;
		public static final int welritec_login_password = 0x7f0b0013;
		public static final int welritec_login_remeber_psw = 0x7f0b0014;
		public static final int welritec_login_auto_login = 0x7f0b0015;
		public static final int welritec_login_sign_in = 0x7f0b0016;
		public static final int welritec_login_quick_register = 0x7f0b0017;
		public static final int welritec_login_phone_register = 0x7f0b0018;
		public static final int welritec_login_quick_enter = 0x7f0b0019;
		public static final int welritec_login_forgot_psw = 0x7f0b001a;
		public static final int welritec_login_had_no_userinfo = 0x7f0b001b;
		public static final int welritec_login_plz_choice_title = 0x7f0b001c;
		public static final int welritec_quick_reg_title = 0x7f0b001d;
		public static final int welritec_quick_reg_account = 0x7f0b001e;
		public static final int welritec_quick_reg_password = 0x7f0b001f;
		public static final int welritec_quick_reg_confirm_password = 0x7f0b0020;
		public static final int welritec_quick_reg_account_hint = 0x7f0b0021;
		public static final int welritec_quick_reg_password_hint = 0x7f0b0022;
		public static final int welritec_quick_reg_confirm_password_hint = 0x7f0b0023;
		public static final int welritec_quick_reg_phone = 0x7f0b0024;
		public static final int welritec_quick_reg_realname = 0x7f0b0025;
		public static final int welritec_quick_reg_id_num = 0x7f0b0026;
		public static final int welritec_quick_reg_phone_hint = 0x7f0b0027;
		public static final int welritec_quick_reg_name_hint = 0x7f0b0028;
		public static final int welritec_quick_reg_idcard_hint = 0x7f0b0029;
		public static final int welritec_quick_reg_register = 0x7f0b002a;
		public static final int welritec_quick_reg_succ = 0x7f0b002b;
		public static final int welritec_quick_reg_protocol = 0x7f0b002c;
		public static final int welritec_quick_reg_protocol_name = 0x7f0b002d;
		public static final int welritec_quick_reg_more = 0x7f0b002e;
		public static final int welritec_quick_reg_protocol_title = 0x7f0b002f;
		public static final int welritec_mobile_reg_title = 0x7f0b0030;
		public static final int welritec_mobile_reg_lable_account = 0x7f0b0031;
		public static final int welritec_mobile_reg_input_num = 0x7f0b0032;
		public static final int welritec_mobile_reg_input_verification = 0x7f0b0033;
		public static final int welritec_mobile_reg_get_verification = 0x7f0b0034;
		public static final int welritec_mobile_reg_register = 0x7f0b0035;
		public static final int welritec_mobile_reg_warning = 0x7f0b0036;
		public static final int welritec_mobile_reg_success_get_verification = 0x7f0b0037;
		public static final int welritec_mobile_reg_right_mobile = 0x7f0b0038;
		public static final int welritec_mobile_reg_right_password = 0x7f0b0039;
		public static final int welritec_mobile_reg_enter_password_again = 0x7f0b003a;
		public static final int welritec_mobile_reg_password_no_match = 0x7f0b003b;
		public static final int welritec_mobile_reg_find_password_success = 0x7f0b003c;
		public static final int welritec_forgot_psw_title = 0x7f0b003d;
		public static final int welritec_forgot_psw_desc = 0x7f0b003e;
		public static final int welritec_forgot_psw_from_mobile = 0x7f0b003f;
		public static final int welritec_forgot_psw_from_email = 0x7f0b0040;
		public static final int welritec_phone_back_title = 0x7f0b0041;
		public static final int welritec_phone_back_input_account = 0x7f0b0042;
		public static final int welritec_phone_back_input_num = 0x7f0b0043;
		public static final int welritec_phone_back_input_verification = 0x7f0b0044;
		public static final int welritec_phone_back_get_verification = 0x7f0b0045;
		public static final int welritec_phone_back_confirm = 0x7f0b0046;
		public static final int welritec_email_back_title = 0x7f0b0047;
		public static final int welritec_email_back_input_account = 0x7f0b0048;
		public static final int welritec_email_back_input_email = 0x7f0b0049;
		public static final int welritec_email_back_input_verification = 0x7f0b004a;
		public static final int welritec_email_back_get_verification = 0x7f0b004b;
		public static final int welritec_email_back_confirm = 0x7f0b004c;
		public static final int welritec_bind_account_title = 0x7f0b004d;
		public static final int welritec_bind_account_desc = 0x7f0b004e;
		public static final int welritec_bind_account_email = 0x7f0b004f;
		public static final int welritec_bind_account_phone = 0x7f0b0050;
		public static final int welritec_unbind_account_title = 0x7f0b0051;
		public static final int welritec_unbind_account_desc = 0x7f0b0052;
		public static final int welritec_unbind_account_email = 0x7f0b0053;
		public static final int welritec_unbind_account_phone = 0x7f0b0054;
		public static final int welritec_bind_phone_title = 0x7f0b0055;
		public static final int welritec_bind_phone_cur_user = 0x7f0b0056;
		public static final int welritec_bind_phone_input_num = 0x7f0b0057;
		public static final int welritec_bind_phone_get_verification = 0x7f0b0058;
		public static final int welritec_bind_phone_input_verification = 0x7f0b0059;
		public static final int welritec_bind_phone_bind = 0x7f0b005a;
		public static final int welritec_bind_phone_desc = 0x7f0b005b;
		public static final int welritec_bind_email_title = 0x7f0b005c;
		public static final int welritec_bind_email_cur_user = 0x7f0b005d;
		public static final int welritec_bind_email_input_email = 0x7f0b005e;
		public static final int welritec_bind_email_bind = 0x7f0b005f;
		public static final int welritec_bind_email_desc = 0x7f0b0060;
		public static final int welritec_unbind_email_title = 0x7f0b0061;
		public static final int welritec_unbind_email_cur_user = 0x7f0b0062;
		public static final int welritec_unbind_email_input_email = 0x7f0b0063;
		public static final int welritec_unbind_email_bind = 0x7f0b0064;
		public static final int welritec_unbind_email_desc = 0x7f0b0065;
		public static final int welritec_update_psw_title = 0x7f0b0066;
		public static final int welritec_update_psw_cur_user = 0x7f0b0067;
		public static final int welritec_update_psw_old_psw = 0x7f0b0068;
		public static final int welritec_update_psw_new_psw = 0x7f0b0069;
		public static final int welritec_update_psw_confirm_psw = 0x7f0b006a;
		public static final int welritec_update_psw_old_psw_hint = 0x7f0b006b;
		public static final int welritec_update_psw_new_psw_hint = 0x7f0b006c;
		public static final int welritec_update_psw_confirm_psw_hint = 0x7f0b006d;
		public static final int welritec_update_psw_ok = 0x7f0b006e;
		public static final int welritec_update_psw_warn = 0x7f0b006f;
		public static final int welritec_update_psw_show_psw = 0x7f0b0070;
		public static final int welritec_user_center_title = 0x7f0b0071;
		public static final int welritec_user_center_cur_user = 0x7f0b0072;
		public static final int welritec_user_center_update_psw = 0x7f0b0073;
		public static final int welritec_user_center_bind_account = 0x7f0b0074;
		public static final int welritec_user_center_unbind_account = 0x7f0b0075;
		public static final int welritec_user_center_logout = 0x7f0b0076;
		public static final int welritec_user_center_logout_success = 0x7f0b0077;
		public static final int welritec_helper_title = 0x7f0b0078;
		public static final int welritec_alixpay_rsa_key = 0x7f0b0079;
		public static final int welritec_sequence_empty_warnning = 0x7f0b007a;
		public static final int welritec_card_psw_empty_warnning = 0x7f0b007b;
		public static final int welritec_charge_list_title = 0x7f0b007c;
		public static final int welritec_charge_list_cur_money = 0x7f0b007d;
		public static final int welritec_charge_sum = 0x7f0b007e;
		public static final int welritec_charge_sequence = 0x7f0b007f;
		public static final int welritec_charge_sequence_hint = 0x7f0b0080;
		public static final int welritec_charge_password = 0x7f0b0081;
		public static final int welritec_charge_password_hint = 0x7f0b0082;
		public static final int welritec_charge_warn_title = 0x7f0b0083;
		public static final int welritec_charge_warn_content = 0x7f0b0084;
		public static final int welritec_charge_confirm = 0x7f0b0085;
		public static final int welritec_remote_call_failed = 0x7f0b0086;
		public static final int welritec_confirm_install_hint = 0x7f0b0087;
		public static final int welritec_confirm_install = 0x7f0b0088;
		public static final int welritec_check_sign_failed = 0x7f0b0089;
		public static final int welritec_check_version = 0x7f0b008a;
		public static final int welritec_paying = 0x7f0b008b;
		public static final int welritec_choose_channel = 0x7f0b008c;
		public static final int welritec_role_name = 0x7f0b008d;
		public static final int welritec_charge_money = 0x7f0b008e;
		public static final int welritec_game_name = 0x7f0b008f;
		public static final int welritec_loading = 0x7f0b0090;
		public static final int welritec_network_error = 0x7f0b0091;
		public static final int welritec_server_error = 0x7f0b0092;
		public static final int welritec_confirm_login = 0x7f0b0093;
		public static final int welritec_back = 0x7f0b0094;
		public static final int welritec_exit = 0x7f0b0095;
		public static final int welritec_version = 0x7f0b0096;
		public static final int hello_world = 0x7f0b0097;
		/**
		 * pickerview
		 */
		public static final int pickerview_cancel = 0x7f0b00a8;
		public static final int pickerview_submit = 0x7f0b00a9;
		public static final int pickerview_year = 0x7f0b00aa;
		public static final int pickerview_month = 0x7f0b00ab;
		public static final int pickerview_day = 0x7f0b00ac;
		public static final int pickerview_hours = 0x7f0b00ad;
		public static final int pickerview_minutes = 0x7f0b00ae;
		public static final int pickerview_seconds = 0x7f0b00af;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
		public static final int LodingDialog = 0x7f060002;
		public static final int load_dialog = 0x7f060003;
		public static final int h5_dialog = 0x7f060004;
		public static final int welritec_popupwindow_style = 0x7f060005;
		public static final int RatingStyle = 0x7f060006;
		public static final int center_dialog = 0x7f060007;
		public static final int messageDialogStyle = 0x7f060008;
		public static final int ActionSheetDialogAnimation = 0x7f060009;
		public static final int Theme_UPPay = 0x7f06000a;
		public static final int AnimationLeftFade = 0x7f06000b;
		public static final int AnimationRightFade = 0x7f06000c;
		public static final int MessageCheckBox = 0x7f06000d;
	    public static final int UnityThemeSelector = 0x7f06000e;
	}

	public static final class styleable {
	       public static final int[] CircleImageView = {
	                0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016
	        };
		public static final int CircleImageView_civ_border_width = 0;
		public static final int CircleImageView_civ_border_color = 1;
		public static final int CircleImageView_civ_border_overlay = 2;
		public static final int CircleImageView_civ_fill_color = 3;
		public static final int[] PercentLayout_Layout = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
			0x7f010010, 0x7f010011, 0x7f010012
		};
		public static final int PercentLayout_Layout_layout_widthPercent = 0;
		public static final int PercentLayout_Layout_layout_heightPercent = 1;
		public static final int PercentLayout_Layout_layout_marginPercent = 2;
		public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
		public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
		public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
		public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
		public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
		public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
		public static final int PercentLayout_Layout_layout_textSizePercent = 9;
		public static final int PercentLayout_Layout_layout_maxWidthPercent = 10;
		public static final int PercentLayout_Layout_layout_maxHeightPercent = 11;
		public static final int PercentLayout_Layout_layout_minWidthPercent = 12;
		public static final int PercentLayout_Layout_layout_minHeightPercent = 13;
		public static final int PercentLayout_Layout_layout_paddingPercent = 14;
		public static final int PercentLayout_Layout_layout_paddingTopPercent = 15;
		public static final int PercentLayout_Layout_layout_paddingBottomPercent = 16;
		public static final int PercentLayout_Layout_layout_paddingLeftPercent = 17;
		public static final int PercentLayout_Layout_layout_paddingRightPercent = 18;
		public static final int[] PullToRefresh = {
			0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
			0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
			0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
			0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
			0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c
		};
		public static final int PullToRefresh_customListView = 0;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 1;
		public static final int PullToRefresh_ptrHeaderBackground = 2;
		public static final int PullToRefresh_ptrHeaderTextColor = 3;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 4;
		public static final int PullToRefresh_ptrMode = 5;
		public static final int PullToRefresh_ptrShowIndicator = 6;
		public static final int PullToRefresh_ptrDrawable = 7;
		public static final int PullToRefresh_ptrDrawableStart = 8;
		public static final int PullToRefresh_ptrDrawableEnd = 9;
		public static final int PullToRefresh_ptrOverScroll = 10;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 12;
		public static final int PullToRefresh_ptrAnimationStyle = 13;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 14;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 15;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 16;
		public static final int PullToRefresh_ptrAdapterViewBackground = 17;
		public static final int PullToRefresh_ptrDrawableTop = 18;
		public static final int PullToRefresh_ptrDrawableBottom = 19;
		public static final int[] RoundImageView = { 
			0x7f010017, 0x7f010018
		};
		public static final int[] RoundImageViewByXfermode = { 
			0x7f010017, 0x7f010018
		};

		public static final int RoundImageView_borderRadius = 0;
		public static final int RoundImageView_type = 1;
		public static final int RoundImageViewByXfermode_borderRadius = 0;
		public static final int RoundImageViewByXfermode_type = 1;

		public static final int[] pickerview = {
			0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
			0x7f010031
		};
		public static final int pickerview_pickerview_gravity = 0;
		public static final int pickerview_pickerview_textSize = 1;
		public static final int pickerview_pickerview_textColorOut = 2;
		public static final int pickerview_pickerview_textColorCenter = 3;
		public static final int pickerview_pickerview_dividerColor = 4;
	}
}
