/*
 * Defines a Filter whose evaluate returns a holder wrapping null with flag C set, and whose
 * toString rebuilds its text from encodedBytes. decodeText shares the DecodeState4 static state
 * and lock with the other table decoders and rebuilds each character from the previous one.
 * toString picks between two argument sets by counter parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class DecodedTextC extends Filter {
   public static int rotationIndex;
   public static int nextIndex = 1;

   /**
    * Byte source for decodeText; indices into it are formed by subtracting a fixed base from
    * offset.
    */
   public static byte[] encodedBytes = {};

   /**
    * firstChar sets the first character, length plus 46 gives the count, key and shift transform
    * each byte, and offset minus the base locates the record.
    */
   public static String decodeText(int firstChar, int length, byte key, short shift, int offset) {
      String decoded;
      synchronized (DecodeState4.lock) {
         StringBuilder builder = new StringBuilder();
         int count = length + 46;
         int adjust = 0;
         // A computed count of -1 means the length is stored in the table at the record start, and
         // the start index is then moved by one.
         if (count == -1) {
            adjust = 1;
         }

         if (adjust != 0) {
            count = (byte) (encodedBytes[offset - 827606538] + 46);
         }

         if (count > 0) {
            DecodeState4.index = offset + count - 2 - 827606538 + adjust;
            DecodeState4.key = key;
            // The first character comes straight from firstChar, and it seeds the running previous
            // value.
            builder.append(DecodeState4.current = (char) (firstChar + 149399336));
            DecodeState4.previous = DecodeState4.current;
            DecodeState4.counter = 1;

            // Each character is derived from the previous one and the next encoded byte
            while (DecodeState4.counter < count) {
               // The cursor moves downward, so the bytes are used in reverse order.
               byte value = encodedBytes[DecodeState4.index--];
               // For example, previous 'a' (97), byte plus shift 5 and key 6 give 5 XOR 6 = 3, so
               // the next character is 100.
               builder.append(DecodeState4.current = (char) (DecodeState4.previous + ((byte) (value + shift) ^ DecodeState4.key)));
               DecodeState4.previous = DecodeState4.current;
               DecodeState4.counter++;
            }
         }

         decoded = builder.toString();
      }

      return decoded;
   }

   @Override
   public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
      ValueHolder holder = new ValueHolder(null);
      // The flag is the only thing that sets this result apart from a plain null holder.
      holder.setFlagC();
      int step = nextIndex + 31;
      rotationIndex = step % 128;
      int parity = step % 2;
      return holder;
   }

   @Override
   public final String toString() {
      int step = rotationIndex + 59;
      nextIndex = step % 128;
      // Counter parity picks one of two argument lists for decodeText; the result is interned
      // before the return.
      String text = ((step % 2 == 0 ? 86 : 90) != 86
            ? decodeText(Color.rgb(0, 0, 0) - 132622021, -16777253 - Color.rgb(0, 0, 0),
            (byte) (9 - ImageFormat.getBitsPerPixel(0)), (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
            827606537 - MotionEvent.axisFromString(""))
            : decodeText(-132622021 % Color.rgb(1, 0, 0), -16777253 >>> Color.rgb(0, 1, 0),
            (byte) (101 / ImageFormat.getBitsPerPixel(0)), (short) (ViewConfiguration.getScrollDefaultDelay() % 59),
            827606537 >> MotionEvent.axisFromString(""))).intern();
      int nextStep = nextIndex + 9;
      rotationIndex = nextStep % 128;
      if ((nextStep % 2 != 0 ? 49 : 67) == 67) {
         return text;
      }
      throw null;
   }
}
