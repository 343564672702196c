/*
 * Checks the Test program in two ways. It runs Test in separate JVMs with -Xint and -Xcomp and
 * requires identical stdout matching hand-checked lines. It also calls Test.main in-process with
 * FuzzerUtils.out redirected to a buffer.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.List;

public class ProgramTest {
  /**
   * Starts a child JVM from the running java.home, asserts exit code 0, and returns its stdout
   * split into lines.
   */
  static List<String> run(String flag) throws Exception {
    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    // The classpath is wherever Test was loaded from, so the child runs the same compiled classes.
    String classes = Paths.get(Test.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
    // Stderr is inherited, so only stdout is captured and compared.
    Process p = new ProcessBuilder(java, flag, "-cp", classes, "Test").redirectError(ProcessBuilder.Redirect.INHERIT).start();
    // All of stdout is read before waitFor, so the child cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor());
    return out.lines().toList();
  }

  @org.junit.jupiter.api.Test
  void interpretedAndCompiledRunsPrintTheSameHandCheckedLines() throws Exception {
    List<String> lines = run("-Xint");
    assertEquals(lines, run("-Xcomp"));
    assertEquals(90, lines.size());
    assertTrue(lines.get(0).matches("i20 i21 i22 = 13,-?\\d+,106"), lines.get(0));
    assertTrue(lines.get(2).startsWith("by3 f2 d1 = 1,"), lines.get(2));
    assertEquals("s2 = 31988", lines.get(3));
    assertTrue(lines.get(4).matches("Test.instanceCount Test.iFld Test.bFld = 49445,-?\\d+,1"), lines.get(4));
    assertTrue(lines.get(85).startsWith("Test.instanceCount Test.iFld Test.bFld = 49436,"), lines.get(85));
    // Splitting "name = a,b" on '=' and ',' gives ["name ", " a", "b"], so index 2 is the second
    // value.
    assertEquals("-17753729", lines.get(5).split("[=,]")[2]);
    assertEquals("iMeth_check_sum: 0", lines.get(6));
    assertEquals("vMeth1_check_sum: 0", lines.get(7));
  }

  @org.junit.jupiter.api.Test
  void anExceptionEndsAllRunsAndPrintsOnlyItsClassName() {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream saved = FuzzerUtils.out;
    // With autoflush on, each println reaches the buffer.
    FuzzerUtils.out = new PrintStream(buffer, true);
    try {
      Test.lArrFld = new long[1];
      Test.main(new String[0]);
    } finally {
      // Restoring the stream in finally keeps later tests printing to the original stream even if
      // main throws.
      FuzzerUtils.out = saved;
    }
    assertEquals(List.of("java.lang.ArrayIndexOutOfBoundsException"), buffer.toString().lines().toList());
  }
}
