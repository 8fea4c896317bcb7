package util;

// Resource ids resolved by name at runtime instead of a generated R class.
public final class ResourceID {

    /**
     * Each nested class is initialized on its first use, and all of its fields are looked up
     * together at that moment. So getResources() and getPackageName() must already return the
     * running app's values before any field of the group is read. If either call throws during
     * that initialization, the first access fails with ExceptionInInitializerError, and every
     * later access to the same nested class fails with NoClassDefFoundError.
     */
    public static final class string {
        /**
         * Resources.getIdentifier returns 0 when no resource of that name and type exists. A
         * renamed or removed string therefore leaves this field at 0 instead of breaking the
         * build, and passing 0 to getString or setText throws Resources.NotFoundException. The
         * fields are not final, so they are not compile-time constants and cannot be used as
         * switch case labels. Each lookup by name runs once per process and the result is kept in
         * the static field.
         */
        public static int pickerview_hours = getResources().getIdentifier("pickerview_hours", "string", getPackageName());
        public static int pickerview_minutes = getResources().getIdentifier("pickerview_minutes", "string", getPackageName());
        public static int pickerview_month = getResources().getIdentifier("pickerview_month", "string", getPackageName());
        public static int pickerview_seconds = getResources().getIdentifier("pickerview_seconds", "string", getPackageName());
        public static int pickerview_submit = getResources().getIdentifier("pickerview_submit", "string", getPackageName());
        public static int pickerview_year = getResources().getIdentifier("pickerview_year", "string", getPackageName());
        public static int pull_to_refresh_footer_gone = getResources().getIdentifier("pull_to_refresh_footer_gone", "string", getPackageName());
        public static int pull_to_refresh_footer_pull_label = getResources().getIdentifier("pull_to_refresh_footer_pull_label", "string", getPackageName());
        public static int pull_to_refresh_footer_refreshing_label = getResources().getIdentifier("pull_to_refresh_footer_refreshing_label", "string", getPackageName());
        public static int pull_to_refresh_footer_release_label = getResources().getIdentifier("pull_to_refresh_footer_release_label", "string", getPackageName());
        public static int pull_to_refresh_pull_label = getResources().getIdentifier("pull_to_refresh_pull_label", "string", getPackageName());
        public static int pull_to_refresh_refreshing_label = getResources().getIdentifier("pull_to_refresh_refreshing_label", "string", getPackageName());
        public static int pull_to_refresh_release_label = getResources().getIdentifier("pull_to_refresh_release_label", "string", getPackageName());
        public static int real_name_registration_real_id_num_hint = getResources().getIdentifier("real_name_registration_real_id_num_hint", "string", getPackageName());
        public static int real_name_registration_real_name_hint = getResources().getIdentifier("real_name_registration_real_name_hint", "string", getPackageName());
        public static int real_name_registration_tips = getResources().getIdentifier("real_name_registration_tips", "string", getPackageName());
        public static int real_name_registration_tips_bottom = getResources().getIdentifier("real_name_registration_tips_bottom", "string", getPackageName());
        public static int sure = getResources().getIdentifier("sure", "string", getPackageName());
    }

    /**
     * The second argument must name the resource type exactly as the folder does. "mipmap"
     * searches only mipmap resources, so moving one of these images to drawable makes its lookup
     * return 0.
     */
    public static final class mipmap {
        public static int default_ptr_flip = getResources().getIdentifier("default_ptr_flip", "mipmap", getPackageName());
        public static int default_ptr_rotate = getResources().getIdentifier("default_ptr_rotate", "mipmap", getPackageName());
        public static int ic_launcher = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
        public static int ic_pulltorefresh_arrow = getResources().getIdentifier("ic_pulltorefresh_arrow", "mipmap", getPackageName());
        public static int indicator_arrow = getResources().getIdentifier("indicator_arrow", "mipmap", getPackageName());
        /**
         * The loading frames are declared in text order (1, 10, 11, 12, 2 and so on). Code that
         * plays them as an animation must order them by the number in the name, not by field
         * order. There are twelve frames, numbered 1 through 12.
         */
        public static int pulltorefresh_loading_1 = getResources().getIdentifier("pulltorefresh_loading_1", "mipmap", getPackageName());
        public static int pulltorefresh_loading_10 = getResources().getIdentifier("pulltorefresh_loading_10", "mipmap", getPackageName());
        public static int pulltorefresh_loading_11 = getResources().getIdentifier("pulltorefresh_loading_11", "mipmap", getPackageName());
        public static int pulltorefresh_loading_12 = getResources().getIdentifier("pulltorefresh_loading_12", "mipmap", getPackageName());
        public static int pulltorefresh_loading_2 = getResources().getIdentifier("pulltorefresh_loading_2", "mipmap", getPackageName());
        public static int pulltorefresh_loading_3 = getResources().getIdentifier("pulltorefresh_loading_3", "mipmap", getPackageName());
        public static int pulltorefresh_loading_4 = getResources().getIdentifier("pulltorefresh_loading_4", "mipmap", getPackageName());
        public static int pulltorefresh_loading_5 = getResources().getIdentifier("pulltorefresh_loading_5", "mipmap", getPackageName());
        public static int pulltorefresh_loading_6 = getResources().getIdentifier("pulltorefresh_loading_6", "mipmap", getPackageName());
        public static int pulltorefresh_loading_7 = getResources().getIdentifier("pulltorefresh_loading_7", "mipmap", getPackageName());
        public static int pulltorefresh_loading_8 = getResources().getIdentifier("pulltorefresh_loading_8", "mipmap", getPackageName());
        public static int pulltorefresh_loading_9 = getResources().getIdentifier("pulltorefresh_loading_9", "mipmap", getPackageName());
    }

    /**
     * The lookup is scoped by type, so "main" here only finds the menu resource. A layout or
     * string that is also called main does not collide with it.
     */
    public static final class menu {
        public static int main = getResources().getIdentifier("main", "menu", getPackageName());
    }

    /**
     * Each string must match its layout file name character for character, including spellings
     * such as ui_alsert_table_half and ui_usert_center. If the spelling changes on only one side,
     * the lookup returns 0. The layout only fails later, when it is inflated or set as content.
     */
    public static final class layout {
        /**
         * Declaration order has no effect. Every field is resolved by its own name, so fields can
         * be added, removed or reordered without changing the others' values.
         */
        public static int community_activity = getResources().getIdentifier("community_activity", "layout", getPackageName());
        public static int activity_real_name = getResources().getIdentifier("activity_real_name", "layout", getPackageName());
        public static int change_psw_ttps = getResources().getIdentifier("change_psw_ttps", "layout", getPackageName());
        public static int dialog_loading = getResources().getIdentifier("dialog_loading", "layout", getPackageName());
        public static int change_ttps = getResources().getIdentifier("change_ttps", "layout", getPackageName());
        public static int custom_toast = getResources().getIdentifier("custom_toast", "layout", getPackageName());
        public static int welritec_base_toast = getResources().getIdentifier("welritec_base_toast", "layout", getPackageName());
        public static int gridview_item_layout = getResources().getIdentifier("gridview_item_layout", "layout", getPackageName());
        public static int include_pickerview_topbar = getResources().getIdentifier("include_pickerview_topbar", "layout", getPackageName());
        public static int item_func_menu_left = getResources().getIdentifier("item_func_menu_left", "layout", getPackageName());
        public static int item_func_menu_right = getResources().getIdentifier("item_func_menu_right", "layout", getPackageName());
        public static int item_message = getResources().getIdentifier("item_message", "layout", getPackageName());
        public static int item_pay_model_list = getResources().getIdentifier("item_pay_model_list", "layout", getPackageName());
        public static int item_pay_record = getResources().getIdentifier("item_pay_record", "layout", getPackageName());
        public static int item_potrait = getResources().getIdentifier("item_potrait", "layout", getPackageName());
        public static int item_title = getResources().getIdentifier("item_title", "layout", getPackageName());
        public static int layout_basepickerview = getResources().getIdentifier("layout_basepickerview", "layout", getPackageName());
        public static int layout_progressbar = getResources().getIdentifier("layout_progressbar", "layout", getPackageName());
        public static int layout_text = getResources().getIdentifier("layout_text", "layout", getPackageName());
        public static int message_item = getResources().getIdentifier("message_item", "layout", getPackageName());
        public static int pickerview_options = getResources().getIdentifier("pickerview_options", "layout", getPackageName());
        public static int pickerview_time = getResources().getIdentifier("pickerview_time", "layout", getPackageName());
        public static int pull_to_refresh_header_vertical = getResources().getIdentifier("pull_to_refresh_header_vertical", "layout", getPackageName());
        public static int question_item = getResources().getIdentifier("question_item", "layout", getPackageName());
        public static int setup_new_phone = getResources().getIdentifier("setup_new_phone", "layout", getPackageName());
        public static int spiner_item_layout = getResources().getIdentifier("spiner_item_layout", "layout", getPackageName());
        public static int spiner_window_layout = getResources().getIdentifier("spiner_window_layout", "layout", getPackageName());
        public static int ui_account_function_item = getResources().getIdentifier("ui_account_function_item", "layout", getPackageName());
        public static int ui_account_info = getResources().getIdentifier("ui_account_info", "layout", getPackageName());
        public static int ui_acount_repre = getResources().getIdentifier("ui_acount_repre", "layout", getPackageName());
        public static int ui_alert_screen = getResources().getIdentifier("ui_alert_screen", "layout", getPackageName());
        public static int ui_alert_window_item = getResources().getIdentifier("ui_alert_window_item", "layout", getPackageName());
        public static int ui_alsert_table_half = getResources().getIdentifier("ui_alsert_table_half", "layout", getPackageName());
        public static int ui_base = getResources().getIdentifier("ui_base", "layout", getPackageName());
        public static int ui_bind_email = getResources().getIdentifier("ui_bind_email", "layout", getPackageName());
        public static int ui_bind_phone = getResources().getIdentifier("ui_bind_phone", "layout", getPackageName());
        public static int ui_change_email = getResources().getIdentifier("ui_change_email", "layout", getPackageName());
        public static int ui_change_phone = getResources().getIdentifier("ui_change_phone", "layout", getPackageName());
        public static int ui_change_psw = getResources().getIdentifier("ui_change_psw", "layout", getPackageName());
        public static int ui_charge = getResources().getIdentifier("ui_charge", "layout", getPackageName());
        public static int ui_choose_change = getResources().getIdentifier("ui_choose_change", "layout", getPackageName());
        public static int ui_confirm_unbind = getResources().getIdentifier("ui_confirm_unbind", "layout", getPackageName());
        public static int ui_dialog_birthday = getResources().getIdentifier("ui_dialog_birthday", "layout", getPackageName());
        public static int ui_email_find = getResources().getIdentifier("ui_email_find", "layout", getPackageName());
        public static int ui_fast_regist = getResources().getIdentifier("ui_fast_regist", "layout", getPackageName());
        public static int ui_fast_regist_tip = getResources().getIdentifier("ui_fast_regist_tip", "layout", getPackageName());
        public static int ui_forget_account = getResources().getIdentifier("ui_forget_account", "layout", getPackageName());
        public static int ui_forget_pwd = getResources().getIdentifier("ui_forget_pwd", "layout", getPackageName());
        public static int ui_g_currency_record = getResources().getIdentifier("ui_g_currency_record", "layout", getPackageName());
        public static int ui_good_login = getResources().getIdentifier("ui_good_login", "layout", getPackageName());
        public static int ui_good_message = getResources().getIdentifier("ui_good_message", "layout", getPackageName());
        public static int ui_h5_display = getResources().getIdentifier("ui_h5_display", "layout", getPackageName());
        public static int ui_new_password = getResources().getIdentifier("ui_new_password", "layout", getPackageName());
        public static int ui_pay_channel = getResources().getIdentifier("ui_pay_channel", "layout", getPackageName());
        public static int ui_pay_mode = getResources().getIdentifier("ui_pay_mode", "layout", getPackageName());
        public static int ui_pay_record = getResources().getIdentifier("ui_pay_record", "layout", getPackageName());
        public static int ui_phone_find = getResources().getIdentifier("ui_phone_find", "layout", getPackageName());
        public static int ui_phone_login = getResources().getIdentifier("ui_phone_login", "layout", getPackageName());
        public static int ui_phone_prompt = getResources().getIdentifier("ui_phone_prompt", "layout", getPackageName());
        public static int ui_safe_security = getResources().getIdentifier("ui_safe_security", "layout", getPackageName());
        public static int ui_setup_question = getResources().getIdentifier("ui_setup_question", "layout", getPackageName());
        public static int ui_splash = getResources().getIdentifier("ui_splash", "layout", getPackageName());
        public static int ui_unbind_email = getResources().getIdentifier("ui_unbind_email", "layout", getPackageName());
        public static int ui_unbind_phone = getResources().getIdentifier("ui_unbind_phone", "layout", getPackageName());
        public static int ui_user_potrait = getResources().getIdentifier("ui_user_potrait", "layout", getPackageName());
        public static int ui_user_protocol = getResources().getIdentifier("ui_user_protocol", "layout", getPackageName());
        public static int ui_usert_center = getResources().getIdentifier("ui_usert_center", "layout", getPackageName());
        public static int ui_verifycation_email = getResources().getIdentifier("ui_verifycation_email", "layout", getPackageName());
        public static int ui_verifycation_phone = getResources().getIdentifier("ui_verifycation_phone", "layout", getPackageName());
        public static int ui_vip_detail = getResources().getIdentifier("ui_vip_detail", "layout", getPackageName());
        public static int ui_welfare_package = getResources().getIdentifier("ui_welfare_package", "layout", getPackageName());
        public static int unbind_ttps = getResources().getIdentifier("unbind_ttps", "layout", getPackageName());
        public static int change_psw_exit = getResources().getIdentifier("change_psw_exit", "layout", getPackageName());
    }

    public static final class integer {
        /**
         * This holds the id of the integer resource, not its value. Reading the number still takes
         * getResources().getInteger(animation_default_duration), which throws if the id is 0.
         */
        public static int animation_default_duration = getResources().getIdentifier("animation_default_duration", "integer", getPackageName());
        public static int edt_columm_hint = getResources().getIdentifier("edt_columm_hint", "integer", getPackageName());
    }

    /**
     * These are the ids given to names declared with @+id in layout or menu files. If no file
     * declares the name, the field is 0, and findViewById with it will not find the intended view.
     */
    public static final class id {
        public static int community_wb = getResources().getIdentifier("community_wb", "id", getPackageName());
        public static int account_image_location = getResources().getIdentifier("account_image_location", "id", getPackageName());
        public static int account_linear_recent_login = getResources().getIdentifier("account_linear_recent_login", "id", getPackageName());
        public static int account_text_change_head = getResources().getIdentifier("account_text_change_head", "id", getPackageName());
        public static int account_text_last_login = getResources().getIdentifier("account_text_last_login", "id", getPackageName());
        public static int account_text_last_login_location = getResources().getIdentifier("account_text_last_login_location", "id", getPackageName());
        public static int account_text_time = getResources().getIdentifier("account_text_time", "id", getPackageName());
        public static int action_settings = getResources().getIdentifier("action_settings", "id", getPackageName());
        public static int alert_half_btn_detail = getResources().getIdentifier("alert_half_btn_detail", "id", getPackageName());
        public static int alert_half_frame_base = getResources().getIdentifier("alert_half_frame_base", "id", getPackageName());
        public static int alert_half_image_icon = getResources().getIdentifier("alert_half_image_icon", "id", getPackageName());
        public static int alert_half_text_desc = getResources().getIdentifier("alert_half_text_desc", "id", getPackageName());
        public static int alert_half_text_title = getResources().getIdentifier("alert_half_text_title", "id", getPackageName());
        public static int alert_table_half_image_back = getResources().getIdentifier("alert_table_half_image_back", "id", getPackageName());
        public static int alert_table_image_back = getResources().getIdentifier("alert_table_image_back", "id", getPackageName());
        public static int alert_table_linear_back = getResources().getIdentifier("alert_table_linear_back", "id", getPackageName());
        public static int alert_table_view_image = getResources().getIdentifier("alert_table_view_image", "id", getPackageName());
        public static int alert_window_image_center = getResources().getIdentifier("alert_window_image_center", "id", getPackageName());
        public static int alert_window_image_community = getResources().getIdentifier("alert_window_image_community", "id", getPackageName());
        public static int alert_window_image_game = getResources().getIdentifier("alert_window_image_game", "id", getPackageName());
        public static int alert_window_image_gift = getResources().getIdentifier("alert_window_image_gift", "id", getPackageName());
        public static int alert_window_image_good = getResources().getIdentifier("alert_window_image_good", "id", getPackageName());
        public static int alert_window_text_end = getResources().getIdentifier("alert_window_text_end", "id", getPackageName());
        public static int alert_window_text_start = getResources().getIdentifier("alert_window_text_start", "id", getPackageName());
        /**
         * The three question rows are separate fields with no array behind them. Code that handles
         * them by index must map 1, 2 and 3 to these names itself. The edit, linear and text
         * groups each run 1 to 3 and must stay in step.
         */
        public static int answer_edit_question1 = getResources().getIdentifier("answer_edit_question1", "id", getPackageName());
        public static int answer_edit_question2 = getResources().getIdentifier("answer_edit_question2", "id", getPackageName());
        public static int answer_edit_question3 = getResources().getIdentifier("answer_edit_question3", "id", getPackageName());
        public static int answer_linear_question1 = getResources().getIdentifier("answer_linear_question1", "id", getPackageName());
        public static int answer_linear_question2 = getResources().getIdentifier("answer_linear_question2", "id", getPackageName());
        public static int answer_linear_question3 = getResources().getIdentifier("answer_linear_question3", "id", getPackageName());
        public static int answer_text_answer1 = getResources().getIdentifier("answer_text_answer1", "id", getPackageName());
        public static int answer_text_answer2 = getResources().getIdentifier("answer_text_answer2", "id", getPackageName());
        public static int answer_text_answer3 = getResources().getIdentifier("answer_text_answer3", "id", getPackageName());
    }
}
