/*
 * A floating icon added to the WindowManager that a user can drag, snap to a screen edge and tap
 * to open a side menu of shortcuts. The caller must pass the window's layout params through
 * setParams before any drag or hide, because the touch handler and the hide step read and change
 * those params. Idle time is driven by one Handler. Three seconds after creation, release or menu
 * dismissal, the icon turns gray. Three seconds later it slides half off the nearest edge, and a
 * touch cancels both steps and restores it.
 */
package net.lanralor.lib.suspension;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanralor.plugin.R;

import welritec.service.ThirdPlat.ShowFloatUtil;
import welritec.service.ThirdPlat.ThirdPlatService;
import welritec.service.log.GDLog;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.CommunityActivity;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.util.ScreenUtils;
import net.lanralor.lib.util.UIUtilities;

import util.GlobeConstance;
import util.ResourceID;

/**
 * The icon itself is drawn at 1.1 times winHeight, and every menu size is derived from winHeight.
 */
@SuppressLint({"ClickableViewAccessibility", "InflateParams", "HandlerLeak"})
public class AlertWindowView extends LinearLayout implements View.OnClickListener{
	private ImageView mImageGood, mImageCenter, mImageGift, mImageGame, mImageCommunity;
	private TextView mTextEnd, mTextStart;
	private Context mContext;
	private WindowManager wm;
	private WindowManager.LayoutParams mParams;
	private View view;
	public int x, y;
	private int xInScreen, yInScreen;
	private int xInView, yInView;
	private int rawXDown, rawYDown;
	private int mScreenWidth, mScreenHeight, winHeight;
	private Runnable grayRunnable;
	// Message codes that the Runnables below send to mHandler, so all view changes run in
	// handleMessage.
	private final int SDK_HIDE_WINDOW = 108;
	private final int SDK_GRAY_WINDOW = 107;
	private final int SDK_HIDE_PUP_WINDOW = 105;
	private PopupWindow popupWindow;
	
	// Set once a finger travels past the touch slop, and used on release to choose between
	// snapping and opening the menu.
	private Boolean isMove = false;
	private String username, userId;
	
	// 初始化显示
	@SuppressLint("InflateParams")
	public AlertWindowView(Context context) {
		super(context);
		mContext = context;
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(ResourceID.layout.ui_alert_window_item, this);
		mScreenWidth = ScreenUtils.getScreenWidth(mContext);
		mScreenHeight = ScreenUtils.getScreenHeight(mContext);
		// winHeight is cached in preferences, and 0 means it has not been computed yet, so it is
		// measured once and then reused.
		winHeight = SplashUI.mPreferencesHelper.getInt("winHeight", 0);
		if(winHeight == 0) {
			winHeight = UIUtilities.getAlertHeight(mContext);
			SplashUI.mPreferencesHelper.setInt("winHeight", winHeight);
		}
		GDLog.log("mScreenWidth="+mScreenWidth+" mScreenHeight="+mScreenHeight+"winHeight="+winHeight);
		mImageGood = (ImageView) view.findViewById(ResourceID.id.alert_window_image_good);
		ViewGroup.LayoutParams goodParams = mImageGood.getLayoutParams();
		goodParams.height = (int) (winHeight*1.1);
		goodParams.width = (int) (winHeight*1.1);
		mImageGood.setLayoutParams(goodParams);
		grayRunnable = new Runnable() {
			@Override
			public void run() {
				Message msg = new Message();
				msg.what = SDK_GRAY_WINDOW;
				mHandler.sendMessage(msg);
			}
		};
		// Starts the idle sequence: after 3 s the icon goes gray, and after 3 s more it
		// half-hides.
		mHandler.postDelayed(grayRunnable, 3000);
		mImageGood.setOnTouchListener(touchListener);		
		username = SplashUI.mPreferencesHelper.getString("latelyName", "");
		userId = SplashUI.mPreferencesHelper.getString("userId", "");
	}

	public void setParams(WindowManager.LayoutParams params) {
		mParams = params;
	}
	
	private Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			Message msg = new Message();
			msg.what = SDK_HIDE_WINDOW;
			mHandler.sendMessage(msg);
		}
	};
	
	private Runnable hidePupRunnable = new Runnable() {
		@Override
		public void run() {
			Message msg = new Message();
			msg.what = SDK_HIDE_PUP_WINDOW;
			mHandler.sendMessage(msg);
		}
	};
	
	// Handles the timed steps. Gray posts the hide step. Hide reads mParams.x, so setParams must
	// have been called.
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_HIDE_PUP_WINDOW:
				if(popupWindow!=null) {
					popupWindow.dismiss();
					popupWindow=null;
				}
				// Drops a pending auto-close, since this message may arrive after the menu was
				// already closed by a tap.
				mHandler.removeCallbacks(hidePupRunnable);
				break;
			case SDK_GRAY_WINDOW: 
				mImageGood.setImageResource(ResourceID.drawable.good_gray);
				mHandler.postDelayed(hideRunnable, 3000);
				if(popupWindow!=null) {
					popupWindow.dismiss();	
				}			
				break;
			case SDK_HIDE_WINDOW:
				final int x = mParams.x;
				// Posted to the view so getWidth is read after layout. On the left half, the view
				// is offset left by half its width and animated from +0.5 of its width back to 0,
				// sliding it half off the left edge. The right side mirrors this.
				mImageGood.post(new Runnable() {
					@Override
					public void run() {
						if(x < (mScreenWidth / 2)) {
							translateAnim(mImageGood, 0.5f, 0, -mImageGood.getWidth()/2);
						} else {
							translateAnim(mImageGood, -0.5f, 0, mImageGood.getWidth()/2);
						}
					}
				});
				break;
			default:
				break;
			}
		};
	};
	// 响应触屏滑动事件
	private OnTouchListener touchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int action = event.getAction();
			float x = event.getRawX();
			// The status bar height is subtracted so the coordinates match the window's y origin.
			float y = event.getRawY() - ScreenUtils.getStatusHeight(mContext);
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				isMove = false;
				// A new touch cancels the pending gray and hide steps and restores the full-color
				// icon.
				mHandler.removeCallbacks(grayRunnable);
				mHandler.removeCallbacks(hideRunnable);
				recoveryUI();
				// The finger's offset inside the icon. It is subtracted while dragging so the grab
				// point stays under the finger.
				xInView = (int) event.getX();
				yInView = (int) event.getY();
				rawXDown = (int) event.getRawX();
				rawYDown = (int) event.getRawY() - ScreenUtils.getStatusHeight(mContext);
				xInScreen = (int) event.getRawX();
				yInScreen = (int) event.getRawY() - ScreenUtils.getStatusHeight(mContext);
				break;
			case MotionEvent.ACTION_MOVE:
				int distance = (int) Math.sqrt(Math.abs((rawXDown - (int) x) 
						* (rawXDown - (int) x) 
						+ (rawYDown - (int) y) 
						* (rawYDown - (int) y)));
				// Movement shorter than the system touch slop counts as a tap, not a drag.
				if (distance >= ViewConfiguration.getTouchSlop()) {
					isMove = true;
					xInScreen = (int) event.getRawX();
					yInScreen = (int) event.getRawY() - ScreenUtils.getStatusHeight(mContext);
					mParams.x = xInScreen - xInView;
					mParams.y = yInScreen - yInView;
					wm.updateViewLayout(view, mParams);
				}
				break;
			case MotionEvent.ACTION_UP:
				if(isMove) {
					isMove = false;
					// Snaps to whichever edge is nearer, using the longer screen side. In
					// portrait, for example with a height of 1920, x below 960 goes to 0 and
					// anything else goes to 1920.
					if(mScreenHeight > mScreenWidth) {
						if(mParams.x < (mScreenHeight / 2)) {
							mParams.x = 0;
						} else {
							mParams.x = mScreenHeight;
						}
					} else {
						if(mParams.x < (mScreenWidth / 2)) {
							mParams.x = 0;
						} else {
							mParams.x = mScreenWidth;
						}
					}
					mParams.y = yInScreen - yInView;
					wm.updateViewLayout(view, mParams);
					mHandler.postDelayed(grayRunnable, 3000);
				} else if((xInScreen - rawXDown < 5) && (yInScreen - rawYDown < 5)) {
					// Icons in the left third get the left menu, offset one winHeight from the
					// left edge, and other icons get the right menu. The menu closes itself after
					// 4 s.
					if(mParams.x < (mScreenWidth / 3)) {
						// The field is cleared first, so getPopupWindow always builds a fresh menu
						// instead of taking its dismiss branch.
						popupWindow = null;
						getPopupWindow(ResourceID.layout.item_func_menu_left, ResourceID.style.AnimationLeftFade);
						popupWindow.showAtLocation(v, Gravity.LEFT, winHeight, 0);
						mHandler.postDelayed(hidePupRunnable, 4000);
					} else {
						popupWindow = null;
						getPopupWindow(ResourceID.layout.item_func_menu_right, ResourceID.style.AnimationRightFade);
						// Right-menu offset: with winHeight 100, the icon width is 110 and temp is
						// 44, so the menu sits 100 - 44 + 6 = 62 px from the right edge.
						int temp = (int) (mImageGood.getLayoutParams().width * 0.4);
						int width = winHeight - temp + 6;
						popupWindow.showAtLocation(v, Gravity.RIGHT, width, 0);
						mHandler.postDelayed(hidePupRunnable, 4000);
					}
				} else {
					mHandler.postDelayed(grayRunnable, 3000);
				}
				xInView = yInView = 0;
				break;
			}
			return true;
		}
	};
	// 返回悬浮图标在屏幕上的x坐标
	protected int judgeX() {
		int[] location = new int[2];  
        mImageGood.getLocationOnScreen(location);  
		return location[0];
	}	
	// 触屏按下时恢复UI的大小和图片的初始状态
	protected void recoveryUI() {
		mImageGood.setImageResource(ResourceID.drawable.good_light);
		ViewGroup.LayoutParams layoutParams = mImageGood.getLayoutParams();
		layoutParams.width = (int) (winHeight*1.1);
		mImageGood.setLayoutParams(layoutParams);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ResourceID.id.alert_window_image_center) {
			Intent centerIntent = new Intent(mContext, AccountInfomationUI.class);
			centerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(centerIntent);
		} else if(id == ResourceID.id.alert_window_image_gift) {
			UIUtilities.sendCommand(mContext, username, userId, BaseUI.boon_url);
		} else if(id == ResourceID.id.alert_window_image_game) {
			UIUtilities.sendCommand(mContext, username, userId, BaseUI.fineGame_url);
		} else if(id == ResourceID.id.alert_window_image_community) {
			if(TextUtils.equals(GlobeConstance.OPEN_COMMUNITY, "0")) {
				Toast.makeText(mContext, "暂未开放，敬请期待", Toast.LENGTH_SHORT).show();
			} else if(TextUtils.equals(GlobeConstance.OPEN_COMMUNITY, "1")) {
				Intent intent = new Intent(mContext, CommunityActivity.class);
				mContext.startActivity(intent);
				SplashUI.mPreferencesHelper.setString("signCommunity", "false");
				mImageCommunity.setImageResource(ResourceID.drawable.tribal_community_09);
			}
		} else if(id == R.id.alert_window_text_end) {
			ThirdPlatService.folatFlag = false;
			ShowFloatUtil.showFloatOrClose(mContext, ThirdPlatService.folatFlag);
		}
	}
	
	// Builds the menu. mContext must be an Activity, or the cast throws ClassCastException. Its
	// width with winHeight 100 is (int)(590 + 0.5) + 2 = 592, and its height is one winHeight.
	protected void initPopuptWindow(int resourseId, int animId) {
		View popupWindow_view = ((Activity) mContext).getLayoutInflater().inflate(resourseId, null, false);
		initView(popupWindow_view);
		popupWindow = new PopupWindow(popupWindow_view, 
				(int)(winHeight*5.9+0.5)+2, winHeight, false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(animId);
		// Closing the menu in any way restarts the idle timer.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mHandler.postDelayed(grayRunnable, 3000);
			}
		});
		// Any touch on the menu closes it. Returning false still lets the touched item receive its
		// click.
		popupWindow_view.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(popupWindow !=null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
				return false;
			}
		});
	}
	
	// Wires the menu items. The community icon shows its red variant only when signCommunity is
	// "true" and the community is open. One LayoutParams object is shared by all four images, so
	// each is winHeight square. The start text is winHeight/2.5 wide, for example 40 for winHeight
	// 100.
	private void initView(View view) {
		mImageCenter = (ImageView) view.findViewById(ResourceID.id.alert_window_image_center);
		mImageGift = (ImageView) view.findViewById(ResourceID.id.alert_window_image_gift);
		mImageGame = (ImageView) view.findViewById(ResourceID.id.alert_window_image_game);
		mImageCommunity = (ImageView) view.findViewById(ResourceID.id.alert_window_image_community);
		String signCommunity = SplashUI.mPreferencesHelper.getString("signCommunity", "false");
		if(Boolean.parseBoolean(signCommunity) && TextUtils.equals(GlobeConstance.OPEN_COMMUNITY, "1")) {
			mImageCommunity.setImageResource(ResourceID.drawable.tribal_community_09_red);
		} else {
			mImageCommunity.setImageResource(ResourceID.drawable.tribal_community_09);
		}
		mTextEnd = (TextView) view.findViewById(ResourceID.id.alert_window_text_end);
		mTextStart = (TextView) view.findViewById(ResourceID.id.alert_window_text_start);
		ViewGroup.LayoutParams layoutParams = mImageCenter.getLayoutParams();
        layoutParams.height = winHeight;
        layoutParams.width = winHeight;
		mImageCenter.setLayoutParams(layoutParams);
		mImageGift.setLayoutParams(layoutParams);
		mImageGame.setLayoutParams(layoutParams);
		mImageCommunity.setLayoutParams(layoutParams);
		mImageCenter.setOnClickListener(this);
		mImageGift.setOnClickListener(this);
		mImageGame.setOnClickListener(this);
		mImageCommunity.setOnClickListener(this);
		mTextEnd.setOnClickListener(this);
		ViewGroup.LayoutParams startParams = mTextStart.getLayoutParams();
		startParams.height = winHeight;
		startParams.width = (int) (winHeight/2.5);
		ViewGroup.LayoutParams endParams = mTextEnd.getLayoutParams();
		endParams.height = winHeight;
		endParams.width = winHeight;
		mTextEnd.setLayoutParams(endParams);
		mTextStart.setLayoutParams(startParams);
	}

	// Closes an existing menu and restarts the idle timer, or builds a new menu when none exists.
	private void getPopupWindow(int resourseId, int animId) {
		if(popupWindow != null) {
			popupWindow.dismiss();
			mHandler.postDelayed(grayRunnable, 3000);
		} else {
			initPopuptWindow(resourseId, animId);
		}
	}
	
	// Moves the view by x pixels at once, then animates it from fromXDelta to toXDelta of its own
	// width. fillAfter keeps the final frame.
	private void translateAnim(View view, float fromXDelta, float toXDelta, int x) {
		AnimationSet set = new AnimationSet(true);
		TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
				Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		set.addAnimation(translate);
		set.setFillAfter(true);
		view.offsetLeftAndRight(x);
		view.startAnimation(set);
	}
	
}
