/**
 * Runs a fixed set of nested integer and floating-point loops over shared static fields and
 * arrays, then prints the resulting values. main calls mainTest ten times; mainTest first calls
 * vMeth, which may call vMeth1, which calls iMeth. Each of those three adds its locals to its own
 * static checksum, and all of them read or write the shared statics, so results depend on call
 * order and on earlier runs.
 */
@SuppressWarnings("unused")
public class Test {
  public static final int N = 400;

  public static long instanceCount = 49446L;
  public static int iFld = -2975;
  public static boolean bFld = true;
  public static int iFld1 = 222;
  /**
   * volatile covers only reads and writes of the array reference, which vMeth replaces; element
   * accesses are ordinary.
   */
  public static volatile int[] iArrFld = new int[N];
  public static long[] lArrFld = new long[N];

  static {
    // Fills both arrays at class load, before any method below indexes them.
    FuzzerUtils.init(iArrFld, 13);
    FuzzerUtils.init(lArrFld, 135268376471142250L);
  };
  /**
   * Checksums are never reset, so they accumulate over all calls and runs.
   */
  public static long vMeth_check_sum = 0;
  public static long vMeth1_check_sum = 0;
  public static long iMeth_check_sum = 0;

  public static int iMeth(int i23, long l) {
    int i24 = 23828, i25 = 7, i26 = 25573, i27 = -141, i28 = 56119;
    int i29 = 0, i30 = 25139;
    byte by2 = 8;
    int i31;
    for (i31 = 2; i31 < 320; i31++) {
      i25 = 1;
      if (i25 < 5) {
        // i25 is reset to 1 on each pass, so this block writes iArrFld[2]; by2 then keeps only the
        // low byte of the product, e.g. 8 * 25573 = 204584 becomes 40.
        iArrFld[i25 + 1] = by2;
        by2 *= i26;
      }
      // Starts at the outer counter, so it runs only for i31 = 2, 3 and 4, writing lArrFld[3] to
      // lArrFld[5].
      for (i27 = i31; i27 < 5; i27++) {
        i23 = (int) instanceCount;
        lArrFld[i27 + 1] = 2889189745785352286L;
        for (i29 = 1; i29 < 1; i29++) {
          lArrFld[i29] *= i29;
          l += 31453L;
          iArrFld[i31 + 1] += l;
          i26 /= (int) (l | 1);
        }
      }
    }
    // Summed in long; the return narrows to the low 32 bits, while the checksum keeps the full
    // sum.
    long res = i23 + l + i31 + i25 + i26 + by2 + i27 + i28 + i29 + i30;
    iMeth_check_sum += res;
    return (int) res;
  }

  public static void vMeth1(int i41, float f2, long l) {
    double d1 = -108.36446d;
    int i44 = -3438, i45 = -49, i46 = 0, i47 = -14;
    byte by5 = -126;
    int i48 = 0;
    int i49 = -3483;
    // The unsigned shift keeps the index non-negative: -9 >>> 1 is 2147483643, and % 400 gives 43.
    // The slot is chosen before iMeth runs and changes the arrays.
    iArrFld[(i41 >>> 1) % N] = (int) ((i41 * 1.726F) - (iMeth(iFld, l) + f2));
    if (i48 != 0) {
      i41 += l;
      for (d1 = 13.; d1 < 298.; ++d1) {
        iArrFld = iArrFld;
        by5 += (byte) d1;
        for (i45 = 1; i45 < 6; ++i45) {
          l -= iFld;
          instanceCount = i47;
          switch ((int) ((d1 % 1.0) * 5 + 99)) {
          case 101:
            try {
              i44 = i47 % i47;
              iArrFld[(int) d1] = -46971 / i45;
              iArrFld[i45] = 18588 / i44;
            } catch (ArithmeticException a_e) {
            }
            if (i48 != 0) {
              i47 -= i45;
              break;
            }
            if (i48 != 0) {
              by5++;
              break;
            }
            i46 += i45;
            break;
          }
        }
      }
    } else if (i48 == 0) {
      // The (short) casts keep only the low 16 bits of l and of its sum with i49.
      vMeth1_check_sum +=
          i41 + Float.floatToIntBits(f2) + l + Double.doubleToLongBits(d1)
              + i44 + by5 + i45 + i46 + i47
              + (i48 != 0 ? 1 : 0) + (short) (i49 + (short) l);
      return;
    }
    vMeth1_check_sum += i41 + Float.floatToIntBits(f2) + l + Double.doubleToLongBits(d1)
            + i44 + by5 + i45 + i46 + i47 + (i48 != 0 ? 1 : 0) + i49;
  }

  public static void vMeth(int i1) {
    // i1 - i1 is 0 even on overflow, so i10 is 0 and the selector is 38, which matches no label
    // and takes default.
    int i2 = i1 - i1;
    byte by1 = 2;
    float f1 = 0.395f;
    int i3 = -6168, i4 = 32603, i5 = -55754, i6 = -94, i7 = 10;
    int i8 = -10, i9 = 31687;
    long l1[] = new long[N];
    FuzzerUtils.init(l1, 3);
    instanceCount -= 1;
    // With by1 = 2 this stores -instanceCount - 38443, using the already decremented count.
    l1[55] = instanceCount - (8L + instanceCount * by1 - -38435L);
    // Rebinds the shared iArrFld, so later writes and checksums in mainTest use this array.
    iArrFld = FuzzerUtils.int1array(N, -44707);
    int i10 = (i2 >>> 1) % 9;
    switch (i10 * 5 + 38) {
    case 77:
      iArrFld[(i5 >>> 1) % N] += i3;
      break;
    case 75:
      i6 = i9;
      break;
    // Cases 40 and 46 fall through into default; 49 and 52 fall into 57.
    case 40:
      instanceCount = -60761L;
    case 46:
      by1 += iFld1;
    default:
      i2 += 2;
      break;
    case 49:
    case 52:
      iFld /= i6 | 1;
    case 57:
      iArrFld[(i6 >>> 1) % N] >>>= iFld1;
      break;
    case 54:
      vMeth1(-9, f1, instanceCount);
      for (i3 = 16; i3 < 257; ++i3) {
        i4 *= 94;
        for (i5 = 1; i5 < 7; ++i5) {
          if (bFld) {
            f1 -= 28640.0f;
            lArrFld[i3 - 1] += 23681L;
            for (i7 = 1; i7 < 2; ++i7) {
              by1 *= (byte) i3;
              iFld += 0;
              iFld = 244;
              f1 -= i2;
            }
          } else {
            iArrFld[i3 - 1] = i9;
          }
        }
      }
      break;
    case 56:
      i6 = i8;
      break;
    }
    vMeth_check_sum += i2 + by1 + Float.floatToIntBits(f1)
            + i3 + i4 + i5 + i6 + i7 + i8 + i9 +
            FuzzerUtils.checkSum(l1);
  }

  public void mainTest(String[] args) {
    int i = 10, i21 = 11, i22 = 74, i23 = -944, i24 = 146, i25 = -5;
    byte by3 = -12;
    float f2 = -121.905f;
    double d1 = 23.21298d;
    short s2 = 31988;
    vMeth(iFld);
    int i20;
    // The i24 loop runs once per pass, so the counters printed below end at 13, 106 and 2.
    for (i20 = 249; i20 > 13; i20--) {
      for (i22 = 1; i22 < 106; i22++) {
        for (i24 = 1; i24 < 2; i24++) {
          iFld1 = (int) instanceCount;
          iArrFld[i24 - 1] = (int) instanceCount;
          i25 += i24;
          i21 += i22;
          by3 = (byte) i24;
          // The unsigned shift keeps the selector in 7 to 15. On the first pass i21 becomes 12,
          // giving 6 + 7 = 13, so case 13 runs and falls into case 14.
          switch ((i21 >>> 1) % 9 + 7) {
          case 7:
            bFld = true;
            iFld += i24;
            f2 = instanceCount;
          case 8:
            if (!bFld) {
              instanceCount += i24 * instanceCount + i21 - instanceCount;
              iFld1 += -8 + i24 * i24;
              iFld = i23;
            }
            break;
          case 9:
          case 10:
            // OR with 1 keeps the divisor odd, hence never zero, as with i21 | 1 below.
            d1 %= instanceCount | 1;
            i21 = s2;
            break;
          case 11:
            // With an int left side only the low five bits of the long shift count are used.
            i21 >>= instanceCount;
            f2 /= i21 | 1;
            iFld = iFld;
            d1 += -14.0;
            break;
          case 12:
          case 13:
            i23 += i24;
            lArrFld[i20] *= 87L;
            iFld1 = (int) (iFld1 + (i24 * s2 + s2 - instanceCount));
          case 14:
            f2 += 43800 + i24 * i24;
            iArrFld[i24 + 1] = -9788;
            break;
          case 15:
            i25 += i24 * i23 + i22 - i21;
            break;
          default:
            break;
          }
        }
      }
    }
    FuzzerUtils.out.println("i20 i21 i22 = " + i20 + "," + i21 + "," + i22);
    FuzzerUtils.out.println("i23 i24 i25 = " + i23 + "," + i24 + "," + i25);
    // Raw bit patterns make float and double output exact.
    FuzzerUtils.out.println("by3 f2 d1 = " + by3 + "," + Float.floatToIntBits(f2) + "," + Double.doubleToLongBits(d1));
    FuzzerUtils.out.println("s2 = " + s2);
    FuzzerUtils.out.println("Test.instanceCount Test.iFld Test.bFld = "
            + instanceCount + "," + iFld + "," + (bFld ? 1 : 0));
    FuzzerUtils.out.println("Test.iFld1 Test.iArrFld Test.lArrFld = "
            + iFld1 + "," + FuzzerUtils.checkSum(iArrFld) + "," + FuzzerUtils.checkSum(lArrFld));
    FuzzerUtils.out.println("iMeth_check_sum: " + iMeth_check_sum);
    FuzzerUtils.out.println("vMeth1_check_sum: " + vMeth1_check_sum);
    FuzzerUtils.out.println("vMeth_check_sum: " + vMeth_check_sum);
  }

  public static void main(String[] args) {
    try {
      Test t = new Test();
      // Static state carries over, so each run starts from the previous run's values.
      for (int i = 0; i < 10; i++) {
        t.mainTest(args);
      }
    } catch (Exception a_e) {
      // An exception ends the remaining runs; only its class name is printed.
      FuzzerUtils.out.println(a_e.getClass().getCanonicalName());
    }
  }
}
