package util;

/**
 * Holds resource ids that are looked up by name when the program runs, not taken from compile-time
 * constants. A name with no matching resource does not fail here. Android's getIdentifier returns
 * 0 for it, so a renamed or removed layout id shows up only as a 0 value.
 */
public final class ResourceID {

	//ID
	public static final class id {
        /**
         * Every field in this class is set in textual order during one static initialization,
         * which runs the first time any field of id is touched. getResources() and
         * getPackageName() must already work at that moment. If either throws, the class fails to
         * initialize, and every later access to any field here fails as well, not just the one
         * being read.
         */
        public static int base_linearlayout = getResources().getIdentifier("base_linearlayout", "id", getPackageName());
        public static int base_relative = getResources().getIdentifier("base_relative", "id", getPackageName());
        public static int bind_email_btn_bind = getResources().getIdentifier("bind_email_btn_bind", "id", getPackageName());
        public static int bind_email_edt_email = getResources().getIdentifier("bind_email_edt_email", "id", getPackageName());
        public static int bind_email_image_email = getResources().getIdentifier("bind_email_image_email", "id", getPackageName());
        public static int bind_email_linear_email = getResources().getIdentifier("bind_email_linear_email", "id", getPackageName());
        public static int bind_phone_btn_bind = getResources().getIdentifier("bind_phone_btn_bind", "id", getPackageName());
        public static int bind_phone_edt_code = getResources().getIdentifier("bind_phone_edt_code", "id", getPackageName());
        public static int bind_phone_edt_num = getResources().getIdentifier("bind_phone_edt_num", "id", getPackageName());
        public static int bind_phone_image_code = getResources().getIdentifier("bind_phone_image_code", "id", getPackageName());
        public static int bind_phone_image_num = getResources().getIdentifier("bind_phone_image_num", "id", getPackageName());
        public static int bind_phone_linear_num = getResources().getIdentifier("bind_phone_linear_num", "id", getPackageName());
        public static int bind_phone_linear_text_code = getResources().getIdentifier("bind_phone_linear_text_code", "id", getPackageName());
        public static int bind_phone_relative_code = getResources().getIdentifier("bind_phone_relative_code", "id", getPackageName());
        public static int bind_phone_relative_enter_game = getResources().getIdentifier("bind_phone_relative_enter_game", "id", getPackageName());
        public static int bind_phone_text_code = getResources().getIdentifier("bind_phone_text_code", "id", getPackageName());
        public static int bind_phone_text_enter_game = getResources().getIdentifier("bind_phone_text_enter_game", "id", getPackageName());
        public static int bind_phone_text_ttps = getResources().getIdentifier("bind_phone_text_ttps", "id", getPackageName());
        public static int birthday_date = getResources().getIdentifier("birthday_date", "id", getPackageName());
        /**
         * Short, generic names such as this one resolve only if the package defines an id with
         * exactly this name. Otherwise the value is 0, like any other missing name.
         */
        public static int both = getResources().getIdentifier("both", "id", getPackageName());
        /**
         * Resource names are case-sensitive. "btnCancel" and "btn_cancel" would be two different
         * lookups.
         */
        public static int btnCancel = getResources().getIdentifier("btnCancel", "id", getPackageName());
        public static int btnSubmit = getResources().getIdentifier("btnSubmit", "id", getPackageName());
        public static int btn_confirm = getResources().getIdentifier("btn_confirm", "id", getPackageName());
        public static int center = getResources().getIdentifier("center", "id", getPackageName());
        /**
         * The capital L is part of the name being looked up. "center_linear_exit" would not find
         * this resource. This differs from the lowercase "center_linear_" prefix used by the
         * neighbouring entries.
         */
        public static int center_Linear_exit = getResources().getIdentifier("center_Linear_exit", "id", getPackageName());
        public static int center_btn_save = getResources().getIdentifier("center_btn_save", "id", getPackageName());
        /**
         * The mixed case in "IDnum" must match the resource name exactly. The same holds for
         * center_text_IDnum further down.
         */
        public static int center_edt_IDnum = getResources().getIdentifier("center_edt_IDnum", "id", getPackageName());
        public static int center_edt_address = getResources().getIdentifier("center_edt_address", "id", getPackageName());
        public static int center_edt_day = getResources().getIdentifier("center_edt_day", "id", getPackageName());
        public static int center_edt_email = getResources().getIdentifier("center_edt_email", "id", getPackageName());
        public static int center_edt_month = getResources().getIdentifier("center_edt_month", "id", getPackageName());
        public static int center_edt_nickname = getResources().getIdentifier("center_edt_nickname", "id", getPackageName());
        public static int center_edt_phonenum = getResources().getIdentifier("center_edt_phonenum", "id", getPackageName());
        public static int center_edt_qq = getResources().getIdentifier("center_edt_qq", "id", getPackageName());
        public static int center_edt_realname = getResources().getIdentifier("center_edt_realname", "id", getPackageName());
        public static int center_edt_sex = getResources().getIdentifier("center_edt_sex", "id", getPackageName());
        public static int center_edt_weibo = getResources().getIdentifier("center_edt_weibo", "id", getPackageName());
        public static int center_edt_weixin = getResources().getIdentifier("center_edt_weixin", "id", getPackageName());
        public static int center_edt_year = getResources().getIdentifier("center_edt_year", "id", getPackageName());
        public static int center_image_day = getResources().getIdentifier("center_image_day", "id", getPackageName());
        public static int center_image_exit = getResources().getIdentifier("center_image_exit", "id", getPackageName());
        public static int center_image_month = getResources().getIdentifier("center_image_month", "id", getPackageName());
        public static int center_image_star1 = getResources().getIdentifier("center_image_star1", "id", getPackageName());
        public static int center_image_star2 = getResources().getIdentifier("center_image_star2", "id", getPackageName());
        public static int center_image_star3 = getResources().getIdentifier("center_image_star3", "id", getPackageName());
        public static int center_image_star4 = getResources().getIdentifier("center_image_star4", "id", getPackageName());
        public static int center_image_star5 = getResources().getIdentifier("center_image_star5", "id", getPackageName());
        public static int center_image_user_icon = getResources().getIdentifier("center_image_user_icon", "id", getPackageName());
        public static int center_image_vip = getResources().getIdentifier("center_image_vip", "id", getPackageName());
        public static int center_image_year = getResources().getIdentifier("center_image_year", "id", getPackageName());
        public static int center_linear_address = getResources().getIdentifier("center_linear_address", "id", getPackageName());
        public static int center_linear_bind_email = getResources().getIdentifier("center_linear_bind_email", "id", getPackageName());
        public static int center_linear_bind_phone = getResources().getIdentifier("center_linear_bind_phone", "id", getPackageName());
        public static int center_linear_birthday = getResources().getIdentifier("center_linear_birthday", "id", getPackageName());
        public static int center_linear_email = getResources().getIdentifier("center_linear_email", "id", getPackageName());
        public static int center_linear_grade = getResources().getIdentifier("center_linear_grade", "id", getPackageName());
        public static int center_linear_head = getResources().getIdentifier("center_linear_head", "id", getPackageName());
        public static int center_linear_head_icon = getResources().getIdentifier("center_linear_head_icon", "id", getPackageName());
        public static int center_linear_id_num = getResources().getIdentifier("center_linear_id_num", "id", getPackageName());
        public static int center_linear_name = getResources().getIdentifier("center_linear_name", "id", getPackageName());
        public static int center_linear_nickname = getResources().getIdentifier("center_linear_nickname", "id", getPackageName());
        public static int center_linear_phone = getResources().getIdentifier("center_linear_phone", "id", getPackageName());
        public static int center_linear_qq = getResources().getIdentifier("center_linear_qq", "id", getPackageName());
        public static int center_linear_realname = getResources().getIdentifier("center_linear_realname", "id", getPackageName());
        public static int center_linear_safe_grade = getResources().getIdentifier("center_linear_safe_grade", "id", getPackageName());
        public static int center_linear_sex = getResources().getIdentifier("center_linear_sex", "id", getPackageName());
        public static int center_linear_weibo = getResources().getIdentifier("center_linear_weibo", "id", getPackageName());
        public static int center_linear_weixin = getResources().getIdentifier("center_linear_weixin", "id", getPackageName());
        public static int center_progressbar = getResources().getIdentifier("center_progressbar", "id", getPackageName());
        public static int center_relative_email = getResources().getIdentifier("center_relative_email", "id", getPackageName());
        public static int center_relative_phone = getResources().getIdentifier("center_relative_phone", "id", getPackageName());
        public static int center_text_IDnum = getResources().getIdentifier("center_text_IDnum", "id", getPackageName());
        public static int center_text_address = getResources().getIdentifier("center_text_address", "id", getPackageName());
        public static int center_text_bind_email = getResources().getIdentifier("center_text_bind_email", "id", getPackageName());
        public static int center_text_bind_phone = getResources().getIdentifier("center_text_bind_phone", "id", getPackageName());
        public static int center_text_birthday = getResources().getIdentifier("center_text_birthday", "id", getPackageName());
        public static int center_text_change_email = getResources().getIdentifier("center_text_change_email", "id", getPackageName());
        public static int center_text_change_phone = getResources().getIdentifier("center_text_change_phone", "id", getPackageName());
        public static int center_text_change_psw = getResources().getIdentifier("center_text_change_psw", "id", getPackageName());
        public static int center_text_good_count = getResources().getIdentifier("center_text_good_count", "id", getPackageName());
        /**
         * This name and center_text_nickname on the next line are two separate lookups. They can
         * resolve to two different ids, and either can be 0 on its own if its resource is missing.
         */
        public static int center_text_nick_name = getResources().getIdentifier("center_text_nick_name", "id", getPackageName());
        public static int center_text_nickname = getResources().getIdentifier("center_text_nickname", "id", getPackageName());
        public static int center_text_qq = getResources().getIdentifier("center_text_qq", "id", getPackageName());
        public static int center_text_question = getResources().getIdentifier("center_text_question", "id", getPackageName());
        public static int center_text_realname = getResources().getIdentifier("center_text_realname", "id", getPackageName());
        public static int center_text_safe = getResources().getIdentifier("center_text_safe", "id", getPackageName());
        public static int center_text_sex = getResources().getIdentifier("center_text_sex", "id", getPackageName());
        public static int center_text_unbind_email = getResources().getIdentifier("center_text_unbind_email", "id", getPackageName());
        public static int center_text_vip_grade = getResources().getIdentifier("center_text_vip_grade", "id", getPackageName());
        public static int center_text_weibo = getResources().getIdentifier("center_text_weibo", "id", getPackageName());
        public static int center_text_weixin = getResources().getIdentifier("center_text_weixin", "id", getPackageName());
        public static int change_phone_btn_bind = getResources().getIdentifier("change_phone_btn_bind", "id", getPackageName());
        public static int change_phone_edt_code = getResources().getIdentifier("change_phone_edt_code", "id", getPackageName());
        public static int change_phone_edt_email = getResources().getIdentifier("change_phone_edt_email", "id", getPackageName());
        public static int change_phone_image_code = getResources().getIdentifier("change_phone_image_code", "id", getPackageName());
        public static int change_phone_image_email = getResources().getIdentifier("change_phone_image_email", "id", getPackageName());
        public static int change_phone_linear_email = getResources().getIdentifier("change_phone_linear_email", "id", getPackageName());
        public static int change_phone_linear_head = getResources().getIdentifier("change_phone_linear_head", "id", getPackageName());
        public static int change_phone_linear_text_code = getResources().getIdentifier("change_phone_linear_text_code", "id", getPackageName());
        public static int change_phone_relative_code = getResources().getIdentifier("change_phone_relative_code", "id", getPackageName());
        public static int change_phone_text_code = getResources().getIdentifier("change_phone_text_code", "id", getPackageName());
        public static int change_phone_text_ttps = getResources().getIdentifier("change_phone_text_ttps", "id", getPackageName());
        public static int choose_text = getResources().getIdentifier("choose_text", "id", getPackageName());
        /**
         * If no id resource has this exact name in the package, the value is 0. No error is
         * raised.
         */
        public static int circle = getResources().getIdentifier("circle", "id", getPackageName());
        public static int confirm_remind_linear_btn_choose = getResources().getIdentifier("confirm_remind_linear_btn_choose", "id", getPackageName());
        public static int confirm_remind_linear_ttps_unbind = getResources().getIdentifier("confirm_remind_linear_ttps_unbind", "id", getPackageName());
        public static int confirm_remind_relative_ttps = getResources().getIdentifier("confirm_remind_relative_ttps", "id", getPackageName());
        /**
         * The spelling "rettps" is part of the looked-up name. It must be kept as is for the
         * lookup to find the resource.
         */
        public static int confirm_remind_text_rettps_unbind = getResources().getIdentifier("confirm_remind_text_rettps_unbind", "id", getPackageName());
        public static int confirm_remind_text_ttps_change = getResources().getIdentifier("confirm_remind_text_ttps_change", "id", getPackageName());
        public static int confirm_unbind_btn_cancel = getResources().getIdentifier("confirm_unbind_btn_cancel", "id", getPackageName());
        public static int confirm_unbind_btn_confirm = getResources().getIdentifier("confirm_unbind_btn_confirm", "id", getPackageName());
        public static int confirm_unbind_text_ttps = getResources().getIdentifier("confirm_unbind_text_ttps", "id", getPackageName());
        public static int confirm_unbind_text_ttps_unbind = getResources().getIdentifier("confirm_unbind_text_ttps_unbind", "id", getPackageName());
        public static int content_container = getResources().getIdentifier("content_container", "id", getPackageName());
        public static int currency_frame_get = getResources().getIdentifier("currency_frame_get", "id", getPackageName());
        public static int currency_frame_use = getResources().getIdentifier("currency_frame_use", "id", getPackageName());
        public static int currency_image_back = getResources().getIdentifier("currency_image_back", "id", getPackageName());
        public static int currency_linear_record = getResources().getIdentifier("currency_linear_record", "id", getPackageName());
        public static int currency_list_view_get = getResources().getIdentifier("currency_list_view_get", "id", getPackageName());
        public static int currency_list_view_use = getResources().getIdentifier("currency_list_view_use", "id", getPackageName());
        public static int currency_relative_head = getResources().getIdentifier("currency_relative_head", "id", getPackageName());
        public static int currency_text_add = getResources().getIdentifier("currency_text_add", "id", getPackageName());
        public static int currency_text_get_record = getResources().getIdentifier("currency_text_get_record", "id", getPackageName());
        public static int currency_text_reward = getResources().getIdentifier("currency_text_reward", "id", getPackageName());
        public static int currency_text_sum = getResources().getIdentifier("currency_text_sum", "id", getPackageName());
        public static int currency_text_title = getResources().getIdentifier("currency_text_title", "id", getPackageName());
        public static int currency_text_use_record = getResources().getIdentifier("currency_text_use_record", "id", getPackageName());
        public static int currency_text_view_get = getResources().getIdentifier("currency_text_view_get", "id", getPackageName());
        public static int currency_text_view_use = getResources().getIdentifier("currency_text_view_use", "id", getPackageName());
        /**
         * The lookup is done with type "id", so this finds only an id resource with this name. A
         * layout resource with a similar name would not match.
         */
        public static int custom_toast_layout_id = getResources().getIdentifier("custom_toast_layout_id", "id", getPackageName());
        /**
         * Like the other one-word names, this resolves only against an id of exactly this name in
         * the package.
         */
        public static int day = getResources().getIdentifier("day", "id", getPackageName());
        public static int dialog_bit_confirm = getResources().getIdentifier("dialog_bit_confirm", "id", getPackageName());
        /**
         * The camelCase name must match the resource name character for character. A lowercase or
         * underscored form would return 0.
         */
        public static int tipTextView = getResources().getIdentifier("tipTextView", "id", getPackageName());
        public static int dialog_text_ttps = getResources().getIdentifier("dialog_text_ttps", "id", getPackageName());
        /**
         * Like the other one-word names, this resolves only against an id of exactly this name in
         * the package.
         */
        public static int disabled = getResources().getIdentifier("disabled", "id", getPackageName());
        /**
         * The long name is looked up in full. A shorter or reordered form would not resolve to the
         * same id.
         */
        public static int edt_real_name_registration_real_id_num = getResources().getIdentifier("edt_real_name_registration_real_id_num", "id", getPackageName());
        public static int edt_real_name_registration_real_name = getResources().getIdentifier("edt_real_name_registration_real_name", "id", getPackageName());
        /**
         * Names beginning with "excharge" must keep that spelling to match their resources. A
         * correction in one place only would leave the value at 0.
         */
        public static int excharge_image_back = getResources().getIdentifier("excharge_image_back", "id", getPackageName());
        public static int excharge_image_model = getResources().getIdentifier("excharge_image_model", "id", getPackageName());
        public static int excharge_image_model_list = getResources().getIdentifier("excharge_image_model_list", "id", getPackageName());
        public static int excharge_linear_info = getResources().getIdentifier("excharge_linear_info", "id", getPackageName());
        public static int excharge_relative_model_list = getResources().getIdentifier("excharge_relative_model_list", "id", getPackageName());
        public static int excharge_text_charge = getResources().getIdentifier("excharge_text_charge", "id", getPackageName());
        public static int excharge_text_charge_money = getResources().getIdentifier("excharge_text_charge_money", "id", getPackageName());
        public static int excharge_text_game = getResources().getIdentifier("excharge_text_game", "id", getPackageName());
        public static int excharge_text_game_name = getResources().getIdentifier("excharge_text_game_name", "id", getPackageName());
        public static int excharge_text_model_style = getResources().getIdentifier("excharge_text_model_style", "id", getPackageName());
        public static int excharge_text_money = getResources().getIdentifier("excharge_text_money", "id", getPackageName());
        public static int excharge_text_money_num = getResources().getIdentifier("excharge_text_money_num", "id", getPackageName());
	}

}
