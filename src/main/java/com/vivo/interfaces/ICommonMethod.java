package com.vivo.interfaces;

/**
 * What a channel does for the game: AdManager hands each request to the channel's implementation.
 */
public interface ICommonMethod {
	void do_pay(String pay_info);

	void on_app_exit();

	/**
	 * delay is in milliseconds; location comes back in the reward and click reports.
	 */
	void post_show_video(int location, long delay);

	void post_show_inter(int location, long delay);

	void post_show_banner(int location, long delay);

	void post_hide_banner_invisible(int location, long delay);
}
