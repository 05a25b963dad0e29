/*
 * Defines a Filter whose evaluate returns a holder wrapping null with flag B set, and whose
 * toString decodes a fixed text through CharCipher under its shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class DecodedTextB extends Filter {
   /**
    * Uses the same key-prefix scheme as CompositeStep.decodeText with a different constant: after
    * transform, each character past the first four is XORed with key character index % 4 and the
    * index minus four times the constant.
    */
   public static String decodeText(int seed) {
      char[] chars = "".toCharArray();
      synchronized (CharCipher.lock) {
         char[] decoded = CharCipher.transform(-1616952977660853459L, chars, seed);
         CharCipher.position = 4;

         // The first four characters act as the key for the rest
         while (true) {
            int position = CharCipher.position;
            if (position >= decoded.length) {
               return new String(decoded, 4, decoded.length - 4);
            }

            position -= 4;
            CharCipher.offset = position;
            int current = CharCipher.position;
            decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ CharCipher.offset * -1616952977660853459L);
            CharCipher.position++;
         }
      }
   }

   @Override
   public final ValueHolder evaluate(BridgeFrame frame, Arguments arguments) {
      ValueHolder holder = new ValueHolder(null);
      // The flag is the only thing that sets this result apart from a plain null holder.
      holder.setFlagB();
      return holder;
   }

   @Override
   public final String toString() {
      return decodeText(1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
   }
}
