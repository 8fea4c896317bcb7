/*
 * Plain data holder whose type field is meant to match TYPE_TITLE or TYPE_ITEM; it carries a title
 * plus five paired icon strings and int ids.
 */
package net.lanralor.lib.bean;

public class PotraitBean {

	public static final int TYPE_TITLE = 0;
	public static final int TYPE_ITEM = 1;

	public int type;
	public String title;
	public String icon1;
	public String icon2;
	public String icon3;
	public String icon4;
	public String icon5;
	public int id1;
	public int id2;
	public int id3;
	public int id4;
	public int id5;
}
