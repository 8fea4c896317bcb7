package util;

/**
 * Each string passed to getIdentifier is a resource name, not a Java symbol. Renaming a field
 * leaves the lookup unchanged, while renaming the XML id without editing the matching string
 * silently turns that field into 0.
 */
public final class ResourceID {
    /**
     * Every field below is filled in by a by-name lookup when this nested class is first
     * initialised. That happens on the first read of any one field, and all lookups run together
     * in textual order. Whatever getResources() and getPackageName() depend on must already be
     * usable at that moment. If either call throws, the whole class fails to initialise, and every
     * later access to any field fails as well, not just the one being read.
     */
    public static final class id {

        /**
         * Resources.getIdentifier returns 0 when no resource of type "id" with this exact name
         * exists in the named package. A misspelled or removed id therefore shows up here as 0,
         * not as a build error, and callers have to treat 0 as "not found".
         */
        public static int excharge_text_pay_info_title = getResources()
                .getIdentifier("excharge_text_pay_info_title",
                        "id", getPackageName());

        /**
         * The lookup runs once per field during class initialisation. The cost of searching by
         * name is paid there, not on each read.
         */
        public static int excharge_text_role = getResources().getIdentifier(
                "excharge_text_role", "id", getPackageName());

        public static int excharge_text_role_name = getResources()
                .getIdentifier("excharge_text_role_name",
                        "id", getPackageName());

        public static int excharge_text_title = getResources().getIdentifier(
                "excharge_text_title", "id", getPackageName());

        /**
         * The package searched is whatever getPackageName() returns when this class initialises.
         * An id that exists only in some other package is not found and gives 0.
         */
        public static int find_phone_code = getResources().getIdentifier(
                "find_phone_code", "id", getPackageName());

        public static int find_phone_edt_code = getResources().getIdentifier(
                "find_phone_edt_code", "id", getPackageName());

        public static int find_phone_edt_num = getResources().getIdentifier(
                "find_phone_edt_num", "id", getPackageName());

        public static int find_phone_image_code = getResources()
                .getIdentifier("find_phone_image_code",
                        "id", getPackageName());

        public static int find_phone_image_count = getResources()
                .getIdentifier("find_phone_image_count",
                        "id", getPackageName());

        public static int find_phone_linear_count = getResources()
                .getIdentifier("find_phone_linear_count",
                        "id", getPackageName());

        public static int find_phone_linear_text_code = getResources()
                .getIdentifier("find_phone_linear_text_code",
                        "id", getPackageName());

        public static int find_phone_next = getResources().getIdentifier(
                "find_phone_next", "id", getPackageName());

        public static int find_phone_relative_pwd = getResources()
                .getIdentifier("find_phone_relative_pwd",
                        "id", getPackageName());

        /**
         * Id names in a package share one namespace. Short names like this one, flip, image, left,
         * month and listview resolve to whichever id of that name exists in the package, wherever
         * it was declared.
         */
        public static int fl_inner = getResources().getIdentifier("fl_inner",
                "id", getPackageName());

        public static int flip = getResources().getIdentifier("flip", "id",
                getPackageName());

        public static int forget_bind_email = getResources().getIdentifier(
                "forget_bind_email", "id", getPackageName());

        public static int forget_bind_linear_choose_method = getResources()
                .getIdentifier("forget_bind_linear_choose_method",
                        "id", getPackageName());

        public static int forget_bind_phone = getResources().getIdentifier(
                "forget_bind_phone", "id", getPackageName());

        public static int forget_bind_represent = getResources().getIdentifier(
                "forget_bind_represent", "id", getPackageName());

        public static int forget_bind_safe = getResources().getIdentifier(
                "forget_bind_safe", "id", getPackageName());

        public static int forget_bind_text_choose_ttps = getResources()
                .getIdentifier("forget_bind_text_choose_ttps",
                        "id", getPackageName());

        public static int forget_bind_text_count = getResources()
                .getIdentifier("forget_bind_text_count",
                        "id", getPackageName());

        public static int forget_bind_text_email = getResources()
                .getIdentifier("forget_bind_text_email",
                        "id", getPackageName());

        public static int forget_bind_text_phone = getResources()
                .getIdentifier("forget_bind_text_phone",
                        "id", getPackageName());

        public static int forget_bind_text_safe = getResources().getIdentifier(
                "forget_bind_text_safe", "id", getPackageName());

        public static int good_count_login = getResources().getIdentifier(
                "good_count_login", "id", getPackageName());

        public static int good_edt_count = getResources()
                .getIdentifier("good_edt_count", "id", getPackageName());

        public static int good_edt_psw = getResources().getIdentifier(
                "good_edt_psw", "id", getPackageName());

        public static int good_fast_phone_login = getResources()
                .getIdentifier("good_fast_phone_login",
                        "id", getPackageName());

        public static int good_fast_regist = getResources().getIdentifier(
                "good_fast_regist", "id", getPackageName());

        public static int good_forget_count = getResources().getIdentifier(
                "good_forget_count", "id", getPackageName());

        public static int good_forget_linear_account = getResources()
                .getIdentifier("good_forget_linear_account",
                        "id", getPackageName());

        /**
         * The spelling in this string is the lookup key and must match the XML id as written.
         */
        public static int good_forget_linear_pasword = getResources()
                .getIdentifier("good_forget_linear_pasword",
                        "id", getPackageName());

        public static int good_forget_psw = getResources().getIdentifier(
                "good_forget_psw", "id", getPackageName());

        public static int good_image_count = getResources().getIdentifier(
                "good_image_count", "id", getPackageName());

        public static int good_image_list_name = getResources()
                .getIdentifier("good_image_list_name", "id",
                        getPackageName());

        public static int good_image_psw = getResources().getIdentifier(
                "good_image_psw", "id", getPackageName());

        public static int good_lin = getResources().getIdentifier("good_lin",
                "id", getPackageName());

        public static int good_linear_list_name = getResources()
                .getIdentifier("good_linear_list_name", "id",
                        getPackageName());

        public static int good_login = getResources().getIdentifier(
                "good_login", "id", getPackageName());

        public static int good_relative = getResources().getIdentifier(
                "good_relative", "id", getPackageName());

        public static int good_view_count = getResources().getIdentifier(
                "good_view_count", "id", getPackageName());

        public static int good_view_pwd = getResources().getIdentifier(
                "good_view_pwd", "id", getPackageName());

        /**
         * As with every field here, the value is a plain int that is never null. A failed lookup
         * leaves 0, not an exception.
         */
        public static int welritec_toast_txt_msg = getResources()
                .getIdentifier("welritec_toast_txt_msg",
                        "id", getPackageName());

        public static int h5_image_view = getResources().getIdentifier(
                "h5_image_view", "id", getPackageName());

        public static int h5_webview = getResources().getIdentifier(
                "h5_webview", "id", getPackageName());

        /**
         * A generic name like this matches any id called image in the package. It is not tied to
         * one particular layout.
         */
        public static int image = getResources().getIdentifier("image", "id",
                getPackageName());

        public static int image_question = getResources().getIdentifier(
                "image_question", "id", getPackageName());

        public static int info_btn_special = getResources().getIdentifier(
                "info_btn_special", "id", getPackageName());

        public static int info_image_account_dopay = getResources()
                .getIdentifier("info_image_account_dopay",
                        "id", getPackageName());

        public static int info_image_account_game = getResources()
                .getIdentifier("info_image_account_game",
                        "id", getPackageName());

        public static int info_image_account_gcurrency = getResources()
                .getIdentifier("info_image_account_gcurrency",
                        "id", getPackageName());

        public static int info_image_account_gift = getResources()
                .getIdentifier("info_image_account_gift",
                        "id", getPackageName());

        public static int info_image_account_safe = getResources()
                .getIdentifier("info_image_account_safe",
                        "id", getPackageName());

        public static int info_image_account_service = getResources()
                .getIdentifier("info_image_account_service",
                        "id", getPackageName());

        public static int info_image_exit = getResources().getIdentifier(
                "info_image_exit", "id", getPackageName());

        public static int info_image_message = getResources().getIdentifier(
                "info_image_message", "id", getPackageName());

        public static int info_image_user_icon = getResources()
                .getIdentifier("info_image_user_icon",
                        "id", getPackageName());

        public static int info_image_vip_icon = getResources().getIdentifier(
                "info_image_vip_icon", "id", getPackageName());

        public static int info_image_warehouse = getResources().getIdentifier(
                "info_image_warehouse", "id", getPackageName());

        public static int info_linear_account_gcurrency = getResources()
                .getIdentifier("info_linear_account_gcurrency",
                        "id", getPackageName());

        public static int info_linear_account_good_count = getResources()
                .getIdentifier("info_linear_account_good_count",
                        "id", getPackageName());

        public static int info_linear_account_gridview = getResources()
                .getIdentifier("info_linear_account_gridview",
                        "id", getPackageName());

        public static int info_linear_account_head_icon = getResources()
                .getIdentifier("info_linear_account_head_icon",
                        "id", getPackageName());

        public static int info_linear_account_info = getResources()
                .getIdentifier("info_linear_account_info",
                        "id", getPackageName());

        public static int info_linear_account_vip = getResources()
                .getIdentifier("info_linear_account_vip",
                        "id", getPackageName());

        public static int info_linear_account_wealth = getResources()
                .getIdentifier("info_linear_account_wealth",
                        "id", getPackageName());

        public static int info_linear_message = getResources().getIdentifier(
                "info_linear_message", "id", getPackageName());

        public static int info_linear_middle = getResources().getIdentifier(
                "info_linear_middle", "id", getPackageName());

        public static int info_progressbar = getResources().getIdentifier(
                "info_progressbar", "id", getPackageName());

        public static int info_text_exchange = getResources().getIdentifier(
                "info_text_exchange", "id", getPackageName());

        public static int info_text_gcurrency_money = getResources()
                .getIdentifier("info_text_gcurrency_money",
                        "id", getPackageName());

        public static int info_text_gcurrency_name = getResources()
                .getIdentifier("info_text_gcurrency_name",
                        "id", getPackageName());

        public static int info_text_good_count = getResources().getIdentifier(
                "info_text_good_count", "id", getPackageName());

        public static int info_text_good_name = getResources().getIdentifier(
                "info_text_good_name", "id", getPackageName());

        public static int info_text_point = getResources().getIdentifier(
                "info_text_point", "id", getPackageName());

        public static int info_text_ttps = getResources().getIdentifier(
                "info_text_ttps", "id", getPackageName());

        public static int info_text_user_change = getResources()
                .getIdentifier("info_text_user_change", "id",
                        getPackageName());

        public static int info_text_user_count = getResources().getIdentifier(
                "info_text_user_count", "id", getPackageName());

        public static int info_text_vip = getResources().getIdentifier(
                "info_text_vip", "id", getPackageName());

        public static int info_view = getResources().getIdentifier(
                "info_view", "id", getPackageName());

        public static int item_message_frame = getResources().getIdentifier(
                "item_message_frame", "id", getPackageName());

        public static int item_message_image_check = getResources()
                .getIdentifier("item_message_image_check",
                        "id", getPackageName());

        public static int item_message_image_icon = getResources()
                .getIdentifier("item_message_image_icon",
                        "id", getPackageName());

        public static int item_message_root_view = getResources()
                .getIdentifier("item_message_root_view",
                        "id", getPackageName());

        public static int item_message_text_date = getResources().getIdentifier(
                "item_message_text_date", "id", getPackageName());

        public static int item_message_text_desc = getResources().getIdentifier(
                "item_message_text_desc", "id", getPackageName());

        public static int item_message_text_title = getResources()
                .getIdentifier("item_message_text_title",
                        "id", getPackageName());

        /**
         * This id and item_pay_mode_image_view below are two separate names that resolve to two
         * separate values. They cannot be merged by editing only one string.
         */
        public static int item_pay_mode_imageView = getResources()
                .getIdentifier("item_pay_mode_imageView",
                        "id", getPackageName());

        /**
         * This is distinct from item_pay_mode_imageView above, even though only the spelling
         * differs.
         */
        public static int item_pay_mode_image_view = getResources()
                .getIdentifier("item_pay_mode_image_view",
                        "id", getPackageName());

        public static int item_pay_model_image_icon = getResources()
                .getIdentifier("item_pay_model_image_icon",
                        "id", getPackageName());

        public static int item_pay_model_text_name = getResources()
                .getIdentifier("item_pay_model_text_name",
                        "id", getPackageName());

        public static int item_pay_text_game = getResources().getIdentifier(
                "item_pay_text_game", "id", getPackageName());

        public static int item_pay_text_time = getResources().getIdentifier(
                "item_pay_text_time", "id", getPackageName());

        public static int item_pay_text_value = getResources().getIdentifier(
                "item_pay_text_value", "id", getPackageName());

        /**
         * These five ids share a prefix and differ only by the trailing digit. Each one is looked
         * up on its own, so a missing number yields 0 only for that field.
         */
        public static int item_potrait_imageview1 = getResources()
                .getIdentifier("item_potrait_imageview1",
                        "id", getPackageName());

        public static int item_potrait_imageview2 = getResources()
                .getIdentifier("item_potrait_imageview2",
                        "id", getPackageName());

        public static int item_potrait_imageview3 = getResources()
                .getIdentifier("item_potrait_imageview3",
                        "id", getPackageName());

        public static int item_potrait_imageview4 = getResources()
                .getIdentifier("item_potrait_imageview4",
                        "id", getPackageName());

        public static int item_potrait_imageview5 = getResources()
                .getIdentifier("item_potrait_imageview5",
                        "id", getPackageName());

        public static int item_textview = getResources().getIdentifier(
                "item_textview", "id", getPackageName());

        /**
         * The type argument "id" restricts the match to id resources. A drawable, layout or string
         * with the same name is not returned here.
         */
        public static int left = getResources().getIdentifier("left", "id",
                getPackageName());

        public static int listview = getResources().getIdentifier("listview",
                "id", getPackageName());

        public static int main_frame_base = getResources().getIdentifier(
                "main_frame_base", "id", getPackageName());

        public static int main_good_login = getResources().getIdentifier(
                "main_good_login", "id", getPackageName());

        public static int main_image_good = getResources().getIdentifier(
                "main_image_good", "id", getPackageName());

        public static int main_image_phone = getResources().getIdentifier(
                "main_image_phone", "id", getPackageName());

        public static int main_image_right = getResources().getIdentifier(
                "main_image_right", "id", getPackageName());

        public static int main_image_title = getResources().getIdentifier(
                "main_image_title", "id", getPackageName());

        public static int main_linear_shoot = getResources().getIdentifier(
                "main_linear_shoot", "id", getPackageName());

        public static int main_fast_login = getResources().getIdentifier(
                "main_fast_login", "id", getPackageName());

        public static int main_phone_login = getResources().getIdentifier(
                "main_phone_login", "id", getPackageName());

        /**
         * Each field is public, static and not final, so code that assigns to it overrides the
         * looked-up value for every reader until it is assigned again.
         */
        public static int main_qq = getResources()
                .getIdentifier("main_qq", "id", getPackageName());

        public static int main_text_name = getResources().getIdentifier(
                "main_text_name", "id", getPackageName());

        public static int main_text_shoot = getResources().getIdentifier(
                "main_text_shoot", "id", getPackageName());

        public static int main_weibo = getResources()
                .getIdentifier("main_weibo", "id", getPackageName());

        public static int main_weixin = getResources()
                .getIdentifier("main_weixin", "id", getPackageName());

        /**
         * The camel-case name is passed exactly as written. A lowercase variant would be a
         * different resource name and would not match.
         */
        public static int manualOnly = getResources().getIdentifier(
                "manualOnly", "id", getPackageName());

        /**
         * Resource names are case sensitive, so the capital L in this string must match the XML id
         * exactly. Lowercasing it here alone would make the lookup miss.
         */
        public static int message_Linear_back = getResources().getIdentifier(
                "message_Linear_back", "id", getPackageName());

        public static int message_frame_system = getResources().getIdentifier(
                "message_frame_system", "id", getPackageName());

        public static int message_frame_user = getResources().getIdentifier(
                "message_frame_user", "id", getPackageName());

        public static int message_image_delete = getResources().getIdentifier(
                "message_image_delete", "id", getPackageName());

        public static int message_image_system = getResources().getIdentifier(
                "message_image_system", "id", getPackageName());

        public static int message_image_user = getResources().getIdentifier(
                "message_image_user", "id", getPackageName());

        public static int message_item_image_icon = getResources()
                .getIdentifier("message_item_image_icon", "id",
                        getPackageName());

        public static int message_item_text_explain = getResources()
                .getIdentifier("message_item_text_explain", "id",
                        getPackageName());

        public static int message_item_text_point = getResources()
                .getIdentifier("message_item_text_point", "id",
                        getPackageName());

        public static int message_item_text_title = getResources()
                .getIdentifier("message_item_text_title", "id",
                        getPackageName());

        /**
         * The string is matched letter for letter against the XML id, so its spelling must not be
         * changed here alone.
         */
        public static int message_linear_categary = getResources()
                .getIdentifier("message_linear_categary",
                        "id", getPackageName());

        public static int message_linear_system = getResources().getIdentifier(
                "message_linear_system", "id", getPackageName());

        public static int message_linear_user = getResources().getIdentifier(
                "message_linear_user", "id", getPackageName());

        public static int message_listview_system = getResources()
                .getIdentifier("message_listview_system", "id",
                        getPackageName());

        public static int message_listview_user = getResources().getIdentifier(
                "message_listview_user", "id", getPackageName());

        public static int message_relative_head = getResources().getIdentifier(
                "message_relative_head", "id", getPackageName());

        public static int message_text_system = getResources().getIdentifier(
                "message_text_system", "id", getPackageName());

        public static int message_text_title = getResources().getIdentifier(
                "message_text_title", "id", getPackageName());

        public static int message_text_user = getResources().getIdentifier(
                "message_text_user", "id", getPackageName());

        /**
         * Unusual spellings such as mian, potrait, categary and pasword are the real resource
         * names. Correcting them in these strings without also changing the XML would break the
         * lookup.
         */
        public static int mian_image_left = getResources().getIdentifier(
                "mian_image_left", "id", getPackageName());

        public static int mian_linear_back = getResources().getIdentifier(
                "mian_linear_back", "id", getPackageName());

        public static int mian_view = getResources().getIdentifier("mian_view",
                "id", getPackageName());

        public static int month = getResources().getIdentifier("month", "id",
                getPackageName());

        /**
         * The capital L must stay in step with the XML id, as with message_Linear_back.
         */
        public static int new_password_email_Linear_email = getResources()
                .getIdentifier("new_password_email_Linear_email",
                        "id", getPackageName());

        public static int new_password_email_edt_email = getResources()
                .getIdentifier("new_password_email_edt_email",
                        "id", getPackageName());

        public static int new_password_email_image_email = getResources()
                .getIdentifier("new_password_email_image_email",
                        "id", getPackageName());

        public static int new_password_email_text_email = getResources()
                .getIdentifier("new_password_email_text_email",
                        "id", getPackageName());

        /**
         * options1 to options3 are three independent lookups. Adding a fourth option means adding
         * a fourth field with its own exact name.
         */
        public static int options1 = getResources().getIdentifier("options1",
                "id", getPackageName());

        public static int options2 = getResources().getIdentifier("options2",
                "id", getPackageName());

        public static int options3 = getResources().getIdentifier("options3",
                "id", getPackageName());

        public static int optionspicker = getResources().getIdentifier(
                "optionspicker", "id", getPackageName());

        public static int outmost_container = getResources().getIdentifier(
                "outmost_container", "id", getPackageName());

        /**
         * Ids declared in several layouts under one name resolve to the same value. Finding the
         * right view still depends on which view tree the search starts from.
         */
        public static int pay_record_image_back = getResources()
                .getIdentifier("pay_record_image_back",
                        "id", getPackageName());

        public static int pay_record_linear_title = getResources()
                .getIdentifier("pay_record_linear_title",
                        "id", getPackageName());

        public static int pay_record_relative_head = getResources()
                .getIdentifier("pay_record_relative_head",
                        "id", getPackageName());
    }
}
