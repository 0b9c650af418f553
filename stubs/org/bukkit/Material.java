// Stand-in for Bukkit's block materials.
package org.bukkit;

public enum Material {
  AIR, STONE, DIRT, SAND;

  /** The material of that name, or null for an unknown name. */
  public static Material getMaterial(String name) {
    for (Material material : values()) {
      if (material.name().equals(name)) {
        return material;
      }
    }
    return null;
  }
}
