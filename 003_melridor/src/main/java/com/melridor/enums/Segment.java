/*
 * Names three segments, FOLLOWING, LATEST and TRENDING, with no fields or behaviour.
 */
package com.melridor.enums;

public enum Segment {
	FOLLOWING,
	LATEST,
	TRENDING
}
