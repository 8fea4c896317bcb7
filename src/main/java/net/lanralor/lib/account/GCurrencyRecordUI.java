/*
 * Shows a user's G币 balance, reward total and two record lists: currency spent and currency
 * obtained. setupViews reads the user id, name and both totals from the launching Intent, and
 * takes both record lists from static fields of AccountInfomationUI, so those fields must be
 * filled before this activity starts. Two tab texts switch between a "use" frame and a "get"
 * frame, and each frame shows its list or a placeholder text when the list is null or empty. The
 * underlined link calls UIUtilities.sendCommand, and onDestroy reports a screen-visit record
 * through GDLog.
 */
package net.lanralor.lib.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welritec.service.log.GDLog;

import java.util.List;

import net.lanralor.lib.adapter.PayRecordAdapter;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.base.center.UserCenterUI;
import net.lanralor.lib.bean.RecordBean;
import net.lanralor.lib.util.UIUtilities;

import org.json.JSONObject;

import util.ResourceID;

public class GCurrencyRecordUI extends Activity implements View.OnClickListener
	{
	private LinearLayout		mImageBack;
	private LinearLayout		mLinearRecord;
	private TextView			mTextSum;
	private TextView			mTextReward;
	private TextView			mTextUse;
	private TextView			mTextGet;
	private FrameLayout			mFrameLayoutUse;
	private FrameLayout			mFrameLayoutGet;
	private TextView			mTextUseRecode;
	private TextView			mTextGetRecode;
	private TextView			mTextAdd;
	private ListView			mUseListView;
	private ListView			mGetListView;
	private RelativeLayout		mRelativeHead;

	private String				userId;
	private String				username;
	/**
	 * Both totals fall back to 0 when the Intent lacks the "sumGb" or "rewardGb" extra.
	 */
	private long				sumGb;
	private long				rewardGb;
	/**
	 * These hold the same list references found in AccountInfomationUI's static fields at setup
	 * time, and the adapters below index into these fields by position.
	 */
	private List<RecordBean>	analysisUseGB;
	private List<RecordBean>	analysisGetGB;

	@Override
	protected void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		// Keeps the activity open when the user touches outside its window, so it closes only
		// through the back control or the system.
		this.setFinishOnTouchOutside(false);
		this.setContentView(ResourceID.layout.ui_g_currency_record);
		// Must run before setupListeners, because listeners are attached to view fields that
		// setupViews assigns.
		setupViews();
		setupListeners();
		}

	private void setupViews() 
		{
		AccountInfomationUI.setScreenMeasure(this, 0.78, 0.78, Gravity.CENTER, 0);
		mRelativeHead = (RelativeLayout) findViewById(ResourceID.id.currency_relative_head);
		BaseUI.setRelativeParams(this, mRelativeHead, 0.2);
		
		mLinearRecord = (LinearLayout) findViewById(ResourceID.id.currency_linear_record);
		BaseUI.setLinearParams(this, mLinearRecord, 0.15);
		mImageBack = (LinearLayout) findViewById(ResourceID.id.currency_image_back); 
		mTextSum = (TextView) findViewById(ResourceID.id.currency_text_sum);
		mTextReward = (TextView) findViewById(ResourceID.id.currency_text_reward);
		mTextUse = (TextView) findViewById(ResourceID.id.currency_text_use_record);
		mTextGet = (TextView) findViewById(ResourceID.id.currency_text_get_record);
		mFrameLayoutUse = (FrameLayout) findViewById(ResourceID.id.currency_frame_use);
		mFrameLayoutGet = (FrameLayout) findViewById(ResourceID.id.currency_frame_get);
		mTextUseRecode = (TextView) findViewById(ResourceID.id.currency_text_view_use);
		mTextGetRecode = (TextView) findViewById(ResourceID.id.currency_text_view_get);
		mTextAdd = (TextView) findViewById(ResourceID.id.currency_text_add);
		// setFlags replaces the paint's whole flag set with only the underline flag, rather than
		// adding to the existing flags.
		mTextAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mUseListView = (ListView) findViewById(ResourceID.id.currency_list_view_use);
		mGetListView = (ListView) findViewById(ResourceID.id.currency_list_view_get);
		// The "get" tab is the one shown first. Only its list gets the empty check here; the "use"
		// list is checked when its tab is tapped.
		mFrameLayoutUse.setVisibility(View.GONE);
		mFrameLayoutGet.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		username = intent.getStringExtra("username");
		sumGb = intent.getLongExtra("sumGb", 0);
		rewardGb = intent.getLongExtra("rewardGb", 0);
		analysisUseGB = AccountInfomationUI.analysisUseGB;
		analysisGetGB = AccountInfomationUI.analysisGetGB;

		if (analysisGetGB == null || analysisGetGB.isEmpty())
			{
			mGetListView.setVisibility(View.GONE);
			mTextGetRecode.setVisibility(View.VISIBLE);
			}
		else
			{
			mGetListView.setVisibility(View.VISIBLE);
			mTextGetRecode.setVisibility(View.GONE);
			}

		// Concatenating with "" turns the long into text, so setText shows the number itself.
		mTextSum.setText("" + sumGb);
		mTextReward.setText("" + rewardGb);		
		mUseListView.setAdapter(new PayRecordAdapter(this, analysisUseGB)
			{
			@Override
			public void setUIData(ViewHolder holder, int position)
				{
				// Rows read the field analysisUseGB, not the adapter's copy of the argument, so
				// both must stay the same list.
				RecordBean recordBean = analysisUseGB.get(position);
				holder.textTime.setText(UserCenterUI.longToTime(recordBean.createdtime));
				holder.textGame.setText(recordBean.goodsname);
				String moneyText = "消耗  : " + recordBean.price + "G币";
				SpannableStringBuilder builder = new SpannableStringBuilder(moneyText);
				ForegroundColorSpan ratePan = new ForegroundColorSpan(Color.rgb(255, 142, 0));
				// The span starts at the first occurrence of the price. For a price of 30 the text
				// is "消耗  : 30G币", indexOf gives 6, and "30G币" is coloured orange. The prefix
				// holds no digits, so the match is always the price itself.
				int start = moneyText.indexOf("" + recordBean.price);
				builder.setSpan(ratePan, start, moneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.textMoney.setText(builder);
				}
			});
		
		mGetListView.setAdapter(new PayRecordAdapter(this, analysisGetGB)
			{
			@Override
			public void setUIData(ViewHolder holder, int position)
				{
				// Obtained records use rewardtime, describe and reward, where spent records use
				// createdtime, goodsname and price.
				RecordBean recordBean = analysisGetGB.get(position);
				holder.textTime.setText(UserCenterUI.longToTime(recordBean.rewardtime));
				holder.textGame.setText(recordBean.describe);
				String moneyText = "获得  : " + recordBean.reward + "G币";
				SpannableStringBuilder builder = new SpannableStringBuilder(moneyText);
				ForegroundColorSpan ratePan = new ForegroundColorSpan(Color.rgb(255, 142, 0));
				int start = moneyText.indexOf("" + recordBean.reward);
				builder.setSpan(ratePan, start, moneyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.textMoney.setText(builder);
				}
			});
		}
	
	private void setupListeners()
		{
		mImageBack.setOnClickListener(this);
		mTextUse.setOnClickListener(this);
		mTextGet.setOnClickListener(this);
		mTextAdd.setOnClickListener(this);
		}

	@Override
	public void onClick(View v)
		{
		// Views are told apart by resource id, and a click from any other id does nothing.
		int viewID = v.getId();
		if (viewID == ResourceID.id.currency_image_back)
			{
			this.finish();
			}
		else if (viewID == ResourceID.id.currency_text_use_record)
			{
			// Switching tabs hides the other frame and colours the chosen tab orange (255, 142, 0)
			// and the other grey (89, 89, 89). It also swaps their framed backgrounds, then
			// decides between the list and the placeholder from the current list contents.
			mFrameLayoutGet.setVisibility(View.GONE);
			mFrameLayoutUse.setVisibility(View.VISIBLE);
			mTextUse.setTextColor(Color.rgb(255, 142, 0));
			mTextGet.setTextColor(Color.rgb(89, 89, 89));
			mTextUse.setBackgroundResource(ResourceID.drawable.text_frame);
			mTextGet.setBackgroundResource(ResourceID.drawable.text_frame_normal);
			if (analysisUseGB == null || analysisUseGB.isEmpty())
				{
				mUseListView.setVisibility(View.GONE);
				mTextUseRecode.setVisibility(View.VISIBLE);
				}
			else
				{
				mUseListView.setVisibility(View.VISIBLE);
				mTextUseRecode.setVisibility(View.GONE);
				}
			}
		else if (viewID == ResourceID.id.currency_text_get_record)
			{
			mFrameLayoutUse.setVisibility(View.GONE);
			mFrameLayoutGet.setVisibility(View.VISIBLE);
			mTextGet.setTextColor(Color.rgb(255, 142, 0));
			mTextUse.setTextColor(Color.rgb(89, 89, 89));
			mTextGet.setBackgroundResource(ResourceID.drawable.text_frame);
			mTextUse.setBackgroundResource(ResourceID.drawable.text_frame_normal);
			if (analysisGetGB == null || analysisGetGB.isEmpty())
				{
				mGetListView.setVisibility(View.GONE);
				mTextGetRecode.setVisibility(View.VISIBLE);
				}
			else
				{
				mGetListView.setVisibility(View.VISIBLE);
				mTextGetRecode.setVisibility(View.GONE);
				}
			}
		else if (viewID == ResourceID.id.currency_text_add)
			{
			// Passes the name and id from the Intent together with BaseUI.getGb_url, so the action
			// depends on those extras having been supplied.
			UIUtilities.sendCommand(this, username, userId, BaseUI.getGb_url);
			}
		}

	/**
	 * 数据上报
	 */
	@Override
	protected void onDestroy()
		{
		super.onDestroy();
		// The record is built from fixed screen codes and titles plus userId, which may be null if
		// the Intent had no "userId" extra.
		JSONObject uiRecord = UIUtilities.saveUIRecord(102, "个人中心界面", 10202, "G币记录", userId);
		GDLog.getInstance().doSendGoodUILog(uiRecord);
		}
}
