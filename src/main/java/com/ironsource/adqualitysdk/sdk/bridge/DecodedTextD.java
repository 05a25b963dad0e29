/*
 * Wraps another Value as a WrappedItem. evaluate delegates to the wrapped logic and marks the
 * result with flag A, and toString prepends a decoded prefix to the wrapped text. decodeText
 * rebuilds a string from a slice of encodedChars in four steps: optional mixing with the bytes of
 * the given text, a left rotation, a reversal and an optional subtraction. It keeps its loop
 * cursor in the static DecodeState3.index under DecodeState3.lock. Any throwable is rethrown
 * unchanged through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodedTextD extends WrappedItem {
   // Opaque branch counters
   public static int rotationIndex;
   public static int nextIndex = 1;

   /**
    * Character pool for decodeText; each call copies the slice that starts at params[0] and is
    * params[1] long.
    */
   public static char[] encodedChars = {};

   public DecodedTextD(Value item) {
      super(item);
   }

   /**
    * params holds, in order, the start, the length, the amount subtracted from each character and
    * the left-rotation count.
    */
   public static String decodeText(String text, int[] params) {
      try {
         byte[] bytes = text.getBytes("");
         // DecodeState3.index is static and used as the loop cursor, so the lock keeps concurrent
         // decodes from disturbing each other.
         synchronized (DecodeState3.lock) {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            // Mixing: each character becomes twice the source plus the byte bit, minus the
            // previous result; for example, sources 50 and 60 with bits 1 and 0 give 101 and then
            // 120 - 101 = 19.
            if (bytes != null) {
               char[] mixed = new char[length];
               DecodeState3.index = 0;
               char previous = '\0';
               while (true) {
                  int position = DecodeState3.index;
                  if (position >= length) {
                     break;
                  }

                  if (bytes[position] == 1) {
                     mixed[position] = (char) ((chars[position] << 1) + 1 - previous);
                  } else {
                     mixed[position] = (char) ((chars[position] << 1) - previous);
                  }

                  previous = mixed[position];
                  position++;
                  DecodeState3.index = position;
               }

               chars = mixed;
            }

            // Rotate the characters left by the given amount
            if (rotation > 0) {
               // With length 5 and rotation 2, "abcde" becomes "cdeab": the first rotation
               // characters move to the end and the rest move to the front.
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            }

            // Continuing the example, reversal turns "cdeab" into "baedc".
            char[] reversed = new char[length];
            DecodeState3.index = 0;
            while (true) {
               int position = DecodeState3.index;
               if (position >= length) {
                  break;
               }

               reversed[position] = chars[length - position - 1];
               position++;
               DecodeState3.index = position;
            }

            // Each character is lowered by params[2], with wraparound in char arithmetic.
            if (shift > 0) {
               DecodeState3.index = 0;
               while (true) {
                  int position = DecodeState3.index;
                  if (position >= length) {
                     break;
                  }

                  reversed[position] -= params[2];
                  position++;
                  DecodeState3.index = position;
               }
            }

            return new String(reversed);
         }
      } catch (Throwable thrown) {
         // The original throwable propagates unchanged, including checked ones, because rethrow
         // does not wrap it.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      int step = nextIndex + 39;
      rotationIndex = step % 128;
      int parity = step % 2;
      int baseStep = WrappedItem.sIndex;
      int trapStep = baseStep + 61;
      WrappedItem.sCounter = trapStep % 128;
      int marker = trapStep % 2 != 0 ? 14 : 74;
      Value value = item;
      if (marker == 14) {
         // Always throws ArithmeticException
         int fault = 31 / 0;
      }

      baseStep += 105;
      WrappedItem.sCounter = baseStep % 128;
      int baseParity = baseStep % 2;
      // With a wrapped item, the decoded prefix goes in front of the base class text; without one,
      // only the decoded text is returned.
      if (value != null) {
         return new StringBuilder()
               .append(decodeText("", new int[]{}).intern())
               .append(super.toString()).toString();
      }

      String text = decodeText("", new int[]{}).intern();
      int nextStep = rotationIndex + 41;
      nextIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return text;
   }

   @Override
   public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
      int step = rotationIndex + 91;
      nextIndex = step % 128;
      int parity = step % 2;
      // The wrapped evaluation does the work, and this class only adds flag A to its result.
      ValueHolder holder = super.evaluate(frame, arguments);
      holder.setFlagA(true);
      int nextStep = rotationIndex + 11;
      nextIndex = nextStep % 128;
      if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
         return holder;
      }

      // Always throws ArithmeticException
      int fault = 94 / 0;
      return holder;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the type parameter lets a checked throwable leave without a throws
      // clause, and the RuntimeException return type lets callers write throw rethrow(e) so the
      // compiler sees the method end.
      throw (T) thrown;
   }
}
