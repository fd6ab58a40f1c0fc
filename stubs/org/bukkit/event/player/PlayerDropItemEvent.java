/** Bukkit stand-in. */
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event {
	public PlayerDropItemEvent(Player player, Item item) { super(player, item); }

	public Item getItemDrop() { return getItem(); }
}
