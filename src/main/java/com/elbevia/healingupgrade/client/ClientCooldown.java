/*
 * Keeps one client-wide heal cooldown as a wall-clock end time, so the countdown runs without any
 * further packets.
 */
package com.elbevia.healingupgrade.client;

/**
 * 客户端缓存的治愈 CD 结束时刻。
 * 收到 {@link com.elbevia.healingupgrade.network.CooldownSyncPayload} 时写入;按钮据此显示剩余秒数。
 */
public final class ClientCooldown {
	private static long endMillis = 0L;

	private ClientCooldown() {
	}

	public static void set(int remainingTicks) {
		// Ticks count as 50 ms each, and zero or less clears the cooldown; 40 ticks ends 2000 ms
		// from now.
		endMillis = remainingTicks <= 0 ? 0L : System.currentTimeMillis() + remainingTicks * 50L;
	}

	public static int remainingSeconds() {
		long left = endMillis - System.currentTimeMillis();
		// Rounds up, so 1 ms left shows 1 and 1001 ms shows 2.
		return left <= 0 ? 0 : (int) ((left + 999) / 1000);
	}

	public static void reset() {
		endMillis = 0L;
	}
}
