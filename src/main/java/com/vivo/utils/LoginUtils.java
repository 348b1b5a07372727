package com.vivo.utils;

/**
 * The logged-in player's open id, sent with each order. Nothing in this layer logs in, so it stays
 * null until the game sets it.
 */
public class LoginUtils {
	/**
	 * Static, so the value lasts across activity restarts within one process.
	 */
	public static String user_open_id;
}
