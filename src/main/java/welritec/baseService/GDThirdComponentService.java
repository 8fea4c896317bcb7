/*
 * Turns the positional Object[] arguments of lifecycle callbacks into typed calls for subclasses
 * that hook into an Activity. The final array-taking methods unpack the arguments and forward them
 * to the abstract typed overloads. Each subclass must implement every lifecycle hook.
 */
package welritec.baseService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class GDThirdComponentService {

	/**
	 * Expects objs[0] to be the Activity and objs[1] the saved-state Bundle or null; null passes
	 * through unchanged.
	 */
	public final void activity_onCreate(Object[] objs) {

		Activity context = (Activity) objs[0];
		Bundle savedInstanceState = null;
		if (objs[1] != null)
			savedInstanceState = (Bundle) objs[1];
		activity_onCreate(context, savedInstanceState);
	}

	public abstract void activity_onCreate(Context context, Bundle savedInstanceState);

	public abstract void activity_onStart();

	public abstract void activity_onResume();

	public abstract void activity_onPause();

	public abstract void activity_onStop();

	public abstract void activity_onDestroy();
	
	public abstract void activity_onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Expects objs[0] as a boxed Integer, objs[1] a String array and objs[2] an int array; a null
	 * objs[0] fails on unboxing.
	 */
	public final void activity_onRequestPermissionsResult(Object[] objs){
		int requestCode = (Integer) objs[0];
		String permissions[] = (String[]) objs[1];
		int[] grantResults = (int[]) objs[2];
		activity_onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	public abstract void activity_onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);


}
