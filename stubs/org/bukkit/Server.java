/** Bukkit stand-in: the server. Steps: hold ID, /LABEL ARGS..., drop X Y Z, pickup, despawn. */
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Bukkit's Server is an interface with no main; here main loads the class named in plugin.yml
	 * and replays input lines as player actions, printing each pickup or despawn that is left
	 * uncancelled.
	 */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.onEnable();
		Player player = new Player();
		Item item = null;
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String[] words = input.nextLine().split(" +");
			if (words[0].startsWith("/")) {
				plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("hold")) {
				player.setItemInHand(new ItemStack(Integer.parseInt(words[1])));
			} else if (words[0].equals("drop")) {
				item = new Item(player.getItemInHand(), new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				plugin.getServer().getPluginManager().callEvent(new PlayerDropItemEvent(player, item));
				player.setItemInHand(new ItemStack(0));
			} else if (item != null && words[0].matches("pickup|despawn")
					&& !plugin.getServer().getPluginManager().callEvent(words[0].equals("pickup") ? new PlayerPickupItemEvent(player, item) : new ItemDespawnEvent(item))) {
				System.out.println("Item " + item.getItemStack().getTypeId() + ": " + words[0]);
				item = null;
			}
		}
		plugin.onDisable();
	}
}
