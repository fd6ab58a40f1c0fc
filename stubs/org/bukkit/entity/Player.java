/** Bukkit stand-in. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private ItemStack itemInHand = new ItemStack(0);

	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack itemInHand) { this.itemInHand = itemInHand; }

	/**
	 * Prints to standard output instead of a game client.
	 */
	@Override
	public void sendMessage(String message) { System.out.println(message); }
}
