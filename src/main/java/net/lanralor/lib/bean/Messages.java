/*
 * Holds one public Info reference and has no behavior of its own.
 */
package net.lanralor.lib.bean;

public class Messages {
	public Info info;
	
}
