/*
 * A popup list of payment methods. Each RecordBean row shows its name and an icon chosen by its
 * numeric charge type. The adapter reads the caller's list directly. Item clicks go straight to
 * the listener passed in; the popup itself does nothing on selection.
 */
package net.lanralor.lib.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.RecordBean;

import util.ResourceID;

public class ChargeModelPopWindow extends PopupWindow {

    private Context mContext;
    private ListView mListView;
    private ListAdapter adapter;
    private LayoutInflater inflater;
    private List<RecordBean> datas;

    /**
     * data may be null, in which case the adapter reports zero rows.
     */
    public ChargeModelPopWindow(Context context, List<RecordBean> data, AdapterView.OnItemClickListener clickListener) {
        super(context);
        this.mContext = context;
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
        // Being focusable with a non-null background lets a touch outside the popup or the back
        // key dismiss it.
        setFocusable(true);
        // A fully transparent color (alpha 0), so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        setBackgroundDrawable(dw);
        mListView = (ListView) view.findViewById(ResourceID.id.listview);
        adapter = new ListAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(clickListener);
    }

    /**
     * Maps a charge type code to an icon. Codes 1, 4, 79 and 82 have their own drawables, and any
     * other code falls back to the launcher icon.
     */
    public void switchModel(ImageView imageView, int chargeType) {
        switch (chargeType) {
            case 1://支付宝
                imageView.setImageResource(ResourceID.drawable.welritec_alipay);
                break;
            case 4://移动mo9
                imageView.setImageResource(ResourceID.drawable.welritec_mo9);
                break;
            case 79://银联
                imageView.setImageResource(ResourceID.drawable.welritec_union_pay);
                break;
            case 82: //微信
                imageView.setImageResource(ResourceID.drawable.welritec_wx_app_pay);
                break;
            default:
                imageView.setImageResource(ResourceID.drawable.ic_launcher);
                break;
        }
    }

    private class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows instead of failing.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas != null ? datas.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            // getView is only called for positions below getCount, so datas is non-null here.
            RecordBean recordBean = datas.get(position);
            ViewHolder holder;
            // Rows are inflated and styled once. A recycled row reuses the holder from its tag and
            // only gets a new text and icon.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(ResourceID.layout.item_pay_model_list, null);
                holder = new ViewHolder();
                holder.payModelName = (TextView) convertView
                        .findViewById(ResourceID.id.item_pay_model_text_name);
                holder.payModelIcon = (ImageView) convertView
                        .findViewById(ResourceID.id.item_pay_model_image_icon);
                holder.payModelName.setTextSize(BaseUI.size);
                BaseUI.setImageParams(mContext, holder.payModelIcon, 0.11);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.payModelName.setText(recordBean.name);
            // chargeType is a string that must hold a decimal integer; for example, "79" selects
            // the welritec_union_pay drawable, while any non-numeric text throws a
            // NumberFormatException.
            switchModel(holder.payModelIcon, Integer.parseInt(recordBean.chargeType));
            return convertView;
        }

        class ViewHolder {
            public TextView payModelName;
            public ImageView payModelIcon;
        }
    }

}
