/*
 * Activity that shows game, role and amount, fetches the available pay channels from the server
 * and lets the user pick one from a popup. Pressing charge creates a signed order through
 * ChargeManager and sends it to the server. The server's reply is then routed by chargeType to the
 * Alipay, WeChat, bank or test flow. The selected channel lives in recordBean, set when the list
 * loads or from the popup. The pay button mTextCharge is static so ChargeManager's Alipay handler
 * can re-enable it. It is disabled while an order is being created and re-enabled on server
 * errors.
 */
package net.lanralor.lib.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;
import welritec.base.tool.GDMD5;
import welritec.service.ThirdPlat.GDServerServiceForGood;
import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lanralor.lib.account.AccountInfomationUI;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.RecordBean;
import net.lanralor.lib.listener.NoDoubleClickListener;
import net.lanralor.lib.util.ButtonUtils;
import net.lanralor.lib.util.CommonUtil;
import net.lanralor.lib.util.GoodHttpClient;
import net.lanralor.lib.util.ToastUtil;
import net.lanralor.lib.view.base.ChargeModelPopWindow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

public class ReChargeUI extends Activity implements View.OnClickListener {

	// 参数：Game名称
	public static final String EXTRA_GAME_NAME = "extra_game";
	// 参数：Role名称
	public static final String EXTRA_ROLE_NAME = "extra_role";
	// 参数：gameServer参数
	public static final String EXTRA_PARAM = "extra_param";
	// 参数：节点ID
	public static final String EXTRA_NODE_ID = "extra_node";
	// 参数：充值金钱
	public static final String EXTRA_CHARGE_MONEY = "extra_money";
	private TextView mTextChargeMoney;// 实际付款
	private ImageView mImageModelIcon;// 充值方式icon
	private TextView mTextModelName;// 充值方式文字
	public final static int REQUEST_CARD_PAY = 1;
	private ChargeManager mChargeManager;
	private String gameName;// 游戏名称
	private String roleName;// 角色名称
	private String accountId; //用户唯一id
	private double chargeMoney; //充值金额
	private String gameServerParam; //gameServerParam
	
	/**
	 * Static so ChargeManager can reach it. It always points at the button of the most recently
	 * set-up instance.
	 */
	public static TextView mTextCharge;

	private TextView mTextGameName;// UI中游戏名称
	
	private TextView mTextRoleName;// UI中角色名称
	
	private TextView mTextMoneyNum;// UI中充值金额数量
	
	private LinearLayout mImageView;// UI中返回
	
	private LinearLayout mImageModelList;

	/**
	 * Filled by the channel-list callback; the popup and the selection read from this same list.
	 */
	private  List<RecordBean> mChannelArray;
	private  ChargeModelPopWindow mSpinerPopWindow;
	private RelativeLayout mRelativeList;
	/**
	 * Kept so doOrderData can hand the exact order request to the pay methods, which return it
	 * with the success callback.
	 */
	private JSONObject requestchargeOrder;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// The login check runs before any layout is set. finish plus return keeps setupViews from
		// running.
		if (!BaseUI.isLogin) {
			ToastUtil.showToast(this, "请先登录游戏");
			finish();
			return;
		}
		// Touches outside the window do not close it.
		this.setFinishOnTouchOutside(false);
		setContentView(ResourceID.layout.ui_charge);
		AccountInfomationUI.setScreenMeasure(this, 0.83, 0.8, Gravity.CENTER, 0);
		setupViews();
		setupListener();
	}

	/**
	 * 设置UI
	 */
	private void setupViews() {
		mChannelArray = new ArrayList<RecordBean>();
		mImageView = (LinearLayout) findViewById(ResourceID.id.excharge_image_back); // 返回键
		mTextGameName = (TextView) findViewById(ResourceID.id.excharge_text_game_name);// 游戏名称
		mTextRoleName = (TextView) findViewById(ResourceID.id.excharge_text_role_name);
		mTextMoneyNum = (TextView) findViewById(ResourceID.id.excharge_text_money_num);
		mImageModelList = (LinearLayout) findViewById(ResourceID.id.excharge_image_model_list);
		mRelativeList = (RelativeLayout) findViewById(ResourceID.id.excharge_relative_model_list);
		mTextModelName = (TextView) findViewById(ResourceID.id.excharge_text_model_style);		// 付款方式名
		mImageModelIcon = (ImageView) findViewById(ResourceID.id.excharge_image_model);		// 付款方式Icon
		mTextChargeMoney = (TextView) findViewById(ResourceID.id.excharge_text_charge_money);
		mTextCharge = (TextView) findViewById(ResourceID.id.excharge_text_charge);
		// Clicks are filtered twice, by NoDoubleClickListener and by
		// ButtonUtils.isFastDoubleClick. recordBean stays null until the channel list arrives, and
		// switchMethod ignores null, so an early click does nothing.
		mTextCharge.setOnClickListener(new NoDoubleClickListener(){

			@Override
			public void onNoDoubleClick(View v) {
				if (!(ButtonUtils.isFastDoubleClick())) {
					switchMethod(recordBean);
				}
			}
			
		});
		// 获取传递参数
		Intent intent = getIntent();
		gameName = intent.getStringExtra(EXTRA_GAME_NAME);
		roleName = intent.getStringExtra(EXTRA_ROLE_NAME);
		// If no userId is saved, accountId is null and the order's sign string contains the text
		// "null".
		accountId = SplashUI.mPreferencesHelper.getString("userId", null);
		gameServerParam = intent.getStringExtra(EXTRA_PARAM);
		// The amount defaults to 0 when the extra is missing.
		chargeMoney = intent.getDoubleExtra(EXTRA_CHARGE_MONEY, 0);
		// Missing names become empty strings so the text views show blank instead of "null".
		if(roleName == null){
			roleName = "";
		}
		if(gameName == null){
			gameName = "";
		}
		mTextGameName.setText(gameName);
		mTextRoleName.setText(roleName);
		// A double prints with its decimal, e.g. 6 shows as "6.0元".
		mTextMoneyNum.setText(chargeMoney+ "元");
		mTextChargeMoney.setText("实付款: "+ chargeMoney + "元");
		
		mChargeManager = ChargeManager.getInstance(this);
		CommonUtil.setActiviy(this);
		// The channel list is requested once per screen, and its reply goes to callback below.
		GDServerServiceForGood.FindBillChannel(this, 0, chargeMoney, gameServerParam, callback);
	}

	GDHttpCallBack callback = new GDHttpCallBack() {
		
		@Override
		public void onSuccess(JSONObject result) {
			try {
				// goodsList is itself JSON text and is parsed a second time. Each entry needs
				// payType, chargeType and name; a missing key throws and ends the loop, leaving
				// earlier entries already added.
				String goodsList = result.getString("goodsList");

				JSONArray jsonArray = new JSONArray(goodsList);
				for (int i = 0; i < jsonArray.length(); i++) {
					RecordBean bean = new RecordBean();
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					bean.payType = jsonObject.getString("payType");
					bean.chargeType = jsonObject.getString("chargeType");
					bean.name = jsonObject.getString("name");
					mChannelArray.add(bean);
				}
				// The first channel is selected automatically, so the user can pay without opening
				// the popup.
				if(mChannelArray != null && mChannelArray.size()!= 0){
					recordBean = mChannelArray.get(0);
					mTextModelName.setText(recordBean.name);
					switchModel(recordBean);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(String errorMsg) {
			BaseUI.showCommonCloseDialog(ReChargeUI.this,errorMsg);
		}
	};
	
	/**
	 * Produces {"version": sdkVersion}, which is sent as the order's "param" and included in its
	 * sign.
	 */
	private String getPayParame() {
		JSONObject parame = null;
		try {
			parame = new JSONObject();
			parame.put("version", GDAppInfo.sdkVersion);
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
		
		return parame.toString();
	}
	/**
	 * Currently selected channel; switchMethod receives it from the pay button.
	 */
	private RecordBean recordBean;
    /**
     * 按所选支付方式进行支付
     * @param recordBean 支付方式
     */
    protected void switchMethod(RecordBean recordBean) {
    	if(recordBean != null){
        // chargeType is numeric text from the server. Types 4 and 79 stop here with a toast, and
        // every other type goes on to order creation.
        int chargeType = Integer.parseInt(recordBean.chargeType);
        switch (chargeType) {
        case 4:
        	Toast.makeText(this, "该版本暂不支持mo9支付", Toast.LENGTH_SHORT).show();    	
			break;
        case 79:
        	Toast.makeText(this, "该版本暂不支持银联支付", Toast.LENGTH_SHORT).show();    	
        	break;
        default:
        	doGoodPay(recordBean, chargeType);
        	break;
        }
    	}
        
	}
    /**
     * 进行sdk支付
     * @param recordBean
     * @param chargeType
     */
    private void doGoodPay(RecordBean recordBean, int chargeType) {
		// The button is disabled until the server answers. GDAppInfo's chargeType and payType must
		// be set before createCommonChargeOrder, because that method reads and signs them from
		// GDAppInfo.
		mTextCharge.setEnabled(false);
		GDAppInfo.chargeType = recordBean.chargeType;
		GDAppInfo.payType = recordBean.payType;
		requestchargeOrder = mChargeManager
				.createCommonChargeOrder(accountId, getPayParame(),gameServerParam, chargeMoney);
		GDServerServiceForGood.createOrder(this, requestchargeOrder,
				new GDHttpCallBack() {
					@Override
					public void onSuccess(JSONObject result) {
						try {

							GDLog.log(result.toString());
							int code = result.getInt("result");
							// A non-negative result means the order was created; a negative one
							// re-enables the button and shows the server message.
							if (code >= 0) {
								doOrderData(result, chargeType);
							} else {
								mTextCharge.setEnabled(true);
								BaseUI.showCommonDialog(ReChargeUI.this, result.getString("message"));
							}
						} catch (JSONException e) {
							mTextCharge.setEnabled(true);
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String errorMsg) {
						mTextCharge.setEnabled(true);
						BaseUI.showCommonDialog(ReChargeUI.this, errorMsg);
					}
				});
	}
    /**
     * 请求数据成功，进行不同渠道处理
     * @param result
     * @param chargeType
     */
    protected void doOrderData(JSONObject result, int chargeType) {
    	// The reply's "param" is JSON text parsed again per type: 1 passes its "sig" to Alipay, 82
    	// goes to WeChat, 79 to the bank SDK and 300 to testCharge. Any other type takes no
    	// action.
    	switch (chargeType) {
    	case 1:
    		try {
    			String param = result.getString("param");
    			String sig = new JSONObject(param).getString("sig");
    			mChargeManager.doAlixPay(this, sig ,requestchargeOrder);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		break;
    	case 82:
    		try {
    			String param = result.getString("param");
    			JSONObject orderData = new JSONObject(param);
    			mChargeManager.doWXAppPay(this ,requestchargeOrder,orderData);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		break;
    	case 79:
    		try {
    			String param = result.getString("param");
    			JSONObject orderData = new JSONObject(param);
    			mChargeManager.doBankPay(this,requestchargeOrder,orderData);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		break;
    	case 300:
    		try {
    			String param = result.getString("param");
    			JSONObject orderData = new JSONObject(param);
    			testCharge(orderData);
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    		break;
    	}
	}
    /**
     * Posts orderId, money and sign to notifyUrl followed by "?". The sign is MD5 of money +
     * orderId + publicKey, e.g. "6.0" + "123" + K gives MD5("6.0123K"). The screen closes only
     * when the reply's msg is "success".
     */
    private void testCharge(JSONObject orderData ){
    	String orderId;
		try {
			orderId = orderData.getLong("orderId")+"";
			String notifyUrl = orderData.getString("notifyUrl");
			notifyUrl += "?";
			// The money text is the double's string form, and this same text is both signed and
			// sent.
			String money = "" + chargeMoney;
			String signString = money + (orderId)+ GDAppInfo.publicKey;
			String sign = GDMD5.toMD5(signString);
			HashMap<String, Object> parame = new HashMap<String, Object>();
			parame.put("orderId", orderId);
			parame.put("money", money);
			parame.put("sign", sign);
			GoodHttpClient goodHttpClient = new GoodHttpClient();
			goodHttpClient.Ok(parame, notifyUrl, this, new GDHttpCallBack(){

				@Override
				public void onSuccess(JSONObject result) {
					try {
						String msg = result.getString("msg");
						if("success".equals(msg)){
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(String errorMsg) {
					BaseUI.showCommonDialog(ReChargeUI.this, errorMsg);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    /**
     * 设置监听事件
     */
	private void setupListener() {
		mImageView.setOnClickListener(this);
		mImageModelList.setOnClickListener(this);
		mRelativeList.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The icon and the channel-name row both open the same channel popup.
		int id = v.getId();
		//返回按钮
		if (id == ResourceID.id.excharge_image_back) {
			finish();
		}
		//充值方式设置(右侧Icon按钮)
		else if( id == ResourceID.id.excharge_image_model_list) {
			getPayList();
		} 
		//充值方式设置(充值方式文字设置)
		else if (id == ResourceID.id.excharge_relative_model_list) {
			getPayList();
		}
	}
	
	/**
	 * 充值方式列表
	 */
	private void getPayList() {
		// The popup is built once and reused. On each show its width is reset to match
		// mRelativeList.
		if(mSpinerPopWindow == null){
			mSpinerPopWindow = new ChargeModelPopWindow(this ,mChannelArray , new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
						mSpinerPopWindow.dismiss();
						// position indexes mChannelArray, the same list that was given to the
						// popup.
						recordBean = mChannelArray.get(position);
						mTextModelName.setText(recordBean.name);
						switchModel(recordBean);
					}
			});
		}
		mSpinerPopWindow.setWidth(mRelativeList.getWidth());
		mSpinerPopWindow.showAsDropDown(mRelativeList);
	}
	
	/**
	 * 充值方式切换
	 * @param recordBean
	 */
	protected void switchModel(RecordBean recordBean) {
		//充值方式大类
		int chargeType = Integer.parseInt(recordBean.chargeType);
		// Only the icon depends on chargeType here; any unknown type shows the launcher icon.
		switch (chargeType){
		case 1:
			mImageModelIcon.setImageResource(ResourceID.drawable.welritec_alipay);
			break;
		case 82:
			mImageModelIcon.setImageResource(ResourceID.drawable.welritec_wx_app_pay);
			break;
		case 79:
			mImageModelIcon.setImageResource(ResourceID.drawable.welritec_union_pay);
			break;
		case 4:
			mImageModelIcon.setImageResource(ResourceID.drawable.welritec_mo9);
			break;
		default :
			mImageModelIcon.setImageResource(ResourceID.drawable.ic_launcher);
			break;
		}
	}
   
}
