/*
 * A popup list of saved usernames whose item clicks go to the caller's listener. When the adapter
 * reports a deletion through DeleteCallback, deletePosition removes that user's stored info
 * through AuthManager and drops the row. The list is the caller's own, so the caller sees the
 * removal too.
 */
package net.lanralor.lib.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import net.lanralor.lib.adapter.CenterBaseAdapter;
import net.lanralor.lib.helper.AuthManager;

import util.ResourceID;

public class SpinerPopWindow extends PopupWindow implements CenterBaseAdapter.DeleteCallback{

	private Context mContext;
	private ListView mListView;
	private LayoutInflater inflater;
	private CenterBaseAdapter adapter;
	private List<String> datas;

	public SpinerPopWindow(Context context, List<String> data, AdapterView.OnItemClickListener clickListener) {
		super(context);
		mContext = context;
		inflater = LayoutInflater.from(context);
		datas = data;
		init(clickListener);
	}

	@SuppressLint("InflateParams")
	private void init(AdapterView.OnItemClickListener clickListener) {
		View view = inflater.inflate(ResourceID.layout.spiner_window_layout, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00);
		setBackgroundDrawable(dw);
		mListView = (ListView) view.findViewById(ResourceID.id.listview);
		adapter = new CenterBaseAdapter(mContext, datas);
		adapter.setDeleteCallback(this);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(clickListener);
	}

	@Override
	public void deletePosition(int saveposition) {
		String username = datas.get(saveposition);
		
		AuthManager.getInstance(mContext).delUserInfo(username);
		
		datas.remove(saveposition);
		adapter.setData(datas);
		adapter.notifyDataSetInvalidated();
	}
}
