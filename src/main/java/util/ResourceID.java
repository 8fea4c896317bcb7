package util;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Field;

// Looks up Android resource IDs by name at runtime.
public final class ResourceID {
	private static String mPackageName;
	private static Resources mResources;

	/**
	 * Must run before any nested class here is first touched. Their static fields read mResources
	 * during class initialization, so an earlier touch fails with an exception and leaves that
	 * class unusable for the rest of the process. Calling init again later does not refresh those
	 * fields.
	 */
	public static void init(Context context) {
		// The Resources object stays referenced from a static field until init is called again.
		mResources = context.getResources();
		mPackageName = context.getPackageName();
	}

	/**
	 * Null until init has run.
	 */
	public static Resources getResources() {
		return mResources;
	}

	/**
	 * Null until init has run. GetStyleable then looks for a class named "null.R", fails, and
	 * returns null.
	 */
	public static String getPackageName() {
		return mPackageName;
	}



	/**
	 * Reads the named field from the nested styleable class of the app's generated R class by
	 * reflection. An index field comes back boxed as an Integer, and an attribute array comes back
	 * as the array object. Returns null when R cannot be loaded, no field has that name, or
	 * reading the field throws. Callers must check for null and cast the result themselves.
	 */
	public static Object GetStyleable(String key) {
		Object o = null;
		try {
			// Assumes R sits directly in the package reported by the Context. If it does not, the
			// ClassNotFoundException is printed and null is returned.
			Class<?> styleable = Class.forName(getPackageName() + ".R");
			Class[] childclass = styleable.getDeclaredClasses();
			for (Class cls : childclass) {
				// Matches by simple name, so only a nested class called exactly "styleable" is
				// searched.
				if (cls.getSimpleName().equals("styleable")) {
					Field[] field = cls.getDeclaredFields();
					for (Field f : field) {
						// The comparison is exact and case-sensitive. The first field with that
						// name wins.
						if (f.getName().equals(key)) {
							try {
								// The null receiver works only because R fields are static.
								return f.get(null);
							} catch (IllegalArgumentException e) {
								// After a failed read the loop keeps going. Since field names are
								// unique within a class, the method ends up returning null.
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Reached only when nothing was returned above. o is never assigned, so this is always
		// null.
		return o;
	}

	/**
	 * Attribute arrays and their index fields, built at runtime from the package's resources
	 * rather than taken from a generated R class. The fields are not final, so they cannot serve
	 * as switch case labels. Each one is computed once, on first use of this class.
	 */
	public static final class styleable {
		/**
		 * The position of each entry in this array is the index under which its value appears in a
		 * TypedArray obtained with it. Reordering entries moves those indices.
		 */
		public static final int[] CircleImageView = { attr.civ_border_width, attr.civ_border_color,
				attr.civ_border_overlay, attr.civ_fill_color };
		public static final int[] PercentLayout_Layout = { attr.layout_widthPercent,
				attr.layout_heightPercent, attr.layout_marginPercent,
				attr.layout_marginLeftPercent, attr.layout_marginTopPercent,
				attr.layout_marginRightPercent, attr.layout_marginBottomPercent,
				attr.layout_marginStartPercent, attr.layout_marginEndPercent,
				attr.layout_textSizePercent, attr.layout_maxWidthPercent,
				attr.layout_maxHeightPercent, attr.layout_minWidthPercent,
				attr.layout_minHeightPercent, attr.layout_paddingPercent,
				attr.layout_paddingTopPercent, attr.layout_paddingBottomPercent,
				attr.layout_paddingLeftPercent,
				attr.layout_paddingRightPercent };
		public static final int[] PullToRefresh = { attr.customListView,
				attr.ptrRefreshableViewBackground, attr.ptrHeaderBackground,
				attr.ptrHeaderTextColor, attr.ptrHeaderSubTextColor,
				attr.ptrMode, attr.ptrShowIndicator, attr.ptrDrawable,
				attr.ptrDrawableStart, attr.ptrDrawableEnd, attr.ptrOverScroll,
				attr.ptrHeaderTextAppearance, attr.ptrSubHeaderTextAppearance,
				attr.ptrAnimationStyle,
				attr.ptrScrollingWhileRefreshingEnabled,
				attr.ptrListViewExtrasEnabled, attr.ptrRotateDrawableWhilePulling,
				attr.ptrAdapterViewBackground, attr.ptrDrawableTop,
				attr.ptrDrawableBottom };
		public static final int[] RoundImageView = { attr.borderRadius, attr.type };
		/**
		 * Holds the same two attributes in the same order as RoundImageView, so indices valid for
		 * one are valid for the other.
		 */
		public static final int[] RoundImageViewByXfermode = { attr.borderRadius, attr.type };
		public static final int[] pickerview = { attr.pickerview_gravity,
				attr.pickerview_textSize, attr.pickerview_textColorOut,
				attr.pickerview_textColorCenter,
				attr.pickerview_dividerColor };
		/**
		 * Each index field below is resolved once through getIdentifier with type "styleable".
		 * getIdentifier returns 0 when no resource of that name and type exists, so a 0 here means
		 * the lookup found nothing.
		 */
		public static int CircleImageView_civ_border_color = mResources.getIdentifier(
				"CircleImageView_civ_border_color ", "styleable",
				getPackageName());
		public static int CircleImageView_civ_border_overlay = mResources.getIdentifier(
				"CircleImageView_civ_border_overlay ", "styleable",
				getPackageName());
		public static int CircleImageView_civ_border_width = mResources.getIdentifier(
				"CircleImageView_civ_border_width ", "styleable",
				getPackageName());
		public static int CircleImageView_civ_fill_color = mResources.getIdentifier(
				"CircleImageView_civ_fill_color ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_heightPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_heightPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_marginBottomPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginBottomPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_marginEndPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginEndPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_marginLeftPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginLeftPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_marginPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_marginRightPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginRightPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_marginStartPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginStartPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_marginTopPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_marginTopPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_maxHeightPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_maxHeightPercent ",
				"styleable", getPackageName());


		public static int PercentLayout_Layout_layout_maxWidthPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_maxWidthPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_minHeightPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_minHeightPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_minWidthPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_minWidthPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_paddingBottomPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_paddingBottomPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_paddingLeftPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_paddingLeftPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_paddingPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_paddingPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_paddingRightPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_paddingRightPercent ",
				"styleable", getPackageName());

		public static int PercentLayout_Layout_layout_paddingTopPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_paddingTopPercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_textSizePercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_textSizePercent ", "styleable",
				getPackageName());

		public static int PercentLayout_Layout_layout_widthPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_widthPercent ", "styleable",
				getPackageName());

		public static int PullToRefresh_customListView = mResources.getIdentifier(
				"PullToRefresh_customListView ", "styleable", getPackageName());

		public static int PullToRefresh_ptrAdapterViewBackground = mResources.getIdentifier(
				"PullToRefresh_ptrAdapterViewBackground ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrAnimationStyle = mResources.getIdentifier(
				"PullToRefresh_ptrAnimationStyle ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrDrawable = mResources.getIdentifier(
				"PullToRefresh_ptrDrawable ", "styleable", getPackageName());

		public static int PullToRefresh_ptrDrawableBottom =mResources.getIdentifier(
				"PullToRefresh_ptrDrawableBottom ", "styleable",getPackageName());

		public static int PullToRefresh_ptrDrawableEnd = mResources.getIdentifier(
				"PullToRefresh_ptrDrawableEnd ", "styleable", getPackageName());

		public static int PullToRefresh_ptrDrawableStart = mResources.getIdentifier(
				"PullToRefresh_ptrDrawableStart ", "styleable", getPackageName());

		public static int PullToRefresh_ptrDrawableTop = mResources.getIdentifier(
				"PullToRefresh_ptrDrawableTop ", "styleable", getPackageName());

		public static int PullToRefresh_ptrHeaderBackground = mResources.getIdentifier(
				"PullToRefresh_ptrHeaderBackground ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrHeaderSubTextColor = mResources.getIdentifier(
				"PullToRefresh_ptrHeaderSubTextColor ", "styleable",
				getPackageName());
		public static int PullToRefresh_ptrHeaderTextAppearance = mResources.getIdentifier(
				"PullToRefresh_ptrHeaderTextAppearance ", "styleable",
				getPackageName());
		public static int PullToRefresh_ptrHeaderTextColor = mResources.getIdentifier(
				"PullToRefresh_ptrHeaderTextColor ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrListViewExtrasEnabled = mResources.getIdentifier(
				"PullToRefresh_ptrListViewExtrasEnabled ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrMode = mResources.getIdentifier(
				"PullToRefresh_ptrMode ", "styleable", getPackageName());

		public static int PullToRefresh_ptrOverScroll = mResources.getIdentifier(
				"PullToRefresh_ptrOverScroll ", "styleable", getPackageName());

		public static int PullToRefresh_ptrRefreshableViewBackground = mResources.getIdentifier(
				"PullToRefresh_ptrRefreshableViewBackground ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrRotateDrawableWhilePulling = mResources.getIdentifier(
				"PullToRefresh_ptrRotateDrawableWhilePulling ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled =mResources.getIdentifier(
				"PullToRefresh_ptrScrollingWhileRefreshingEnabled ",
				"styleable", getPackageName());

		public static int PullToRefresh_ptrShowIndicator = mResources.getIdentifier(
				"PullToRefresh_ptrShowIndicator ", "styleable", getPackageName());

		public static int PullToRefresh_ptrSubHeaderTextAppearance =mResources.getIdentifier(
				"PullToRefresh_ptrSubHeaderTextAppearance ", "styleable",
				getPackageName());

		public static int RoundImageView_borderRadius = mResources.getIdentifier(
				"RoundImageView_borderRadius ", "styleable", getPackageName());

		public static int RoundImageView_type = mResources.getIdentifier(
				"RoundImageView_type ", "styleable", getPackageName());

		public static int RoundImageViewByXfermode_borderRadius =mResources.getIdentifier(
				"RoundImageViewByXfermode_borderRadius ", "styleable",
				getPackageName());

		public static int RoundImageViewByXfermode_type = mResources.getIdentifier(
				"RoundImageViewByXfermode_type ", "styleable", getPackageName());

		public static int pickerview_pickerview_dividerColor = mResources.getIdentifier(
				"pickerview_pickerview_dividerColor ", "styleable",
				getPackageName());

		public static int pickerview_pickerview_gravity = mResources.getIdentifier(
				"pickerview_pickerview_gravity ", "styleable", getPackageName());

		public static int pickerview_pickerview_textColorCenter =mResources.getIdentifier(
				"pickerview_pickerview_textColorCenter ", "styleable",
				getPackageName());

		public static int pickerview_pickerview_textColorOut = mResources.getIdentifier(
				"pickerview_pickerview_textColorOut ", "styleable",
				getPackageName());

		public static int pickerview_pickerview_textSize = mResources.getIdentifier(
				"pickerview_pickerview_textSize ", "styleable", getPackageName());


	}

	/**
	 * Style IDs resolved by name on first use of this class, after init. Any name not present in
	 * the package's resources yields 0.
	 */
	public static final class style {
		public static int ActionSheetDialogAnimation = mResources.getIdentifier(
				"ActionSheetDialogAnimation", "style",
				getPackageName());
		public static int AnimationLeftFade = mResources.getIdentifier("AnimationLeftFade",
				"style", getPackageName());
		public static int AnimationRightFade = mResources.getIdentifier(
				"AnimationRightFade", "style", getPackageName());
		public static int AppBaseTheme = mResources.getIdentifier("AppBaseTheme",
				"style", getPackageName());
		public static int AppTheme = mResources.getIdentifier("AppTheme", "style",
				getPackageName());
		public static int LodingDialog = mResources.getIdentifier("LodingDialog",
				"style", getPackageName());
		public static int MessageCheckBox = mResources.getIdentifier(
				"MessageCheckBox", "style", getPackageName());
		public static int RatingStyle = mResources.getIdentifier("RatingStyle",
				"style", getPackageName());
		public static int Theme_UPPay = mResources.getIdentifier("Theme_UPPay",
				"style", getPackageName());
		public static int center_dialog = mResources.getIdentifier("center_dialog",
				"style", getPackageName());
		public static int welritec_popupwindow_style = mResources.getIdentifier(
				"welritec_popupwindow_style", "style", getPackageName());
		public static int h5_dialog = mResources.getIdentifier("h5_dialog",
				"style", getPackageName());
		public static int load_dialog = mResources.getIdentifier("load_dialog",
				"style", getPackageName());
		public static int messageDialogStyle = mResources.getIdentifier(
				"messageDialogStyle", "style", getPackageName());
	}
	/**
	 * String IDs resolved by name on first use of this class, after init. A name not present
	 * yields 0, and passing 0 to Resources.getString throws Resources.NotFoundException.
	 */
	public static final class string {
		public static int action_settings = mResources.getIdentifier("action_settings",
				"string", getPackageName());
		public static int cancel = mResources.getIdentifier("cancel", "string",
				getPackageName());
		public static int community_name = mResources.getIdentifier("community_name",
				"string", getPackageName());
		public static int welritec_alixpay_rsa_key = mResources.getIdentifier(
				"welritec_alixpay_rsa_key", "string", getPackageName());
		public static int welritec_back = mResources.getIdentifier("welritec_back",
				"string", getPackageName());
		public static int welritec_bind_account_desc = mResources.getIdentifier(
				"welritec_bind_account_desc", "string", getPackageName());
		public static int welritec_bind_account_email = mResources.getIdentifier(
				"welritec_bind_account_email", "string", getPackageName());
		public static int welritec_bind_account_phone = mResources.getIdentifier(
				"welritec_bind_account_phone", "string", getPackageName());
		public static int welritec_bind_account_title = mResources.getIdentifier(
				"welritec_bind_account_title", "string", getPackageName());
		public static int welritec_bind_email_bind = mResources.getIdentifier(
				"welritec_bind_email_bind", "string", getPackageName());
		public static int welritec_bind_email_cur_user = mResources.getIdentifier(
				"welritec_bind_email_cur_user", "string", getPackageName());
		public static int welritec_bind_email_desc = mResources.getIdentifier(
				"welritec_bind_email_desc", "string", getPackageName());
		public static int welritec_bind_email_input_email = mResources.getIdentifier(
				"welritec_bind_email_input_email", "string", getPackageName());
		public static int welritec_bind_email_title = mResources.getIdentifier(
				"welritec_bind_email_title", "string", getPackageName());
		public static int welritec_bind_phone_bind = mResources.getIdentifier(
				"welritec_bind_phone_bind", "string", getPackageName());
		public static int welritec_bind_phone_cur_user = mResources.getIdentifier(
				"welritec_bind_phone_cur_user", "string", getPackageName());
		public static int welritec_bind_phone_desc = mResources.getIdentifier(
				"welritec_bind_phone_desc", "string", getPackageName());
		public static int welritec_bind_phone_get_verification = mResources.getIdentifier(
				"welritec_bind_phone_get_verification", "string", getPackageName());
		public static int welritec_bind_phone_input_num = mResources.getIdentifier(
				"welritec_bind_phone_input_num", "string", getPackageName());
		public static int welritec_bind_phone_input_verification = mResources.getIdentifier(
				"welritec_bind_phone_input_verification", "string", getPackageName());
		public static int welritec_bind_phone_title = mResources.getIdentifier(
				"welritec_bind_phone_title", "string", getPackageName());
		public static int welritec_card_psw_empty_warnning = mResources.getIdentifier(
				"welritec_card_psw_empty_warnning", "string", getPackageName());
		public static int welritec_charge_confirm = mResources.getIdentifier(
				"welritec_charge_confirm", "string", getPackageName());
		public static int welritec_charge_list_cur_money = mResources.getIdentifier(
				"welritec_charge_list_cur_money", "string", getPackageName());
		public static int welritec_charge_list_title = mResources.getIdentifier(
				"welritec_charge_list_title", "string", getPackageName());
		public static int welritec_charge_money = mResources.getIdentifier(
				"welritec_charge_money", "string", getPackageName());
		public static int welritec_charge_password = mResources.getIdentifier(
				"welritec_charge_password", "string", getPackageName());
		public static int welritec_charge_password_hint = mResources.getIdentifier(
				"welritec_charge_password_hint", "string", getPackageName());
		public static int welritec_charge_sequence = mResources.getIdentifier(
				"welritec_charge_sequence", "string", getPackageName());
		public static int welritec_charge_sequence_hint = mResources.getIdentifier(
				"welritec_charge_sequence_hint", "string", getPackageName());
		public static int welritec_charge_sum = mResources.getIdentifier(
				"welritec_charge_sum", "string", getPackageName());
		public static int welritec_charge_warn_content = mResources.getIdentifier(
				"welritec_charge_warn_content", "string", getPackageName());
		public static int welritec_charge_warn_title = mResources.getIdentifier(
				"welritec_charge_warn_title", "string", getPackageName());
	}
}
