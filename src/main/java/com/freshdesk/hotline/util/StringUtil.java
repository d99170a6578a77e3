package com.freshdesk.hotline.util;

import java.util.List;

public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Joins the items with the separator, each one wrapped in the quote. */
	public static String join(List<String> items, String separator, String quote) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			builder.append(i == 0 ? "" : separator).append(quote).append(items.get(i)).append(quote);
		}
		return builder.toString();
	}
}
