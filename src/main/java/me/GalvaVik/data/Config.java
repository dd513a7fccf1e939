/*
 * Static wrapper over the plugin's configuration; load stores it, and every getter reads that
 * stored object, so load must run before any getter.
 */
package me.GalvaVik.data;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;

public class Config {
	private static FileConfiguration config;

	public static void load(FileConfiguration c){
		config = c;
	}
	public static boolean isMobSpawnOptimizationEnable(){
		return config.getBoolean("mob-spawn-optimization.enable");
	}
	public static boolean isWorldEnabled(World w){
		return config.getStringList("worlds").contains(w.getName());
	}
	public static int getMobAllowSpawnDistance(){
		return config.getInt("mob-spawn-optimization.distance");
	}
	public static boolean isMobInConfig(LivingEntity e){
		// Entries must match the entity type's enum constant name exactly and case-sensitively,
		// such as ZOMBIE.
		return config.getStringList("mob-spawn-optimization.mobs").contains(e.getType().name());
	}
}
