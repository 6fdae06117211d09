/*
 * Checks that OutputAgent.premain, given a base path, sends System.out and System.err to files
 * base.out and base.err, restoring the original streams afterwards.
 */
package com.cynenix.util;

import static org.junit.Assert.assertEquals;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Tests {@link OutputAgent}
 */
public class OutputAgentTest
{
  /**
   * Each stream goes to its own file.
   */
  @Test
  public void redirectsBothStreams() throws Exception
  {
    // Saved so the finally block can restore them, keeping later tests off the files.
    PrintStream out = System.out;
    PrintStream err = System.err;
    // The nanoTime suffix gives each run a fresh directory.
    String base = "target/agent-" + System.nanoTime() + "/app";
    try
    {
      OutputAgent.premain(base);
      // The accented character checks that the file holds UTF-8 bytes.
      System.out.print("out \u00e9");
      System.err.print("err");
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    assertEquals("out \u00e9", new String(Files.readAllBytes(Paths.get(base + ".out")), "UTF-8"));
    assertEquals("err", new String(Files.readAllBytes(Paths.get(base + ".err")), "UTF-8"));
  }
}
