/*
 * Provides an abstract landscape activity shown as a centered window 65% of the screen wide and
 * 70% high, with a shared title bar and a frame that hosts each subclass's own layout. onCreate
 * loads the base layout, reads the GOOD_URL metadata to rebuild the static endpoint strings, sizes
 * the window, and then binds and wires the title bar. The window's size in dp and a set of font
 * sizes are kept in static fields. The static sizing helpers and dialog builders read those
 * fields, so they produce zero sizes until some BaseUI has run onCreate. Subclasses call
 * setContentView, which nests their layout and then invokes setViews and setClickListener.
 */
package net.lanralor.lib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import net.lanralor.lib.bean.UserInfo;
import net.lanralor.lib.helper.AESUtil;
import net.lanralor.lib.helper.AuthManager;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.ScreenUtils;
import net.lanralor.lib.view.base.ActivityCollector;

import util.ResourceID;

/**
 * Subclasses must not call setContentView before super.onCreate returns, because the override
 * needs the inflater and the frame that are set there.
 */
public abstract class BaseUI extends Activity {
	
	
	/**
	 * Title-bar views bound in setBaseViews; they are public so subclasses can change them after
	 * super.onCreate.
	 */
	public ImageView mImageLeft;
	public ImageView mImageRight;
	public  ImageView mImageGood;
	public LinearLayout mLinearBack;
	public LinearLayout mLinearShoot;
	public TextView mTextName;
	public RelativeLayout mRelativeLayout;
	public View mViewLine;
	/**
	 * Window width and height in dp, computed in zoomActivity from 65% and 70% of the screen; they
	 * are static, so each new BaseUI overwrites the values that every helper call reads.
	 */
	public static int framewidth;
	public static int frameHeight;
	/**
	 * Font sizes from getFontSize, each a base size times the whole number of 320 dp units in the
	 * screen height.
	 */
	public static int size;
	public static int descSize;
	public static int ttpsSize;
	public static int dialogSize;
	public static int titleSize;
	public static int btnSize;
	/**
	 * messageScale and scale are chosen together in zoomActivity: 0.7 and 0.5 for small windows,
	 * 0.8 and 0.7 otherwise.
	 */
	public static double messageScale;
	public static int countSzie;
	public static boolean isLogin = false;
	public static boolean isStartTask = false;
	public static String IS_PHONE_OR_GOOD_LOGIN = "isPhoneOrGoodLogin";
	public static boolean IS_SAVA_TOURISTS = true;
	/**
	 * Base address taken from the GOOD_URL manifest metadata; the endpoint strings below are built
	 * from it at class load and rebuilt in onCreate once the metadata is read.
	 */
	public static String url = null;

	public static String buyGoods_url = url
			+ "/goods_toGoodsList.do?";
	public static String myDepot_url = url + "/gborder_getMyOrder.do?";
	public static String fineGame_url = url + "/fineGame_toRecommend.do?ostype=1";
	public static String boon_url = url + "/activity_activityIndex.do?";
	public static String getGb_url = url + "/activity_getAllTask.do?";
	public static String privilege_url = url + "/vipPrivilege_getMyVip.do?";
	public static String customer_service_url = url
			+ "/custom_toSavePage.do?";
	public static String forget_password_url = url
			+ "/custom_toSavePage.do?isForgetPsw=1&questionType=0";
	private FrameLayout frameLayout;
	/**
	 * Reused for every child view added to the frame, so each subclass layout is wrapped to its
	 * content size.
	 */
	private FrameLayout.LayoutParams customContent = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	private LayoutInflater inflater;
	private TextView mTextShoot;
	public static double scale;
	public ScrollView mScrollView;
	/**
	 * Holds the most recent dialog from showCustomDialog; each call overwrites it, and onDestroy
	 * of any BaseUI dismisses and clears it.
	 */
	public static Dialog dialog;

	protected void onCreate(Bundle savedInstanceState) {
		// Must run before any content is set on the window, which is why it comes before
		// super.onCreate and the layout load.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Calls the superclass version directly, because the override below inflates into
		// frameLayout and uses the inflater, and neither is set yet.
		super.setContentView(ResourceID.layout.ui_base);

		// info stays null if the package lookup fails, and then the URL fields keep their earlier
		// values.
		ApplicationInfo info = null;
		try {
			info = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		if (info != null) {
			// Bundle.getString returns null when the GOOD_URL key is absent, and that null is then
			// concatenated into every endpoint string.
			url = info.metaData.getString("GOOD_URL");

			buyGoods_url = url + "/goods_toGoodsList.do?";
			myDepot_url = url + "/gborder_getMyOrder.do?";
			fineGame_url = url + "/fineGame_toRecommend.do?ostype=1";
			boon_url = url + "/activity_activityIndex.do?";
			getGb_url = url + "/activity_getAllTask.do?";
			privilege_url = url + "/vipPrivilege_getMyVip.do?";
			customer_service_url = url
					+ "/custom_toSavePage.do?";
			forget_password_url = url
					+ "/custom_toSavePage.do?isForgetPsw=1&questionType=0";
		}
		// The activity is sized like a dialog, so touches outside it must not finish it.
		setFinishOnTouchOutside(false);
		ActivityCollector.addActivity(this);
		// Order matters: zoomActivity fills framewidth and frameHeight, which setBaseViews reads
		// to size the title bar, and the inflater must exist before any subclass calls
		// setContentView.
		zoomActivity();
		inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		setBaseViews();
		setBaseClickListener();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Sizes the window and fills the static dp dimensions, font sizes and scales that the rest of
	 * the class depends on.
	 */
	private void zoomActivity() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		DisplayMetrics metric = new DisplayMetrics();

		// 获取当前设备的显示指标
		this.getWindowManager().getDefaultDisplay().getMetrics(metric);

		// 获得设备宽度像素
		int width = metric.widthPixels;
		// 获得设备高度像素
		int height = metric.heightPixels;
		int heightPixel;
		int widthPixel;
		android.view.WindowManager.LayoutParams param = this.getWindow()
				.getAttributes();
		// Example: a 1920 by 1080 px screen at density 3 gives a 1248 by 756 px window, which
		// px2dip turns into framewidth 416 and frameHeight 252; both are under the 480 and 260
		// limits, so scale is 0.5 and messageScale is 0.7.
		param.height = (int) (height * 0.7);
		param.width = (int) (width * 0.65);
		heightPixel = param.height;
		widthPixel = param.width;
		framewidth = px2dip(getApplicationContext(), widthPixel);
		frameHeight = px2dip(getApplicationContext(), heightPixel);
		size = getFontSize(BaseUI.this, 12);
		descSize = getFontSize(BaseUI.this, 11);
		ttpsSize = getFontSize(BaseUI.this, 9);
		btnSize = getFontSize(BaseUI.this, 15);
		dialogSize = getFontSize(BaseUI.this, 13);
		titleSize = getFontSize(BaseUI.this, 18);
		countSzie = getFontSize(BaseUI.this, 14);
		// Both dimensions must be small for the reduced scales; a window 500 dp wide and 250 dp
		// high still gets the larger values.
		if (framewidth < 480 && frameHeight < 260) {
			scale = 0.5;
			messageScale = 0.7;
		} else {
			scale = 0.7;
			messageScale = 0.8;
		}
		// The computed size takes effect only once the attributes are written back to the window.
		this.getWindow().setAttributes(param);

		this.getWindow().setGravity(Gravity.CENTER);
	}

	/**
	 * Binds the title-bar views from the base layout and sizes them as fractions of the window's
	 * dp height and width.
	 */
	private void setBaseViews() {
		frameLayout = (FrameLayout) findViewById(ResourceID.id.main_frame_base);
		mImageLeft = (ImageView) findViewById(ResourceID.id.mian_image_left);
		mImageGood = (ImageView) findViewById(ResourceID.id.main_image_title);
		mTextName = (TextView) findViewById(ResourceID.id.main_text_name);
		mTextShoot = (TextView) findViewById(ResourceID.id.main_text_shoot);
		mRelativeLayout = (RelativeLayout) findViewById(ResourceID.id.base_relative);
		mImageRight = (ImageView) findViewById(ResourceID.id.main_image_right);
		mViewLine = (View) findViewById(ResourceID.id.mian_view);
		mLinearBack = (LinearLayout) findViewById(ResourceID.id.mian_linear_back);
		mLinearShoot = (LinearLayout) findViewById(ResourceID.id.main_linear_shoot);
		
		// The right image becomes a square 8% of frameHeight on each side, for example 20.16 dp
		// when frameHeight is 252.
		setImageParams(BaseUI.this, mImageRight, 0.08);
		ViewGroup.LayoutParams relativeParams = mRelativeLayout
				.getLayoutParams();
		// The title bar is 20% of frameHeight high: 50.4 dp, which at density 3 is 151.2 plus 0.5,
		// truncated to 151 px.
		relativeParams.height = dip2px((BaseUI.this),
				(float) (frameHeight * 0.2));
		mRelativeLayout.setLayoutParams(relativeParams);
		
		ViewGroup.LayoutParams goodImageParam = mImageGood
				.getLayoutParams();
		goodImageParam.height = dip2px((BaseUI.this),
				(float) (frameHeight * 0.12));
		// The title image takes its width from framewidth but its height from frameHeight.
		goodImageParam.width = dip2px((BaseUI.this),
				(float) (framewidth * 0.26));
		mImageGood.setLayoutParams(goodImageParam);
		
		ViewGroup.LayoutParams imageLeftParams = mImageLeft
				.getLayoutParams();
		// The left image is square, with both sides taken from frameHeight.
		imageLeftParams.height = dip2px((BaseUI.this),
				(float) (frameHeight * 0.06));
		imageLeftParams.width = dip2px((BaseUI.this),
				(float) (frameHeight * 0.06));
		mImageLeft.setLayoutParams(imageLeftParams);
		mTextShoot.setTextSize(ttpsSize);
	}

	private void setBaseClickListener() {
		// The back area finishes this activity.
		mLinearBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				BaseUI.this.finish();
			}
		});

		// The capture area asks for confirmation in a non-cancelable dialog before it takes and
		// saves a screenshot.
		mLinearShoot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This local dialog shadows the static field, so onDestroy does not dismiss it and
				// showCustomDialog does not replace it.
				final Dialog dialog = new Dialog(BaseUI.this,
						ResourceID.style.center_dialog);

				dialog.setCancelable(false);
				dialog.setContentView(ResourceID.layout.ui_alert_screen);
				// 设置dialog大小，样式，位置等一些属性等操作
				Window dialogWindow = dialog.getWindow();
				Button btnConfirm = (Button) dialogWindow
						.findViewById(ResourceID.id.screen_btn_confirm);
				Button btnCancle = (Button) dialogWindow
						.findViewById(ResourceID.id.screen_btn_cancle);
				btnConfirm.setTextSize(btnSize);
				btnCancle.setTextSize(btnSize);

				btnConfirm.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// The screenshot is captured and saved through ScreenUtils, then a short
						// toast is shown and the dialog closes.
						Bitmap bitmap = ScreenUtils
								.snapShotWithStatusBar(BaseUI.this);
						ScreenUtils.saveGoodBitmap(BaseUI.this, bitmap);
						Toast.makeText(BaseUI.this,
								"\u622a\u56fe\u5df2\u6210\u529f\u4fdd\u5b58\u5230\u76f8\u518c",
								Toast.LENGTH_SHORT).show();
						dialog.dismiss();
					}
				});
				btnCancle.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

				TextView textview = (TextView) dialogWindow
						.findViewById(ResourceID.id.screen_text_view);
				textview.setTextSize(countSzie);
				textview.setText("\u5c06\u8d26\u53f7\u5bc6\u7801\u622a\u56fe\u5e76\u4fdd\u5b58\u5728\u8bbe\u5907\u76f8\u518c");
				textview.setTextColor(Color.rgb(89, 89, 89));
				android.view.WindowManager.LayoutParams p = dialogWindow
						.getAttributes(); // 获取对话框当前的参数值

				// The dialog is 70% of the window's size in px, so about 49% of the screen height
				// and 45.5% of its width.
				int heightPixel = dip2px(BaseUI.this, frameHeight);
				int widthPixel = dip2px(BaseUI.this, framewidth);

				p.height = (int) (heightPixel * 0.7);
				p.width = (int) (widthPixel * 0.7);
				dialogWindow.setAttributes(p);

				dialog.show();

			}
		});
	}

	/**
	 * Replaces the Activity version: the subclass layout is inflated and nested inside the base
	 * frame instead of replacing the whole content. The two abstract hooks run afterwards, so the
	 * views they look up already exist.
	 */
	public void setContentView(int layoutResID) {
		View childView = inflater.inflate(layoutResID, null);
		frameLayout.addView(childView, customContent);
		setViews();
		setClickListener();
	}

	/**
	 * Called from setContentView after the subclass layout is added; this is where the subclass
	 * looks up and sizes its views.
	 */
	public abstract void setViews();

	/**
	 * Called right after setViews, so listeners can be attached to the views bound there.
	 */
	public abstract void setClickListener();

	/**
	 * Sets only the height, as parame times the shared frameHeight converted to px; the width
	 * stays as the layout declared it.
	 */
	public static void setEdtParams(Context context, EditText edt,
			double parame) {
		ViewGroup.LayoutParams edtGoodParams = edt.getLayoutParams();
		edtGoodParams.height = dip2px(context,
				(float) (frameHeight * parame));
		edt.setLayoutParams(edtGoodParams);
	}

	/**
	 * Makes the image square, with each side parame times frameHeight in dp.
	 */
	public static void setImageParams(Context context, ImageView image,
			double parame) {
		ViewGroup.LayoutParams goodCountParams = image.getLayoutParams();
		goodCountParams.height = dip2px(context,
				(float) (frameHeight * parame));
		goodCountParams.width = dip2px(context, (float) (frameHeight * parame));
		image.setLayoutParams(goodCountParams);
	}
	
	/**
	 * The height is 1.4 times the width: parame 0.1 with frameHeight 252 gives an image 25.2 dp
	 * wide and 35.28 dp high.
	 */
	public static void setImageButtonParams(Context context, ImageView image,
			double parame) {
		ViewGroup.LayoutParams goodCountParams = image.getLayoutParams();
		goodCountParams.height = dip2px(context,
				(float) (frameHeight * parame * 1.4));
		goodCountParams.width = dip2px(context, (float) (frameHeight * parame));
		image.setLayoutParams(goodCountParams);
	}

	/**
	 * The width is 3.75 times the height, both from frameHeight; for example, 0.05 gives 12.6 by
	 * 47.25 dp when frameHeight is 252.
	 */
	public static void setImageCountParams(Context context, ImageView image,
			double parame) {
		ViewGroup.LayoutParams goodCountParams = image.getLayoutParams();
		goodCountParams.height = dip2px(context,
				(float) (frameHeight * parame));
		goodCountParams.width = dip2px(context,
				(float) (frameHeight * parame*3.75));
		image.setLayoutParams(goodCountParams);
	}

	public static void setBtnParams(Context context, Button btn, double parame) {
		ViewGroup.LayoutParams btnLoginParams = btn.getLayoutParams();
		btnLoginParams.height = dip2px(context,
				(float) (frameHeight * parame));
		btn.setLayoutParams(btnLoginParams);
	}

	/**
	 * This overload, like the other int frameHeight variants below, uses the caller's height in
	 * place of the shared static one, which the parameter shadows.
	 */
	public static void setBtnParams(Context context, Button btn,
			int frameHeight, double parame) {
		ViewGroup.LayoutParams btnLoginParams = btn.getLayoutParams();
		btnLoginParams.height = dip2px(context,
				(float) (frameHeight * parame));
		btn.setLayoutParams(btnLoginParams);
	}

	public static void setRelativeParams(Context context,
			RelativeLayout relative, double parame) {
		ViewGroup.LayoutParams relativeParams = relative.getLayoutParams();
		relativeParams.height = dip2px(context,
				(float) (frameHeight * parame));
		relative.setLayoutParams(relativeParams);
	}

	public static void setLinearParams(Context context,
			LinearLayout linear, double parame) {
		ViewGroup.LayoutParams LinearParams = linear.getLayoutParams();
		LinearParams.height = dip2px(context,
				(float) (frameHeight * parame));
		linear.setLayoutParams(LinearParams);
	}
	
	/**
	 * Unlike setLinearParams, this also sets the width to the full framewidth.
	 */
	public static void setLinearParam(Context context,
			LinearLayout linear, double parame) {
		ViewGroup.LayoutParams LinearParams = linear.getLayoutParams();
		LinearParams.height = dip2px(context,
				(float) (frameHeight * parame));
		LinearParams.width = dip2px(context, framewidth);
		linear.setLayoutParams(LinearParams);
	}
	
	public static void setLinearParams(Context context,
			LinearLayout linear, int frameHeight,  double parame) {
		ViewGroup.LayoutParams LinearParams = linear.getLayoutParams();
		LinearParams.height = dip2px(context,
				(float) (frameHeight * parame));
		linear.setLayoutParams(LinearParams);
	}
	
	

	/**
	 * The span covers the whole hint and, with its dip flag true, reads size as dp rather than px;
	 * size stays zero until a BaseUI has run zoomActivity.
	 */
	public static void setHint(Context context, EditText editText, String str) {
		SpannableString ss = new SpannableString(str);// 定义hint的值
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
		ss.setSpan(ass, 0, ss.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		editText.setHint(new SpannedString(ss));
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 10.3 dp at
	 * density 2 is 20.6 plus 0.5, giving 21 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * The reverse of dip2px, with the same rounding: 756 px at density 3 is 252 plus 0.5, giving
	 * 252 dp.
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * Adds to the existing top padding rather than replacing it, so each repeated call on the same
	 * view pushes the content further down; the other padding helpers below follow the same rule.
	 */
	public static void setPadding(Context context,LinearLayout linear,double parame){
		linear.setPadding(linear.getPaddingLeft(), linear.getPaddingTop()+dip2px(context, (float) (frameHeight * parame)), 
				linear.getPaddingRight(), linear.getPaddingBottom());
	}
	
	public static void setPadding(Context context,LinearLayout linear,int frameHeight,double parame){
		linear.setPadding(linear.getPaddingLeft(), linear.getPaddingTop()+dip2px(context, (float) (frameHeight * parame)), 
				linear.getPaddingRight(), linear.getPaddingBottom());
	}
	
	public static void setRelaPadding(Context context,RelativeLayout rela,double parame){
		rela.setPadding(rela.getPaddingLeft(), rela.getPaddingTop()+dip2px(context, (float) (frameHeight * parame)), 
				rela.getPaddingRight(), rela.getPaddingBottom());
	}
	
	public static void setBtnPadding(Context context,Button btn,double parame){
		btn.setPadding(btn.getPaddingLeft(), btn.getPaddingTop()+dip2px(context, (float) (frameHeight * parame)), 
				btn.getPaddingRight(), btn.getPaddingBottom());
	}
	
	public static void setBtnPadding(Context context,Button btn,int frameHeight,double parame){
		btn.setPadding(btn.getPaddingLeft(), btn.getPaddingTop()+dip2px(context, (float) (frameHeight * parame)), 
				btn.getPaddingRight(), btn.getPaddingBottom());
	}
	
	
	
	
	/**
	 * Builds and shows a non-cancelable message dialog with one confirm button and stores it in
	 * the static dialog field. Any exception during setup is printed and swallowed, so the caller
	 * gets no sign that nothing was shown.
	 */
	public static void showCustomDialog(Context context, String ttps,
			String btnText, NoDoubleClickListener listener) {
		try {
			dialog = new Dialog(context,
					ResourceID.style.center_dialog);

			dialog.setCancelable(false);
			dialog.setContentView(ResourceID.layout.change_psw_ttps);
			// 设置dialog大小，样式，位置等一些属性等操作
			Window dialogWindow = dialog.getWindow();
			Button btnConfirm = (Button) dialogWindow.findViewById(ResourceID.id.dialog_bit_confirm);
			
			btnConfirm.setTextSize(btnSize);
			setBtnParams(context, btnConfirm, 0.11);
			
			
			// A null label keeps whatever text the layout gives the button.
			if (btnText != null) {
				btnConfirm.setText(btnText);
			}

			// The caller's listener is the button's only handler, and the dialog cannot be
			// cancelled, so it stays open until that listener or an onDestroy dismisses it.
			dialogWindow.findViewById(ResourceID.id.dialog_bit_confirm).setOnClickListener(
					listener);
			TextView textview = (TextView) dialogWindow
					.findViewById(ResourceID.id.dialog_text_ttps);
			textview.setTextSize(size);
			textview.setText(ttps);
			textview.setTextColor(Color.rgb(51, 51, 51));

			android.view.WindowManager.LayoutParams p = dialogWindow
					.getAttributes(); // 获取对话框当前的参数值
			// The same 70% of the window as the capture dialog.
			int heightPixel = dip2px(context, frameHeight);
			int widthPixel = dip2px(context, framewidth);

			p.height = (int) (heightPixel * 0.7);
			p.width = (int) (widthPixel * 0.7);
			dialogWindow.setAttributes(p);

			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The listener dismisses the dialog it was shown with, even after another dialog has taken
	 * the static field.
	 */
	public static void showCommonDialog(Context context, String msg) {
		// A one-element array lets the listener, which is created before showCustomDialog returns,
		// read the dialog that is stored from the static field only afterwards.
		final Dialog[] shown = new Dialog[1];
		showCustomDialog(context, msg, null, new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				shown[0].dismiss();
			}
		});
		shown[0] = dialog;
	}
	
	/**
	 * Dismisses its own dialog and then finishes the given activity.
	 */
	public static void showCommonCloseDialog(final Activity activity, String msg) {
		final Dialog[] shown = new Dialog[1];
		showCustomDialog(activity, msg, null, new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				shown[0].dismiss();
				activity.finish();
			}
		});
		shown[0] = dialog;
	}

	

	
	/**
	 * Unlike showCustomDialog, this does not keep the loading dialog in the static field, so
	 * onDestroy never dismisses it; the caller must keep the return value and pass it to
	 * closeLoadingDialog.
	 */
	public static Dialog showLoadingDialog(Context context, String msg) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(ResourceID.layout.dialog_loading, null);// 得到加载view
																			
		TextView tipTextView = (TextView) v
				.findViewById(ResourceID.id.tipTextView);// 提示文字
		tipTextView.setText(msg);// 设置加载信息
		// 创建自定义样式dialog
		Dialog loadingDialog = new Dialog(context,
				ResourceID.style.center_dialog);
		// The back key can cancel it, but taps outside cannot.
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
		Window window = loadingDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setGravity(Gravity.CENTER);
		window.setAttributes(lp);
		loadingDialog.show();
		return loadingDialog;
	}
	
	/**
	 * 关闭加载
	 * 
	 * @param loadingDialog
	 */
	public static void closeLoadingDialog(Dialog loadingDialog) {

		// Does nothing for null or for a dialog that is not showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	
	

	/**
	 * Dismisses whatever dialog is in the static field, even one shown from another activity, and
	 * clears the field so a later onDestroy does nothing.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if(dialog !=null){
			dialog.dismiss();
			dialog = null;
		}
	}
	
	/**
	 * Scales a base size by the screen height in dp divided by 320, using integer division: 720 dp
	 * gives 2, so 12 becomes 24, while 600 dp gives 1 and leaves 12 unchanged.
	 */
	public static int getFontSize(Context context, int textSize) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		int screenHeight = dm.heightPixels;
		screenHeight = px2dip(context, screenHeight);
		return textSize * (screenHeight / 320);
	}

	/**
	 * Returns an empty string when AuthManager has no record for the user; otherwise it passes the
	 * stored password through AESUtil.decrypt and returns whatever that gives back.
	 */
	public static String findPassword(Activity activity, String username) {
		String password = "";
		UserInfo userInfo = AuthManager.getInstance(activity).getUserIfo(
				username);
		if (userInfo != null) {
			password = AESUtil.decrypt(userInfo.getPassword());
		}
		return password;
	}

}
