/*
 * Activity subclass with no fields or methods of its own.
 */
package net.lanralor.lib.charge;

import android.app.Activity;

public class ShenZhouChargeUI extends Activity {
}
