/*
 * Binds notification Info items to list rows, each showing a title, summary, icon and date, plus
 * an optional red marker and an optional checkbox. getView reuses recycled rows through a
 * ViewHolder kept in the view tag. It reads each item's read flag from SplashUI's preferences by
 * item id and updates GoodMessageUI's static red-point counters while binding. Checkbox changes
 * are written back into the Info item and forwarded to the listener given to
 * setOnShowItemClickListener, which must be set before rows are shown.
 */
package net.lanralor.lib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.lanralor.lib.account.GoodMessageUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.Info;

import util.ResourceID;

public class GoodMessageAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater mInflate;
	private ArrayList<Info> mDatas;
	/**
	 * Receives every checkbox change; it is not null-checked, so it must be registered before any
	 * row is bound.
	 */
	private OnShowItemClickListener onShowItemClickListener;  
	
	public GoodMessageAdapter(Context context, ArrayList<Info> data){
		this.mContext = context;
		this.mDatas = data;
		this.mInflate=LayoutInflater.from(context);
	}
	
	public int getCount() {
		// A null data list is treated as empty, giving zero rows.
		return (mDatas != null) ? mDatas.size() : 0;
	}

	public Object getItem(int position) {
		return (mDatas != null) ? mDatas.get(position) : null;
	}

	public long getItemId(int position) {
		// Ids are positions, so they change when items are inserted or removed.
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only new rows inflate and look up their views; recycled rows take the holder saved in
		// their tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = mInflate.inflate(ResourceID.layout.message_item, null);
			holder.textPoint = (TextView) convertView.findViewById(ResourceID.id.message_item_text_point);
			holder.textTitle = (TextView) convertView.findViewById(ResourceID.id.item_message_text_title);
			holder.textTitle.setTextSize(BaseUI.countSzie);
			holder.textDesc = (TextView) convertView.findViewById(ResourceID.id.item_message_text_desc);
			holder.textDesc.setTextSize(BaseUI.descSize);
			holder.textDate = (TextView) convertView.findViewById(ResourceID.id.item_message_text_date);
			holder.textDate.setTextSize(BaseUI.ttpsSize);
			holder.imageIcon = (ImageView) convertView.findViewById(ResourceID.id.item_message_image_icon);
			BaseUI.setImageParams(mContext, holder.imageIcon, 0.18);
			holder.checkBox = (CheckBox) convertView.findViewById(ResourceID.id.item_message_image_check);
			holder.rootView = (LinearLayout) convertView.findViewById(ResourceID.id.item_message_root_view);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final Info info = mDatas.get(position);
		int cueType = info.getCueType();
		if(1 == cueType) {
			holder.textPoint.setVisibility(View.VISIBLE);
			// Counted on each bind, so a cueType 1 row bound again during scrolling adds one more.
			++GoodMessageUI.redPoint;
		}else {
			holder.textPoint.setVisibility(View.INVISIBLE);
		}
		// The read flag is stored under the item id as text and defaults to unread.
		boolean read = SplashUI.mPreferencesHelper.getBoolean(info.getId() + "", false);
		if(read) {
			// A read cueType 1 row hides its marker again and counts toward useRedPoint.
			if(1 == cueType) {
				holder.textPoint.setVisibility(View.INVISIBLE);
				++GoodMessageUI.useRedPoint;
			}
		}else {
			holder.rootView.setBackgroundColor(Color.TRANSPARENT);
		}
		if(info.isShow()) {
			holder.checkBox.setVisibility(View.VISIBLE);
		}else {
			holder.checkBox.setVisibility(View.GONE);
		}
		holder.textTitle.setText(info.getTitle());
		holder.textDesc.setText(info.getPart());
		String icon = info.getIcon();
		// The empty-string check comes first and is null-safe, so a null or empty icon falls back
		// to the app icon instead of going to Glide.
		if (!"".equals(icon) && icon != null) {
			Glide.with(mContext).load(icon).into(holder.imageIcon);
		} else {
			holder.imageIcon.setImageResource(ResourceID.drawable.app_icon);
		}
		long showTime = info.getShowTime();
		// The formatted time must contain at least two dashes; its first three pieces become year,
		// month and day.
		String[] dateParts = SplashUI.longToTime(showTime).split("-");
		holder.textDate.setText(dateParts[0] + "年" + dateParts[1] + "月" + dateParts[2] + "日");
		// A fresh listener replaces any left by the row's previous item, so a recycled checkbox
		// updates only this row's Info.
		holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					info.setChecked(true);
				}else {
					info.setChecked(false);
				}
				onShowItemClickListener.onShowItemClick(info);
			}
		});
		// Runs after the listener is attached, so a state change here also fires onShowItemClick
		// for this item.
		holder.checkBox.setChecked(info.isChecked());
		return convertView;
	}

	/** 
	* @Title: setOnShowItemClickListener
	* @Description: 选中按钮的回调接口
	* @return void 返回类型
	*/
	public void setOnShowItemClickListener(OnShowItemClickListener onShowItemClickListener){  
        this.onShowItemClickListener = onShowItemClickListener;  
    } 
	
	/** 
	 * @Title: ViewHolder
	 * @Description: ListView的item视图项的视图控件加载
	 */
	private static class ViewHolder {
		/** 信息类型(红点提示) */
		private TextView textPoint;
		/** 信息图标 */
		private ImageView imageIcon;
		/** 信息标题 */
		private TextView textTitle;
		/** 信息描述 */
		private TextView textDesc;
		/** 信息日期 */
		private TextView textDate;
		/** 是否选中该信息 */
		private CheckBox checkBox;
		/** 整个item视图父容器 */
		private LinearLayout rootView;
	}
	
	/**
	 * Implemented by the screen to react when an item's checked state changes.
	 */
	public interface OnShowItemClickListener {  
        void onShowItemClick(Info info);  
    }  
}
