/*
 * Three constant region kinds, with no fields or behaviour attached.
 */
package com.melridor.enums;

public enum Citytype {
	
	DISTRICT,
	ASSEMBLY,
	LOCKSABHA
	

}
