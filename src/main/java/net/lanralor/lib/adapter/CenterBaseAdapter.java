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

import util.ResourceID;

/**
 * Rows of the remembered-accounts list: the account name and a delete image. A tap on the row
 * goes to the list's item click listener; a tap on the delete image goes to the DeleteCallback
 * with the row's position.
 */
public class CenterBaseAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> mDatas;
	private DeleteCallback mDeleteCallback;

	public CenterBaseAdapter(Context context, List<String> datas) {
		super();
		this.mContext = context;
		this.mDatas = datas;
	}

	public void setData(List<String> datas) {
		this.mDatas = datas;
	}

	public void setDeleteCallback(DeleteCallback deleteCallback) {
		this.mDeleteCallback = deleteCallback;
	}

	public int getCount() {
		return (mDatas != null) ? mDatas.size() : 0;
	}

	public Object getItem(int position) {
		return (mDatas != null) ? mDatas.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(mContext).inflate(ResourceID.layout.spiner_item_layout, null);
			holder = new ViewHolder();
			holder.textName = (TextView) convertView.findViewById(ResourceID.id.text);
			holder.imageDelete = (ImageView) convertView.findViewById(ResourceID.id.image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textName.setText(mDatas.get(position));
		// Set on every bind, so a recycled row deletes its current position.
		holder.imageDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mDeleteCallback != null) {
					mDeleteCallback.deletePosition(position);
				}
			}
		});
		return convertView;
	}

	/** Told which row's delete image was tapped. */
	public interface DeleteCallback {
		void deletePosition(int saveposition);
	}

	public static class ViewHolder {
		public TextView textName;
		public ImageView imageDelete;
	}
}
