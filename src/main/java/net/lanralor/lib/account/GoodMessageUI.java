/*
 * Shows a message box with two tabs, system messages (data type "global") and user messages (data
 * type "user"). Each resume reloads every row from the local database, sorts the rows and splits
 * them between the two lists. Tapping a row opens an alert window or a web page. The delete icon
 * works in two steps: the first tap shows checkboxes, the second deletes the checked rows, either
 * locally for system messages or through a server request first for user messages. Both tabs share
 * the selection list and the checkbox flag, and each list's scroll position survives reloads.
 */
package net.lanralor.lib.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import welritec.service.http.GDHttpCallBack;
import welritec.service.log.GDLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lanralor.lib.adapter.GoodMessageAdapter;
import net.lanralor.lib.auth.ui.SplashUI;
import net.lanralor.lib.base.BaseUI;
import net.lanralor.lib.bean.Info;
import net.lanralor.lib.db.DatabaseHelper;
import net.lanralor.lib.suspension.H5DisplayUI;
import net.lanralor.lib.util.GoodHttpClient;
import net.lanralor.lib.util.SPUtils;
import net.lanralor.lib.util.UIUtilities;
import net.lanralor.lib.view.base.AlertWindowUI;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceID;

/**
 * 说明：ui界面 消息盒子界面
 */
public class GoodMessageUI extends Activity implements View.OnClickListener, GoodMessageAdapter.OnShowItemClickListener {
	private FrameLayout mFrameSystem;// 系统消息【全部】

	private FrameLayout mFrameUser;// 我的消息【部分】

	private ImageView mImageSystem;

	private ImageView mImageUser;

	private LinearLayout mLinearSystem;// 系统消息容器

	private LinearLayout mLinearUser;// 用户消息容器

	private LinearLayout mLinearBack;// 返回按钮

	private RelativeLayout mRelativeHead;

	private LinearLayout mLinearCategary;

	private ListView mListViewSystem;

	private ListView mListViewUser;

	private ImageView mImageDelete;

	private TextView mTextSystem;// 系统消息【无内容】

	private TextView mTextUser;// 我的消息【无内容】

	private TextView mTextTitle;// 标题

	/**
	 * Computed once when the instance is created from the static frame height. For example, a
	 * frame height of 1000 gives 780.0, and setupViews passes it to the category row as the int
	 * 780.
	 */
	private double height = AccountInfomationUI.centerFrameHeight * 0.78;

	/**
	 * Shared by both tabs. Once set, it survives reloads unless a deletion or a second delete tap
	 * with nothing checked clears it.
	 */
	private boolean isShow;// 是否显示多选框

	/**
	 * Filled only by onShowItemClick and shared by both tabs. When it is non-empty at reload time,
	 * initData puts the list back into multi-select mode and re-checks the matching rows.
	 */
	private ArrayList<Info> selectedList = new ArrayList<Info>();

	private ArrayList<Info> mSystemMessage;// 系统消息集合

	private ArrayList<Info> mUserMessage;// 用户消息集合

	private GoodMessageAdapter mSystemAdapter;// 系统消息适配器

	private GoodMessageAdapter mUserAdapter;// 用户消息适配器

	/**
	 * Updated only when a scroll comes to rest. initData applies it again after replacing the
	 * adapter.
	 */
	private int mPosition1;// 系统消息滚动位置记录

	private int mPosition2;// 用户消息滚动位置记录

	/**
	 * Both counters are zeroed on every reload. onDestroy subtracts useRedPoint from redPoint and
	 * stores the result.
	 */
	public static int redPoint = 0;// 红点数

	public static int useRedPoint = 0;

	private String userId;

	private String token;

	private String username;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceID.layout.ui_good_message);
		// A touch outside the window does not finish this activity.
		setFinishOnTouchOutside(false);
		setupViews();// 初始化布局
		monitorMessage();// 系统消息界面可见时设置标题
		setupListener();// 设置监听
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-arms item taps, which the item click listeners switch off after the first tap.
		cliclable = true;
		initData();
	}

	private void initData() {
		// Fresh lists are built on every call, so Info objects from an earlier load are never
		// reused. That is why checked rows are matched by id further down.
		mSystemMessage = new ArrayList<Info>();
		mUserMessage = new ArrayList<Info>();
		List<Info> messageList = DatabaseHelper.getInstance(this).query();// 读取数据库
		// The list is tested for emptiness through its printed form, which is "[]" for an empty
		// standard list. With no messages at all, the delete icon is hidden.
		if ("[]".equals(messageList.toString())) {
			mImageDelete.setVisibility(View.GONE);
		} else {
			mImageDelete.setVisibility(View.VISIBLE);
		}
		UIUtilities.iteratorList(messageList);
		// 排序
		UIUtilities.sortListData(messageList);
		// 分类
		mSystemMessage.clear();
		mUserMessage.clear();
		// A row whose data type is neither "global" nor "user" goes into neither list and is never
		// shown.
		for (Info info : messageList) {
			if ("global".equalsIgnoreCase(info.getDataType())) {// 系统消息
				mSystemMessage.add(info);
			} else if ("user".equalsIgnoreCase(info.getDataType())) {// 用户消息
				mUserMessage.add(info);
			}
		}
		UIUtilities.iteratorList(mSystemMessage);
		UIUtilities.iteratorList(mUserMessage);
		//点红点数
		redPoint = 0;
		useRedPoint = 0;
		// A non-empty selection means multi-select was active before this refresh. The adapter is
		// bound to the rebuilt list, then checkboxes are shown again and items are re-checked by
		// matching id rather than reference, because the lists were just rebuilt from the database.
		if (!"[]".equals(selectedList.toString())) {// 存在多选
			handleSystemMessage();
			isShow = true;
			for (Info item : mSystemMessage) {
				item.setShow(true);
				for (Info info : selectedList) {
					int id = item.getId();
					int id2 = info.getId();
					if (id == id2) {
						item.setChecked(true);
					}
				}
			}
			if (mSystemAdapter != null) {
				mSystemAdapter.notifyDataSetChanged();
			}
		} else {
			handleSystemMessage();
		}

		// 系统消息显示定位
		mListViewSystem.setSelection(mPosition1);
		mListViewSystem.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE) {
					mPosition1 = mListViewSystem.getFirstVisiblePosition();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
		if (mSystemAdapter != null) {
			mSystemAdapter.notifyDataSetChanged();
		}
		if (!"[]".equals(selectedList.toString())) {// 存在多选
			handleUserMessage();
			isShow = true;
			for (Info item : mUserMessage) {
				item.setShow(true);
				for (Info info : selectedList) {
					int id = item.getId();
					int id2 = info.getId();
					if (id == id2) {
						item.setChecked(true);
					}
				}
			}
			if (mUserAdapter != null) {
				mUserAdapter.notifyDataSetChanged();
			}
		} else {
			handleUserMessage();
		}
		// 用户消息显示定位
		mListViewUser.setSelection(mPosition2);
		mListViewUser.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE) {
					mPosition2 = mListViewUser.getFirstVisiblePosition();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
		if (mUserAdapter != null) {
			mUserAdapter.notifyDataSetChanged();
		}
		// Each tab shows either its list or its "no content" text, never both, depending on
		// whether its list has any rows.
		if (mSystemMessage == null || "[]".equals(mSystemMessage.toString())) {
			mListViewSystem.setVisibility(View.GONE);
			mTextSystem.setVisibility(View.VISIBLE);// 系统消息
		} else {
			mListViewSystem.setVisibility(View.VISIBLE);
			mTextSystem.setVisibility(View.GONE);// 系统消息
		}
		if (mUserMessage == null || "[]".equals(mUserMessage.toString())) {
			mListViewUser.setVisibility(View.GONE);
			mTextUser.setVisibility(View.VISIBLE);// 用户消息
		} else {
			mListViewUser.setVisibility(View.VISIBLE);
			mTextUser.setVisibility(View.GONE);// 用户消息
		}
	}

	/**
	 * 处理系统消息
	 */
	private void handleSystemMessage() {
		if (!"[]".equals(mSystemMessage.toString())) {
			UIUtilities.sortListData(mSystemMessage);
			mSystemAdapter = new GoodMessageAdapter(this, mSystemMessage);
			mListViewSystem.setAdapter(mSystemAdapter);
			mSystemAdapter.setOnShowItemClickListener(this);
			if (mSystemMessage.size() >= 60) {
				isShow = true;
				for (Info item : mSystemMessage) {
					item.setShow(true);
				}
				BaseUI.showCommonDialog(this, "为加强视觉体验,请先删除一部分系统消息");
			} else {
				// Below the limit, checkboxes are hidden on every row, even if initData had just
				// turned them on. initData therefore sets show on each row again after calling
				// this method.
				for (Info info : mSystemMessage) {
					info.setShow(false);
				}
			}
		}
	}

	/**
	 * 处理用户消息
	 */
	private void handleUserMessage() {
		if (!"[]".equals(mUserMessage.toString())) {
			UIUtilities.sortListData(mUserMessage);
			mUserAdapter = new GoodMessageAdapter(this, mUserMessage);
			mListViewUser.setAdapter(mUserAdapter);
			mUserAdapter.setOnShowItemClickListener(this);
			if (mUserMessage.size() >= 60) {
				for (Info item : mUserMessage) {
					item.setShow(true);
					isShow = true;
				}
				BaseUI.showCommonDialog(this, "为加强视觉体验,请先删除一部分用户消息");
			} else {
				for (Info info : mUserMessage) {
					info.setShow(false);
				}
			}
		}
	}

	/**
	 * 系统消息界面可见时设置标题并隐藏用户消息列表
	 */
	private void monitorMessage() {
		int visibility = mFrameSystem.getVisibility();
		if (visibility == View.VISIBLE) {// 系统消息界面
			mTextTitle.setText("系统消息");
			mListViewUser.setVisibility(View.GONE);
		}

	}

	/**
	 * 初始化布局
	 */
	private void setupViews() {
		// 主界面完成大小 图片规划
		AccountInfomationUI.setScreenMeasure(this, 0.78, 0.78, Gravity.CENTER, 0);
		// list设置
		mListViewSystem = (ListView) findViewById(ResourceID.id.message_listview_system);
		mFrameSystem = (FrameLayout) findViewById(ResourceID.id.message_frame_system);
		mFrameUser = (FrameLayout) findViewById(ResourceID.id.message_frame_user);
		mLinearSystem = (LinearLayout) findViewById(ResourceID.id.message_linear_system);
		// The system tab starts highlighted, in the same blue that onClick uses for the selected
		// tab.
		mLinearSystem.setBackgroundColor(Color.rgb(45, 165, 250));
		mLinearUser = (LinearLayout) findViewById(ResourceID.id.message_linear_user);
		mRelativeHead = (RelativeLayout) findViewById(ResourceID.id.message_relative_head);
		BaseUI.setRelativeParams(this, mRelativeHead, 0.2);
		mLinearCategary = (LinearLayout) findViewById(ResourceID.id.message_linear_categary);
		BaseUI.setLinearParams(this, mLinearCategary, (int) height, 0.13);
		mLinearBack = (LinearLayout) findViewById(ResourceID.id.message_Linear_back);
		mImageDelete = (ImageView) findViewById(ResourceID.id.message_image_delete);
		mImageSystem = (ImageView) findViewById(ResourceID.id.message_image_system);
		mImageUser = (ImageView) findViewById(ResourceID.id.message_image_user);
		BaseUI.setImageCountParams(this, mImageSystem, 0.08);
		BaseUI.setImageCountParams(this, mImageUser, 0.08);
		mTextTitle = (TextView) findViewById(ResourceID.id.message_text_title);
		mTextTitle.setTextSize(BaseUI.titleSize);
		mTextSystem = (TextView) findViewById(ResourceID.id.message_text_system);
		mTextUser = (TextView) findViewById(ResourceID.id.message_text_user);
		mTextSystem.setTextSize(BaseUI.size);
		mTextUser.setTextSize(BaseUI.size);
		mListViewUser = (ListView) findViewById(ResourceID.id.message_listview_user);

		// These extras are read once and reused when opening pages, when deleting on the server
		// and in the log record sent by onDestroy. A missing extra reads as null.
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
		token = intent.getStringExtra("token");
		username = intent.getStringExtra("username");

	}

	/**
	 * 设置监听
	 */
	private void setupListener() {
		mLinearBack.setOnClickListener(this);
		mImageDelete.setOnClickListener(this);
		mLinearSystem.setOnClickListener(this);
		mLinearUser.setOnClickListener(this);
		mListViewSystem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Only the first tap opens a page. Further taps are ignored until onResume turns
				// taps back on, so a quick double tap cannot open two pages.
				if(cliclable){
					jumpWebView(mSystemMessage, mSystemAdapter, position);
					cliclable = false;
				}

			}
		});
		mListViewUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
                if(cliclable) {
                    jumpWebView(mUserMessage, mUserAdapter, position);
                    cliclable = false;
                }

			}
		});
	}

	/**
	 * The position from the list view indexes straight into data, so data must be the list bound
	 * to that adapter. A true flag is stored in preferences under the row's id as a string, and
	 * the adapter is refreshed. Rows with cue type 3 open AlertWindowUI with their image, link,
	 * show time and id. Every other row opens H5DisplayUI with its link. The two screens get the
	 * user id under different keys, "userId" and "userid".
	 */
	private void jumpWebView(ArrayList<Info> data, BaseAdapter adapter,
			int position) {
		Info info = data.get(position);
		SplashUI.mPreferencesHelper.setBoolean(""+info.getId(),true);
		adapter.notifyDataSetChanged();

		if (info.getCueType() == 3) {
			Intent intent = new Intent(this, AlertWindowUI.class);
			intent.putExtra("imgLink", info.getImgLink());
			intent.putExtra("linkUrl", info.getLinkUrl());
			intent.putExtra("showTime", info.getShowTime());
			intent.putExtra("id", info.getId());
			intent.putExtra("username",username);
			intent.putExtra("userId",userId);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, H5DisplayUI.class);
			intent.putExtra("url", info.getLinkUrl());
			intent.putExtra("userid",userId);
			intent.putExtra("token",token);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {

		int viewId = v.getId();
		if (viewId == ResourceID.id.message_image_delete) {// 删除
			int visibility = mFrameSystem.getVisibility();
			if (visibility == View.VISIBLE) {// 系统消息界面
				// First tap: start checkbox mode with an empty selection. A second tap with
				// nothing checked leaves checkbox mode again.
				if (!isShow) {// 显示状态
					isShow = true;
					selectedList.clear();
					for (Info item : mSystemMessage) {
						item.setShow(isShow);
					}
					if (mSystemAdapter != null) {
						mSystemAdapter.notifyDataSetChanged();
					}
				} else {
					// System messages are deleted only locally. Their rows are removed from the
					// database and from the list, and then initData reloads. Because the selection
					// is cleared first, that reload does not restore multi-select.
					if (selectedList != null && selectedList.size() > 0) {
						DatabaseHelper.getInstance(this).deleteList(
								selectedList);
						for (Info info : selectedList) {
							mSystemMessage.remove(info);
							int cueType = info.getCueType();
							// Only cue types 2 and 3 have a local "<id>_show" preference that
							// needs removing.
							if (cueType == 2 || cueType == 3) {
								SplashUI.mPreferencesHelper.removeKey(info.getId()+ "_show");// 删除存储在sp中的本地显示
							}
						}
						mSystemAdapter.notifyDataSetChanged();
						selectedList.clear();
						isShow = false;
						initData();
					} else {
						isShow = false;
						selectedList.clear();
						for (Info item : mSystemMessage) {
							item.setShow(isShow);
						}
						if (mSystemAdapter != null) {
							mSystemAdapter.notifyDataSetChanged();
						}
					}
				}

			} else if (mListViewUser.getVisibility() == View.VISIBLE) {// 用户界面
				if (!isShow) {// 显示状态
					isShow = true;
					selectedList.clear();
					for (Info item : mUserMessage) {
						item.setShow(isShow);
					}
					mUserAdapter.notifyDataSetChanged();
				} else {
					// User messages are not deleted here. sendUserData deletes them locally only
					// after the server accepts the request.
					if (selectedList != null && selectedList.size() > 0) {
						sendUserData(selectedList);
					} else {
						isShow = false;
						selectedList.clear();
						for (Info item : mUserMessage) {
							item.setShow(isShow);
						}
						mUserAdapter.notifyDataSetChanged();
					}

				}
			}

		} else if (viewId == ResourceID.id.message_linear_system) {// 全部

			mTextTitle.setText("系统消息");
			mFrameUser.setVisibility(View.GONE);
			mFrameSystem.setVisibility(View.VISIBLE);
			mLinearSystem.setBackgroundColor(Color.rgb(45, 165, 250));
			// A transparent background clears the highlight from the inactive tab.
			mLinearUser.setBackgroundColor(Color.TRANSPARENT);
			// Switching tabs drops the current selection, so checked rows never carry over to the
			// other tab.
			selectedList.clear();
			if (mSystemMessage == null
					|| "[]".equals(mSystemMessage.toString())) {
				mListViewSystem.setVisibility(View.GONE);
				mTextSystem.setVisibility(View.VISIBLE);
			} else {
				mListViewSystem.setVisibility(View.VISIBLE);
				mTextSystem.setVisibility(View.GONE);
				mListViewUser.setVisibility(View.GONE);
			}

		} else if (viewId == ResourceID.id.message_linear_user) {// 部分

			mTextTitle.setText("我的消息");
			mFrameSystem.setVisibility(View.GONE);
			mFrameUser.setVisibility(View.VISIBLE);
			mLinearUser.setBackgroundColor(Color.rgb(45, 165, 250));
			mLinearSystem.setBackgroundColor(Color.TRANSPARENT);
			selectedList.clear();
			if (mUserMessage == null
					|| "[]".equals(mUserMessage.toString())) {
				mListViewUser.setVisibility(View.GONE);
				mTextUser.setVisibility(View.VISIBLE);
			} else {
				mListViewUser.setVisibility(View.VISIBLE);
				mTextUser.setVisibility(View.GONE);
				mListViewSystem.setVisibility(View.GONE);
			}

		} else if (viewId == ResourceID.id.message_Linear_back) {// 返回

			finish();
		}

	}
    private void sendUserData(final ArrayList<Info> selectedList) {
        StringBuilder builder = new StringBuilder();
        for (Info info : selectedList) {
            builder.append(info.getId()+"|");
        }
        String ids = builder.toString();
        ids = ids.substring(0,ids.length()-1);
        String urlAddress = BaseUI.url + "/Community/information_deleteInformation.do?";
        // Sends the user id, the token and the joined ids as the form parameters of the delete
        // request.
        HashMap<String,Object> parame = new HashMap<>();
        parame.put("userid",userId);
        parame.put("token",token);
        parame.put("ids",ids);
        try {
            new GoodHttpClient().Ok(parame, urlAddress,
                    this, new GDHttpCallBack() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            try {
                                int code = result.getInt("code");
                                // A code of zero or above counts as success. Only then are the
                                // rows removed from the database, the list and the "_show"
                                // preferences. The server's message is toasted on success and
                                // failure alike, unless the box closed before a success.
                                if(code>=0){
                                    DatabaseHelper.getInstance(GoodMessageUI.this).deleteList(
                                            selectedList);
                                    for (Info info : selectedList) {
                                        // The box may have closed before this reply. Its lists are gone then,
                                        // and only the stored rows and their flags are deleted.
                                        if (mUserMessage != null) {
                                            mUserMessage.remove(info);
                                        }
                                        int cueType = info.getCueType();
                                        if (cueType == 2 || cueType == 3) {
                                            SplashUI.mPreferencesHelper.removeKey(info.getId()+ "_show");// 删除存储在sp中的本地显示
                                        }
                                    }
                                    if (mUserMessage == null) {
                                        return;
                                    }
                                    mUserAdapter.notifyDataSetChanged();
                                    selectedList.clear();
                                    isShow = false;
                                    initData();
                                }
                                Toast.makeText(GoodMessageUI.this, result.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            Toast.makeText(GoodMessageUI.this,errorMsg,Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
	public void onShowItemClick(Info info) {
		if (info.isChecked()) {
			if (!selectedList.contains(info)) {
				selectedList.add(info);
			}
		} else {
			if (selectedList.contains(info)) {
				selectedList.remove(info);
			}
		}
	}
	/**
	 * Starts false and is set true in onResume, before any tap can reach the lists.
	 */
	private boolean cliclable = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSystemMessage = null;
		mUserMessage = null;
		redPoint -= useRedPoint;
		SPUtils.getInstance(this).put("redPoint",redPoint);
        //埋点
        JSONObject uiRecord = UIUtilities.saveUIRecord(
                102,
                "个人中心界面",
                10203,
                "我的消息", userId);
        GDLog.getInstance().doSendGoodUILog(uiRecord);
	}

}
