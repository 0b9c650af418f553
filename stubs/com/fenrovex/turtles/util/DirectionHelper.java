// Stand-in for the Turtles plug-in's directions: the neighbouring block's place for each.
package com.fenrovex.turtles.util;

import java.util.List;

public class DirectionHelper {

  private static final List<String> DIRECTIONS = List.of("up", "down", "north", "south", "east", "west");
  private static final int[][] OFFSETS = {{0, 1, 0}, {0, -1, 0}, {0, 0, -1}, {0, 0, 1}, {1, 0, 0}, {-1, 0, 0}};

  public static boolean isValidDirection(String direction) {
    return DIRECTIONS.contains(direction);
  }

  public static int[] getCoordinates(String direction, int x, int y, int z) {
    int[] offset = OFFSETS[DIRECTIONS.indexOf(direction)];
    return new int[] {x + offset[0], y + offset[1], z + offset[2]};
  }
}
