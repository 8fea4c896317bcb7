package util;

/**
 * Looks up resource identifiers by name. The nested classes hold dimension,
 * color, boolean, attribute, array and animation resources. Each field is
 * filled in from the resource table at class initialization.
 */
public final class ResourceID {

	/**
	 * Java initializes each nested class separately, the first time one of its fields is read, so
	 * this block's lookups run together at that moment. getResources() and getPackageName() must
	 * already work by then. An exception thrown here leaves the whole class unusable for the rest
	 * of the process: later reads throw NoClassDefFoundError rather than retrying.
	 */
	public static final class dimen {
		/**
		 * The string must match the resource name exactly, and the type must be "dimen". Renaming
		 * the field changes nothing in the lookup. Android's getIdentifier returns 0 when nothing
		 * matches, so a misspelled name shows up only as a 0 id when the value is used.
		 */
		public static int activity_horizontal_margin = getResources()
				.getIdentifier("activity_horizontal_margin", "dimen",
						getPackageName());
		public static int activity_vertical_margin = getResources()
				.getIdentifier("activity_vertical_margin", "dimen",
						getPackageName());
		public static int checkbox_scale_size = getResources().getIdentifier(
				"checkbox_scale_size", "dimen", getPackageName());
		public static int header_footer_left_right_padding = getResources()
				.getIdentifier("header_footer_left_right_padding", "dimen",
						getPackageName());
		public static int header_footer_top_bottom_padding = getResources()
				.getIdentifier("header_footer_top_bottom_padding", "dimen",
						getPackageName());
		public static int indicator_corner_radius = getResources()
				.getIdentifier("indicator_corner_radius", "dimen",
						getPackageName());
		public static int indicator_internal_padding = getResources()
				.getIdentifier("indicator_internal_padding", "dimen",
						getPackageName());
		public static int indicator_right_padding = getResources()
				.getIdentifier("indicator_right_padding", "dimen",
						getPackageName());
		public static int pickerview_textsize = getResources().getIdentifier(
				"pickerview_textsize", "dimen", getPackageName());
		public static int pickerview_topbar_btn_textsize = getResources()
				.getIdentifier("pickerview_topbar_btn_textsize", "dimen",
						getPackageName());
		public static int pickerview_topbar_height = getResources()
				.getIdentifier("pickerview_topbar_height", "dimen",
						getPackageName());
		public static int pickerview_topbar_paddingleft = getResources()
				.getIdentifier("pickerview_topbar_paddingleft", "dimen",
						getPackageName());
		public static int pickerview_topbar_paddingright = getResources()
				.getIdentifier("pickerview_topbar_paddingright", "dimen",
						getPackageName());
		public static int pickerview_topbar_title_textsize = getResources()
				.getIdentifier("pickerview_topbar_title_textsize", "dimen",
						getPackageName());
		public static int real_name_text_size = getResources().getIdentifier(
				"real_name_text_size", "dimen", getPackageName());
		public static int real_name_tip_size = getResources().getIdentifier(
				"real_name_tip_size", "dimen", getPackageName());
		public static int shadow_width = getResources().getIdentifier(
				"shadow_width", "dimen", getPackageName());
	}

	/**
	 * Fields run in textual order, but none depends on another. Each holds an id from the resource
	 * table, not a packed color value, so it still has to be resolved through the resources before
	 * drawing.
	 */
	public static final class color {
		public static int bgColor_overlay = getResources().getIdentifier(
				"bgColor_overlay", "color", getPackageName());
		public static int gray = getResources().getIdentifier("gray", "color",
				getPackageName());
		public static int item_pressed = getResources().getIdentifier(
				"item_pressed", "color", getPackageName());
		public static int message_item_pressed = getResources().getIdentifier(
				"message_item_pressed", "color", getPackageName());
		public static int pickerview_bg_topbar = getResources().getIdentifier(
				"pickerview_bg_topbar", "color", getPackageName());
		public static int pickerview_timebtn_nor = getResources()
				.getIdentifier("pickerview_timebtn_nor", "color",
						getPackageName());
		public static int pickerview_timebtn_pre = getResources()
				.getIdentifier("pickerview_timebtn_pre", "color",
						getPackageName());
		public static int pickerview_topbar_title = getResources()
				.getIdentifier("pickerview_topbar_title", "color",
						getPackageName());
		public static int pickerview_wheelview_textcolor_center = getResources()
				.getIdentifier("pickerview_wheelview_textcolor_center",
						"color", getPackageName());
		public static int pickerview_wheelview_textcolor_divider = getResources()
				.getIdentifier("pickerview_wheelview_textcolor_divider",
						"color", getPackageName());
		public static int pickerview_wheelview_textcolor_out = getResources()
				.getIdentifier("pickerview_wheelview_textcolor_out", "color",
						getPackageName());
		public static int press = getResources().getIdentifier("press",
				"color", getPackageName());
		public static int sc_transparent_background = getResources()
				.getIdentifier("sc_transparent_background", "color",
						getPackageName());
		public static int tip_red = getResources().getIdentifier("tip_red",
				"color", getPackageName());
	}

	/**
	 * The int is the id of the bool resource, not its true or false value. Read the value through
	 * the resources when it is needed.
	 */
	public static final class bool {
		public static int pickerview_customTextSize = getResources()
				.getIdentifier("pickerview_customTextSize", "bool",
						getPackageName());
	}

	/**
	 * Attribute ids are looked up by name in getPackageName(), so a styleable read that builds its
	 * own index arrays depends on these values being nonzero. Because the values exist only at run
	 * time, they cannot appear in switch case labels or annotation arguments, which need
	 * compile-time constants.
	 */
	public static final class attr {
		public static int borderRadius = getResources().getIdentifier(
				"borderRadius", "attr", getPackageName());
		public static int civ_border_color = getResources().getIdentifier(
				"civ_border_color", "attr", getPackageName());
		public static int civ_border_overlay = getResources().getIdentifier(
				"civ_border_overlay", "attr", getPackageName());
		public static int civ_border_width = getResources().getIdentifier(
				"civ_border_width", "attr", getPackageName());
		public static int civ_fill_color = getResources().getIdentifier(
				"civ_fill_color", "attr", getPackageName());
		public static int customListView = getResources().getIdentifier(
				"customListView", "attr", getPackageName());
		public static int layout_heightPercent = getResources().getIdentifier(
				"layout_heightPercent", "attr", getPackageName());
		public static int layout_marginBottomPercent = getResources()
				.getIdentifier("layout_marginBottomPercent", "attr",
						getPackageName());
		public static int layout_marginEndPercent = getResources()
				.getIdentifier("layout_marginEndPercent", "attr",
						getPackageName());
		public static int layout_marginLeftPercent = getResources()
				.getIdentifier("layout_marginLeftPercent", "attr",
						getPackageName());
		public static int layout_marginPercent = getResources().getIdentifier(
				"layout_marginPercent", "attr", getPackageName());
		public static int layout_marginRightPercent = getResources()
				.getIdentifier("layout_marginRightPercent", "attr",
						getPackageName());
		public static int layout_marginStartPercent = getResources()
				.getIdentifier("layout_marginStartPercent", "attr",
						getPackageName());
		public static int layout_marginTopPercent = getResources()
				.getIdentifier("layout_marginTopPercent", "attr",
						getPackageName());
		public static int layout_maxHeightPercent = getResources()
				.getIdentifier("layout_maxHeightPercent", "attr",
						getPackageName());
		public static int layout_maxWidthPercent = getResources().getIdentifier(
				"layout_maxWidthPercent", "attr", getPackageName());
		public static int layout_minHeightPercent = getResources()
				.getIdentifier("layout_minHeightPercent", "attr",
						getPackageName());
		public static int layout_minWidthPercent = getResources().getIdentifier(
				"layout_minWidthPercent", "attr", getPackageName());
		public static int layout_paddingBottomPercent = getResources()
				.getIdentifier("layout_paddingBottomPercent", "attr",
						getPackageName());
		public static int layout_paddingLeftPercent = getResources()
				.getIdentifier("layout_paddingLeftPercent", "attr",
						getPackageName());
		public static int layout_paddingPercent = getResources().getIdentifier(
				"layout_paddingPercent", "attr", getPackageName());
		public static int layout_paddingRightPercent = getResources()
				.getIdentifier("layout_paddingRightPercent", "attr",
						getPackageName());
		public static int layout_paddingTopPercent = getResources()
				.getIdentifier("layout_paddingTopPercent", "attr",
						getPackageName());
		public static int layout_textSizePercent = getResources().getIdentifier(
				"layout_textSizePercent", "attr", getPackageName());
		public static int layout_widthPercent = getResources().getIdentifier(
				"layout_widthPercent", "attr", getPackageName());
		public static int pickerview_dividerColor = getResources()
				.getIdentifier("pickerview_dividerColor", "attr",
						getPackageName());
		public static int pickerview_gravity = getResources().getIdentifier(
				"pickerview_gravity", "attr", getPackageName());
		public static int pickerview_textColorCenter = getResources()
				.getIdentifier("pickerview_textColorCenter", "attr",
						getPackageName());
		public static int pickerview_textColorOut = getResources()
				.getIdentifier("pickerview_textColorOut", "attr",
						getPackageName());
		public static int pickerview_textSize = getResources().getIdentifier(
				"pickerview_textSize", "attr", getPackageName());
		public static int ptrAdapterViewBackground = getResources()
				.getIdentifier("ptrAdapterViewBackground", "attr",
						getPackageName());
		public static int ptrAnimationStyle = getResources().getIdentifier(
				"ptrAnimationStyle", "attr", getPackageName());
		public static int ptrDrawable = getResources().getIdentifier(
				"ptrDrawable", "attr", getPackageName());
		public static int ptrDrawableBottom = getResources().getIdentifier(
				"ptrDrawableBottom", "attr", getPackageName());
		public static int ptrDrawableEnd = getResources().getIdentifier(
				"ptrDrawableEnd", "attr", getPackageName());
		public static int ptrDrawableStart = getResources().getIdentifier(
				"ptrDrawableStart", "attr", getPackageName());
		public static int ptrDrawableTop = getResources().getIdentifier(
				"ptrDrawableTop", "attr", getPackageName());
		public static int ptrHeaderBackground = getResources().getIdentifier(
				"ptrHeaderBackground", "attr", getPackageName());
		public static int ptrHeaderSubTextColor = getResources()
				.getIdentifier("ptrHeaderSubTextColor", "attr", getPackageName());
		public static int ptrHeaderTextAppearance = getResources()
				.getIdentifier("ptrHeaderTextAppearance", "attr",
						getPackageName());
		public static int ptrHeaderTextColor = getResources().getIdentifier(
				"ptrHeaderTextColor", "attr", getPackageName());
		public static int ptrListViewExtrasEnabled = getResources()
				.getIdentifier("ptrListViewExtrasEnabled", "attr",
						getPackageName());
		public static int ptrMode = getResources().getIdentifier("ptrMode",
				"attr", getPackageName());
		public static int ptrOverScroll = getResources().getIdentifier(
				"ptrOverScroll", "attr", getPackageName());
		public static int ptrRefreshableViewBackground = getResources()
				.getIdentifier("ptrRefreshableViewBackground", "attr",
						getPackageName());
		public static int ptrRotateDrawableWhilePulling = getResources()
				.getIdentifier("ptrRotateDrawableWhilePulling", "attr",
						getPackageName());
		public static int ptrScrollingWhileRefreshingEnabled = getResources()
				.getIdentifier("ptrScrollingWhileRefreshingEnabled", "attr",
						getPackageName());
		public static int ptrShowIndicator = getResources().getIdentifier(
				"ptrShowIndicator", "attr", getPackageName());
		public static int ptrSubHeaderTextAppearance = getResources()
				.getIdentifier("ptrSubHeaderTextAppearance", "attr",
						getPackageName());
		/**
		 * A short, generic name like this is still scoped to getPackageName(). An attribute with
		 * the same name in another package is never found here.
		 */
		public static int type = getResources().getIdentifier("type", "attr",
				getPackageName());
	}

	/**
	 * The array is found by its resource type "array". The id alone does not tell whether it holds
	 * strings or integers, so the caller must pick the matching getter.
	 */
	public static final class array {
		public static int func_name = getResources().getIdentifier("func_name",
				"array", getPackageName());
	}

	/**
	 * These ids are only valid for animation loaders and transitions if the named files exist
	 * under the "anim" type. A missing one yields 0, and passing 0 where an animation id is
	 * expected fails or plays nothing, depending on the caller.
	 */
	public static final class anim {
		public static int actionsheet_dialog_in = getResources().getIdentifier(
				"actionsheet_dialog_in", "anim", getPackageName());
		public static int actionsheet_dialog_out = getResources()
				.getIdentifier("actionsheet_dialog_out", "anim",
						getPackageName());
		/**
		 * Like every field here, this one is public and not final. Any code can overwrite it after
		 * initialization, and every later reader then sees the new value. The JVM runs the
		 * initializer only once, even under concurrent first access.
		 */
		public static int welritec_dialog_enter = getResources().getIdentifier(
				"welritec_dialog_enter", "anim", getPackageName());
		public static int welritec_dialog_exit = getResources().getIdentifier(
				"welritec_dialog_exit", "anim", getPackageName());
		public static int in_lefttoright = getResources().getIdentifier(
				"in_lefttoright", "anim", getPackageName());
		public static int in_righttoright = getResources().getIdentifier(
				"in_righttoright", "anim", getPackageName());
		public static int in_translate = getResources().getIdentifier(
				"in_translate", "anim", getPackageName());
		public static int out_translate = getResources().getIdentifier(
				"out_translate", "anim", getPackageName());
		public static int slide_in_bottom = getResources().getIdentifier(
				"slide_in_bottom", "anim", getPackageName());
		public static int slide_in_from_bottom = getResources().getIdentifier(
				"slide_in_from_bottom", "anim", getPackageName());
		public static int slide_in_from_top = getResources().getIdentifier(
				"slide_in_from_top", "anim", getPackageName());
		public static int slide_out_bottom = getResources().getIdentifier(
				"slide_out_bottom", "anim", getPackageName());
		public static int slide_out_to_bottom = getResources().getIdentifier(
				"slide_out_to_bottom", "anim", getPackageName());
		public static int slide_out_to_top = getResources().getIdentifier(
				"slide_out_to_top", "anim", getPackageName());
	}
}
