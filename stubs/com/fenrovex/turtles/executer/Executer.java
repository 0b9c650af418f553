// Stand-in for the Turtles plug-in's script runner: runs a script's lines on a turtle, one by one.
package com.fenrovex.turtles.executer;

import com.fenrovex.turtles.Turtle;
import com.fenrovex.turtles.executer.command.Command;

import java.util.Arrays;
import java.util.List;

import org.bukkit.World;

public class Executer {

  private final Turtle turtle;
  private final World world;
  private final List<String> lines;
  private int lineNumber;
  private boolean stopped;

  public Executer(Turtle turtle, World world, List<String> lines) {
    this.turtle = turtle;
    this.world = world;
    this.lines = lines;
  }

  public void run() {
    turtle.setBusy(true);
    for (lineNumber = 1; lineNumber <= lines.size() && !stopped; lineNumber++) {
      String[] words = lines.get(lineNumber - 1).split(" ");
      String[] arguments = Arrays.copyOfRange(words, 1, words.length);
      Command command = new CommandResolver(words[0], arguments).resolve(this);
      if (command != null) {
        command.execute(this, arguments);
      } else {
        turtle.sendError("Command not found: " + words[0] + ".");
        stop();
      }
    }
    turtle.setBusy(false);
  }

  public void stop() {
    stopped = true;
  }

  public Turtle getTurtle() {
    return turtle;
  }

  public World getWorld() {
    return world;
  }

  public int getLineNumber() {
    return lineNumber;
  }
}
