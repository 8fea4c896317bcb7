/*
 * Lets the user pick a profile picture from UserCenterUI.potraitList and passes the choice back
 * through UserCenterUI.sendData. setViews reads the userBundle extra and shows the list through
 * UserPotraitAdapter. The confirm button reads the chosen id and image address from SplashUI's
 * preferences, copies them into the bundle and the shared user object, and sends the bundle.
 */
package net.lanralor.lib.base.center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.adapter.UserPotraitAdapter;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.PotraitBean;

import util.ResourceID;

public class UserPotraitUI extends BaseUI{

	private Bundle userBundle;
	private List<PotraitBean> listDatas;
	private ListView mListView;
	private Button mBtnConfirm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_user_potrait);
		setFinishOnTouchOutside(false);
		mTextName.setVisibility(View.VISIBLE);
		mTextName.setText("更改头像");
		mImageGood.setVisibility(View.GONE);
		mTextName.setTextSize(titleSize);
	
	}
	
	@Override
	public void setViews() {
		userBundle = getIntent().getBundleExtra("userBundle");
		mListView = (ListView) findViewById(ResourceID.id.potrait_listview);
		setRelativeParams(this, mRelativeLayout, 0.14);
		mBtnConfirm = (Button) findViewById(ResourceID.id.potrait_btn_confirm);
		setBtnParams(this, mBtnConfirm, 0.15);
		
		// The adapter is given the static list itself; no copy is made here.
		listDatas = UserCenterUI.potraitList;
		UserPotraitAdapter adapter = new UserPotraitAdapter(this,listDatas);
		mListView.setAdapter(adapter);
		
	}

	@Override
	public void setClickListener() {
		mBtnConfirm.setTextSize(btnSize);
		mBtnConfirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int potraitId = SplashUI.mPreferencesHelper.getInt("potraitId", -1);
				String potraitUrl = SplashUI.mPreferencesHelper.getString("potraitUrl", null);
				// -1 is the default when no potraitId is stored, and then the bundle is sent
				// unchanged; otherwise the id is written as a string to both the bundle and
				// AccountInfomationUI.user.
				if (potraitId == -1) {
					UserCenterUI.sendData(UserPotraitUI.this, userBundle);
				}else {
					// The image address replaces the user's current one only when it is non-empty,
					// so an id with no stored URL keeps the old address.
					if (!TextUtils.isEmpty(potraitUrl)) {
						AccountInfomationUI.user.setHeadIcImg(potraitUrl);
					}
					userBundle.putString("headIcId", potraitId+"");
					AccountInfomationUI.user.setHeadIcId(potraitId+"");
					UserCenterUI.sendData(UserPotraitUI.this, userBundle);
				}
			}
		});
	}
	
}
