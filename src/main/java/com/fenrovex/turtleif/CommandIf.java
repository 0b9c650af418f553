/*
 * Runs a conditional turtle-script line. It tests either the block next to the turtle or two
 * literal words. When the test holds, it hands the remaining words to the command resolver as a
 * new command. execute picks the form from the first word, compare evaluates the word form, and
 * executeCommand resolves and runs the trailing command on the same executer. Problems are sent to
 * the turtle as errors rather than thrown.
 */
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
 * Handles "if block <direction> ..." and "if <a> <op> <b> ..." lines; a leading "!" on the first argument inverts only the
 * bare existence test, not the == and != forms.
 */
public class CommandIf extends Command {

  @Override
  public void execute(Executer executer, String[] arguments) {
    
    try {
    
      // Every "!" is stripped, so "!block" selects the same case as "block"; the unstripped word
      // is checked again further down.
      switch (arguments[0].replace("!", "")) {
      case "block":
        
        // An invalid direction skips the whole test without any message.
        if (DirectionHelper.isValidDirection(arguments[1])) {
          int[] coordinates = DirectionHelper.getCoordinates(arguments[1], executer.getTurtle().getX(), executer.getTurtle().getY(), executer.getTurtle().getZ());
          Block block = executer.getWorld().getBlockAt(coordinates[0], coordinates[1], coordinates[2]);
          
          // Example: "block north == STONE move 2" compares against STONE and runs move with
          // arguments ["2"].
          if (arguments[2].equals("==")) {
            
            try {
              // valueOf throws for an unknown name, and the catch below reports it.
              if (block.getType() == Material.valueOf(arguments[3])) {
                executeCommand(executer, arguments[4], Arrays.copyOfRange(arguments, 5, arguments.length));
              }
            } catch (IllegalArgumentException ex) {
              executer.getTurtle().sendError("Material " + arguments[3] + " not found");
            }
            
          }  else if (arguments[2].equals("!=")) {
            
            try {
              if (block.getType() != Material.valueOf(arguments[3])) {
                executeCommand(executer, arguments[4], Arrays.copyOfRange(arguments, 5, arguments.length));
              }
            } catch (IllegalArgumentException ex) {
              executer.getTurtle().sendError("Material " + arguments[3] + " not found");
            }
            
          } else if (arguments[0].startsWith("!")) {
            
            // Existence means "not air": "!block up dig" runs dig only when the block above is
            // air.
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
        // Any other first word is the comparison form "if <a> <op> <b> <command> ...". Fewer than
        // four arguments makes the array access throw, and that is reported below instead of failing.
        if (compare(executer, arguments[0], arguments[1], arguments[2])) {
          executeCommand(executer, arguments[3], Arrays.copyOfRange(arguments, 4, arguments.length));
        }
        break;
      }
    } catch (IndexOutOfBoundsException ex) {
      // Reached when a form has fewer words than the indexes it reads.
      executer.getTurtle().sendError("Too many few arguments in line " + ChatColor.BOLD + executer.getLineNumber());
    }
  }
  
  /**
   * == and != compare the words as strings, so "01" == "1" is false; the other four operators
   * parse both sides as ints. A parse failure is reported and yields false, and an operator
   * outside the six yields false with no message.
   */
  public boolean compare(Executer executer, String a, String operator, String b) {
    try {
      switch (operator) {
        case "==":
          return a.equals(b);
        case "!=":
          return !a.equals(b);
        case "<":
          return Integer.parseInt(a) < Integer.parseInt(b);
        case ">":
          return Integer.parseInt(a) > Integer.parseInt(b);
        case "<=":
          return Integer.parseInt(a) <= Integer.parseInt(b);
        case ">=":
          return Integer.parseInt(a) >= Integer.parseInt(b);
      }
    } catch (Exception ex) {
      executer.getTurtle().sendError("Uknown operator "+operator+" .");
    }
    return false;
  }

  public void executeCommand(Executer executer, String commandString, String[] arguments) {
    Command command = new CommandResolver(commandString, arguments).resolve(executer);

    // A failed resolution ends the whole script: the turtle is marked idle and the executer is
    // stopped.
    if (command != null) {
      command.execute(executer, arguments);
    } else {
      executer.getTurtle().sendError("Command not found: " + commandString + ".");
      executer.getTurtle().setBusy(false);
      executer.stop();
    }
  }
}
