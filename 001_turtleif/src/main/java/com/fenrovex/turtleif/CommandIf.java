package com.fenrovex.turtleif;

import com.fenrovex.turtles.executer.CommandResolver;
import com.fenrovex.turtles.executer.Executer;
import com.fenrovex.turtles.executer.command.Command;
import com.fenrovex.turtles.util.DirectionHelper;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;

/**
 * Handles "if block <direction> ..." lines; a leading "!" on the first argument inverts only the
 * bare existence test, not the == and != forms.
 */
public class CommandIf extends Command {

  @Override
  public void execute(Executer executer, String[] arguments) {
    
    try {
    
      // Strip "!" so "block" and "!block" share one case.
      switch (arguments[0].replace("!", "")) {
      case "block":
        
        // An invalid direction silently skips the line with no error.
        if (DirectionHelper.isValidDirection(arguments[1])) {
          int[] coordinates = DirectionHelper.getCoordinates(arguments[1], executer.getTurtle().getX(), executer.getTurtle().getY(), executer.getTurtle().getZ());
          Block block = executer.getWorld().getBlockAt(coordinates[0], coordinates[1], coordinates[2]);
          
          // Argument layout: block, direction, operator, material, command, command arguments;
          // without an operator the command starts at index 2.
          if (arguments[2].equals("==")) {
            
            try {
              // getMaterial returns null for an unknown name, so "==" is simply false and no error
              // is sent.
              if (block.getType() == Material.getMaterial(arguments[3])) {
                executeCommand(executer, arguments[4], Arrays.copyOfRange(arguments, 5, arguments.length));
              }
            } catch (Exception ex) {
              executer.getTurtle().sendError("Material " + arguments[3] + " not found");
            }
            
          }  else if (arguments[2].equals("!=")) {
            
            try {
              if (block.getType() != Material.getMaterial(arguments[3])) {
                executeCommand(executer, arguments[4], Arrays.copyOfRange(arguments, 5, arguments.length));
              }
            } catch (Exception ex) {
              executer.getTurtle().sendError("Material " + arguments[3] + " not found");
            }
            
          } else if (arguments[0].startsWith("!")) {
            
            // "!block" runs the command only when the adjacent block is air.
            if (block.getType() == Material.AIR) {
              executeCommand(executer, arguments[2], Arrays.copyOfRange(arguments, 3, arguments.length));
            }
            
          } else {
            if (block.getType() != Material.AIR) {
              executeCommand(executer, arguments[2], Arrays.copyOfRange(arguments, 3, arguments.length));
            }
          }
        }
        
        break;
        
      default:
        executer.getTurtle().sendError("Uknown if " + executer.getLineNumber());
        break;
      }
    } catch (IndexOutOfBoundsException ex) {
      executer.getTurtle().sendError("Too many few arguments in line " + ChatColor.BOLD + executer.getLineNumber());
    }
  }
  
  /**
   * An unresolved command halts the whole script and frees the turtle.
   */
  public void executeCommand(Executer executer, String commandString, String[] arguments) {
    Command command = new CommandResolver(commandString, arguments).resolve(executer);

    if (command != null) {
      command.execute(executer, arguments);
    } else {
      executer.getTurtle().sendError("Command not found: " + commandString + ".");
      executer.getTurtle().setBusy(false);
      executer.stop();
    }
  }
}
