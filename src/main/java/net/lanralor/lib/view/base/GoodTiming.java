package net.lanralor.lib.view.base;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GoodTiming extends CountDownTimer{

	private TextView mTextCode;
	private LinearLayout mLinearCode;

	public GoodTiming(long millisInFuture, long countDownInterval,
			TextView mTextCode,LinearLayout mLinearCode) {
		super(millisInFuture, countDownInterval);
		// The button is disabled as soon as the timer is constructed, not when start() is called.
		// It becomes clickable again only in onFinish.
		mLinearCode.setClickable(false);
		this.mTextCode = mTextCode;
		this.mLinearCode = mLinearCode;
	}

	/**
	 *参数 millisInFuture 表示以毫秒为单位 倒计时的总数
	 *例如 millisInFuture=1000 表示1秒
	 *
	 *参数countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
	 *例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()

	 **/


	@Override
	public void onFinish() {
		mLinearCode.setClickable(true);
		mTextCode.setText("重新获取验证码");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		 // Integer division truncates, so 59999 ms left shows as 59 seconds.
		 mTextCode.setText("请等待(" + millisUntilFinished / 1000 + "秒)");
	}
}
