package com.cynenix.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Agent that redirects std out and std err to files
 */
public class OutputAgent
{
  /**
   * @param agentArgs
   *          base path of the output files, "agent" when none is given
   * @throws FileNotFoundException 
   * @throws UnsupportedEncodingException 
   */
  public static void premain(String agentArgs) throws FileNotFoundException, UnsupportedEncodingException
  {
    if (agentArgs == null || agentArgs.length() == 0)
    {
      agentArgs = "agent";
    }

    File outFile = new File(agentArgs + ".out");

    File parent = outFile.getParentFile();

    // A bare name like "agent" has no parent, so both files go in the working directory.
    if (parent != null)
    {
      parent.mkdirs();
    }

    // Truncates any earlier output.
    PrintStream outStream = new PrintStream(outFile, "UTF-8");

    System.setOut(outStream);

    // Same directory as .out, so the mkdirs above covers it.
    File errFile = new File(agentArgs + ".err");

    PrintStream errStream = new PrintStream(errFile, "UTF-8");

    System.setErr(errStream);
  }
}
