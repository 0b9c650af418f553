// Stand-in for Bukkit's block materials.
package org.bukkit;

/**
 * Only four constants, unlike Bukkit's long list, so valueOf here rejects most real block names.
 */
public enum Material {
  AIR, STONE, DIRT, SAND
}
