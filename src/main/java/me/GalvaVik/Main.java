/*
 * On enable, writes the default config if it is absent, hands it to Config before any lookup, then
 * schedules ClearUnusedMobs repeatedly.
 */
package me.GalvaVik;

import me.GalvaVik.data.Config;
import me.GalvaVik.uslessMobs.ClearUnusedMobs;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	@Override
	public void onEnable() {
		saveDefaultConfig();
		Config.load(getConfig());
		// Every minute, on the main thread
		getServer().getScheduler().runTaskTimer(this, new ClearUnusedMobs(), 1200, 1200);
	}
}
