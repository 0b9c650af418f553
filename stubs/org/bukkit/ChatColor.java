// Stand-in for Bukkit's chat formatting codes.
package org.bukkit;

public enum ChatColor {
  BOLD('l');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
