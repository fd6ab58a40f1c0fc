/** Bukkit stand-in. */
package org.bukkit.event;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

/**
 * Bukkit's Event has no player, item or cancel flag.
 */
public class Event {
	private final Player player;
	private final Item item;
	private boolean cancelled;

	public Event(Player player, Item item) {
		this.player = player;
		this.item = item;
	}

	public Player getPlayer() { return player; }
	public Item getItem() { return item; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
