package com.melridor.v2.service;

public class AppUtil {

}
