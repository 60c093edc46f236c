/*
 * Formats a second count as minutes and zero-padded seconds, so 125 gives 2:05.
 */
package com.elbevia.healingupgrade.util;

public final class TimeFormat {

	private TimeFormat() {
	}

	public static String minutesSeconds(int totalSeconds) {
		return String.format("%d:%02d", totalSeconds / 60, totalSeconds % 60);
	}
}
