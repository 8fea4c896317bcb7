/*
 * Shows a dialog-style exit confirmation. Cancel only closes it, while confirm closes it and, 50
 * ms later through a handler message, kills the app's own process.
 */
package net.lanralor.lib.auth.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.lang.ref.WeakReference;

import net.lanralor.lib.listener.NoDoubleClickListener;

import util.ResourceID;

public class ExitUI extends Activity {
	public Button mBtnCancle, mBtnConfirm;
	private Handler mHandler = new MyHandler(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// Touches outside the window do not dismiss it, so the user has to choose a button.
		setFinishOnTouchOutside(false);
		
		setContentView(ResourceID.layout.change_psw_exit);
		mBtnConfirm = (Button) findViewById(ResourceID.id.dialog_bit_confirm2);
		mBtnCancle = (Button) findViewById(ResourceID.id.dialog_bit_cancel);
		
		mBtnCancle.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});
		mBtnConfirm.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				finish();
				// The kill is delayed by 50 ms, which gives the finish request time to be handled
				// before the process ends.
				mHandler.sendEmptyMessageDelayed(1, 50);
			}
		});
	}
	
	/**
	 * The class is static and holds a weak reference, so the pending message does not keep the
	 * activity alive. The process is killed only if the activity object has not yet been
	 * collected.
	 */
	private static class MyHandler extends Handler {
		private final WeakReference<Activity> mActivity;

		public MyHandler(Activity activity) {
			mActivity = new WeakReference<Activity>(activity);
		}

		public void handleMessage(Message msg) {
			if (mActivity.get() != null) {
				int pid = android.os.Process.myPid();
				android.os.Process.killProcess(pid);
			}

		}
	}
}
