/*
 * Counts a button down once per second on an Android Handler, disabling it and labelling it with
 * the remaining seconds until the count reaches zero. The count and the canResend flag are static,
 * so every instance shares them. Sending the public handler a message with what equal to 1 shows
 * the current count and schedules TickTask. Each TickTask run decrements the count and calls tick
 * again. At zero, tick restores the button and notifies the listener.
 */
package cn.alrovan.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class CountDownUtils {
    /**
     * Static, so a new instance's constructor overwrites the count of any running countdown.
     */
    private static int countDown = 0;
    Button button;

    public static boolean canResend = true;

    public Handler handler = new TickHandler(this);
    private Runnable resetTask = new ResetTask(this);

    Runnable tickTask = new TickTask(this);
    public CountDownFinishListener listener;

    public CountDownUtils(Button button, int countDown, CountDownFinishListener listener) {
        this.button = button;
        setCountDown(countDown);
        this.listener = listener;
    }

    public static int getCountDown() {
        return countDown;
    }

    public static void setCountDown(int countDown) {
        CountDownUtils.countDown = countDown;
    }

    // Shows the remaining seconds; once the number read back from the button reaches zero the button is re-enabled.
    private void tick(boolean resend) {
        // The zero check below reads the number back out of this label; with a count of 0 the
        // label shows 0 and the reset branch runs.
        this.button.setText(new StringBuilder("重新发送（").append(getCountDown()).append("）").toString());
        if (AppUtils.parseNumber(this.button.getText().toString()) <= 0) {
            this.button.setText("重新发送");
            this.button.setEnabled(true);
            this.handler.removeCallbacks(this.tickTask);
            setCountDown(0);
            this.listener.onCountDownFinish();
            canResend = true;
            return;
        }
        if (resend) {
            canResend = false;
            this.handler.postDelayed(this.resetTask, 998);
        }
        this.button.setEnabled(false);
        // Removing first keeps at most one pending tick, so repeated calls do not start parallel
        // countdowns.
        this.handler.removeCallbacks(this.tickTask);
        this.handler.postDelayed(this.tickTask, 1000);
    }

    public interface CountDownFinishListener {
        void onCountDownFinish();
    }

    public class TickHandler extends Handler {
        CountDownUtils owner;

        public TickHandler(CountDownUtils owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Shows the count without decrementing; a count of 60 displays 60, and the
                // scheduled TickTask shows 59 a second later.
                case 1:
                    owner.tick(false);
                    break;
            }
        }
    }

    private class TickTask implements Runnable {
        CountDownUtils owner;

        public TickTask(CountDownUtils owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            setCountDown(getCountDown() - 1);
            owner.tick(false);
        }
    }

    private class ResetTask implements Runnable {
        CountDownUtils owner;

        public ResetTask(CountDownUtils owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            CountDownUtils.canResend = true;
        }
    }
}
