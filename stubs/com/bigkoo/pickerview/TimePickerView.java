// Stand-in for the date/time picker of the Android-PickerView library, old 2.x API
// (com.bigkoo.pickerview.TimePickerView), which cannot be had here. It picks a date with the
// platform's android.app.DatePickerDialog and hands the chosen day to OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {

	/** Which fields the picker offers. */
	public enum Type {
		/** Year, month and day. */
		YEAR_MONTH_DAY
	}

	/** Receives the date the user picked. */
	public interface OnTimeSelectListener {
		void onTimeSelect(Date date);
	}

	private final DatePickerDialog mDialog;
	private OnTimeSelectListener mListener;

	/**
	 * Creates the picker showing today's date. Type.YEAR_MONTH_DAY is what a DatePickerDialog
	 * offers.
	 */
	public TimePickerView(Context context, Type type) {
		Calendar today = Calendar.getInstance();
		mDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// The chosen day at 00:00 in the default time zone; month is 0-based as in Calendar.
				mListener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth).getTime());
			}
		}, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
	}

	/** Moves the picker to the day of date. */
	public void setTime(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		mDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Whether the wheels wrap around past their last value. The platform dialog has no such
	 * switch; in its default calendar mode nothing wraps around, which is what the only caller
	 * asks for (false), so there is nothing to change.
	 */
	public void setCyclic(boolean cyclic) {
	}

	/** Whether Back or a touch outside closes the picker without choosing. */
	public void setCancelable(boolean cancelable) {
		mDialog.setCancelable(cancelable);
	}

	public void setOnTimeSelectListener(OnTimeSelectListener listener) {
		mListener = listener;
	}

	public void show() {
		mDialog.show();
	}
}
