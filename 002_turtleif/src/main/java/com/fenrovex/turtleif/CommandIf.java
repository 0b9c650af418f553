package com.fenrovex.turtleif;

import com.fenrovex.turtles.executer.CommandResolver;
import com.fenrovex.turtles.executer.Executer;
import com.fenrovex.turtles.executer.command.Command;

import java.util.Arrays;

import org.bukkit.ChatColor;

public class CommandIf extends Command {
    @Override
    public void execute(Executer executer, String[] arguments) {
        // Fewer than four arguments makes the array access throw, and that is reported here
        // instead of failing.
        try {
            if (compare(executer, arguments[0], arguments[1], arguments[2])) {
                // Everything after the comparison is a nested command: index 3 is its name and
                // index 4 onward its arguments, e.g. "if 3 < 5 say hi" runs "say" with ["hi"].
                executeCommand(executer, arguments[3], Arrays.copyOfRange(arguments, 4, arguments.length));
            }
        } catch (IndexOutOfBoundsException ex) {
            executer.getTurtle().sendError("Too many few arguments in line "+ChatColor.BOLD+executer.getLineNumber());
        }
    }

    public boolean compare(Executer executer, String a, String operator, String b) {
        try {
            switch (operator) {
                case "==":
                    return a.equals(b);
                case "!=":
                    return !a.equals(b);
                case "<":
                    // Ordering operators parse both sides as int; a non-numeric side throws and
                    // ends up in the catch below.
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
        // Operators not listed fall through to here and count as false without any message.
        return false;
    }

    public void executeCommand(Executer executer, String commandString, String[] arguments) {
        Command command = new CommandResolver(commandString, arguments).resolve(executer);
        if (command != null) {
            command.execute(executer, arguments);
        } else {
            executer.getTurtle().sendError("Command not found: " + commandString + ".");
            // An unknown nested command clears the turtle's busy flag and stops the executer.
            executer.getTurtle().setBusy(false);
            executer.stop();
        }
    }
}
