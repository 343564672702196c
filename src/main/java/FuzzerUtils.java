/*
 * Fills int and long arrays with one value and sums them into a long, and holds a replaceable
 * output stream.
 */
import java.io.PrintStream;

// Helpers that Test calls: the stream it prints to, array fill and array checksums.
public class FuzzerUtils {
  /**
   * This field is public and not final, so a caller can point it at another stream, as ProgramTest
   * does to capture output.
   */
  public static PrintStream out = System.out;

  public static void init(int[] a, int value) {
    for (int j = 0; j < a.length; j++) {
      a[j] = value;
    }
  }

  public static void init(long[] a, long value) {
    for (int j = 0; j < a.length; j++) {
      a[j] = value;
    }
  }

  public static int[] int1array(int size, int value) {
    int[] a = new int[size];
    init(a, value);
    return a;
  }

  /**
   * The sum is kept in a long, so int elements cannot overflow it: {Integer.MAX_VALUE, 1} gives
   * 2147483648.
   */
  public static long checkSum(int[] a) {
    long sum = 0;
    for (int j = 0; j < a.length; j++) {
      sum += a[j];
    }
    return sum;
  }

  public static long checkSum(long[] a) {
    long sum = 0;
    for (int j = 0; j < a.length; j++) {
      sum += a[j];
    }
    return sum;
  }
}
