/*
 * Removes configured living mobs from enabled worlds unless a nearby online player shares their
 * underground state. The run first gathers the mobs to keep around each player, then sweeps every
 * enabled world and removes configured mobs not gathered; nothing happens while spawn optimization
 * is disabled.
 */
package me.GalvaVik.uslessMobs;

import java.util.ArrayList;
import java.util.List;

import me.GalvaVik.data.Config;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class ClearUnusedMobs implements Runnable{
	@Override
	public void run() {
		// Configured mobs near a player on the same "level" (both underground or both above ground) are kept
		List<Entity> save = new ArrayList<>();
		if(Config.isMobSpawnOptimizationEnable()){
			for(Player p : Bukkit.getOnlinePlayers()){
				if(Config.isWorldEnabled(p.getWorld())){
					boolean isPlayerUnderGround = this.isUnderGround(p);
					// The vertical reach is half the horizontal one, so a distance of 32 searches
					// 32 blocks sideways but only 16 up or down.
					for(Entity e : p.getNearbyEntities(Config.getMobAllowSpawnDistance(), Config.getMobAllowSpawnDistance()/2, Config.getMobAllowSpawnDistance())){
						if(e instanceof LivingEntity){
							if(Config.isMobInConfig((LivingEntity) e)){
								boolean isEntityUnderGround = this.isUnderGround(e);
								if(isPlayerUnderGround==isEntityUnderGround){
									save.add(e);
								}
							}
						}
					}
				}
			}
			for(World w : Bukkit.getWorlds()){
				if(Config.isWorldEnabled(w)){
					for(LivingEntity e : w.getLivingEntities()){
						if(Config.isMobInConfig(e)){
							// The kept list is scanned linearly for each entity.
							if(!save.contains(e)){
								e.remove();
							}
						}
					}
				}
			}
		}
	}
	// Treats the entity as underground if any stone block lies at or above its position
	private boolean isUnderGround(Entity e){
		Location l = e.getLocation();
		int x = l.getBlockX();
		int z = l.getBlockZ();
		// Only blocks from the entity's height up to y 255 are checked; stone below it does not
		// count.
		for(int y = l.getBlockY(); y<256; y++){
			if(l.getWorld().getBlockAt(x, y, z).getType().equals(Material.STONE)){
				return true;
			}
		}
		return false;
	}
}
