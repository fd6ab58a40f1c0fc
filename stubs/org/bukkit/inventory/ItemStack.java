/** Bukkit stand-in. */
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int typeId;
	private ItemMeta itemMeta;

	public ItemStack(int typeId) { this.typeId = typeId; }

	public int getTypeId() { return typeId; }
	public boolean hasItemMeta() { return itemMeta != null; }
	/**
	 * Gives the stored meta itself, not Bukkit's copy.
	 */
	public ItemMeta getItemMeta() { return hasItemMeta() ? itemMeta : new ItemMeta(); }
	public void setItemMeta(ItemMeta itemMeta) { this.itemMeta = itemMeta; }
}
