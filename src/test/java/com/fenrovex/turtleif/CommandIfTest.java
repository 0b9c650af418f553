/*
 * Runs short scripts through the Executer after enabling Turtleif, and checks from the exact
 * printed text which lines starting with "if" ran their trailing command and which reported
 * errors.
 */
package com.fenrovex.turtleif;

import static org.junit.Assert.assertEquals;

import com.fenrovex.turtles.Turtle;
import com.fenrovex.turtles.executer.Executer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.junit.Test;

public class CommandIfTest {

  /** Enables the plug-in as the host does, then runs the lines on a turtle standing on STONE. */
  private String run(String... lines) {
    new Turtleif().onEnable();
    World world = new World();
    // Only the block below is set, so every other place, up included, reads as AIR.
    world.getBlockAt(0, -1, 0).setType(Material.STONE);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Both "say" and the turtle's errors print to System.out, so capturing it records everything
    // the script does.
    System.setOut(new PrintStream(printed, true));
    try {
      new Executer(new Turtle(0, 0, 0), world, List.of(lines)).run();
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }

  @Test
  public void blockRunsOnlyWhereTheNeighbourIsNotAir() {
    // With STONE below and AIR above, only a and d print; "sideways" is not a direction, so it
    // prints nothing and reports no error.
    assertEquals("a\nd\n", run(
        "if block down say a", "if block up say b",
        "if !block down say c", "if !block up say d",
        "if block sideways say e"));
  }

  @Test
  public void materialComparesTheNeighboursType() {
    assertEquals("a\nd\n[Turtle] Material NOPE not found\n[Turtle] Material NOPE not found\n", run(
        "if block down == STONE say a", "if block down == DIRT say b",
        "if block down != STONE say c", "if block down != DIRT say d",
        "if block down == NOPE say e", "if block down != NOPE say f"));
  }

  @Test
  public void comparisonsTestTextAndWholeNumbers() {
    // "1 ~ 1" prints nothing and reports no error, while "<" on text reports an error and the
    // script goes on.
    assertEquals("a\nc\ne\ng\nh\nj\n[Turtle] Uknown operator < .\n", run(
        "if x == x say a", "if x == y say b", "if x != y say c", "if x != x say d",
        "if 3 < 5 say e", "if 5 < 5 say f", "if 5 <= 5 say g", "if 5 >= 5 say h",
        "if 5 > 5 say i", "if 10 > 9 say j", "if 1 ~ 1 say k", "if x < 5 say l"));
  }

  @Test
  public void errorsReportTheLineAndStopOnAnUnknownCommand() {
    // Missing arguments report the line number in bold and the script continues, but an unknown
    // command after a true condition stops the script, so "say after" never prints.
    assertEquals("[Turtle] Too many few arguments in line \u00a7l1\n"
        + "[Turtle] Too many few arguments in line \u00a7l2\n"
        + "[Turtle] Command not found: nope.\n", run(
        "if block up", "if 1 ==", "if 1 == 1 nope", "say after"));
  }
}
