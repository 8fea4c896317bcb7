/*
 * A popup list of strings shown through QuestionsAdapter, with item clicks passed to the caller's
 * listener. It is sized to its content and has a transparent background.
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

import net.lanralor.lib.adapter.QuestionsAdapter;

import util.ResourceID;

public class QustionsSpinerPopWindow extends PopupWindow {

	private Context mContext;
	private ListView mListView;
	private LayoutInflater inflater;
	private QuestionsAdapter adapter;
	private List<String> datas;

	public QustionsSpinerPopWindow(Context context, List<String> data, AdapterView.OnItemClickListener clickListener) {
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
		// Being focusable with a background set lets an outside touch or the back key dismiss the
		// popup.
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00);
		setBackgroundDrawable(dw);
		mListView = (ListView) view.findViewById(ResourceID.id.listview);
		// The adapter gets the same list object the caller passed in.
		adapter = new QuestionsAdapter(mContext, datas);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(clickListener);
	}
}
