/*
 * Feeds a ListView with two row kinds from a list of PotraitBean: title rows showing text, and
 * item rows showing up to five portrait images loaded with Glide. Tapping an image slot stores
 * that slot's id and URL under the "potraitId" and "potraitUrl" preferences, then calls
 * notifyDataSetChanged. Every visible row then rebinds and compares its slot ids with the stored
 * id, which moves the highlight. The stored preference is the only selection state; the adapter
 * keeps nothing beyond the list.
 */
package net.lanralor.lib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.PotraitBean;

import util.ResourceID;

/**
 * Rows are inflated with a null parent, so the root layout parameters of the row XML are not
 * applied; the annotation silences the lint warning for that.
 */
@SuppressLint({ "InflateParams" })
public class UserPotraitAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context mContext;
	// Read directly by every getter; getCount treats null as empty, so the index-based methods are
	// not asked for any position.
	List<PotraitBean> listDatas;
	
	public UserPotraitAdapter(Context context, List<PotraitBean> listDatas) {
		this.mContext = context;
		this.listDatas = listDatas;
		inflater = LayoutInflater.from(context);
	}
	// Any type other than TYPE_TITLE is reported as TYPE_ITEM. ListView requires each returned
	// type to lie between 0 and getViewTypeCount() - 1, so both constants must be distinct values
	// in that range.
	public int getItemViewType(int position) {
		int p = listDatas.get(position).type;
		return p == PotraitBean.TYPE_TITLE ? PotraitBean.TYPE_TITLE : PotraitBean.TYPE_ITEM;
	}
	
	public int getViewTypeCount() {
		return 2;// item type总数
	}

	
	public int getCount() {
		return listDatas != null ? listDatas.size() : 0;
	}

	public Object getItem(int position) {
		if (listDatas != null) {
			return listDatas.get(position);
		}
		return null;
	}

	// The position doubles as the id, so an id follows the slot in the list rather than the bean.
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A non-null convertView comes from a row of the same view type, so the tag cast in each
		// branch matches the holder created there.
		final PotraitBean potraitBean = listDatas.get(position);
		int type = getItemViewType(position);
		
		if (type == PotraitBean.TYPE_TITLE) {
			TitleViewHolder mTViewHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(ResourceID.layout.item_title, null);
				mTViewHolder = new TitleViewHolder();
				mTViewHolder.mTextView = (TextView) convertView.findViewById(ResourceID.id.item_textview);
				// Text size is set only when the view is created; recycled title views keep it.
				mTViewHolder.mTextView.setTextSize(BaseUI.size);
				convertView.setTag(mTViewHolder);
			}else {
				mTViewHolder = (TitleViewHolder) convertView.getTag();
			}
			mTViewHolder.mTextView.setText(potraitBean.title);
		}else if(PotraitBean.TYPE_ITEM == type){
			PotraitViewHolder mPViewHolder = null;
			if (convertView == null) {
				convertView = inflater.inflate(ResourceID.layout.item_potrait, null);
				mPViewHolder = new PotraitViewHolder();
				mPViewHolder.mImageView1 = (ImageView) convertView.findViewById(ResourceID.id.item_potrait_imageview1);
				mPViewHolder.mImageView2 = (ImageView) convertView.findViewById(ResourceID.id.item_potrait_imageview2);
				mPViewHolder.mImageView3 = (ImageView) convertView.findViewById(ResourceID.id.item_potrait_imageview3);
				mPViewHolder.mImageView4 = (ImageView) convertView.findViewById(ResourceID.id.item_potrait_imageview4);
				mPViewHolder.mImageView5 = (ImageView) convertView.findViewById(ResourceID.id.item_potrait_imageview5);
				
				// All five slots are sized once per new view, each with the same 0.28 factor
				// passed to BaseUI.setImageParams.
				BaseUI.setImageParams(mContext, mPViewHolder.mImageView1, 0.28);
				BaseUI.setImageParams(mContext, mPViewHolder.mImageView2, 0.28);
				BaseUI.setImageParams(mContext, mPViewHolder.mImageView3, 0.28);
				BaseUI.setImageParams(mContext ,mPViewHolder.mImageView4, 0.28);
				BaseUI.setImageParams(mContext, mPViewHolder.mImageView5 ,0.28);
				
				convertView.setTag(mPViewHolder);
			}else {
				mPViewHolder = (PotraitViewHolder) convertView.getTag();
			}
			// A recycled row may still have slots hidden by the bean it showed before, so each
			// bind first makes all five visible and then hides the empty ones.
			mPViewHolder.mImageView1.setVisibility(View.VISIBLE);
			mPViewHolder.mImageView2.setVisibility(View.VISIBLE);
			mPViewHolder.mImageView3.setVisibility(View.VISIBLE);
			mPViewHolder.mImageView4.setVisibility(View.VISIBLE);
			mPViewHolder.mImageView5.setVisibility(View.VISIBLE);
			// An empty icon string makes the slot INVISIBLE rather than GONE, so it still takes
			// its space and the other images keep their columns. The launcher drawable replaces
			// any image left over from the recycled row.
			if (!"".equals(potraitBean.icon1)) {
				Glide.with(mContext).load(potraitBean.icon1).into(mPViewHolder.mImageView1);
			}else {
				mPViewHolder.mImageView1.setImageResource(ResourceID.drawable.ic_launcher);
				mPViewHolder.mImageView1.setVisibility(View.INVISIBLE);
			}
			if (!"".equals(potraitBean.icon2)) {
				Glide.with(mContext).load(potraitBean.icon2).into(mPViewHolder.mImageView2);
			}else {
				mPViewHolder.mImageView2.setImageResource(ResourceID.drawable.ic_launcher);
				mPViewHolder.mImageView2.setVisibility(View.INVISIBLE);
			}
			if (!"".equals(potraitBean.icon3)) {
				Glide.with(mContext).load(potraitBean.icon3).into(mPViewHolder.mImageView3);
			}else {
				mPViewHolder.mImageView3.setImageResource(ResourceID.drawable.ic_launcher);
				mPViewHolder.mImageView3.setVisibility(View.INVISIBLE);
			}
			if (!"".equals(potraitBean.icon4)) {
				Glide.with(mContext).load(potraitBean.icon4).into(mPViewHolder.mImageView4);
			}else {
				mPViewHolder.mImageView4.setImageResource(ResourceID.drawable.ic_launcher);
				mPViewHolder.mImageView4.setVisibility(View.INVISIBLE);
			}
			if (!"".equals(potraitBean.icon5)) {
				Glide.with(mContext).load(potraitBean.icon5).into(mPViewHolder.mImageView5);
			}else {
				mPViewHolder.mImageView5.setImageResource(ResourceID.drawable.ic_launcher);
				mPViewHolder.mImageView5.setVisibility(View.INVISIBLE);
			}
			
			// Listeners are replaced on every bind so that a recycled view reports the bean it now
			// shows, not the one it was created for.
			mPViewHolder.mImageView1.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					clickItem1(potraitBean);
				}
			});
			mPViewHolder.mImageView2.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					clickItem2(potraitBean);
				}
			});
			mPViewHolder.mImageView3.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					clickItem3(potraitBean);
				}
			});
			mPViewHolder.mImageView4.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					clickItem4(potraitBean);
				}
			});
			mPViewHolder.mImageView5.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					clickItem5(potraitBean);
				}
			});
			// The default of -1 means nothing has been chosen yet, so no slot is highlighted
			// unless a slot id is itself -1.
			int beanId = SplashUI.mPreferencesHelper.getInt("potraitId", -1);
			
			// Example: with a stored id of 7 and id3 = 7, slot three gets the highlight colour and
			// the other four get a transparent background.
			setImageBackground(beanId, potraitBean.id1, mPViewHolder.mImageView1);
			setImageBackground(beanId, potraitBean.id2, mPViewHolder.mImageView2);
			setImageBackground(beanId, potraitBean.id3, mPViewHolder.mImageView3);
			setImageBackground(beanId, potraitBean.id4, mPViewHolder.mImageView4);
			setImageBackground(beanId, potraitBean.id5, mPViewHolder.mImageView5);
		}
        
		
		return convertView;
	}

	class PotraitViewHolder{
		ImageView mImageView1,mImageView2,mImageView3,mImageView4,mImageView5;
	}
	class TitleViewHolder{
		TextView mTextView;
	}
	// Each clickItem method forwards its own slot's id and icon. They are protected, so a subclass
	// can override them to change what a tap does.
	protected void clickItem1(PotraitBean potraitBean) {
		dataNotify(potraitBean, potraitBean.id1, potraitBean.icon1);
	}

	protected void clickItem2(PotraitBean potraitBean) {
		dataNotify(potraitBean, potraitBean.id2, potraitBean.icon2);
	}

	protected void clickItem3(PotraitBean potraitBean) {
		dataNotify(potraitBean, potraitBean.id3, potraitBean.icon3);
	}

	protected void clickItem4(PotraitBean potraitBean) {
		dataNotify(potraitBean, potraitBean.id4, potraitBean.icon4);
	}

	protected void clickItem5(PotraitBean potraitBean) {
		dataNotify(potraitBean, potraitBean.id5, potraitBean.icon5);
	}

	private void dataNotify(PotraitBean potraitBean, int id, String url) {
		// Preferences are written before notifyDataSetChanged so the rebinding rows read the new
		// id.
		SplashUI.mPreferencesHelper.setInt("potraitId", id);
		SplashUI.mPreferencesHelper.setString("potraitUrl", url);
		notifyDataSetChanged();
	}
	
	private void setImageBackground(int beanId, int id, ImageView imageview) {
		if (beanId == id) {
			imageview.setBackgroundColor(Color.rgb(45, 165, 250));
		} else {
			// Colour 0 is fully transparent, which also clears a highlight left on a recycled
			// view.
			imageview.setBackgroundColor(0);
		}
	}
}
