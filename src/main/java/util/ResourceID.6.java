package util;

/**
 * Maps each view id name to its resource value by runtime lookup, so the numbers are known only
 * once the app is running, never at build time. The fields in id are not final, so none of them is
 * a compile-time constant. They cannot be used as case labels in a switch, and any code can
 * overwrite them.
 */
public final class ResourceID {

    /**
     * View ids, resolved by name at runtime against the current package.
     */
    public static final class id {
        /**
         * Every field here is set by this nested class's static initializer, which runs in
         * declaration order on the first read of any one field. getResources() and
         * getPackageName() must already work at that moment. If either throws, initialization
         * fails with ExceptionInInitializerError, and every later access gets NoClassDefFoundError
         * instead of trying again.
         */
        public static int pay_record_text = getResources().getIdentifier("pay_record_text", "id", getPackageName());
        /**
         * getIdentifier returns 0 when nothing of that name and type exists in the given package.
         * An id that is deleted from a layout, or renamed there, therefore shows up here as 0
         * rather than as a build error, and callers should treat 0 as "not found". If the package
         * name passed does not hold these resources, every field in this class becomes 0.
         */
        public static int pay_record_text_game = getResources().getIdentifier("pay_record_text_game", "id", getPackageName());
        /**
         * There are 150 lookups in this class, from pay_record_text to unbind_btn_ok. Each one
         * searches by string, and all of them run together on first access. Touching any single
         * field pays the cost of the whole list once, and no field is resolved again after that.
         */
        public static int pay_record_text_time = getResources().getIdentifier("pay_record_text_time", "id", getPackageName());
        public static int pay_record_text_title = getResources().getIdentifier("pay_record_text_title", "id", getPackageName());
        public static int pay_record_text_value = getResources().getIdentifier("pay_record_text_value", "id", getPackageName());
        public static int phone_checkbox = getResources().getIdentifier("phone_checkbox", "id", getPackageName());
        public static int phone_edt_code = getResources().getIdentifier("phone_edt_code", "id", getPackageName());
        public static int phone_edt_num = getResources().getIdentifier("phone_edt_num", "id", getPackageName());
        public static int phone_image_code = getResources().getIdentifier("phone_image_code", "id", getPackageName());
        public static int phone_image_num = getResources().getIdentifier("phone_image_num", "id", getPackageName());
        public static int phone_lin_check = getResources().getIdentifier("phone_lin_check", "id", getPackageName());
        public static int phone_lin_count = getResources().getIdentifier("phone_lin_count", "id", getPackageName());
        public static int phone_linear = getResources().getIdentifier("phone_linear", "id", getPackageName());
        public static int phone_linear_text_code = getResources().getIdentifier("phone_linear_text_code", "id", getPackageName());
        public static int phone_login = getResources().getIdentifier("phone_login", "id", getPackageName());
        public static int phone_rel_psw = getResources().getIdentifier("phone_rel_psw", "id", getPackageName());
        public static int phone_text_agree = getResources().getIdentifier("phone_text_agree", "id", getPackageName());
        public static int phone_text_code = getResources().getIdentifier("phone_text_code", "id", getPackageName());
        public static int phone_user_text = getResources().getIdentifier("phone_user_text", "id", getPackageName());
        public static int phone_user_text2 = getResources().getIdentifier("phone_user_text2", "id", getPackageName());
        public static int phone_view_count = getResources().getIdentifier("phone_view_count", "id", getPackageName());
        public static int phone_view_psw = getResources().getIdentifier("phone_view_psw", "id", getPackageName());
        public static int pll_account_info = getResources().getIdentifier("pll_account_info", "id", getPackageName());
        public static int portrait_image_head = getResources().getIdentifier("portrait_image_head", "id", getPackageName());
        /**
         * The string literal is what gets looked up, not the field name, and it must match the
         * layout id exactly. "potrait_btn_confirm" and "portrait_image_head" are different names,
         * and each one binds only to a layout id spelled the same way. Renaming a field without
         * changing its literal leaves the lookup unchanged.
         */
        public static int potrait_btn_confirm = getResources().getIdentifier("potrait_btn_confirm", "id", getPackageName());
        public static int potrait_listview = getResources().getIdentifier("potrait_listview", "id", getPackageName());
        public static int prompt_btn_confirm = getResources().getIdentifier("prompt_btn_confirm", "id", getPackageName());
        public static int prompt_edit_password = getResources().getIdentifier("prompt_edit_password", "id", getPackageName());
        public static int prompt_linear = getResources().getIdentifier("prompt_linear", "id", getPackageName());
        public static int prompt_linear_count = getResources().getIdentifier("prompt_linear_count", "id", getPackageName());
        public static int prompt_linear_password = getResources().getIdentifier("prompt_linear_password", "id", getPackageName());
        public static int prompt_text_count = getResources().getIdentifier("prompt_text_count", "id", getPackageName());
        public static int prompt_text_count_name = getResources().getIdentifier("prompt_text_count_name", "id", getPackageName());
        public static int prompt_text_password_name = getResources().getIdentifier("prompt_text_password_name", "id", getPackageName());
        public static int prompt_text_ttps = getResources().getIdentifier("prompt_text_ttps", "id", getPackageName());
        public static int psw_btn_login = getResources().getIdentifier("psw_btn_login", "id", getPackageName());
        public static int psw_confirm_new_edt = getResources().getIdentifier("psw_confirm_new_edt", "id", getPackageName());
        public static int psw_confirm_new_image = getResources().getIdentifier("psw_confirm_new_image", "id", getPackageName());
        public static int psw_confirm_new_linear = getResources().getIdentifier("psw_confirm_new_linear", "id", getPackageName());
        public static int psw_confirm_new_view = getResources().getIdentifier("psw_confirm_new_view", "id", getPackageName());
        public static int psw_new_edt = getResources().getIdentifier("psw_new_edt", "id", getPackageName());
        public static int psw_new_image = getResources().getIdentifier("psw_new_image", "id", getPackageName());
        public static int psw_new_linear = getResources().getIdentifier("psw_new_linear", "id", getPackageName());
        public static int psw_new_view = getResources().getIdentifier("psw_new_view", "id", getPackageName());
        public static int psw_old_edt = getResources().getIdentifier("psw_old_edt", "id", getPackageName());
        public static int psw_old_image = getResources().getIdentifier("psw_old_image", "id", getPackageName());
        public static int psw_old_linear = getResources().getIdentifier("psw_old_linear", "id", getPackageName());
        public static int psw_old_view = getResources().getIdentifier("psw_old_view", "id", getPackageName());
        public static int psw_text_forget_psw = getResources().getIdentifier("psw_text_forget_psw", "id", getPackageName());
        /**
         * Name matching is case-sensitive. Mixed-case ids such as pullDownFromTop, tvTitle and
         * unbind_Linear must keep the same capitals in both the layout and the literal, or the
         * lookup yields 0.
         */
        public static int pullDownFromTop = getResources().getIdentifier("pullDownFromTop", "id", getPackageName());
        public static int pullFromEnd = getResources().getIdentifier("pullFromEnd", "id", getPackageName());
        public static int pullFromStart = getResources().getIdentifier("pullFromStart", "id", getPackageName());
        public static int pullUpFromBottom = getResources().getIdentifier("pullUpFromBottom", "id", getPackageName());
        public static int pull_to_refresh = getResources().getIdentifier("pull_to_refresh", "id", getPackageName());
        public static int pull_to_refresh_image = getResources().getIdentifier("pull_to_refresh_image", "id", getPackageName());
        public static int pull_to_refresh_progress = getResources().getIdentifier("pull_to_refresh_progress", "id", getPackageName());
        public static int pull_to_refresh_sub_text = getResources().getIdentifier("pull_to_refresh_sub_text", "id", getPackageName());
        public static int pull_to_refresh_text = getResources().getIdentifier("pull_to_refresh_text", "id", getPackageName());
        public static int question_btn_finish = getResources().getIdentifier("question_btn_finish", "id", getPackageName());
        public static int question_edit_one = getResources().getIdentifier("question_edit_one", "id", getPackageName());
        public static int question_edit_three = getResources().getIdentifier("question_edit_three", "id", getPackageName());
        public static int question_edit_two = getResources().getIdentifier("question_edit_two", "id", getPackageName());
        public static int question_image_one = getResources().getIdentifier("question_image_one", "id", getPackageName());
        public static int question_image_three = getResources().getIdentifier("question_image_three", "id", getPackageName());
        public static int question_image_two = getResources().getIdentifier("question_image_two", "id", getPackageName());
        public static int question_item_text = getResources().getIdentifier("question_item_text", "id", getPackageName());
        public static int question_linear_one = getResources().getIdentifier("question_linear_one", "id", getPackageName());
        public static int question_linear_three = getResources().getIdentifier("question_linear_three", "id", getPackageName());
        public static int question_linear_ttps = getResources().getIdentifier("question_linear_ttps", "id", getPackageName());
        public static int question_linear_two = getResources().getIdentifier("question_linear_two", "id", getPackageName());
        public static int question_text_one = getResources().getIdentifier("question_text_one", "id", getPackageName());
        public static int question_text_three = getResources().getIdentifier("question_text_three", "id", getPackageName());
        public static int question_text_ttps = getResources().getIdentifier("question_text_ttps", "id", getPackageName());
        public static int question_text_two = getResources().getIdentifier("question_text_two", "id", getPackageName());
        public static int regist_but = getResources().getIdentifier("regist_but", "id", getPackageName());
        /**
         * The order of the fields carries no meaning, because no initializer reads another field.
         * Entries can be added, removed or reordered freely, as regist_tip_game and
         * regist_tip_bind already are.
         */
        public static int regist_tip_game = getResources().getIdentifier("regist_tip_game", "id", getPackageName());
        public static int regist_tip_bind = getResources().getIdentifier("regist_tip_bind", "id", getPackageName());
        public static int regist_checkbox = getResources().getIdentifier("regist_checkbox", "id", getPackageName());
        public static int regist_edt_name = getResources().getIdentifier("regist_edt_name", "id", getPackageName());
        public static int regist_edt_psw = getResources().getIdentifier("regist_edt_psw", "id", getPackageName());
        public static int regist_image_count = getResources().getIdentifier("regist_image_count", "id", getPackageName());
        public static int regist_image_psw = getResources().getIdentifier("regist_image_psw", "id", getPackageName());
        public static int regist_lin_check = getResources().getIdentifier("regist_lin_check", "id", getPackageName());
        public static int regist_lin_psw = getResources().getIdentifier("regist_lin_psw", "id", getPackageName());
        public static int regist_linear = getResources().getIdentifier("regist_linear", "id", getPackageName());
        public static int regist_linear_agreement = getResources().getIdentifier("regist_linear_agreement", "id", getPackageName());
        public static int regist_linear_agreement2 = getResources().getIdentifier("regist_linear_agreement2", "id", getPackageName());
        public static int regist_text_agree = getResources().getIdentifier("regist_text_agree", "id", getPackageName());
        public static int regist_text_agreement = getResources().getIdentifier("regist_text_agreement", "id", getPackageName());
        public static int regist_text_agreement2 = getResources().getIdentifier("regist_text_agreement2", "id", getPackageName());
        public static int regist_text_ttps = getResources().getIdentifier("regist_text_ttps", "id", getPackageName());
        public static int regist_view_psw = getResources().getIdentifier("regist_view_psw", "id", getPackageName());
        /**
         * Android keeps one id per name across all layouts of a package. A short generic name like
         * "right", "rotate" or "round" therefore resolves to the same value wherever any layout
         * declares it. Code that finds views by one of these ids must search within the intended
         * parent, or it may get a view from another part of the screen.
         */
        public static int right = getResources().getIdentifier("right", "id", getPackageName());
        public static int rotate = getResources().getIdentifier("rotate", "id", getPackageName());
        public static int round = getResources().getIdentifier("round", "id", getPackageName());
        public static int safe_btn_submit = getResources().getIdentifier("safe_btn_submit", "id", getPackageName());
        public static int safe_edit_answer1 = getResources().getIdentifier("safe_edit_answer1", "id", getPackageName());
        public static int safe_edit_answer2 = getResources().getIdentifier("safe_edit_answer2", "id", getPackageName());
        public static int safe_edit_answer3 = getResources().getIdentifier("safe_edit_answer3", "id", getPackageName());
        public static int safe_linear_answer1 = getResources().getIdentifier("safe_linear_answer1", "id", getPackageName());
        public static int safe_linear_answer2 = getResources().getIdentifier("safe_linear_answer2", "id", getPackageName());
        public static int safe_linear_answer3 = getResources().getIdentifier("safe_linear_answer3", "id", getPackageName());
        public static int safe_linear_question1 = getResources().getIdentifier("safe_linear_question1", "id", getPackageName());
        public static int safe_linear_question2 = getResources().getIdentifier("safe_linear_question2", "id", getPackageName());
        public static int safe_linear_question3 = getResources().getIdentifier("safe_linear_question3", "id", getPackageName());
        public static int safe_text_answer1_name = getResources().getIdentifier("safe_text_answer1_name", "id", getPackageName());
        public static int safe_text_answer2_name = getResources().getIdentifier("safe_text_answer2_name", "id", getPackageName());
        public static int safe_text_answer3_name = getResources().getIdentifier("safe_text_answer3_name", "id", getPackageName());
        public static int safe_text_question1 = getResources().getIdentifier("safe_text_question1", "id", getPackageName());
        public static int safe_text_question1_name = getResources().getIdentifier("safe_text_question1_name", "id", getPackageName());
        public static int safe_text_question2 = getResources().getIdentifier("safe_text_question2", "id", getPackageName());
        public static int safe_text_question2_name = getResources().getIdentifier("safe_text_question2_name", "id", getPackageName());
        public static int safe_text_question3 = getResources().getIdentifier("safe_text_question3", "id", getPackageName());
        public static int safe_text_question3_name = getResources().getIdentifier("safe_text_question3_name", "id", getPackageName());
        public static int safe_text_ttps = getResources().getIdentifier("safe_text_ttps", "id", getPackageName());
        public static int screen_btn_cancle = getResources().getIdentifier("screen_btn_cancle", "id", getPackageName());
        public static int screen_btn_confirm = getResources().getIdentifier("screen_btn_confirm", "id", getPackageName());
        public static int screen_text_view = getResources().getIdentifier("screen_text_view", "id", getPackageName());
        public static int setup_new_edt_phone = getResources().getIdentifier("setup_new_edt_phone", "id", getPackageName());
        public static int setup_new_image_phone = getResources().getIdentifier("setup_new_image_phone", "id", getPackageName());
        public static int setup_new_linear_phone = getResources().getIdentifier("setup_new_linear_phone", "id", getPackageName());
        public static int setup_new_password_btn_login = getResources().getIdentifier("setup_new_password_btn_login", "id", getPackageName());
        public static int setup_new_password_edt = getResources().getIdentifier("setup_new_password_edt", "id", getPackageName());
        public static int setup_new_password_edt_confirm = getResources().getIdentifier("setup_new_password_edt_confirm", "id", getPackageName());
        public static int setup_new_password_image = getResources().getIdentifier("setup_new_password_image", "id", getPackageName());
        public static int setup_new_password_image_confirm = getResources().getIdentifier("setup_new_password_image_confirm", "id", getPackageName());
        public static int setup_new_password_linear = getResources().getIdentifier("setup_new_password_linear", "id", getPackageName());
        public static int setup_new_password_linear_confirm = getResources().getIdentifier("setup_new_password_linear_confirm", "id", getPackageName());
        public static int setup_new_phone_btn_bind = getResources().getIdentifier("setup_new_phone_btn_bind", "id", getPackageName());
        public static int setup_new_phone_edt_code = getResources().getIdentifier("setup_new_phone_edt_code", "id", getPackageName());
        public static int setup_new_phone_image_code = getResources().getIdentifier("setup_new_phone_image_code", "id", getPackageName());
        public static int setup_new_phone_linear_text_code = getResources().getIdentifier("setup_new_phone_linear_text_code", "id", getPackageName());
        public static int setup_new_phone_relative_code = getResources().getIdentifier("setup_new_phone_relative_code", "id", getPackageName());
        public static int setup_new_phone_text_code = getResources().getIdentifier("setup_new_phone_text_code", "id", getPackageName());
        public static int splash_linear_bottom = getResources().getIdentifier("splash_linear_bottom", "id", getPackageName());
        public static int splash_linear_head = getResources().getIdentifier("splash_linear_head", "id", getPackageName());
        public static int splash_text_good_count = getResources().getIdentifier("splash_text_good_count", "id", getPackageName());
        public static int splash_text_phone = getResources().getIdentifier("splash_text_phone", "id", getPackageName());
        public static int splash_text_three = getResources().getIdentifier("splash_text_three", "id", getPackageName());
        public static int splash_view_left = getResources().getIdentifier("splash_view_left", "id", getPackageName());
        public static int splash_view_right = getResources().getIdentifier("splash_view_right", "id", getPackageName());
        /**
         * "text" is shared in the same way as the ids above. Every layout in the package that
         * declares an id of this name gets this one value, so a lookup by it is only unambiguous
         * within a single inflated layout.
         */
        public static int text = getResources().getIdentifier("text", "id", getPackageName());
        public static int timepicker = getResources().getIdentifier("timepicker", "id", getPackageName());
        public static int toastpic = getResources().getIdentifier("toastpic", "id", getPackageName());
        public static int toasttext = getResources().getIdentifier("toasttext", "id", getPackageName());
        public static int tvTitle = getResources().getIdentifier("tvTitle", "id", getPackageName());
        public static int tv_question = getResources().getIdentifier("tv_question", "id", getPackageName());
        /**
         * Like every field here, this one is a plain static int. Any code that cached its value
         * before initialization finished could not exist, because the first read is what triggers
         * the lookup.
         */
        public static int tvw_real_name_registration = getResources().getIdentifier("tvw_real_name_registration", "id", getPackageName());
        public static int unbind_Linear = getResources().getIdentifier("unbind_Linear", "id", getPackageName());
        public static int unbind_btn_ok = getResources().getIdentifier("unbind_btn_ok", "id", getPackageName());
    }
}
