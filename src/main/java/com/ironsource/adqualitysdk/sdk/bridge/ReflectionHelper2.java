/*
 * Provides reflection helpers for the bridge together with a table-driven string decoder used to
 * build their error messages. invokeMethod reads a target Class, an optional argument list and an
 * optional parameter-type list, and delegates to ArrayMerger.merge; failures are logged with those
 * inputs and yield null. The smaller helpers narrow a number to a char, report whether
 * ReflectUtils.findMethod finds a match, and produce the zero-length array class of a component
 * type. nextSlot and currentSlot are stepped modulo 128 by every helper except decodeString and
 * sneakyThrow, without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionHelper2 extends ArgsBase {

  // Rolling state that selects the obfuscated branches
  public static int nextSlot;
  public static int currentSlot = 1;
  /**
   * decodeString copies arrN[1] chars from here, starting at index arrN[0].
   */
  public static char[] charTable = {};

  /**
   * arrN holds an offset, a length, a subtrahend and a rotation count. Under ArrayDecodeState.lock
   * it slices the table, rebuilds each char from the bytes of str, rotates left, reverses when z3
   * is true, and subtracts the third value from every char. Any throwable, including a checked
   * charset error from getBytes, leaves unwrapped through sneakyThrow.
   */
  public static String decodeString(String str, int[] arrN, boolean z3) {
    try {
      String str2;
      char[] cArr;
      char[] cArr2;
      int nextInt;
      int nextInt2;
      int nextInt3;
      int nextInt4;
      byte[] bytes = str.getBytes("");
      synchronized (com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.lock) {
        nextInt = arrN[0];
        nextInt2 = arrN[1];
        nextInt3 = arrN[2];
        nextInt4 = arrN[3];
        char[] cArr5 = charTable;
        cArr = new char[nextInt2];
        System.arraycopy(cArr5, nextInt, cArr, 0, nextInt2);
        if (bytes != null) {
          cArr2 = new char[nextInt2];
          com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index = 0;
          char c = 0;
          while (true) {
            int i = com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index;
            if (i >= nextInt2) {
              break;
            }
            // Each output is twice the table char, plus one when the byte is 1, minus the previous
            // output; for table [3, 5] and bytes [1, 0] that gives 7, then 3.
            if (bytes[i] == 1) {
              cArr2[i] = (char) (((cArr[i] << 1) + 1) - c);
            } else {
              cArr2[i] = (char) ((cArr[i] << 1) - c);
            }
            c = cArr2[i];
            com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index = i + 1;
          }
          cArr = cArr2;
        }
        // Rotates left by nextInt4: with length 5 and a count of 2, abcde becomes cdeab.
        if (nextInt4 > 0) {
          cArr2 = new char[nextInt2];
          System.arraycopy(cArr, 0, cArr2, 0, nextInt2);
          int i = nextInt2 - nextInt4;
          System.arraycopy(cArr2, 0, cArr, i, nextInt4);
          System.arraycopy(cArr2, nextInt4, cArr, 0, i);
        }
        if (z3) {
          cArr2 = new char[nextInt2];
          com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index = 0;
          while (true) {
            int i2 = com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index;
            if (i2 >= nextInt2) {
              break;
            }
            cArr2[i2] = cArr[(nextInt2 - 1) - i2];
            com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index = i2 + 1;
          }
          cArr = cArr2;
        }
        if (nextInt3 > 0) {
          com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index = 0;
          while (true) {
            int i3 = com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index;
            if (i3 >= nextInt2) {
              break;
            }
            cArr[i3] -= arrN[2];
            com.ironsource.adqualitysdk.sdk.bridge.ArrayDecodeState.index = i3 + 1;
          }
        }
        str2 = new String(cArr);
      }
      return str2;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings({"WeakerAccess", "unchecked"})
  public static Object invokeMethod(
      Arguments arguments, List<Object> list) {
    Class c;
    List<Object> arrayList;
    List<Class> list2;
    // Argument 0 is read outside the try, so a failure there is not caught or logged here.
    c = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 0, Class.class);
    arrayList = new ArrayList();
    if (list.size() > 1) {
      int i2 = currentSlot + 43;
      nextSlot = i2 % 128;
      int i = i2 % 2;
      arrayList = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 1, List.class);
    }
    if (list.size() > 2) {
      list2 = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 2, List.class);
    } else {
      list2 = null;
    }
    try {
      // Parameter types, when supplied, are copied into a Class array and passed to merge as a
      // third argument.
      if (list2 != null) {
        int i3 = nextSlot + 49;
        currentSlot = i3 % 128;
        Class[] classes = new Class[list2.size()];
        list2.toArray(classes);
        if (i3 % 2 != 0) {
          return com.ironsource.adqualitysdk.sdk.bridge.ArrayMerger.merge(c, arrayList, classes);
        }
        com.ironsource.adqualitysdk.sdk.bridge.ArrayMerger.merge(c, arrayList, classes);
        throw null;
      }
      return com.ironsource.adqualitysdk.sdk.bridge.ArrayMerger.merge(c, arrayList);
    } catch (Exception e) {
      String tag = arguments.getAdInfo().getName();
      StringBuilder builder = new StringBuilder()
          .append(decodeString("", new int[]{}, true).intern()).append(c.getName())
          .append(decodeString("", new int[]{}, false).intern()).append(arrayList);
      String suffix;
      if (list2 != null) {
        suffix = new StringBuilder()
            .append(decodeString("", new int[]{}, false).intern()).append(list2).toString();
        int i4 = currentSlot + 17;
        nextSlot = i4 % 128;
        int i5 = i4 % 2;
      } else {
        suffix = "";
      }
      com.ironsource.adqualitysdk.sdk.bridge.Logger2.logError(tag, builder.append(suffix).toString(), e);
      return null;
    }
  }


  /**
   * Narrows the intValue of argument 0 to a char, so 65 gives 'A' and 65601 wraps to 'A' as well.
   */
  public static char toChar(List<Object> list) {
    int i2 = nextSlot + 33;
    currentSlot = i2 % 128;
    int i = i2 % 2;
    char cArr = (char) com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 0, Number.class).intValue();
    int i3 = currentSlot + 11;
    nextSlot = i3 % 128;
    int i4 = i3 % 2;
    return cArr;
  }

  @SuppressWarnings("unchecked")
  public static boolean isNullResult(List<Object> arrayList) {
    int i3 = currentSlot + 117;
    nextSlot = i3 % 128;
    int i4 = i3 % 2;
    if (com.ironsource.adqualitysdk.sdk.bridge.ReflectUtils.findMethod(com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(arrayList, 0, Object.class), com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(arrayList, 1, String.class), com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(arrayList, 2, List.class)) == null) {
      int i = nextSlot + 75;
      currentSlot = i % 128;
      if (i % 2 == 0) {
        int i5 = 75 / 0;
        return false;
      }
      return false;
    }
    int i = nextSlot + 19;
    currentSlot = i % 128;
    int i2 = i % 2;
    return true;
  }

  public static Class arrayClassOf(List<Object> arrayList) {
    int i3 = nextSlot + 119;
    currentSlot = i3 % 128;
    int i4 = i3 % 2;
    // A zero-length instance gives the array class for any component type, so String.class yields
    // String[].class.
    Class<?> cls = Array.newInstance(com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(arrayList, 0, Class.class), 0).getClass();
    int i = currentSlot + 81;
    nextSlot = i % 128;
    if (i % 2 == 0) {
      return cls;
    }
    throw null;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
    // treats the call as an exit, while the unchecked cast to T rethrows t as is.
    throw (T) thrown;
  }
}
