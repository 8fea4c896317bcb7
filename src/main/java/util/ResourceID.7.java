package util;

/**
 * 用于获取资源文件ID
 */
public final class ResourceID {

	/**
	 * Every field here is filled by a name lookup when this nested class is first initialized,
	 * which happens on the first read of any of its fields. All lookups in the class then run at
	 * once, in declaration order, and each result is kept. So getResources() and getPackageName()
	 * must already work at that moment, and the cost of roughly a hundred lookups is paid once on
	 * that first read.
	 */
	public static final class drawable {

		/**
		 * getIdentifier returns 0 when no drawable of that name exists in the given package. A
		 * missing or renamed resource therefore shows up as 0 here rather than as a build error,
		 * and the string must match the resource name exactly.
		 */
		public static int aa = ResourceID.getResources().getIdentifier("aa", "drawable",
				ResourceID.getPackageName());

		/**
		 * The numeric suffix is part of the resource name. account_center_03 and account_center_05
		 * are separate lookups, and a 0 for one says nothing about the other.
		 */
		public static int account_center_03 = ResourceID.getResources().getIdentifier(
				"account_center_03", "drawable", ResourceID.getPackageName());

		public static int account_center_05 = ResourceID.getResources().getIdentifier(
				"account_center_05", "drawable", ResourceID.getPackageName());

		public static int account_center_07 = ResourceID.getResources().getIdentifier(
				"account_center_07", "drawable", ResourceID.getPackageName());

		public static int account_center_09 = ResourceID.getResources().getIdentifier(
				"account_center_09", "drawable", ResourceID.getPackageName());

		public static int account_center_11 = ResourceID.getResources().getIdentifier(
				"account_center_11", "drawable", ResourceID.getPackageName());

		public static int account_center_13 = ResourceID.getResources().getIdentifier(
				"account_center_13", "drawable", ResourceID.getPackageName());

		/**
		 * If any initializer in this class throws, class initialization fails with
		 * ExceptionInInitializerError. Every later read of any field in the class then fails with
		 * NoClassDefFoundError, not only the field that broke.
		 */
		public static int alert_func = ResourceID.getResources().getIdentifier("alert_func",
				"drawable", ResourceID.getPackageName());

		public static int app_icon = ResourceID.getResources().getIdentifier("app_icon",
				"drawable", ResourceID.getPackageName());

		// 取消返回
		public static int back_03 = ResourceID.getResources().getIdentifier("back_03",
				"drawable", ResourceID.getPackageName());

		public static int best_game_07 = ResourceID.getResources().getIdentifier(
				"best_game_07", "drawable", ResourceID.getPackageName());

		public static int bind_email_frame = ResourceID.getResources().getIdentifier(
				"bind_email_frame", "drawable", ResourceID.getPackageName());

		public static int bind_phone_frame = ResourceID.getResources().getIdentifier(
				"bind_phone_frame", "drawable", ResourceID.getPackageName());

		public static int btn_back_03 = ResourceID.getResources().getIdentifier("btn_back_03",
				"drawable", ResourceID.getPackageName());

		public static int btn_back_05 = ResourceID.getResources().getIdentifier("btn_back_05",
				"drawable", ResourceID.getPackageName());

		public static int button_frame = ResourceID.getResources().getIdentifier(
				"button_frame", "drawable", ResourceID.getPackageName());

		/**
		 * The lookup key is matched against the resource name exactly as written. The field name
		 * can change freely, but the string can only change together with the resource itself.
		 */
		public static int cancle_frame = ResourceID.getResources().getIdentifier(
				"cancle_frame", "drawable", ResourceID.getPackageName());

		public static int center_edt_frame = ResourceID.getResources().getIdentifier(
				"center_edt_frame", "drawable", ResourceID.getPackageName());

		// 账号中心Icon
		public static int center_icon = ResourceID.getResources().getIdentifier("center_icon",
				"drawable", ResourceID.getPackageName());

		public static int checkbox_style = ResourceID.getResources().getIdentifier(
				"checkbox_style", "drawable", ResourceID.getPackageName());

		public static int community = ResourceID.getResources().getIdentifier("community",
				"drawable", ResourceID.getPackageName());

		public static int count_13 = ResourceID.getResources().getIdentifier("count_13",
				"drawable", ResourceID.getPackageName());

		public static int count_btn = ResourceID.getResources().getIdentifier("count_btn",
				"drawable", ResourceID.getPackageName());

		// 消息
		public static int count_message_07 = ResourceID.getResources().getIdentifier(
				"count_message_07", "drawable", ResourceID.getPackageName());

		// vip
		public static int count_vip_03 = ResourceID.getResources().getIdentifier(
				"count_vip_03", "drawable", ResourceID.getPackageName());

		public static int count_warehouse = ResourceID.getResources().getIdentifier(
				"count_warehouse", "drawable", ResourceID.getPackageName());

		public static int default_icon = ResourceID.getResources().getIdentifier("default_icon",
				"drawable", ResourceID.getPackageName());

		public static int drop_down_03 = ResourceID.getResources().getIdentifier("drop_down_03",
				"drawable", ResourceID.getPackageName());

		// 我的邮箱
		public static int email_03 = ResourceID.getResources().getIdentifier("email_03",
				"drawable", ResourceID.getPackageName());

		public static int email_07 = ResourceID.getResources().getIdentifier("email_07",
				"drawable", ResourceID.getPackageName());

		public static int get_gift_05 = ResourceID.getResources().getIdentifier("get_gift_05",
				"drawable", ResourceID.getPackageName());

		public static int h5_back = ResourceID.getResources().getIdentifier("h5_back",
				"drawable", ResourceID.getPackageName());

		// 礼包背景
		public static int gift_back = ResourceID.getResources().getIdentifier("gift_back",
				"drawable", ResourceID.getPackageName());

		public static int good_03 = ResourceID.getResources().getIdentifier("good_03",
				"drawable", ResourceID.getPackageName());

		public static int good_gray = ResourceID.getResources().getIdentifier("good_gray",
				"drawable", ResourceID.getPackageName());

		public static int good_light = ResourceID.getResources().getIdentifier("good_light",
				"drawable", ResourceID.getPackageName());

		public static int good_light_01 = ResourceID.getResources().getIdentifier(
				"good_light_01", "drawable", ResourceID.getPackageName());

		public static int good_light_02 = ResourceID.getResources().getIdentifier(
				"good_light_02", "drawable", ResourceID.getPackageName());

		// 支付宝支付
		public static int welritec_alipay = ResourceID.getResources().getIdentifier(
				"welritec_alipay", "drawable", ResourceID.getPackageName());

		public static int welritec_mo9 = ResourceID.getResources().getIdentifier("welritec_mo9",
				"drawable", ResourceID.getPackageName());

		public static int welritec_shenzhou = ResourceID.getResources().getIdentifier(
				"welritec_shenzhou", "drawable", ResourceID.getPackageName());

		public static int welritec_toast_bg = ResourceID.getResources().getIdentifier(
				"welritec_toast_bg", "drawable", ResourceID.getPackageName());

		public static int welritec_unicom = ResourceID.getResources().getIdentifier(
				"welritec_unicom", "drawable", ResourceID.getPackageName());

		// 银联支付
		public static int welritec_union_pay = ResourceID.getResources().getIdentifier(
				"welritec_union_pay", "drawable", ResourceID.getPackageName());

		public static int welritec_wx_app_pay = ResourceID.getResources().getIdentifier(
				"welritec_wx_app_pay", "drawable", ResourceID.getPackageName());

		// logo
		public static int ic_launcher = ResourceID.getResources().getIdentifier(
				"ic_launcher", "drawable", ResourceID.getPackageName());

		public static int indicator_bg_bottom = ResourceID.getResources().getIdentifier(
				"indicator_bg_bottom", "drawable", ResourceID.getPackageName());

		public static int indicator_bg_top = ResourceID.getResources().getIdentifier(
				"indicator_bg_top", "drawable", ResourceID.getPackageName());

		public static int item_list_selector = ResourceID.getResources().getIdentifier(
				"item_list_selector", "drawable", ResourceID.getPackageName());

		/**
		 * Only the first argument is the resource name. The second names the resource type, so the
		 * word "drawable" inside this name has no effect on the lookup.
		 */
		public static int layer_list_progress_drawable = ResourceID.getResources()
				.getIdentifier("layer_list_progress_drawable", "drawable",
						ResourceID.getPackageName());

		public static int left_06 = ResourceID.getResources().getIdentifier("left_06",
				"drawable", ResourceID.getPackageName());

		public static int listview_select = ResourceID.getResources().getIdentifier(
				"listview_select", "drawable", ResourceID.getPackageName());

		public static int little_red_point = ResourceID.getResources().getIdentifier(
				"little_red_point", "drawable", ResourceID.getPackageName());

		public static int location = ResourceID.getResources().getIdentifier("location",
				"drawable", ResourceID.getPackageName());

		public static int login_frame = ResourceID.getResources().getIdentifier("login_frame",
				"drawable", ResourceID.getPackageName());

		public static int message_03 = ResourceID.getResources().getIdentifier("message_03",
				"drawable", ResourceID.getPackageName());

		public static int message_07 = ResourceID.getResources().getIdentifier("message_07",
				"drawable", ResourceID.getPackageName());

		public static int message_09 = ResourceID.getResources().getIdentifier("message_09",
				"drawable", ResourceID.getPackageName());

		public static int message_14 = ResourceID.getResources().getIdentifier("message_14",
				"drawable", ResourceID.getPackageName());

		public static int message_17 = ResourceID.getResources().getIdentifier("message_17",
				"drawable", ResourceID.getPackageName());

		public static int message_list_selector = ResourceID.getResources().getIdentifier(
				"message_list_selector", "drawable", ResourceID.getPackageName());

		public static int pay_linear = ResourceID.getResources().getIdentifier("pay_linear",
				"drawable", ResourceID.getPackageName());

		public static int pay_linear_text_money = ResourceID.getResources().getIdentifier(
				"pay_linear_text_money", "drawable", ResourceID.getPackageName());

		public static int pay_linear_text_pay = ResourceID.getResources().getIdentifier(
				"pay_linear_text_pay", "drawable", ResourceID.getPackageName());

		public static int pay_model_frame = ResourceID.getResources().getIdentifier(
				"pay_model_frame", "drawable", ResourceID.getPackageName());

		public static int phone_03 = ResourceID.getResources().getIdentifier("phone_03",
				"drawable", ResourceID.getPackageName());

		// 绑定手机
		public static int phone_05 = ResourceID.getResources().getIdentifier("phone_05",
				"drawable", ResourceID.getPackageName());

		public static int phone_11 = ResourceID.getResources().getIdentifier("phone_11",
				"drawable", ResourceID.getPackageName());

		public static int phone_find = ResourceID.getResources().getIdentifier("phone_find",
				"drawable", ResourceID.getPackageName());

		public static int photo_3 = ResourceID.getResources().getIdentifier("photo_3",
				"drawable", ResourceID.getPackageName());

		public static int progressbar1 = ResourceID.getResources().getIdentifier("progressbar1",
				"drawable", ResourceID.getPackageName());

		public static int progressbar_color = ResourceID.getResources().getIdentifier(
				"progressbar_color", "drawable", ResourceID.getPackageName());

		public static int psw_11 = ResourceID.getResources().getIdentifier("psw_11", "drawable",
				ResourceID.getPackageName());

		public static int pulltorefresh_loading = ResourceID.getResources().getIdentifier(
				"pulltorefresh_loading", "drawable", ResourceID.getPackageName());

		public static int qq_03 = ResourceID.getResources().getIdentifier("qq_03", "drawable",
				ResourceID.getPackageName());

		public static int qq_20 = ResourceID.getResources().getIdentifier("qq_20", "drawable",
				ResourceID.getPackageName());

		public static int rating_bar = ResourceID.getResources().getIdentifier("rating_bar",
				"drawable", ResourceID.getPackageName());

		public static int safe_03 = ResourceID.getResources().getIdentifier("safe_03",
				"drawable", ResourceID.getPackageName());

		public static int safe_edt = ResourceID.getResources().getIdentifier("safe_edt",
				"drawable", ResourceID.getPackageName());

		public static int selector_pickerview_btn = ResourceID.getResources().getIdentifier(
				"selector_pickerview_btn", "drawable", ResourceID.getPackageName());

		public static int shadow = ResourceID.getResources().getIdentifier("shadow",
				"drawable", ResourceID.getPackageName());

		/**
		 * These fields are public and not final, so any code can overwrite a resolved value. Later
		 * readers then see the new value, with no lookup repeated.
		 */
		public static int shape = ResourceID.getResources().getIdentifier("shape", "drawable",
				ResourceID.getPackageName());

		public static int shape_progressbar_progress = ResourceID.getResources().getIdentifier(
				"shape_progressbar_progress", "drawable", ResourceID.getPackageName());

		public static int start_1 = ResourceID.getResources().getIdentifier("start_1",
				"drawable", ResourceID.getPackageName());

		public static int start_2 = ResourceID.getResources().getIdentifier("start_2",
				"drawable", ResourceID.getPackageName());

		public static int start_3 = ResourceID.getResources().getIdentifier("start_3",
				"drawable", ResourceID.getPackageName());

		public static int text_frame = ResourceID.getResources().getIdentifier("text_frame",
				"drawable", ResourceID.getPackageName());

		public static int text_frame_normal = ResourceID.getResources().getIdentifier(
				"text_frame_normal", "drawable", ResourceID.getPackageName());

		public static int tribal_community_09 = ResourceID.getResources().getIdentifier(
				"tribal_community_09", "drawable", ResourceID.getPackageName());

		// 背景底图
		public static int ui_base_frame = ResourceID.getResources().getIdentifier(
				"ui_base_frame", "drawable", ResourceID.getPackageName());

		public static int ui_h5_frame = ResourceID.getResources().getIdentifier("ui_h5_frame",
				"drawable", ResourceID.getPackageName());

		// 用户id
		public static int user_07 = ResourceID.getResources().getIdentifier("user_07",
				"drawable", ResourceID.getPackageName());

		public static int user_center = ResourceID.getResources().getIdentifier("user_center",
				"drawable", ResourceID.getPackageName());

		public static int user_center6_03 = ResourceID.getResources().getIdentifier(
				"user_center6_03", "drawable", ResourceID.getPackageName());

		public static int user_center6_07 = ResourceID.getResources().getIdentifier(
				"user_center6_07", "drawable", ResourceID.getPackageName());

		public static int user_center_03 = ResourceID.getResources().getIdentifier(
				"user_center_03", "drawable", ResourceID.getPackageName());

		public static int user_center_08 = ResourceID.getResources().getIdentifier(
				"user_center_08", "drawable", ResourceID.getPackageName());

		public static int user_center_line_03 = ResourceID.getResources().getIdentifier(
				"user_center_line_03", "drawable", ResourceID.getPackageName());

		public static int vip = ResourceID.getResources().getIdentifier("vip", "drawable",
				ResourceID.getPackageName());

		public static int vip_progress_frame = ResourceID.getResources().getIdentifier(
				"vip_progress_frame", "drawable", ResourceID.getPackageName());

		public static int weibo_18 = ResourceID.getResources().getIdentifier("weibo_18",
				"drawable", ResourceID.getPackageName());

		public static int weixin_22 = ResourceID.getResources().getIdentifier("weixin_22",
				"drawable", ResourceID.getPackageName());
		
		/**
		 * Each initializer looks up its own name with no dependence on earlier fields. A field
		 * added at the end, like this one, gets the same result wherever it is placed in the
		 * class.
		 */
		public static int tribal_community_09_red= ResourceID.getResources().getIdentifier("tribal_community_09_red",
				"drawable", ResourceID.getPackageName());
	}

	/**
	 * These are view ids looked up with type "id". This class is initialized apart from drawable,
	 * so reading an id here does not trigger the drawable lookups, and a failure there does not
	 * affect these fields.
	 */
	public static final class id {

		/**
		 * As with drawables, an id name that no resource declares resolves to 0. A caller that
		 * passes the value on without checking for 0 gets whatever its callee does with an id of
		 * 0.
		 */
		public static int unbind_phone_btn_bind = ResourceID.getResources().getIdentifier(
				"unbind_phone_btn_bind", "id", ResourceID.getPackageName());

		public static int unbind_phone_edt_code = ResourceID.getResources().getIdentifier(
				"unbind_phone_edt_code", "id", ResourceID.getPackageName());

		public static int unbind_phone_image_code = ResourceID.getResources().getIdentifier(
				"unbind_phone_image_code", "id", ResourceID.getPackageName());

		public static int unbind_phone_linear_text_code = ResourceID.getResources()
				.getIdentifier("unbind_phone_linear_text_code", "id",
						ResourceID.getPackageName());

		public static int unbind_phone_linear_ttps = ResourceID.getResources().getIdentifier(
				"unbind_phone_linear_ttps", "id", ResourceID.getPackageName());

		public static int unbind_phone_relative_code = ResourceID.getResources().getIdentifier(
				"unbind_phone_relative_code", "id", ResourceID.getPackageName());

		public static int unbind_phone_text_code = ResourceID.getResources().getIdentifier(
				"unbind_phone_text_code", "id", ResourceID.getPackageName());

		public static int unbind_phone_text_phone = ResourceID.getResources().getIdentifier(
				"unbind_phone_text_phone", "id", ResourceID.getPackageName());

		public static int unbind_text_ttps = ResourceID.getResources().getIdentifier(
				"unbind_text_ttps", "id", ResourceID.getPackageName());

		public static int user_proto_image_back = ResourceID.getResources().getIdentifier(
				"user_proto_image_back", "id", ResourceID.getPackageName());

		public static int user_proto_imageview = ResourceID.getResources().getIdentifier(
				"user_proto_imageview", "id", ResourceID.getPackageName());

		public static int user_proto_text_title = ResourceID.getResources().getIdentifier(
				"user_proto_text_title", "id", ResourceID.getPackageName());

		public static int user_proto_webview = ResourceID.getResources().getIdentifier(
				"user_proto_webview", "id", ResourceID.getPackageName());

		public static int user_protolinear_back = ResourceID.getResources().getIdentifier(
				"user_protolinear_back", "id", ResourceID.getPackageName());

		/**
		 * Resource names are case-sensitive. The capital letter in this key must match the
		 * declared id exactly, or the lookup returns 0.
		 */
		public static int verifycation_email_Linear_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_Linear_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_Linear_guide = ResourceID.getResources()
				.getIdentifier("verifycation_email_Linear_guide", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_Linear_new_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_Linear_new_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_edt_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_edt_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_edt_new_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_edt_new_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_image_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_image_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_image_new_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_image_new_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_text_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_text_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_email_text_new_email = ResourceID.getResources()
				.getIdentifier("verifycation_email_text_new_email", "id",
						ResourceID.getPackageName());

		/**
		 * Ids from different screens share one namespace within the package. The prefix in each
		 * name is the only thing that keeps two screens' ids apart in this lookup.
		 */
		public static int verifycation_phone_btn = ResourceID.getResources().getIdentifier(
				"verifycation_phone_btn", "id", ResourceID.getPackageName());

		public static int verifycation_phone_edt_code_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_edt_code_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_edt_num_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_edt_num_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_image_code_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_image_code_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_image_num_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_image_num_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_linear_num_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_linear_num_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_linear_text_code = ResourceID.getResources()
				.getIdentifier("verifycation_phone_linear_text_code", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_relative_code_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_relative_code_email", "id",
						ResourceID.getPackageName());

		public static int verifycation_phone_text_code_email = ResourceID.getResources()
				.getIdentifier("verifycation_phone_text_code_email", "id",
						ResourceID.getPackageName());

		public static int vip_detail_image_back = ResourceID.getResources().getIdentifier(
				"vip_detail_image_back", "id", ResourceID.getPackageName());

		public static int vip_detail_image_view = ResourceID.getResources().getIdentifier(
				"vip_detail_image_view", "id", ResourceID.getPackageName());

		public static int vip_detail_list_view = ResourceID.getResources().getIdentifier(
				"vip_detail_list_view", "id", ResourceID.getPackageName());

		public static int vip_detail_progress = ResourceID.getResources().getIdentifier(
				"vip_detail_progress", "id", ResourceID.getPackageName());

		public static int vip_detail_viewpager = ResourceID.getResources().getIdentifier(
				"vip_detail_viewpager", "id", ResourceID.getPackageName());

		public static int welfare_frame_back = ResourceID.getResources().getIdentifier(
				"welfare_frame_back", "id", ResourceID.getPackageName());

		// 返回按钮
		public static int welfare_image_back = ResourceID.getResources().getIdentifier(
				"welfare_image_back", "id", ResourceID.getPackageName());

		public static int welfare_relative_head = ResourceID.getResources().getIdentifier(
				"welfare_relative_head", "id", ResourceID.getPackageName());

		public static int welfare_text_title = ResourceID.getResources().getIdentifier(
				"welfare_text_title", "id", ResourceID.getPackageName());

		// web容器
		public static int welfare_webview = ResourceID.getResources().getIdentifier(
				"welfare_webview", "id", ResourceID.getPackageName());
		
		/**
		 * This name has no screen prefix. The lookup returns whatever id named "year" exists in
		 * the package returned by getPackageName(), whichever layout declares it.
		 */
		public static int year = ResourceID.getResources().getIdentifier("year", "id",
				ResourceID.getPackageName());
		
		public static int dialog_bit_confirm2 = ResourceID.getResources().getIdentifier("dialog_bit_confirm2", "id",
				ResourceID.getPackageName());
		
		public static int dialog_text_exit = ResourceID.getResources().getIdentifier("dialog_text_exit", "id",
				ResourceID.getPackageName());
		/**
		 * This is resolved together with every other field of this class on first access. An id
		 * added here is not available until the class is loaded, and it is fixed from then on.
		 */
		public static int dialog_bit_cancel = ResourceID.getResources().getIdentifier("dialog_bit_cancel", "id",
				ResourceID.getPackageName());
	}
}
