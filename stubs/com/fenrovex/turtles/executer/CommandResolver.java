// Stand-in for the Turtles plug-in's command registry; it holds one command of its own, "say".
package com.fenrovex.turtles.executer;

import com.fenrovex.turtles.executer.command.Command;

import java.util.HashMap;
import java.util.Map;

public class CommandResolver {

  public static Map<String, Command> commands = new HashMap<>();

  static {
    commands.put("say", new Command() {
      @Override
      public void execute(Executer executer, String[] arguments) {
        System.out.println(String.join(" ", arguments));
      }
    });
  }

  private final String keyword;

  public CommandResolver(String keyword, String[] arguments) {
    this.keyword = keyword;
  }

  public Command resolve(Executer executer) {
    return commands.get(keyword);
  }
}
