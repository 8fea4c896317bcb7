package util;

/**
 * Holds integer ids for string resources, found by name at runtime through this class's
 * getResources() and getPackageName() instead of generated constants. None of the fields is a
 * compile-time constant, so they cannot be used as switch case labels or annotation values the way
 * final R ids can.
 */
public final class ResourceID {
    /**
     * Every field below is resolved during class initialization, which runs once, on the first
     * access to any member of this class, and in declaration order. If a lookup throws, for
     * example because getResources() returns null and getIdentifier is called on it, the first
     * access fails with ExceptionInInitializerError. Every later access then fails with
     * NoClassDefFoundError, and there is no retry. Whatever getResources() and getPackageName()
     * depend on must therefore be ready before any code touches ResourceID.string.
     */
    public final static class string {
        /**
         * getIdentifier returns 0 when the package has no resource of this name and type. A
         * missing string does not fail here. It surfaces only where the id is used: if
         * "welritec_exit" were absent, welritec_exit would hold 0 and a later getString(0) would
         * throw Resources.NotFoundException. Each field calls getResources() and getPackageName()
         * again, so first access costs 125 name lookups.
         */
        public static int welritec_check_sign_failed = ResourceID.getResources().getIdentifier("welritec_check_sign_failed", "string", ResourceID.getPackageName());
        public static int welritec_check_version = ResourceID.getResources().getIdentifier("welritec_check_version", "string", ResourceID.getPackageName());
        public static int welritec_choose_channel = ResourceID.getResources().getIdentifier("welritec_choose_channel", "string", ResourceID.getPackageName());
        public static int welritec_confirm_install = ResourceID.getResources().getIdentifier("welritec_confirm_install", "string", ResourceID.getPackageName());
        public static int welritec_confirm_install_hint = ResourceID.getResources().getIdentifier("welritec_confirm_install_hint", "string", ResourceID.getPackageName());
        public static int welritec_confirm_login = ResourceID.getResources().getIdentifier("welritec_confirm_login", "string", ResourceID.getPackageName());
        public static int welritec_email_back_confirm = ResourceID.getResources().getIdentifier("welritec_email_back_confirm", "string", ResourceID.getPackageName());
        public static int welritec_email_back_get_verification = ResourceID.getResources().getIdentifier("welritec_email_back_get_verification", "string", ResourceID.getPackageName());
        public static int welritec_email_back_input_account = ResourceID.getResources().getIdentifier("welritec_email_back_input_account", "string", ResourceID.getPackageName());
        public static int welritec_email_back_input_email = ResourceID.getResources().getIdentifier("welritec_email_back_input_email", "string", ResourceID.getPackageName());
        public static int welritec_email_back_input_verification = ResourceID.getResources().getIdentifier("welritec_email_back_input_verification", "string", ResourceID.getPackageName());
        public static int welritec_email_back_title = ResourceID.getResources().getIdentifier("welritec_email_back_title", "string", ResourceID.getPackageName());
        /**
         * The quoted name is matched against the resource name letter for letter, spelling
         * included. Changing either the resource or this string alone leaves the field at 0, and
         * nothing at build time reports it. The field name is kept identical to the resource name
         * so call sites read like R.string ids.
         */
        public static int welritec_email_empty_warnning = ResourceID.getResources().getIdentifier("welritec_email_empty_warnning", "string", ResourceID.getPackageName());
        public static int welritec_email_idnum_warning = ResourceID.getResources().getIdentifier("welritec_email_idnum_warning", "string", ResourceID.getPackageName());
        public static int welritec_email_phone_warning = ResourceID.getResources().getIdentifier("welritec_email_phone_warning", "string", ResourceID.getPackageName());
        public static int welritec_email_protocol_warning = ResourceID.getResources().getIdentifier("welritec_email_protocol_warning", "string", ResourceID.getPackageName());
        public static int welritec_email_verify_warning = ResourceID.getResources().getIdentifier("welritec_email_verify_warning", "string", ResourceID.getPackageName());
        public static int welritec_exit = ResourceID.getResources().getIdentifier("welritec_exit", "string", ResourceID.getPackageName());
        public static int welritec_forgot_psw_desc = ResourceID.getResources().getIdentifier("welritec_forgot_psw_desc", "string", ResourceID.getPackageName());
        public static int welritec_forgot_psw_from_email = ResourceID.getResources().getIdentifier("welritec_forgot_psw_from_email", "string", ResourceID.getPackageName());
        public static int welritec_forgot_psw_from_mobile = ResourceID.getResources().getIdentifier("welritec_forgot_psw_from_mobile", "string", ResourceID.getPackageName());
        public static int welritec_forgot_psw_title = ResourceID.getResources().getIdentifier("welritec_forgot_psw_title", "string", ResourceID.getPackageName());
        public static int welritec_game_name = ResourceID.getResources().getIdentifier("welritec_game_name", "string", ResourceID.getPackageName());
        public static int welritec_helper_title = ResourceID.getResources().getIdentifier("welritec_helper_title", "string", ResourceID.getPackageName());
        public static int welritec_loading = ResourceID.getResources().getIdentifier("welritec_loading", "string", ResourceID.getPackageName());
        public static int welritec_login = ResourceID.getResources().getIdentifier("welritec_login", "string", ResourceID.getPackageName());
        public static int welritec_login_auto_login = ResourceID.getResources().getIdentifier("welritec_login_auto_login", "string", ResourceID.getPackageName());
        public static int welritec_login_default_title = ResourceID.getResources().getIdentifier("welritec_login_default_title", "string", ResourceID.getPackageName());
        public static int welritec_login_forgot_psw = ResourceID.getResources().getIdentifier("welritec_login_forgot_psw", "string", ResourceID.getPackageName());
        public static int welritec_login_had_no_userinfo = ResourceID.getResources().getIdentifier("welritec_login_had_no_userinfo", "string", ResourceID.getPackageName());
        public static int welritec_login_password = ResourceID.getResources().getIdentifier("welritec_login_password", "string", ResourceID.getPackageName());
        public static int welritec_login_phone_register = ResourceID.getResources().getIdentifier("welritec_login_phone_register", "string", ResourceID.getPackageName());
        public static int welritec_login_plz_choice_title = ResourceID.getResources().getIdentifier("welritec_login_plz_choice_title", "string", ResourceID.getPackageName());
        public static int welritec_login_quick_enter = ResourceID.getResources().getIdentifier("welritec_login_quick_enter", "string", ResourceID.getPackageName());
        public static int welritec_login_quick_register = ResourceID.getResources().getIdentifier("welritec_login_quick_register", "string", ResourceID.getPackageName());
        /**
         * Same rule as above: the literal must match the resource name exactly as it is spelled in
         * the resource files, not as the word is usually spelled.
         */
        public static int welritec_login_remeber_psw = ResourceID.getResources().getIdentifier("welritec_login_remeber_psw", "string", ResourceID.getPackageName());
        public static int welritec_login_sign_in = ResourceID.getResources().getIdentifier("welritec_login_sign_in", "string", ResourceID.getPackageName());
        public static int welritec_login_title = ResourceID.getResources().getIdentifier("welritec_login_title", "string", ResourceID.getPackageName());
        public static int welritec_login_username = ResourceID.getResources().getIdentifier("welritec_login_username", "string", ResourceID.getPackageName());
        public static int welritec_login_welcome = ResourceID.getResources().getIdentifier("welritec_login_welcome", "string", ResourceID.getPackageName());
        public static int welritec_logining = ResourceID.getResources().getIdentifier("welritec_logining", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_enter_password_again = ResourceID.getResources().getIdentifier("welritec_mobile_reg_enter_password_again", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_find_password_success = ResourceID.getResources().getIdentifier("welritec_mobile_reg_find_password_success", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_get_verification = ResourceID.getResources().getIdentifier("welritec_mobile_reg_get_verification", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_input_num = ResourceID.getResources().getIdentifier("welritec_mobile_reg_input_num", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_input_verification = ResourceID.getResources().getIdentifier("welritec_mobile_reg_input_verification", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_lable_account = ResourceID.getResources().getIdentifier("welritec_mobile_reg_lable_account", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_password_no_match = ResourceID.getResources().getIdentifier("welritec_mobile_reg_password_no_match", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_register = ResourceID.getResources().getIdentifier("welritec_mobile_reg_register", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_right_mobile = ResourceID.getResources().getIdentifier("welritec_mobile_reg_right_mobile", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_right_password = ResourceID.getResources().getIdentifier("welritec_mobile_reg_right_password", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_success_get_verification = ResourceID.getResources().getIdentifier("welritec_mobile_reg_success_get_verification", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_title = ResourceID.getResources().getIdentifier("welritec_mobile_reg_title", "string", ResourceID.getPackageName());
        public static int welritec_mobile_reg_warning = ResourceID.getResources().getIdentifier("welritec_mobile_reg_warning", "string", ResourceID.getPackageName());
        public static int welritec_network_error = ResourceID.getResources().getIdentifier("welritec_network_error", "string", ResourceID.getPackageName());
        /**
         * The values are computed once and cached in these fields. A later change to what
         * getResources() or getPackageName() returns does not update them.
         */
        public static int welritec_paying = ResourceID.getResources().getIdentifier("welritec_paying", "string", ResourceID.getPackageName());
        public static int welritec_phone_back_confirm = ResourceID.getResources().getIdentifier("welritec_phone_back_confirm", "string", ResourceID.getPackageName());
        public static int welritec_phone_back_get_verification = ResourceID.getResources().getIdentifier("welritec_phone_back_get_verification", "string", ResourceID.getPackageName());
        public static int welritec_phone_back_input_account = ResourceID.getResources().getIdentifier("welritec_phone_back_input_account", "string", ResourceID.getPackageName());
        public static int welritec_phone_back_input_num = ResourceID.getResources().getIdentifier("welritec_phone_back_input_num", "string", ResourceID.getPackageName());
        public static int welritec_phone_back_input_verification = ResourceID.getResources().getIdentifier("welritec_phone_back_input_verification", "string", ResourceID.getPackageName());
        public static int welritec_phone_back_title = ResourceID.getResources().getIdentifier("welritec_phone_back_title", "string", ResourceID.getPackageName());
        public static int welritec_psw_empty_warnning = ResourceID.getResources().getIdentifier("welritec_psw_empty_warnning", "string", ResourceID.getPackageName());
        public static int welritec_psw_error_warnning = ResourceID.getResources().getIdentifier("welritec_psw_error_warnning", "string", ResourceID.getPackageName());
        public static int welritec_psw_length_error_warnning = ResourceID.getResources().getIdentifier("welritec_psw_length_error_warnning", "string", ResourceID.getPackageName());
        public static int welritec_psw_new_old_same_error_warnning = ResourceID.getResources().getIdentifier("welritec_psw_new_old_same_error_warnning", "string", ResourceID.getPackageName());
        /**
         * The fields are public and not final, so any caller can assign a new id. That assignment
         * is seen by every other user of this class for the rest of the process.
         */
        public static int welritec_quick = ResourceID.getResources().getIdentifier("welritec_quick", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_account = ResourceID.getResources().getIdentifier("welritec_quick_reg_account", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_account_hint = ResourceID.getResources().getIdentifier("welritec_quick_reg_account_hint", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_confirm_password = ResourceID.getResources().getIdentifier("welritec_quick_reg_confirm_password", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_confirm_password_hint = ResourceID.getResources().getIdentifier("welritec_quick_reg_confirm_password_hint", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_id_num = ResourceID.getResources().getIdentifier("welritec_quick_reg_id_num", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_idcard_hint = ResourceID.getResources().getIdentifier("welritec_quick_reg_idcard_hint", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_more = ResourceID.getResources().getIdentifier("welritec_quick_reg_more", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_name_hint = ResourceID.getResources().getIdentifier("welritec_quick_reg_name_hint", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_password = ResourceID.getResources().getIdentifier("welritec_quick_reg_password", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_password_hint = ResourceID.getResources().getIdentifier("welritec_quick_reg_password_hint", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_phone = ResourceID.getResources().getIdentifier("welritec_quick_reg_phone", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_phone_hint = ResourceID.getResources().getIdentifier("welritec_quick_reg_phone_hint", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_protocol = ResourceID.getResources().getIdentifier("welritec_quick_reg_protocol", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_protocol_name = ResourceID.getResources().getIdentifier("welritec_quick_reg_protocol_name", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_protocol_title = ResourceID.getResources().getIdentifier("welritec_quick_reg_protocol_title", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_realname = ResourceID.getResources().getIdentifier("welritec_quick_reg_realname", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_register = ResourceID.getResources().getIdentifier("welritec_quick_reg_register", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_succ = ResourceID.getResources().getIdentifier("welritec_quick_reg_succ", "string", ResourceID.getPackageName());
        public static int welritec_quick_reg_title = ResourceID.getResources().getIdentifier("welritec_quick_reg_title", "string", ResourceID.getPackageName());
        public static int welritec_register = ResourceID.getResources().getIdentifier("welritec_register", "string", ResourceID.getPackageName());
        public static int welritec_remote_call_failed = ResourceID.getResources().getIdentifier("welritec_remote_call_failed", "string", ResourceID.getPackageName());
        public static int welritec_role_name = ResourceID.getResources().getIdentifier("welritec_role_name", "string", ResourceID.getPackageName());
        public static int welritec_sequence_empty_warnning = ResourceID.getResources().getIdentifier("welritec_sequence_empty_warnning", "string", ResourceID.getPackageName());
        public static int welritec_server_error = ResourceID.getResources().getIdentifier("welritec_server_error", "string", ResourceID.getPackageName());
        public static int welritec_unbind_account_desc = ResourceID.getResources().getIdentifier("welritec_unbind_account_desc", "string", ResourceID.getPackageName());
        public static int welritec_unbind_account_email = ResourceID.getResources().getIdentifier("welritec_unbind_account_email", "string", ResourceID.getPackageName());
        public static int welritec_unbind_account_phone = ResourceID.getResources().getIdentifier("welritec_unbind_account_phone", "string", ResourceID.getPackageName());
        public static int welritec_unbind_account_title = ResourceID.getResources().getIdentifier("welritec_unbind_account_title", "string", ResourceID.getPackageName());
        public static int welritec_unbind_email_bind = ResourceID.getResources().getIdentifier("welritec_unbind_email_bind", "string", ResourceID.getPackageName());
        public static int welritec_unbind_email_cur_user = ResourceID.getResources().getIdentifier("welritec_unbind_email_cur_user", "string", ResourceID.getPackageName());
        public static int welritec_unbind_email_desc = ResourceID.getResources().getIdentifier("welritec_unbind_email_desc", "string", ResourceID.getPackageName());
        public static int welritec_unbind_email_input_email = ResourceID.getResources().getIdentifier("welritec_unbind_email_input_email", "string", ResourceID.getPackageName());
        public static int welritec_unbind_email_title = ResourceID.getResources().getIdentifier("welritec_unbind_email_title", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_confirm_psw = ResourceID.getResources().getIdentifier("welritec_update_psw_confirm_psw", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_confirm_psw_hint = ResourceID.getResources().getIdentifier("welritec_update_psw_confirm_psw_hint", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_cur_user = ResourceID.getResources().getIdentifier("welritec_update_psw_cur_user", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_new_psw = ResourceID.getResources().getIdentifier("welritec_update_psw_new_psw", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_new_psw_hint = ResourceID.getResources().getIdentifier("welritec_update_psw_new_psw_hint", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_ok = ResourceID.getResources().getIdentifier("welritec_update_psw_ok", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_old_psw = ResourceID.getResources().getIdentifier("welritec_update_psw_old_psw", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_old_psw_hint = ResourceID.getResources().getIdentifier("welritec_update_psw_old_psw_hint", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_show_psw = ResourceID.getResources().getIdentifier("welritec_update_psw_show_psw", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_title = ResourceID.getResources().getIdentifier("welritec_update_psw_title", "string", ResourceID.getPackageName());
        public static int welritec_update_psw_warn = ResourceID.getResources().getIdentifier("welritec_update_psw_warn", "string", ResourceID.getPackageName());
        public static int welritec_user_center_bind_account = ResourceID.getResources().getIdentifier("welritec_user_center_bind_account", "string", ResourceID.getPackageName());
        public static int welritec_user_center_cur_user = ResourceID.getResources().getIdentifier("welritec_user_center_cur_user", "string", ResourceID.getPackageName());
        public static int welritec_user_center_logout = ResourceID.getResources().getIdentifier("welritec_user_center_logout", "string", ResourceID.getPackageName());
        public static int welritec_user_center_logout_success = ResourceID.getResources().getIdentifier("welritec_user_center_logout_success", "string", ResourceID.getPackageName());
        public static int welritec_user_center_title = ResourceID.getResources().getIdentifier("welritec_user_center_title", "string", ResourceID.getPackageName());
        public static int welritec_user_center_unbind_account = ResourceID.getResources().getIdentifier("welritec_user_center_unbind_account", "string", ResourceID.getPackageName());
        public static int welritec_user_center_update_psw = ResourceID.getResources().getIdentifier("welritec_user_center_update_psw", "string", ResourceID.getPackageName());
        public static int welritec_username_empty_warnning = ResourceID.getResources().getIdentifier("welritec_username_empty_warnning", "string", ResourceID.getPackageName());
        public static int welritec_username_error_custom_warning = ResourceID.getResources().getIdentifier("welritec_username_error_custom_warning", "string", ResourceID.getPackageName());
        public static int welritec_username_error_warnning = ResourceID.getResources().getIdentifier("welritec_username_error_warnning", "string", ResourceID.getPackageName());
        public static int welritec_version = ResourceID.getResources().getIdentifier("welritec_version", "string", ResourceID.getPackageName());
        /**
         * These three names lack the welritec_ prefix but are resolved the same way, against the
         * same package name. They must exist among that package's string resources too, or they
         * are 0 like any other missing name.
         */
        public static int hello_world = ResourceID.getResources().getIdentifier("hello_world", "string", ResourceID.getPackageName());
        public static int pickerview_cancel = ResourceID.getResources().getIdentifier("pickerview_cancel", "string", ResourceID.getPackageName());
        public static int pickerview_day = ResourceID.getResources().getIdentifier("pickerview_day", "string", ResourceID.getPackageName());
    }
}
