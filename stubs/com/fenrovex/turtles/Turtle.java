// Stand-in for a turtle of the Turtles plug-in: a place in the world and a chat line.
package com.fenrovex.turtles;

public class Turtle {

  private final int x;
  private final int y;
  private final int z;
  private boolean busy;

  public Turtle(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int getZ() {
    return z;
  }

  public void setBusy(boolean busy) {
    this.busy = busy;
  }

  public void sendError(String message) {
    System.out.println("[Turtle] " + message);
  }
}
