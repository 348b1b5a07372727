/*
 * Integer codes for ad kinds, which classes use by implementing or referencing this interface.
 */
package com.vivo.utils;

//具体广告类型
public interface VAdType {
	int AD_WEBSITE = 1;
	int AD_APP_DOWNLOADER = 2;
	int AD_RPK = 8;
}
