/*
 * Three constant visibility levels, with no fields or behaviour attached.
 */
package com.melridor.enums;

public enum Privacys {

	Friends,
	Public,
	None
}
