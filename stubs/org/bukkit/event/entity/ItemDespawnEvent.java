/** Bukkit stand-in. */
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class ItemDespawnEvent extends Event {
	public ItemDespawnEvent(Item item) { super(null, item); }

	public Item getEntity() { return getItem(); }
}
