package net.lanralor.lib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import util.ResourceID;

/**
 * Rows of the security-question list, one question string ("n.text") per row, shown as it is.
 */
public class QuestionsAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> mDatas;

	public QuestionsAdapter(Context context, List<String> datas) {
		super();
		this.mContext = context;
		this.mDatas = datas;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(mContext).inflate(ResourceID.layout.question_item, null);
			holder = new ViewHolder();
			holder.textQuestion = (TextView) convertView.findViewById(ResourceID.id.question_item_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textQuestion.setText(mDatas.get(position));
		return convertView;
	}

	public static class ViewHolder {
		public TextView textQuestion;
	}
}
