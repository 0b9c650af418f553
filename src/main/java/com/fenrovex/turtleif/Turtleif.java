/*
 * Registers a CommandIf under the word "if" in the shared command table on enable.
 */
package com.fenrovex.turtleif;

import com.fenrovex.turtles.executer.CommandResolver;

import org.bukkit.plugin.java.JavaPlugin;

public class Turtleif extends JavaPlugin {

  @Override
  public void onEnable() {
    CommandResolver.commands.put("if", new CommandIf());
  }
}
