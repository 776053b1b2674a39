package com.melridor.entity;

/**
 * No fields or methods, and not mapped to any collection.
 */
public class Deviceids {

}
