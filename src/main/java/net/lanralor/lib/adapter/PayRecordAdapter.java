/*
 * Abstract list adapter that turns RecordBean recharge records into rows of time, game name and
 * amount. getView recycles rows through a ViewHolder stored in the view tag and fills the three
 * fields from the record at that position. It then calls setUIData, so a subclass can rebind or
 * extend the row.
 */
package net.lanralor.lib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.RecordBean;

import util.ResourceID;

/**
 * 文件名称：PayRecordAdapter.java
 * 文件描述：充值记录列表的适配器
 */
public abstract class PayRecordAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<RecordBean> mDastas;
	
	/**
	 * Keeps the caller's list by reference, so appending to that list and calling
	 * notifyDataSetChanged adds rows.
	 */
	public PayRecordAdapter(Context mContext, List<RecordBean> mDatas) {
		super();
		this.mContext = mContext;
		this.mDastas = mDatas;
	}

	public int getCount() {
		return (mDastas != null) ? mDastas.size() : 0;
	}

	public Object getItem(int position) {
		return (mDastas != null) ? mDastas.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(null == convertView) {
			convertView = LayoutInflater.from(mContext).inflate(ResourceID.layout.item_pay_record, null);
			holder = new ViewHolder();
			holder.textTime = (TextView) convertView.findViewById(ResourceID.id.item_pay_text_time);
			holder.textGame = (TextView) convertView.findViewById(ResourceID.id.item_pay_text_game);
			holder.textMoney = (TextView) convertView.findViewById(ResourceID.id.item_pay_text_value);
			holder.textTime.setTextSize(BaseUI.size);
			holder.textGame.setTextSize(BaseUI.size);
			holder.textMoney.setTextSize(BaseUI.size);
			// Storing the holder lets recycled rows skip the view lookups.
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		RecordBean recordBean = mDastas.get(position);
		holder.textTime.setText(recordBean.settleTime);
		holder.textGame.setText(recordBean.gameName);
		// The amount uses the double's default string form, so 12.5 shows as 12.5 and 6 shows as
		// 6.0.
		holder.textMoney.setText(recordBean.money + "");
		// Called last, so whatever the subclass sets replaces the default binding.
		setUIData(holder, position);
		return convertView;
	}
	
	/**
	 * @Title: setUIData
	 * @Description: item条目的控件的数据赋值
	 * @return void 返回类型
	 */
	public abstract void setUIData(ViewHolder holder,int position);

	/** 
	 * @Title: ViewHolder
	 * @Description: ListView条目的控件，避免因为重复加载资源提高性能
	 */
	public static class ViewHolder {
		/** 充值到账时间 */
		public TextView textTime;
		/** 游戏名称 */
		public TextView textGame;
		/** 充值金额 */
		public TextView textMoney;
	}
}
