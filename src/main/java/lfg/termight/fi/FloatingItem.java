/*
 * A Bukkit plugin that tags the item a player holds with a lore marker so that, once dropped, the
 * item never despawns and only opted-in players can pick it up. onCommand writes the marker and
 * toggles each player's membership in canPickupFi, while the three event handlers recognise tagged
 * items by the lore line "FLOATING" and consult that list. Message texts are read from the config
 * when the plugin object is constructed, and onEnable writes default texts when none are present.
 */
package lfg.termight.fi;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FloatingItem extends JavaPlugin implements Listener {
    // Main class of plugin
    public final Logger            logger     = Logger.getLogger("Minecraft"); // Minecraft Console
    
    /**
     * Holds the single lore line "FLOATING", added in onEnable; tagging an item sets its lore to
     * exactly this list, and the handlers look for that line.
     */
    List<String> floatMeta = new ArrayList<String>();
    /**
     * Players who turned pickup on with the pickup command; it lives only in memory, so it starts
     * empty each time the plugin is created.
     */
    List<Player> canPickupFi = new ArrayList<Player>();
    /**
     * These initializers run at construction, before onEnable, and a key absent from the config
     * leaves its field null.
     */
    String fi_done = getConfig().getString("fi_done");
    String fi_notair = getConfig().getString("fi_notair");
    String fi_canpickup = getConfig().getString("fi_canpickup");
    String fi_turnoff = getConfig().getString("fi_turnoff");
    String fi_cantpickup = getConfig().getString("fi_cantpickup");
    String fi_turnon = getConfig().getString("fi_turnon");
    String fi_placed = getConfig().getString("fi_placed");
    String help_fi = getConfig().getString("help_fi");
    String help_fi_pickup = getConfig().getString("help_fi_pickup");
    String help_fi_help = getConfig().getString("help_fi_help");
    
    @Override
    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        logger.info(pdfFile + " | " + pdfFile.getVersion() + " turned on!");
        getServer().getPluginManager().registerEvents(this, this);
        
        floatMeta.add("FLOATING");
        
        // Defaults are written only when every key is null; if some keys exist and others do not,
        // the missing ones stay null and concatenation prints them as the text null.
        if(fi_done==null && fi_notair==null && fi_canpickup==null && fi_turnoff==null && fi_cantpickup==null && fi_turnon==null && fi_placed==null
           && help_fi==null && help_fi_pickup==null && help_fi_help==null){
        	fi_done = "Floating item Done!";
        	fi_notair = "You have to choose an item! Not air!";
        	fi_canpickup = "Now you can pick up floating items!";
        	fi_cantpickup = "Now you can't pick up floating items!";
        	fi_turnoff = "To turn off, use this cmd again!";
        	fi_turnon = "To turn on, use this cmd again!";
        	fi_placed = "Floating item has been placed!";
        	
        	help_fi = "This cmd makes your item in hand to a floating item!";
        	help_fi_pickup = "You can turn it ON/OFF by using the cmd.If turned on, you can pick up your dropped items.";
        	help_fi_help = "This command.";
        
	        getConfig().set("fi_done", fi_done);
	        getConfig().set("fi_notair", fi_notair);
	        getConfig().set("fi_canpickup", fi_canpickup);
	        getConfig().set("fi_cantpickup", fi_cantpickup);
	        getConfig().set("fi_turnoff", fi_turnoff);
	        getConfig().set("fi_turnon", fi_turnon);
	        getConfig().set("fi_placed", fi_placed);
	        getConfig().set("help_fi", help_fi);
	        getConfig().set("help_fi_pickup", help_fi_pickup);
	        getConfig().set("help_fi_help", help_fi_help);
	        // Saving stores the defaults so that the next construction reads them from the config
	        // instead of getting null.
	        saveConfig();
	        reloadConfig();
        }
		      
    }

    @Override
    public void onDisable() {
    	PluginDescriptionFile pdfFile = this.getDescription();
        logger.info(pdfFile + " | " + pdfFile.getVersion() + " turned off!");
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Senders that are not players skip every branch and reach the final return.
		if(sender instanceof Player){ // Parancsot csak játékos hajthatja végre
			Player p = (Player) sender; // Játékos mentese
			// The alias actually typed is compared, so each command is matched by both its long
			// and its short label.
			if(label.equalsIgnoreCase("floatingitem") 
			   || label.equalsIgnoreCase("fi")){
				if(args.length==0){
		    		// A type id of 0 is answered with the not-air message instead of being tagged.
		    		if(p.getItemInHand().getTypeId()!=0){
		    			ItemStack item = p.getItemInHand();
		    			ItemMeta itemMeta = item.getItemMeta();
		    			// setLore replaces any lore the item already had with the single marker
		    			// line.
		    			itemMeta.setLore(floatMeta);
		    			item.setItemMeta(itemMeta);
		    			
		    			p.sendMessage(ChatColor.GREEN + fi_done);
		    		}else{
		    			p.sendMessage(ChatColor.AQUA + fi_notair);
		    		}
		    	}
			}else if(label.equalsIgnoreCase("floatingitem-pickup") 
			         || label.equalsIgnoreCase("fi-pickup")){
					if(args.length==0){
			    		// The same command toggles the player: the first call adds them to the
			    		// list and the next removes them.
			    		if(!canPickupFi.contains(p)){
			    			canPickupFi.add(p);
			    			p.sendMessage(ChatColor.GREEN + fi_canpickup + ChatColor.DARK_GREEN + "\n" + fi_turnoff);
			    		}else{
			    			canPickupFi.remove(p);
			    			p.sendMessage(ChatColor.GREEN + fi_cantpickup + ChatColor.DARK_GREEN + "\n" + fi_turnon);
			    		}
				}else{
					p.sendMessage(ChatColor.AQUA + "Használat: /fi-pickup");
				}
				
			}else if(label.equalsIgnoreCase("floatingitem-help") 
			         || label.equalsIgnoreCase("fi-help")){
				p.sendMessage(ChatColor.LIGHT_PURPLE + "-----Floating Item-----");
				p.sendMessage(ChatColor.AQUA + "/floatingitem(/fi):" + ChatColor.GOLD + "\n" + help_fi);
				p.sendMessage("");
				p.sendMessage(ChatColor.AQUA + "/floatingitem-pickup(/fi-pickup):" + ChatColor.GOLD + "\n" + help_fi_pickup);
				p.sendMessage("");
				p.sendMessage(ChatColor.AQUA + "/floatingitem-help(/fi-help):" + ChatColor.GOLD + "\n" + help_fi_help);
				p.sendMessage(ChatColor.LIGHT_PURPLE + "--------------------");
			}
		}
		// Every path returns false, which Bukkit treats as a failed command, so it may also send
		// the command's registered usage text.
		return false;
	}
    @EventHandler(priority=EventPriority.HIGH)
    public void onPlayerItemPickUp(PlayerPickupItemEvent e){
    	// hasItemMeta and hasLore are checked first so getLore is only called on items that have
    	// lore; a tagged item's pickup is cancelled for every player not in canPickupFi.
    	if(e.getItem().getItemStack().hasItemMeta() && e.getItem().getItemStack().getItemMeta().hasLore()
    	   && e.getItem().getItemStack().getItemMeta().getLore().contains("FLOATING")){
    		if(!canPickupFi.contains(e.getPlayer())){
    			e.setCancelled(true);
    		}
    	}
    }
    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent e){
    	if(e.getItemDrop().getItemStack().hasItemMeta() && e.getItemDrop().getItemStack().getItemMeta().hasLore()
    	   && e.getItemDrop().getItemStack().getItemMeta().getLore().contains("FLOATING")){
    		// The coordinates come from the dropped item entity at the moment of the drop, before
    		// it falls or moves.
    		double x = e.getItemDrop().getLocation().getX();
    		double y = e.getItemDrop().getLocation().getY();
    		double z = e.getItemDrop().getLocation().getZ();
    		e.getPlayer().sendMessage(ChatColor.GREEN + fi_placed + "\n"
    				                + ChatColor.AQUA + "X:" + x + "\n" + "Y:" + y + "\n" + "Z:" + z
    				                + ChatColor.DARK_PURPLE + "\n" + "ID:" + e.getItemDrop().getItemStack().getTypeId());
    	}
    }
    @EventHandler
    public void onItemDespawn(ItemDespawnEvent e){
        if(e.getEntity().getItemStack().hasItemMeta() && e.getEntity().getItemStack().getItemMeta().hasLore()
           && e.getEntity().getItemStack().getItemMeta().getLore().contains("FLOATING")){
        	// Cancelling the despawn leaves the tagged item in the world with no time limit.
        	e.setCancelled(true);
        }
    }
}
