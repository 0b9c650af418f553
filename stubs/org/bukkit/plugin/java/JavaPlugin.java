// Stand-in for Bukkit's JavaPlugin, the base class of a plug-in that the Minecraft server enables.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

  public void onEnable() {
  }
}
