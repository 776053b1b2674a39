/*
 * Kinds of mute, Post or Kicks, held in the type field of Mutepost.
 */
package com.melridor.enums;

public enum Mutetype {
	Post,
	Kicks
}
