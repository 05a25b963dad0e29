/*
 * Implements a three-part conditional filter: evaluate resolves the first Value, runs the second
 * Filter when it is truthy, and otherwise runs the third Filter or yields FALSE when there is
 * none. equals and hashCode compare and combine all three parts with null-aware rules. toString
 * joins the three parts with separator texts produced by decodeText. decodeText locks
 * CharCipher.lock because it reads and writes CharCipher's static position and offset. The two
 * static counters are rewritten on most paths, and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class CompositeStep extends Filter {
   // Opaque branch counters
   public static int rotationIndex;
   /**
    * Every update stores a sum modulo 128, so both counters stay in 0..127; methods read one
    * counter and write the other.
    */
   public static int nextIndex = 1;
   /**
    * first is the condition that evaluate resolves; second runs when it is truthy and third when
    * it is not, and only third may be null in evaluate.
    */
   public Value first;
   public Filter second;
   public Filter third;

   /**
    * The references are stored as given, with no checks; evaluate later calls first.resolve and
    * second.evaluate without null tests.
    */
   public CompositeStep(Value first, Filter second, Filter third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Runs CharCipher.transform on the characters with a fixed long constant and the seed, then
    * treats the first four results as a key for the rest and returns only the characters after
    * them.
    */
   public static String decodeText(String text, int seed) {
      char[] chars = text.toCharArray();
      // CharCipher.position and CharCipher.offset are static and shared, so the whole pass holds
      // the lock so that concurrent callers cannot interleave.
      synchronized (CharCipher.lock) {
         char[] decoded = CharCipher.transform(1662227905879116393L, chars, seed);
         CharCipher.position = 4;

         // The first four characters act as the key for the rest
         while (true) {
            int position = CharCipher.position;
            if (position >= decoded.length) {
               return new String(decoded, 4, decoded.length - 4);
            }

            // offset counts from the first non-key character; for example, position 6 gives offset
            // 2, and that character is XORed with key character decoded[2] and with 2 times the
            // constant.
            position -= 4;
            CharCipher.offset = position;
            int current = CharCipher.position;
            // The long product is cut to its low 16 bits by the cast, so the result always fits in
            // a char.
            decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ CharCipher.offset * 1662227905879116393L);
            CharCipher.position++;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      int fallback = 0;
      if (this == other) {
         int step = nextIndex + 17;
         rotationIndex = step % 128;
         if ((step % 2 != 0 ? 1 : fallback) != 1) {
            return true;
         }
         throw null;
      }

      // A null argument falls through to the final return false.
      if ((other != null ? 63 : 51) != 51) {
         Class<?> otherClass = other.getClass();
         // Only an object whose runtime class is exactly CompositeStep can be equal.
         if ((CompositeStep.class != otherClass ? 0 : 1) == 1) {
            CompositeStep that = (CompositeStep) other;
            Value value = first;
            // A null first matches only a null first in the other object; a non-null first is
            // compared with its own equals.
            if ((value != null ? 0 : 1) != 0) {
               if ((that.first != null ? 8 : 75) != 75) {
                  return false;
               }
            } else {
               int step = rotationIndex + 21;
               nextIndex = step % 128;
               if (step % 2 == 0) {
                  boolean equal = value.equals(that.first);
                  // Always throws ArithmeticException
                  int fault = 71 / 0;
                  if (!equal) {
                     return false;
                  }
               } else if (!value.equals(that.first)) {
                  return false;
               }
            }

            Filter filter = second;
            // second follows the same rule: null equals only null, and otherwise its equals
            // decides.
            if (filter != null ? !filter.equals(that.second) : that.second != null) {
               return false;
            }

            // When third is present, its equals gives the final answer; when it is null, the other
            // third must be null too.
            Filter last = third;
            if (last != null) {
               return last.equals(that.third);
            }

            if (that.third == null) {
               int step = rotationIndex + 111;
               nextIndex = step % 128;
               int parity = step % 2;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Value value = first;
      int one = 1;
      int thirdHash = 0;
      int firstHash;
      // A null first contributes 0 to the hash, which matches the null rule in equals.
      if ((value != null ? 1 : 0) != 1) {
         int step = nextIndex + 91;
         rotationIndex = step % 128;
         int parity = step % 2;
         firstHash = 0;
      } else {
         int step = rotationIndex + 115;
         nextIndex = step % 128;
         if ((step % 2 == 0 ? 0 : 1) == 0) {
            value.hashCode();
            throw null;
         }
         firstHash = value.hashCode();
      }

      int partial = firstHash * 31;
      Filter filter = second;
      int secondHash;
      if (filter != null) {
         secondHash = filter.hashCode();
      } else {
         int step = nextIndex + 123;
         rotationIndex = step % 128;
         int parity = step % 2;
         secondHash = 0;
      }

      // Standard 31-multiplier mix; with part hashes 2, 3 and 5 the result is (2*31+3)*31+5 =
      // 2020.
      int combined = (partial + secondHash) * 31;
      Filter last = third;
      if ((last != null ? 0 : one) == 0) {
         int step = rotationIndex + 31;
         nextIndex = step % 128;
         if (step % 2 == 0) {
            last.hashCode();
            throw null;
         }
         thirdHash = last.hashCode();
      }

      return combined + thirdHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(decodeText("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern());
      builder.append(first);
      builder.append(decodeText("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
      // The separator before second depends on whether second is a CompositeFilter, so nested
      // filters are printed differently from plain ones.
      boolean nested = second instanceof CompositeFilter;
      int fallback = 0;
      if (nested) {
         int step = nextIndex + 53;
         rotationIndex = step % 128;
         builder.append(decodeText("",
               step % 2 != 0 ? 0 >>> TextUtils.indexOf("", "", 1, 1) : TextUtils.indexOf("", "", 0, 0) + 1).intern());
      } else {
         builder.append(decodeText("", (android.os.Process.myTid() >> 22) + 1).intern());
      }

      builder.append(second);
      Filter last = third;
      // The third part and its separators are added only when third exists, so a two-part step
      // prints no trailing separator.
      if (last != null) {
         if ((last instanceof CompositeFilter ? 0 : 1) != 0) {
            builder.append(decodeText("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
         } else {
            builder.append(decodeText("", -MotionEvent.axisFromString("")).intern());
         }

         builder.append(decodeText("", -TextUtils.lastIndexOf("", '0')).intern());
         if ((third instanceof CompositeFilter ? 1 : 0) != 1) {
            builder.append(decodeText("", -ImageFormat.getBitsPerPixel(0)).intern());
         } else {
            int step = rotationIndex + 113;
            nextIndex = step % 128;
            if ((step % 2 != 0 ? 1 : fallback) != 1) {
               builder.append(decodeText("", -android.os.Process.getGidForName("")).intern());
               throw null;
            }

            builder.append(decodeText("", -android.os.Process.getGidForName("")).intern());
         }

         builder.append(third);
      }

      return builder.toString();
   }

   @Override
   public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
      // When the resolved condition is not truthy, the code takes the third branch; a truthy
      // condition skips to second.evaluate at the end.
      if ((first.resolve(frame, arguments).isTruthy() ? 70 : 99) != 70) {
         Filter last = third;
         int one = 1;
         // With no third filter, a falsy condition yields a holder wrapping Boolean.FALSE.
         if ((last != null ? 0 : 1) != 0) {
            return new ValueHolder(Boolean.FALSE);
         }

         int step = rotationIndex + 105;
         nextIndex = step % 128;
         int trap = step % 2 != 0 ? 0 : one;
         ValueHolder result = last.evaluate(frame, arguments);
         if (trap != 0) {
            // Always throws ArithmeticException
            int fault = 34 / 0;
         }

         return result;
      }

      int step = rotationIndex + 87;
      nextIndex = step % 128;
      int parity = step % 2;
      return second.evaluate(frame, arguments);
   }
}
