/*
 * Shows a user's recharge records in a dialog-sized screen and loads more from the server as the
 * list is scrolled to its end. onCreate reads the user id and name from the launching Intent.
 * setupViews then takes the record list already held by AccountInfomationUI, sets the starting
 * page offset and lets initListView build the adapter and the scroll listener. Reaching the last
 * row posts startLoadMore, which sends pageNum and size to the server. recordCallback appends the
 * returned orders to the shared list, advances pageNum and reports the outcome back to the list
 * widget, and onDestroy sends a UI log record.
 */
package net.lanralor.lib.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibuzou.library.PullToRefreshBase.Mode;
import com.haibuzou.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.haibuzou.library.PullToRefreshListView;

import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lanralor.lib.adapter.PayRecordAdapter;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.RecordBean;
import net.lanralor.lib.util.UIUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 文件名称：PayRecordUI.java
 * 文件描述：充值记录
 */
public class PayRecordUI extends Activity implements View.OnClickListener {

	/** 父容器 */
	private RelativeLayout mRelativeHead;
	
	/** 返回按钮 */
	private LinearLayout mImageBack;
	
	/** 充值记录标题布局 */
	private LinearLayout mLinearTitle;
	
	/** 充值记录列表为空的展示view */
	private TextView mTextRecord;
	
	/** 充值时间题头 */
	private TextView mTextPayTime;
	
	/** 游戏名称题头 */
	private TextView mTextPayGame;
	
	/** 充值金额题头 */
	private TextView mTextPayValue;
	
	/** 标题 */
	private TextView mTextTitle;
	
	/** 展示列表的listview */
	private PullToRefreshListView mListRecord;
	
	/** 充值记录列表适配器 */
	private PayRecordAdapter mAdapter;
	
	/** 充值记录列表数据 */
	private List<RecordBean> recordList;
	
	/** 充值记录的分页请求的起始位置 */
	private int pageNum = 0;
	
	/** 充值记录的分页请求的每页数量 */
	private int size = 10;
	
	/** 用户名, userName */
	private String userName;
	
	/** 用户id， userId */
	private String userId;
	
	/** 第一次进入页面 */
	private boolean isFirstIn = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_pay_record);
		// Touches outside the window do not close this screen; only the back control's onClick
		// calls finish.
		setFinishOnTouchOutside(false);
		Intent intent = getIntent();
		// Either extra may be absent and come back null; both are only forwarded in the load
		// request and the destroy log.
		userId = intent.getStringExtra("userId");
		userName = intent.getStringExtra("userName");
		setupViews();
		setupListener();
	}

	/**
	 * @Title: setupViews
	 * @Description: 初始化视图
	 * @return void 返回类型
	 */
	private void setupViews() {
		AccountInfomationUI.setScreenMeasure(PayRecordUI.this, 0.78, 0.78,
				Gravity.CENTER, 0);
		// This is the same list object AccountInfomationUI holds, not a copy, so records appended
		// by recordCallback also appear there.
		recordList = AccountInfomationUI.recordList;
		mRelativeHead = (RelativeLayout) findViewById(ResourceID.id.pay_record_relative_head);
		BaseUI.setRelativeParams(PayRecordUI.this, mRelativeHead, 0.2);
		mImageBack = (LinearLayout) findViewById(ResourceID.id.pay_record_image_back);
		mLinearTitle = (LinearLayout) findViewById(ResourceID.id.pay_record_linear_title);
		BaseUI.setLinearParams(PayRecordUI.this, mLinearTitle, 0.14);
		mTextPayTime = (TextView) findViewById(ResourceID.id.pay_record_text_time);
		mTextPayGame = (TextView) findViewById(ResourceID.id.pay_record_text_game);
		mTextPayValue = (TextView) findViewById(ResourceID.id.pay_record_text_value);
		mTextTitle = (TextView) findViewById(ResourceID.id.pay_record_text_title);
		mTextTitle.setTextSize(BaseUI.titleSize);
		mTextRecord = (TextView) findViewById(ResourceID.id.pay_record_text);
		mTextRecord.setTextSize(BaseUI.btnSize);
		mListRecord = (PullToRefreshListView) findViewById(ResourceID.id.pull_to_refresh);
		// With no records, the empty-state text is shown in place of the list.
		mTextRecord.setVisibility(recordList.size() == 0 ? View.VISIBLE : View.GONE);
		mListRecord.setVisibility(recordList.size() == 0 ? View.GONE : View.VISIBLE);
		// The offset starts at the number of records already shown, capped at one page: 7 records
		// give pageNum 7, and 25 records give 10.
		pageNum += recordList.size() < size ? recordList.size() : size;
		initListView();
		setTextSize();
	}
	
	/**
	 * @Title: setTextSize
	 * @Description:  设置界面字体的大小
	 * @return void 返回类型
	 */
	private void setTextSize() {
		mTextTitle.setTextSize(BaseUI.titleSize);
		mTextPayTime.setTextSize(BaseUI.size);
		mTextPayGame.setTextSize(BaseUI.size);
		mTextPayValue.setTextSize(BaseUI.size);
	}

	/**
	 * @Title: initListView
	 * @Description: 初始化充值记录列表
	 * @return void 返回类型
	 */
	private void initListView() {
		// Created on the main thread during onCreate, so the posted loads run on that thread's
		// message queue.
		Handler mhandler = new Handler();
		mAdapter = new PayRecordAdapter(PayRecordUI.this, recordList) {
			public void setUIData(ViewHolder holder, int position) {
				RecordBean recordBean = recordList.get(position);
				holder.textTime.setText(recordBean.settleTime);
				holder.textGame.setText(recordBean.gameName);
				holder.textMoney.setText(recordBean.money + "");
			}
		};
		mListRecord.setAdapter(mAdapter);
		// Paging from the end is only enabled when the first batch filled at least one page; fewer
		// than size records means the footer is hidden and pulling is disabled.
		if(recordList.size() >= size) {
			mListRecord.showFooter();
			mListRecord.setMode(Mode.PULL_FROM_END);
		} else {
			mListRecord.dismissFooter();
			mListRecord.setMode(Mode.DISABLED);
		}
		mListRecord.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
					public void onLastItemVisible() {
						// A zero delay still defers the request until the current scroll callback
						// has returned.
						mhandler.postDelayed(new Runnable() {
							public void run() {
								startLoadMore();
							}
						}, 0);
					}
				});
	}
	
	/**
	 * @Title: startLoadMore
	 * @Description: 充值记录列表滚动加载
	 * @return void 返回类型
	 */
	private void startLoadMore() {
		JSONObject recordJson = new JSONObject();
		try {
			recordJson.put("username", userName);
			recordJson.put("userId", userId);
			recordJson.put("payrecord", userId);
			// pageNum is the offset of the next record to ask for, and size is the page length.
			recordJson.put("pageNum", pageNum);
			recordJson.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		GDServerServiceForGood.getPotrait(PayRecordUI.this, recordJson, recordCallback);
	}
	
	/** 充值记录列表的加载回调接口 */
	private GDHttpCallBack recordCallback = new GDHttpCallBack() {
		public void onSuccess(JSONObject result) {
			try {
				int code = result.getInt("result");
				// A negative result code is treated as a failed load; message is itself a JSON
				// string that holds orderList.
				if (code >= 0) {
					JSONObject json = new JSONObject(result.getString("message"));
					JSONArray orderArray = json.getJSONArray("orderList");
					if(orderArray.length() > 0) {
						for(int i = 0; i < orderArray.length(); i++) {
							RecordBean recordBean = new RecordBean();
							// endTime is read as epoch milliseconds and turned into display text
							// by longToTime.
							String settleTime = longToTime(orderArray.getJSONObject(i).getLong("endTime"));
							String gameName = orderArray.getJSONObject(i).getString("gameName");
							double money = orderArray.getJSONObject(i).getDouble("money");
							recordBean.setSettleTime(settleTime);
							recordBean.setGameName(gameName);
							recordBean.setMoney(money);
							recordList.add(recordBean);
						}
						// The offset grows by a full page even when fewer orders arrived.
						pageNum += size;
						mAdapter.notifyDataSetChanged();
						// 0 tells the list a full page came back and more may follow, 1 marks a
						// short or empty page, and -1 is used for error codes and request
						// failures.
						mListRecord.setResult(orderArray.length() >= size ? 0 : 1);
						mListRecord.onRefreshComplete();
					} else {
						mListRecord.setResult(1);
						mListRecord.onRefreshComplete();
					}
				} else {
					mListRecord.setResult(-1);
					mListRecord.onRefreshComplete();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		public void onFailure(String errorMsg) {
			mListRecord.setResult(-1);
			mListRecord.onRefreshComplete();
			// Besides ending the refresh, the server's error text is shown to the user in a
			// dialog.
			BaseUI.showCommonCloseDialog(PayRecordUI.this, errorMsg);
		}
	};
	
	/** 
	* @Title: setupListener
	* @Description: 设置控件的监听事件
	* @return void 返回类型
	*/
	private void setupListener() {
		mImageBack.setOnClickListener(this);
	}
	
	/** 充值时间列表的字符串日期转换  */
	@SuppressLint("SimpleDateFormat")
	private String longToTime(long time) {
		// Formats in the device's default time zone, with a four-digit year and 24-hour time.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);//设置Calendar对象
		Date date = c.getTime(); //得到时间
		SimpleDateFormat   sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		return sdf.format(date);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ResourceID.id.pay_record_image_back) {
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sent on every destroy, including when the back control finished the screen.
		JSONObject jsonObj = UIUtilities.saveUIRecord(102, "个人中心界面", 10205, "充值记录", userId);
		GDLog.getInstance().doSendGoodUILog(jsonObj);
	}
}
