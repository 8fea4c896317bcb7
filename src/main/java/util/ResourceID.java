/*
 * Turns resource names into Android resource ids at runtime with Resources.getIdentifier, one
 * nested class per resource type. init stores the Resources and package name in two static fields.
 * Each nested class reads them in its static initializer, which the JVM runs on the first read of
 * any field in that class and which resolves all of that class's fields in one pass. So init must
 * run before any nested class is first read, and an initialized class keeps its ids from then on.
 * GetStyleable works differently: it reflects over the class named package name plus ".R" and
 * returns the value of one field of that class's nested styleable class.
 */
package util;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Field;

// Looks up Android resource IDs by name at runtime.
public final class ResourceID {
	/**
	 * Package name captured by init, and null until init runs. Every lookup below passes it as the
	 * package to search. GetStyleable appends ".R" to it to find a class by name. Both uses
	 * therefore depend on init having run before them.
	 */
	private static String mPackageName;
	/**
	 * Resources captured by init and shared by every nested class. The styleable and style classes
	 * and the first block of the string class read this field directly; the rest go through
	 * getResources(). Both routes read this same field, so they always see the same object. While
	 * it is null, the first read of any nested class fails inside that class's static initializer,
	 * and the JVM then reports that class as unusable on every later read.
	 */
	private static Resources mResources;

	/**
	 * Must run before the first read of any field in a nested class, because each nested class
	 * resolves all of its fields once, in its static initializer, from the values stored here. A
	 * later call replaces the stored values, but only nested classes not yet initialized see the
	 * new ones. Example: init(a), then a read of string.cancel, then init(b). The string class
	 * keeps the ids found through a, while a first read of layout after that searches the package
	 * of b.
	 */
	public static void init(Context context) {
		// Resource ids do not change with locale, orientation or other configuration changes. Ids
		// resolved once through this object stay valid after such changes; only the values fetched
		// by id follow the current configuration.
		mResources = context.getResources();
		// Serves two roles: the package that getIdentifier searches, and, in GetStyleable, the
		// Java package expected to hold the class named R.
		mPackageName = context.getPackageName();
	}

	/**
	 * Returns the object stored by init, not a new one per call. Every nested class initialized
	 * after the same init call therefore searches the same Resources.
	 */
	public static Resources getResources() {
		// Null before init. The nested classes that call this method and then call getIdentifier
		// on the result fail with NullPointerException inside their static initializer in that
		// case.
		return mResources;
	}

	/**
	 * Returns the string stored by init, or null before it. Every lookup in the nested classes
	 * reads it again through here or through the field directly.
	 */
	public static String getPackageName() {
		// Null before init. String concatenation turns null into the text "null", so GetStyleable
		// then searches for a class named "null.R" and ends in null.
		return mPackageName;
	}



	/**
	 * Looks for a field named exactly key inside the nested class with simple name styleable of
	 * the class named package name plus ".R", and returns its static value. An array entry comes
	 * back as int[] and an index entry as Integer, because Field.get boxes primitives. A caller
	 * writes, for example, (int[]) GetStyleable("CircleImageView") or (Integer)
	 * GetStyleable("CircleImageView_civ_border_width"). Misses and the exceptions caught here end
	 * in null. The styleable class declared in this file is never consulted; only the class found
	 * by name is searched.
	 */
	public static Object GetStyleable(String key) {
		try {
			// Class.forName resolves the name with this class's own class loader and initializes
			// the class it finds. The name comes from the package name alone, so it resolves only
			// when the class named R lives in a Java package spelled exactly like that package
			// name. Otherwise, and also with a null package name ("null.R"),
			// ClassNotFoundException is caught below and the method returns null.
			Class<?> styleable = Class.forName(getPackageName() + ".R");
			// Lists the member classes declared directly inside that R class. Their order is
			// unspecified, which does not matter here because only one member class can have a
			// given simple name.
			Class[] childclass = styleable.getDeclaredClasses();
			// Every member class is visited, but only one passes the name test below, so at most
			// one inner field loop runs.
			for (Class cls : childclass) {
				// Compares the simple name, so a class whose binary name ends in R$styleable
				// matches as "styleable". Member classes with any other name are skipped without
				// their fields being read.
				if (cls.getSimpleName().equals("styleable")) {
					// Declared fields cover both kinds of entry a styleable class holds, the int[]
					// groups and the int index fields, so key can name either kind.
					Field[] field = cls.getDeclaredFields();
					// Each field name is compared in turn. The loop returns from inside on the
					// first successful read, so later fields are only reached after a miss or a
					// caught failure.
					for (Field f : field) {
						// Exact, case-sensitive comparison. Key "CircleImageView" matches an array
						// field and "CircleImageView_civ_border_width" an int field. Key
						// "circleimageview" matches neither, and the method then returns null.
						if (f.getName().equals(key)) {
							try {
								// Passing null as the instance reads a static field. If the
								// declaring class has not been initialized yet, this read
								// initializes it first. An int field comes back wrapped as
								// Integer; an int[] field comes back as the array object itself.
								return f.get(null);
							} catch (IllegalArgumentException e) {
								// After a caught failure the loop keeps going. Field names are
								// unique within one class, so no other field can match, and the
								// method ends in null.
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								// Handled like the case above: the trace is printed, the search
								// runs out and null is returned.
								e.printStackTrace();
							}
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			// Thrown when no class carries the computed name. The method then falls through to
			// null, so a caller cannot tell a missing class from a missing field.
			e.printStackTrace();
		}
		// Reached only when nothing was returned above.
		return null;
	}

	/**
	 * Holds attribute groups as int[] arrays built from attr ids, followed by int fields looked up
	 * by name under resource type styleable. Static fields are set in source order, and the arrays
	 * come first, so the first read of any field here initializes attr before this class runs its
	 * own lookups. If init has not run, the failure surfaces in attr's initializer, reached
	 * through the first array, and the first read of this class fails with it.
	 */
	public static final class styleable {
		/**
		 * Positions are fixed by this list: 0 civ_border_width, 1 civ_border_color, 2
		 * civ_border_overlay, 3 civ_fill_color. A TypedArray obtained with this array reports each
		 * attribute at its position here, so civ_fill_color is read at index 3. An attr name that
		 * resolved to 0 still takes its slot, so the length stays 4 whatever the lookups found.
		 */
		public static final int[] CircleImageView = { attr.civ_border_width, attr.civ_border_color,
				attr.civ_border_overlay, attr.civ_fill_color };
		/**
		 * Nineteen attributes at these positions: width 0, height 1, margin 2, margin left 3, top
		 * 4, right 5, bottom 6, start 7, end 8, text size 9, max width 10, max height 11, min
		 * width 12, min height 13, padding 14, padding top 15, bottom 16, left 17, right 18. The
		 * padding sides do not follow the margin order. For margins right comes before bottom; for
		 * paddings bottom comes before left. Reading by index therefore needs this list, not an
		 * assumed pattern.
		 */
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
		/**
		 * Twenty attributes, from customListView at 0 to ptrDrawableBottom at 19. Useful positions
		 * when reading a TypedArray built from it: ptrMode 5, ptrShowIndicator 6, ptrDrawable 7,
		 * ptrHeaderTextAppearance 11, ptrAnimationStyle 13, ptrAdapterViewBackground 17.
		 * ptrDrawableTop and ptrDrawableBottom sit at 18 and 19, not next to ptrDrawableStart and
		 * ptrDrawableEnd at 8 and 9.
		 */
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
		/**
		 * Two attributes: borderRadius at position 0, type at position 1.
		 */
		public static final int[] RoundImageView = { attr.borderRadius, attr.type };
		/**
		 * Holds the same two attr ids in the same order as RoundImageView, but as a separate array
		 * object, since each initializer creates its own array. final fixes only the reference.
		 * Writing an element of one array changes it for every reader of that field and leaves the
		 * other array unchanged.
		 */
		public static final int[] RoundImageViewByXfermode = { attr.borderRadius, attr.type };
		/**
		 * Five attributes: gravity 0, textSize 1, textColorOut 2, textColorCenter 3, dividerColor
		 * 4. The color entries run outer, then center, then divider, so dividerColor is last at
		 * index 4.
		 */
		public static final int[] pickerview = { attr.pickerview_gravity,
				attr.pickerview_textSize, attr.pickerview_textColorOut,
				attr.pickerview_textColorCenter,
				attr.pickerview_dividerColor };
		/**
		 * Index fields start here. Each reads mResources directly and resolves on its own, so a 0
		 * in one leaves the others unaffected. They run after the arrays above, so by this point
		 * attr has been fully initialized.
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

		/**
		 * PercentLayout_Layout index fields are declared in alphabetical order, not array order,
		 * so a field's place in the source says nothing about its array position. heightPercent is
		 * declared first here but sits at position 1 of the array, and widthPercent, position 0,
		 * is declared last.
		 */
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

		/**
		 * Every field in this group is named by the same pattern: array name, underscore, attr
		 * name. PercentLayout_Layout plus "_" plus layout_marginPercent gives this field's name,
		 * and marginPercent is position 2 in the array.
		 */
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

		/**
		 * maxHeightPercent is position 11 and maxWidthPercent position 10 in the array. The
		 * alphabetical declaration here puts maxHeight before maxWidth, the reverse of the array.
		 */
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

		/**
		 * The padding fields are declared bottom, left, padding, right, top alphabetically. In the
		 * array they are padding 14, top 15, bottom 16, left 17, right 18.
		 */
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

		/**
		 * Declared last in its group although widthPercent is position 0 in the
		 * PercentLayout_Layout array.
		 */
		public static int PercentLayout_Layout_layout_widthPercent = mResources.getIdentifier(
				"PercentLayout_Layout_layout_widthPercent ", "styleable",
				getPackageName());

		/**
		 * PullToRefresh index fields, again in alphabetical order. customListView is first both
		 * here and in the array, at position 0. After it the orders diverge:
		 * ptrAdapterViewBackground is declared next here but is position 17 in the array.
		 */
		public static int PullToRefresh_customListView = mResources.getIdentifier(
				"PullToRefresh_customListView ", "styleable", getPackageName());

		public static int PullToRefresh_ptrAdapterViewBackground = mResources.getIdentifier(
				"PullToRefresh_ptrAdapterViewBackground ", "styleable",
				getPackageName());

		public static int PullToRefresh_ptrAnimationStyle = mResources.getIdentifier(
				"PullToRefresh_ptrAnimationStyle ", "styleable",
				getPackageName());

		/**
		 * ptrDrawable, ptrDrawableBottom, ptrDrawableEnd, ptrDrawableStart and ptrDrawableTop are
		 * five distinct names, each resolved by its own exact lookup. In the array they occupy
		 * positions 7, 19, 9, 8 and 18 respectively.
		 */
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

		/**
		 * The attr ptrMode is position 5 of the PullToRefresh array. This field is a separate
		 * lookup by its own name; nothing reads it from the array.
		 */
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

		/**
		 * RoundImageView and RoundImageViewByXfermode hold the same attributes, borderRadius and
		 * type, yet each index field here is a separate lookup under its own prefixed name.
		 */
		public static int RoundImageView_borderRadius = mResources.getIdentifier(
				"RoundImageView_borderRadius ", "styleable", getPackageName());

		public static int RoundImageView_type = mResources.getIdentifier(
				"RoundImageView_type ", "styleable", getPackageName());

		public static int RoundImageViewByXfermode_borderRadius =mResources.getIdentifier(
				"RoundImageViewByXfermode_borderRadius ", "styleable",
				getPackageName());

		public static int RoundImageViewByXfermode_type = mResources.getIdentifier(
				"RoundImageViewByXfermode_type ", "styleable", getPackageName());

		/**
		 * The array name and the attr name both begin with pickerview, so the pattern array name,
		 * underscore, attr name repeats it: pickerview plus "_" plus pickerview_dividerColor.
		 * dividerColor is position 4 in the pickerview array.
		 */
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
	 * Style ids resolved under resource type style, reading mResources directly like the styleable
	 * class. All of them are resolved together on the first read of any one, from the Resources
	 * and package name stored at that moment.
	 */
	public static final class style {
		/**
		 * The JVM initializes this class once per class loader, so these lookups run once and
		 * every later read returns the stored int without searching again.
		 */
		public static int ActionSheetDialogAnimation = mResources.getIdentifier(
				"ActionSheetDialogAnimation", "style",
				getPackageName());
		/**
		 * AnimationLeftFade and AnimationRightFade are looked up under type style, not type anim.
		 * The anim class at the end holds the separate animation resource ids, and the two sets
		 * never share a lookup.
		 */
		public static int AnimationLeftFade = mResources.getIdentifier("AnimationLeftFade",
				"style", getPackageName());
		public static int AnimationRightFade = mResources.getIdentifier(
				"AnimationRightFade", "style", getPackageName());
		public static int AppBaseTheme = mResources.getIdentifier("AppBaseTheme",
				"style", getPackageName());
		public static int AppTheme = mResources.getIdentifier("AppTheme", "style",
				getPackageName());
		/**
		 * LodingDialog and load_dialog further down are different names under the same type. Each
		 * resolves only its own exact spelling, so either can be 0 while the other holds an id.
		 */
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
		/**
		 * Name matching is case-sensitive, so messageDialogStyle resolves only a style spelled
		 * with exactly these capitals.
		 */
		public static int messageDialogStyle = mResources.getIdentifier(
				"messageDialogStyle", "style", getPackageName());
	}
	/**
	 * String ids resolved under resource type string. A field holds the id, not the text. The text
	 * comes from Resources.getString or Context.getString with this id; it follows the current
	 * locale while the id stays the same.
	 */
	public static final class string {
		/**
		 * The name action_settings is also looked up in the id class under type id. The two
		 * lookups are independent, and when both resources exist they return different ids,
		 * because a resource id encodes its type. If both names are absent, both fields hold 0 and
		 * compare equal.
		 */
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
		/**
		 * Names that share the prefix welritec_bind_account_ are still resolved one by one, and
		 * the welritec_unbind_account_ names further down are different names. Exact matching
		 * keeps bind and unbind apart, so none of these fields borrows another's id.
		 */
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
		/**
		 * welritec_card_psw_empty_warnning is resolved only under this exact spelling; a resource
		 * spelled any other way leaves it at 0 without any error at this point.
		 */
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
        /**
         * getIdentifier returns 0 when the package has no resource of this name and type. A
         * missing string does not fail here. It surfaces only where the id is used: if
         * "welritec_exit" were absent, welritec_exit would hold 0 and a later getString(0) would
         * throw Resources.NotFoundException. Each field calls getResources() and getPackageName()
         * again, so first access costs one name lookup per field.
         */
        public static int welritec_check_sign_failed = ResourceID.getResources().getIdentifier("welritec_check_sign_failed", "string", ResourceID.getPackageName());
        /**
         * Class initialization runs under the JVM's initialization lock. If two threads first read
         * string fields at the same moment, one runs all the lookups while the other waits. The
         * lookups never run twice, and the waiting thread sees the finished values.
         */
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
        public static int welritec_login_remeber_psw = ResourceID.getResources().getIdentifier("welritec_login_remeber_psw", "string", ResourceID.getPackageName());
        public static int welritec_login_sign_in = ResourceID.getResources().getIdentifier("welritec_login_sign_in", "string", ResourceID.getPackageName());
        public static int welritec_login_title = ResourceID.getResources().getIdentifier("welritec_login_title", "string", ResourceID.getPackageName());
        public static int welritec_login_username = ResourceID.getResources().getIdentifier("welritec_login_username", "string", ResourceID.getPackageName());
        public static int welritec_login_welcome = ResourceID.getResources().getIdentifier("welritec_login_welcome", "string", ResourceID.getPackageName());
        public static int welritec_logining = ResourceID.getResources().getIdentifier("welritec_logining", "string", ResourceID.getPackageName());
        /**
         * One name missing from the resources does not stop the rest of this class from
         * initializing. getIdentifier reports absence without throwing, so every later field in
         * the class is still resolved.
         */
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
         * getIdentifier matches whole names. welritec_quick resolves only a resource named exactly
         * that, never one of the longer welritec_quick_reg_ names that follow it.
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
        /**
         * The pickerview_ string names are looked up in this package only, like every other field
         * in the class, and are resolved together with the welritec_ names in the same initializer
         * run.
         */
        public static int pickerview_cancel = ResourceID.getResources().getIdentifier("pickerview_cancel", "string", ResourceID.getPackageName());
        public static int pickerview_day = ResourceID.getResources().getIdentifier("pickerview_day", "string", ResourceID.getPackageName());
        /**
         * From here the calls use unqualified getResources() and getPackageName(). They reach the
         * same static methods as the ResourceID-qualified calls above and read the same stored
         * values.
         */
        public static int pickerview_hours = getResources().getIdentifier("pickerview_hours", "string", getPackageName());
        public static int pickerview_minutes = getResources().getIdentifier("pickerview_minutes", "string", getPackageName());
        public static int pickerview_month = getResources().getIdentifier("pickerview_month", "string", getPackageName());
        public static int pickerview_seconds = getResources().getIdentifier("pickerview_seconds", "string", getPackageName());
        public static int pickerview_submit = getResources().getIdentifier("pickerview_submit", "string", getPackageName());
        public static int pickerview_year = getResources().getIdentifier("pickerview_year", "string", getPackageName());
        /**
         * The pull_to_refresh_footer_ labels and the plain pull_to_refresh_ labels below differ
         * only by the footer part of the name. Exact matching keeps them separate, so footer and
         * header labels each get their own id.
         */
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
        /**
         * Last field of the string class. The read that triggered initialization returns its value
         * only after this lookup has finished too.
         */
        public static int sure = getResources().getIdentifier("sure", "string", getPackageName());
	}

    /**
     * Image ids resolved under resource type mipmap. The name ic_launcher appears here and again
     * in drawable. The lookups are separated by type, so each field shows only whether that name
     * exists under its own type, and a 0 in one says nothing about the other.
     */
    public static final class mipmap {
        public static int default_ptr_flip = getResources().getIdentifier("default_ptr_flip", "mipmap", getPackageName());
        public static int default_ptr_rotate = getResources().getIdentifier("default_ptr_rotate", "mipmap", getPackageName());
        public static int ic_launcher = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
        public static int ic_pulltorefresh_arrow = getResources().getIdentifier("ic_pulltorefresh_arrow", "mipmap", getPackageName());
        public static int indicator_arrow = getResources().getIdentifier("indicator_arrow", "mipmap", getPackageName());
        /**
         * The loading frames are declared in the order 1, 10, 11, 12, then 2 through 9, so
         * declaration order is not frame order. Code that steps through frames must go by the
         * numeric suffix; frame 2, for example, is pulltorefresh_loading_2, the fifth frame field
         * declared.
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
     * One menu resource id, resolved under type menu. MenuInflater.inflate takes this id. When the
     * name is absent the field is 0, and inflating 0 throws Resources.NotFoundException instead of
     * producing an empty menu.
     */
    public static final class menu {
        public static int main = getResources().getIdentifier("main", "menu", getPackageName());
    }

    /**
     * Layout ids resolved under type layout, for setContentView or LayoutInflater.inflate. An
     * absent name is not noticed here; the failure comes later, when 0 is inflated and
     * Resources.NotFoundException is thrown at that call site.
     */
    public static final class layout {
        /**
         * Declared out of alphabetical order at the top. Declaration order decides only the order
         * in which lookups run, never the value any field receives.
         */
        public static int community_activity = getResources().getIdentifier("community_activity", "layout", getPackageName());
        public static int activity_real_name = getResources().getIdentifier("activity_real_name", "layout", getPackageName());
        public static int change_psw_ttps = getResources().getIdentifier("change_psw_ttps", "layout", getPackageName());
        public static int dialog_loading = getResources().getIdentifier("dialog_loading", "layout", getPackageName());
        public static int change_ttps = getResources().getIdentifier("change_ttps", "layout", getPackageName());
        /**
         * custom_toast here is a layout id; the id class further down has a separate field,
         * custom_toast_layout_id, looked up under type id. The two are different resource types
         * and never take each other's value.
         */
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
        /**
         * Layout ids and the view ids in the id class are separate resource types resolved
         * separately. Nothing here links a layout to the view ids it contains.
         */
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
        /**
         * Appended after unbind_ttps at the end of the class. Its position has no effect on the
         * lookup.
         */
        public static int change_psw_exit = getResources().getIdentifier("change_psw_exit", "layout", getPackageName());
    }

    /**
     * Two integer resource ids. Resources.getInteger turns an id into its configured value. Using
     * the field directly, for example as an animation duration, would use the id number instead of
     * that value.
     */
    public static final class integer {
        public static int animation_default_duration = getResources().getIdentifier("animation_default_duration", "integer", getPackageName());
        public static int edt_columm_hint = getResources().getIdentifier("edt_columm_hint", "integer", getPackageName());
    }

    /**
     * View ids resolved under type id, for findViewById and similar calls. These are plain static
     * ints, not constant expressions, so they cannot serve as case labels in a switch statement;
     * dispatch on them with if and else if against View.getId(). Any read of one field resolves
     * every field in this class at once.
     */
    public static final class id {
        /**
         * Declared ahead of the alphabetical run that follows. Order never changes the value a
         * field receives.
         */
        public static int community_wb = getResources().getIdentifier("community_wb", "id", getPackageName());
        public static int account_image_location = getResources().getIdentifier("account_image_location", "id", getPackageName());
        public static int account_linear_recent_login = getResources().getIdentifier("account_linear_recent_login", "id", getPackageName());
        public static int account_text_change_head = getResources().getIdentifier("account_text_change_head", "id", getPackageName());
        public static int account_text_last_login = getResources().getIdentifier("account_text_last_login", "id", getPackageName());
        public static int account_text_last_login_location = getResources().getIdentifier("account_text_last_login_location", "id", getPackageName());
        public static int account_text_time = getResources().getIdentifier("account_text_time", "id", getPackageName());
        /**
         * The id-type resource named action_settings, separate from the string of the same name.
         * When both exist their ids differ, since a resource id encodes its type.
         */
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
        public static int answer_edit_question1 = getResources().getIdentifier("answer_edit_question1", "id", getPackageName());
        public static int answer_edit_question2 = getResources().getIdentifier("answer_edit_question2", "id", getPackageName());
        public static int answer_edit_question3 = getResources().getIdentifier("answer_edit_question3", "id", getPackageName());
        public static int answer_linear_question1 = getResources().getIdentifier("answer_linear_question1", "id", getPackageName());
        public static int answer_linear_question2 = getResources().getIdentifier("answer_linear_question2", "id", getPackageName());
        public static int answer_linear_question3 = getResources().getIdentifier("answer_linear_question3", "id", getPackageName());
        public static int answer_text_answer1 = getResources().getIdentifier("answer_text_answer1", "id", getPackageName());
        public static int answer_text_answer2 = getResources().getIdentifier("answer_text_answer2", "id", getPackageName());
        public static int answer_text_answer3 = getResources().getIdentifier("answer_text_answer3", "id", getPackageName());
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
         * Short names such as both, center, left, right and circle are looked up like longer ones.
         * An id name is a single resource for the whole package, so every layout that uses the
         * same id name shares the one value returned here.
         */
        public static int both = getResources().getIdentifier("both", "id", getPackageName());
        /**
         * Matching is case-sensitive: btnCancel and btnSubmit resolve only resources spelled with
         * those capitals, and the lowercase btn_confirm below is an unrelated name.
         */
        public static int btnCancel = getResources().getIdentifier("btnCancel", "id", getPackageName());
        public static int btnSubmit = getResources().getIdentifier("btnSubmit", "id", getPackageName());
        public static int btn_confirm = getResources().getIdentifier("btn_confirm", "id", getPackageName());
        public static int center = getResources().getIdentifier("center", "id", getPackageName());
        public static int center_Linear_exit = getResources().getIdentifier("center_Linear_exit", "id", getPackageName());
        public static int center_btn_save = getResources().getIdentifier("center_btn_save", "id", getPackageName());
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
        /**
         * Five numbered fields, star1 through star5, each its own lookup. Nothing here groups them
         * into an array, so code that walks them by index has to list the fields in order itself.
         */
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
         * center_text_nick_name and center_text_nickname on the next line differ only by an
         * underscore. They are two distinct names, each with its own lookup and its own id.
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
        public static int circle = getResources().getIdentifier("circle", "id", getPackageName());
        public static int confirm_remind_linear_btn_choose = getResources().getIdentifier("confirm_remind_linear_btn_choose", "id", getPackageName());
        public static int confirm_remind_linear_ttps_unbind = getResources().getIdentifier("confirm_remind_linear_ttps_unbind", "id", getPackageName());
        public static int confirm_remind_relative_ttps = getResources().getIdentifier("confirm_remind_relative_ttps", "id", getPackageName());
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
         * Looked up under type id, so this field names a view, not a layout, whatever its name
         * says. The layout custom_toast is resolved separately in the layout class.
         */
        public static int custom_toast_layout_id = getResources().getIdentifier("custom_toast_layout_id", "id", getPackageName());
        public static int day = getResources().getIdentifier("day", "id", getPackageName());
        /**
         * dialog_bit_confirm and dialog_bit_confirm2, declared near the end, are separate names.
         * The trailing digit makes an exact-match lookup return a different id, or 0 if only one
         * of them exists.
         */
        public static int dialog_bit_confirm = getResources().getIdentifier("dialog_bit_confirm", "id", getPackageName());
        public static int tipTextView = getResources().getIdentifier("tipTextView", "id", getPackageName());
        public static int dialog_text_ttps = getResources().getIdentifier("dialog_text_ttps", "id", getPackageName());
        public static int disabled = getResources().getIdentifier("disabled", "id", getPackageName());
        public static int edt_real_name_registration_real_id_num = getResources().getIdentifier("edt_real_name_registration_real_id_num", "id", getPackageName());
        public static int edt_real_name_registration_real_name = getResources().getIdentifier("edt_real_name_registration_real_name", "id", getPackageName());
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

        public static int excharge_text_pay_info_title = getResources()
                .getIdentifier("excharge_text_pay_info_title",
                        "id", getPackageName());

        public static int excharge_text_role = getResources().getIdentifier(
                "excharge_text_role", "id", getPackageName());

        public static int excharge_text_role_name = getResources()
                .getIdentifier("excharge_text_role_name",
                        "id", getPackageName());

        public static int excharge_text_title = getResources().getIdentifier(
                "excharge_text_title", "id", getPackageName());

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
         * fl_inner is resolved like any other field here; a short name does not change how
         * getIdentifier searches.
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

        public static int welritec_toast_txt_msg = getResources()
                .getIdentifier("welritec_toast_txt_msg",
                        "id", getPackageName());

        public static int h5_image_view = getResources().getIdentifier(
                "h5_image_view", "id", getPackageName());

        public static int h5_webview = getResources().getIdentifier(
                "h5_webview", "id", getPackageName());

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
         * item_pay_mode_imageView and item_pay_mode_image_view on the next line are two different
         * names, one camel case and one with underscores. Each resolves only its own exact
         * spelling.
         */
        public static int item_pay_mode_imageView = getResources()
                .getIdentifier("item_pay_mode_imageView",
                        "id", getPackageName());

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
         * Numbered image view ids 1 through 5, each a separate lookup. A loop over them by
         * position needs its own int[] listing these fields in order.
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

        public static int manualOnly = getResources().getIdentifier(
                "manualOnly", "id", getPackageName());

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

        public static int mian_image_left = getResources().getIdentifier(
                "mian_image_left", "id", getPackageName());

        public static int mian_linear_back = getResources().getIdentifier(
                "mian_linear_back", "id", getPackageName());

        public static int mian_view = getResources().getIdentifier("mian_view",
                "id", getPackageName());

        public static int month = getResources().getIdentifier("month", "id",
                getPackageName());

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
         * options1, options2 and options3 are separate names resolved on their own. Nothing ties
         * them together beyond their spelling.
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

        public static int pay_record_image_back = getResources()
                .getIdentifier("pay_record_image_back",
                        "id", getPackageName());

        public static int pay_record_linear_title = getResources()
                .getIdentifier("pay_record_linear_title",
                        "id", getPackageName());

        public static int pay_record_relative_head = getResources()
                .getIdentifier("pay_record_relative_head",
                        "id", getPackageName());
        /**
         * From here each field sits on one line. One line or several, the call and its result are
         * the same as in the wrapped declarations above.
         */
        public static int pay_record_text = getResources().getIdentifier("pay_record_text", "id", getPackageName());
        public static int pay_record_text_game = getResources().getIdentifier("pay_record_text_game", "id", getPackageName());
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
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom are camel-case id
         * names. They resolve only under these exact capitals and share one id each across all
         * layouts that use them.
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
        public static int text = getResources().getIdentifier("text", "id", getPackageName());
        public static int timepicker = getResources().getIdentifier("timepicker", "id", getPackageName());
        public static int toastpic = getResources().getIdentifier("toastpic", "id", getPackageName());
        public static int toasttext = getResources().getIdentifier("toasttext", "id", getPackageName());
        public static int tvTitle = getResources().getIdentifier("tvTitle", "id", getPackageName());
        public static int tv_question = getResources().getIdentifier("tv_question", "id", getPackageName());
        public static int tvw_real_name_registration = getResources().getIdentifier("tvw_real_name_registration", "id", getPackageName());
        public static int unbind_Linear = getResources().getIdentifier("unbind_Linear", "id", getPackageName());
        public static int unbind_btn_ok = getResources().getIdentifier("unbind_btn_ok", "id", getPackageName());

		/**
		 * From here the calls are qualified with ResourceID again. The qualified and unqualified
		 * forms call the same static methods and read the same stored values.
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
		 * year, month and day are separate id lookups. day and month sit at their alphabetical
		 * places earlier in the class while year comes here, which has no effect on any value.
		 */
		public static int year = ResourceID.getResources().getIdentifier("year", "id",
				ResourceID.getPackageName());
		
		/**
		 * Appended after the alphabetical run, together with dialog_text_exit and
		 * dialog_bit_cancel. Position has no effect; each is resolved when this class is first
		 * read, like every other field.
		 */
		public static int dialog_bit_confirm2 = ResourceID.getResources().getIdentifier("dialog_bit_confirm2", "id",
				ResourceID.getPackageName());
		
		public static int dialog_text_exit = ResourceID.getResources().getIdentifier("dialog_text_exit", "id",
				ResourceID.getPackageName());
		/**
		 * Last field of the id class. Its initializer finishes here, and only then does the read
		 * that triggered it return.
		 */
		public static int dialog_bit_cancel = ResourceID.getResources().getIdentifier("dialog_bit_cancel", "id",
				ResourceID.getPackageName());
    }

	/**
	 * Drawable ids resolved under type drawable, for setImageResource, setBackgroundResource and
	 * Resources.getDrawable. An absent name gives 0. setImageResource(0) and
	 * setBackgroundResource(0) clear the image or background instead of failing, so an absent
	 * drawable can show as an empty view, while Resources.getDrawable(0) throws
	 * Resources.NotFoundException.
	 */
	public static final class drawable {

		public static int aa = ResourceID.getResources().getIdentifier("aa", "drawable",
				ResourceID.getPackageName());

		/**
		 * account_center_03 through account_center_13 are separate names with separate lookups.
		 * Their numeric suffixes are part of the name and nothing computes one from another.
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

		public static int shape = ResourceID.getResources().getIdentifier("shape", "drawable",
				ResourceID.getPackageName());

		public static int shape_progressbar_progress = ResourceID.getResources().getIdentifier(
				"shape_progressbar_progress", "drawable", ResourceID.getPackageName());

		/**
		 * start_1, start_2 and start_3 are three separate lookups. Code that picks one by number
		 * has to map the number to the field itself.
		 */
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
		 * Appended after weixin_22 instead of beside tribal_community_09. It is a separate name
		 * with its own lookup, so the two can exist or be absent independently.
		 */
		public static int tribal_community_09_red= ResourceID.getResources().getIdentifier("tribal_community_09_red",
				"drawable", ResourceID.getPackageName());
	}

	/**
	 * Dimension ids under type dimen. getDimensionPixelSize returns whole pixels scaled for the
	 * screen density, and getDimension returns a float. The field itself is only the id, so
	 * passing it where a size is expected would use the id number as the size.
	 */
	public static final class dimen {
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
		/**
		 * A text size fetched with getDimension comes back in pixels. TextView.setTextSize(float)
		 * reads its argument as sp, so a pixel value goes through
		 * setTextSize(TypedValue.COMPLEX_UNIT_PX, size) to keep its size.
		 */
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
	 * Color ids under type color. Resources.getColor or Context.getColor turns the id into an ARGB
	 * int. The id is a different number, so passing the field straight to setTextColor or
	 * setBackgroundColor would paint with the id's bits, not the configured color.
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
	 * One bool resource id; Resources.getBoolean reads its value. Since the field is an int id,
	 * testing it against 0 shows only whether the name resolved, not whether the flag is true.
	 */
	public static final class bool {
		public static int pickerview_customTextSize = getResources()
				.getIdentifier("pickerview_customTextSize", "bool",
						getPackageName());
	}

	/**
	 * Attribute ids under type attr. The styleable arrays are built from these fields, so this
	 * class is initialized during the first read of styleable, before styleable runs its own
	 * lookups. Reading an attr field on its own does not initialize styleable.
	 */
	public static final class attr {
		/**
		 * Fills position 0 of both the RoundImageView and the RoundImageViewByXfermode arrays.
		 */
		public static int borderRadius = getResources().getIdentifier(
				"borderRadius", "attr", getPackageName());
		/**
		 * Position 1 of the CircleImageView array, although civ_border_width, at position 0 there,
		 * is declared after it here.
		 */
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
		/**
		 * Position 1 of the PercentLayout_Layout array; layout_widthPercent, declared last in this
		 * class, supplies position 0.
		 */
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
		/**
		 * Position 4 of the pickerview array, its last slot.
		 */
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
		/**
		 * Position 5 of the PullToRefresh array. If this lookup yields 0, that slot holds 0 and
		 * the array keeps its length of 20.
		 */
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
		 * A short, generic attr name, resolved only under type attr in this package. Its id fills
		 * position 1 of both round image arrays in the styleable class.
		 */
		public static int type = getResources().getIdentifier("type", "attr",
				getPackageName());
	}

	/**
	 * One array resource id. Type array covers string arrays, integer arrays and typed arrays
	 * alike. Whether getStringArray, getIntArray or obtainTypedArray applies depends on how the
	 * array is declared, which this lookup does not check.
	 */
	public static final class array {
		public static int func_name = getResources().getIdentifier("func_name",
				"array", getPackageName());
	}

	/**
	 * Animation ids under type anim, for AnimationUtils.loadAnimation or
	 * Activity.overridePendingTransition. An absent name gives 0. overridePendingTransition treats
	 * 0 as no animation, so there an absent name plays nothing and raises no error, while
	 * loadAnimation with 0 throws Resources.NotFoundException.
	 */
	public static final class anim {
		/**
		 * actionsheet_dialog_in and actionsheet_dialog_out below are separate lookups. Pairing
		 * them as an enter and exit animation is up to the caller.
		 */
		public static int actionsheet_dialog_in = getResources().getIdentifier(
				"actionsheet_dialog_in", "anim", getPackageName());
		public static int actionsheet_dialog_out = getResources()
				.getIdentifier("actionsheet_dialog_out", "anim",
						getPackageName());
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
		/**
		 * slide_in_bottom and slide_in_from_bottom are distinct names, as are slide_out_bottom and
		 * slide_out_to_bottom. Exact matching resolves each to its own id, and none stands in for
		 * another when absent.
		 */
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
		/**
		 * Last field of the last nested class. Reading it initializes only the anim class, not any
		 * of the classes declared before it.
		 */
		public static int slide_out_to_top = getResources().getIdentifier(
				"slide_out_to_top", "anim", getPackageName());
	}
}
