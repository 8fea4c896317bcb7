/*
 * Supplies rows for a payment-method list backed by a list of RecordBean items.
 */
package net.lanralor.lib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.RecordBean;

import util.ResourceID;

/**
 * 文件名称：PayModelListAdapter.java
 * 文件描述：支付方式列表的适配器
 */
public class PayModelListAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<RecordBean> mDastas;
	
	public PayModelListAdapter(Context mContext, List<RecordBean> mDatas) {
		super();
		this.mContext = mContext;
		this.mDastas = mDatas;
	}

	public int getCount() {
		// A null list counts as empty, giving zero rows.
		return (mDastas != null) ? mDastas.size() : 0;
	}

	public Object getItem(int position) {
		return (mDastas != null) ? mDastas.get(position) : null;
	}

	public long getItemId(int position) {
		// Row ids are simply positions.
		return position;
	}

	/**
	 * New rows are inflated from item_pay_model_list, and their name text is set to BaseUI.size; a
	 * recycled row is returned as it was passed in.
	 */
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(null == convertView) {
			convertView = LayoutInflater.from(mContext).inflate(ResourceID.layout.item_pay_model_list, null);
			holder = new ViewHolder();
			holder.payModelName = (TextView) convertView.findViewById(ResourceID.id.item_pay_model_text_name);
			holder.payModelIcon = (ImageView) convertView.findViewById(ResourceID.id.item_pay_model_image_icon);
			holder.payModelName.setTextSize(BaseUI.size);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	/** 
	 * @Title: ViewHolder
	 * @Description: ListView条目的控件，避免因为重复加载资源提高性能
	 */
	public static class ViewHolder {
		/** 支付方式名称 */
		public TextView payModelName;
		/** 支付方式图标 */
		public ImageView payModelIcon;
	}
}
