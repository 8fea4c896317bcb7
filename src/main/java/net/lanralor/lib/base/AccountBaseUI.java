/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package net.lanralor.lib.base;

public class AccountBaseUI {
	
	
	
	

}
