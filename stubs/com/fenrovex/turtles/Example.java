// Stand-in for the server that loads the plug-in: it enables Turtleif, then runs the script file
// named on the command line on a turtle with STONE below it and DIRT to its north.
package com.fenrovex.turtles;

import com.fenrovex.turtleif.Turtleif;
import com.fenrovex.turtles.executer.Executer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.World;

public class Example {

  public static void main(String[] args) throws Exception {
    new Turtleif().onEnable();
    World world = new World();
    world.getBlockAt(0, -1, 0).setType(Material.STONE);
    world.getBlockAt(0, 0, -1).setType(Material.DIRT);
    new Executer(new Turtle(0, 0, 0), world, Files.readAllLines(Path.of(args[0]))).run();
  }
}
