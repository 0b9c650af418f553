// Stand-in for a block of the Minecraft server's world.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

  private Material type = Material.AIR;

  public Material getType() {
    return type;
  }

  public void setType(Material type) {
    this.type = type;
  }
}
