/*
 * Defines a singleton Value whose evaluate returns a holder wrapping null, and whose toString
 * rebuilds its text from the encodedBytes table. The decoder keeps its cursor, key and last
 * character in DecodeState4's static fields, so the whole decode runs under DecodeState4.lock.
 * Each call derives its parameters from platform calls and the result is interned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Objects;

public final class DecodedTextA extends Value {
   // Opaque branch counters
   public static int nextIndex = 1;
   /**
    * Byte source for toString; the decoder reads it from a computed index downward.
    */
   public static byte[] encodedBytes = {};
   /**
    * Created eagerly when the class initializes; getInstance returns this object.
    */
   public static DecodedTextA instance = new DecodedTextA();
   public static int rotationIndex;

   static {
      int step = nextIndex + 45;
      rotationIndex = step % 128;
      int parity = step % 2;
   }

   public static synchronized DecodedTextA getInstance() {
      int step = nextIndex + 117;
      rotationIndex = step % 128;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
         return instance;
      }
      throw null;
   }

   public DecodedTextA() {
      // The base Value gets a token built from an empty text and -1.
      super(Token.create("", -1));
   }

   @Override
   public final String toString() {
      int step = nextIndex + 1;
      rotationIndex = step % 128;
      int parity = step % 2;
      int adjust = 0;
      // The five decoder inputs are computed at call time from platform calls and offset by large
      // constants, which the body below subtracts again.
      int firstChar = 1179940879 - View.getDefaultSize(0, 0);
      int length = -100 - ExpandableListView.getPackedPositionType(0L);
      byte key = (byte) View.getDefaultSize(0, 0);
      short shift = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42);
      int offset = (android.os.Process.myTid() >> 22) + 721435210;
      String decoded;

      // DecodeState4 fields are static, and the lock keeps one decode from overwriting another's
      // cursor or previous character.
      synchronized (DecodeState4.lock) {
         StringBuilder builder = new StringBuilder();
         int count = length + 104;
         // A count of -1 acts as a marker: the real length is then read from encodedBytes, and
         // adjust moves the start index by one.
         if (count == -1) {
            adjust = 1;
         }

         if (adjust != 0) {
            byte[] bytes = encodedBytes;
            int position;
            try {
               Objects.requireNonNull(bytes);
               position = -721435210 + offset;
            } catch (Throwable e) {
               throw new IllegalMonitorStateException();
            }
            count = (byte) (bytes[position] + 104);
         }

         if (count > 0) {
            // Characters are read backward, starting from the last byte of the record.
            DecodeState4.index = offset + count - 2 - 721435210 + adjust;
            DecodeState4.key = key;
            builder.append(DecodeState4.current = (char) (firstChar - 1179940769));
            DecodeState4.previous = DecodeState4.current;
            DecodeState4.counter = 1;

            // Each character is derived from the previous one and the next encoded byte
            while (DecodeState4.counter < count) {
               byte[] bytes = encodedBytes;
               if (bytes == null) {
                  DecodeState4.index--;
                  throw null;
               }

               byte value = bytes[DecodeState4.index--];
               // Each character equals the previous one plus (byte plus shift, XOR key); for
               // example, previous 97, byte plus shift 3 and key 1 give 97 + 2 = 99.
               builder.append(DecodeState4.current = (char) (DecodeState4.previous + ((byte) (value + shift) ^ DecodeState4.key)));
               DecodeState4.previous = DecodeState4.current;
               DecodeState4.counter++;
            }
         }

         decoded = builder.toString();
      }

      // Interning makes repeated calls return the same String instance.
      String result = decoded.intern();
      int nextStep = rotationIndex + 67;
      nextIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return result;
   }

   @Override
   public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
      // The value this object stands for is null, and only the holder around it is returned.
      ValueHolder holder = new ValueHolder(null);
      int step = nextIndex + 45;
      rotationIndex = step % 128;
      if ((step % 2 != 0 ? 28 : 96) != 28) {
         return holder;
      }
      throw null;
   }
}
