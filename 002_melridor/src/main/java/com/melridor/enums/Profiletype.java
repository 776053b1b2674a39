/*
 * Three constant profile kinds, kept as bare values without fields.
 */
package com.melridor.enums;

public enum Profiletype {
	
	Profile,
	Organisation,
	Political

}
