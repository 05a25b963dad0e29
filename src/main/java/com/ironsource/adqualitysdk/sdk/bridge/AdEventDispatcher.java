/*
 * Turns ad lifecycle and result events into listener callbacks and queued deliveries to a
 * ResultController. Each send method picks an event name from one of two string decoders and
 * passes it to postEvent. postEvent moves the work onto the supplied Handler, where every
 * registered EventProcessor may merge extra fields into the event before it reaches the
 * controller. dispatchAd builds result objects directly, removes repeats by key and applies a
 * sampling rate before sending. Two static counters, lastState and opCounter, are rewritten modulo
 * 128 by almost every method, and their parity selects between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventDispatcher {
   /**
    * Shared by all instances and every thread. Each method adds a constant and keeps the sum
    * modulo 128. For example, setListener with lastState 1 sets opCounter to 24 and then lastState
    * to 45.
    */
   public static int lastState = 1;
   public static int opCounter;
   /**
    * Substitution table read by decodeString at index row * 4 + col, so it needs at least 16
    * entries for any pair that is not identical.
    */
   public static char[] scrambleTable = {};
   /**
    * Source characters for decodeName, which copies params[1] of them starting at params[0].
    */
   public static char[] scrambleData = {};
   /**
    * Only one listener is held; setListener replaces it, and callbacks are skipped while it is
    * null.
    */
   public ISAdQualityAdListener listener;
   /**
    * Processors asked to enrich every event. Being a set, it ignores a processor that equals one
    * already added.
    */
   public HashSet processors = new HashSet();
   /**
    * Keys of results already dispatched, used to drop repeats. It serves as its own lock.
    */
   public HashSet sentKeys = new HashSet();
   public ResultController eventSender;
   /**
    * Posted work runs on this handler's thread, so processors and eventSender.handleEvent are
    * called there and not on the caller's thread.
    */
   public Handler handler;

   public AdEventDispatcher(Handler handler, ResultController eventSender) {
      this.eventSender = eventSender;
      this.handler = handler;
   }

   // Decodes a string by swapping character pairs through a 4x4 substitution table.
   public static String decodeString(int length, String encoded, byte shift) {
      // The static fields of DecodeKeysJ serve as the loop index and pair buffer, so the whole
      // decode must hold DecodeKeysJ.lock to stop concurrent calls from clobbering each other.
      char[] input = encoded.toCharArray();
      String result;
      synchronized (DecodeKeysJ.lock) {
         char[] table = scrambleTable;
         char[] output = new char[length];
         // An odd length leaves a final character with no partner; it is only shifted down, and
         // the pair loop then stops one short of it.
         if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
         }
         if (length > 1) {
            DecodeKeysJ.index = 0;
            while (true) {
               int position = DecodeKeysJ.index;
               if (position >= length) {
                  break;
               }
               DecodeKeysJ.first = input[position];
               DecodeKeysJ.second = input[DecodeKeysJ.index + 1];
               // Each character code is read as a cell of a 4x4 grid: row = code / 4, col = code %
               // 4. Identical pairs skip the table and are only shifted.
               if (DecodeKeysJ.first == DecodeKeysJ.second) {
                  output[DecodeKeysJ.index] = (char) (DecodeKeysJ.first - shift);
                  output[DecodeKeysJ.index + 1] = (char) (DecodeKeysJ.second - shift);
               } else {
                  DecodeKeysJ.row1 = DecodeKeysJ.first / 4;
                  DecodeKeysJ.col1 = DecodeKeysJ.first % 4;
                  DecodeKeysJ.row2 = DecodeKeysJ.second / 4;
                  DecodeKeysJ.col2 = DecodeKeysJ.second % 4;
                  // Same column: each row moves up one and wraps. For codes 1 and 5 (row 0 and row
                  // 1, column 1), the rows become 3 and 0, so the output is table[13] and
                  // table[1].
                  if (DecodeKeysJ.col1 == DecodeKeysJ.col2) {
                     DecodeKeysJ.row1 = (DecodeKeysJ.row1 + 4 - 1) % 4;
                     DecodeKeysJ.row2 = (DecodeKeysJ.row2 + 4 - 1) % 4;
                     int firstIndex = DecodeKeysJ.row1 * 4 + DecodeKeysJ.col1;
                     int secondIndex = DecodeKeysJ.row2 * 4 + DecodeKeysJ.col2;
                     int target = DecodeKeysJ.index;
                     output[target] = table[firstIndex];
                     output[target + 1] = table[secondIndex];
                  } else if (DecodeKeysJ.row1 == DecodeKeysJ.row2) {
                     DecodeKeysJ.col1 = (DecodeKeysJ.col1 + 4 - 1) % 4;
                     DecodeKeysJ.col2 = (DecodeKeysJ.col2 + 4 - 1) % 4;
                     int firstIndex = DecodeKeysJ.row1 * 4 + DecodeKeysJ.col1;
                     int secondIndex = DecodeKeysJ.row2 * 4 + DecodeKeysJ.col2;
                     int target = DecodeKeysJ.index;
                     output[target] = table[firstIndex];
                     output[target + 1] = table[secondIndex];
                  } else {
                     int firstIndex = DecodeKeysJ.row1 * 4 + DecodeKeysJ.col2;
                     int secondIndex = DecodeKeysJ.row2 * 4 + DecodeKeysJ.col1;
                     int target = DecodeKeysJ.index;
                     output[target] = table[firstIndex];
                     output[target + 1] = table[secondIndex];
                  }
               }
               DecodeKeysJ.index += 2;
            }
         }
         result = new String(output);
      }
      return result;
   }

   // Decodes a string from a slice of the data table: bit expansion, rotation, optional reversal and offset.
   public static String decodeName(String encoded, int[] params, boolean reverse) {
      try {
         // These bytes act as one flag per output character in the expansion step; there must be
         // at least params[1] of them.
         byte[] bits = encoded.getBytes("");
         String result;
         // Loop indices live in the shared ArrayDecodeState, so the decode must hold its lock.
         synchronized (ArrayDecodeState.lock) {
            // params holds offset, length, delta and rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] data = scrambleData;
            char[] chars = new char[length];
            System.arraycopy(data, offset, chars, 0, length);
            if (bits != null) {
               char[] expanded = new char[length];
               ArrayDecodeState.index = 0;
               char previous = '\0';
               while (true) {
                  int position = ArrayDecodeState.index;
                  if (position >= length) {
                     break;
                  }
                  // Each character becomes twice its value plus the flag bit, minus the previous
                  // result, with char arithmetic wrapping modulo 65536. For chars 5 and 9 with
                  // flags 1 and 0, the results are 11, then 18 - 11 = 7.
                  if (bits[position] == 1) {
                     expanded[position] = (char) ((chars[position] << 1) + 1 - previous);
                  } else {
                     expanded[position] = (char) ((chars[position] << 1) - previous);
                  }
                  previous = expanded[position];
                  position++;
                  ArrayDecodeState.index = position;
               }
               chars = expanded;
            }
            // Left rotation: the first rotation characters move to the end. For length 5 and
            // rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
               char[] copy = new char[length];
               System.arraycopy(chars, 0, copy, 0, length);
               int split = length - rotation;
               System.arraycopy(copy, 0, chars, split, rotation);
               System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
               char[] reversed = new char[length];
               ArrayDecodeState.index = 0;
               while (true) {
                  int position = ArrayDecodeState.index;
                  if (position >= length) {
                     break;
                  }
                  reversed[position] = chars[length - position - 1];
                  position++;
                  ArrayDecodeState.index = position;
               }
               chars = reversed;
            }
            // A positive delta is subtracted from every character; zero or negative values leave
            // them unchanged.
            if (delta > 0) {
               ArrayDecodeState.index = 0;
               while (true) {
                  int position = ArrayDecodeState.index;
                  if (position >= length) {
                     break;
                  }
                  chars[position] -= params[2];
                  position++;
                  ArrayDecodeState.index = position;
               }
            }
            result = new String(chars);
         }
         return result;
      } catch (Throwable thrown) {
         // Any failure, including a checked exception from getBytes, leaves as an undeclared
         // throwable.
         throw rethrow(thrown);
      }
   }

   /**
    * Iterating over a copy lets a processor add processors without a
    * ConcurrentModificationException. Each non-null return is merged into the same event, so later
    * processors see earlier additions; HashSet order is unspecified.
    */
   public final void notifyProcessors(String eventName, JSONObject event) {
      Iterator iterator = new HashSet(this.processors).iterator();
      while (iterator.hasNext()) {
         int state = lastState + 7;
         opCounter = state % 128;
         int parity = state % 2;
         JSONObject extra = ((EventProcessor) iterator.next()).process(eventName, event);
         if (extra != null) {
            JsonUtils.mergeJsonObjectsSimple(event, extra);
            int next = lastState + 43;
            opCounter = next % 128;
            int nextParity = next % 2;
         }
      }
   }

   public final void notifyAdDisplayed(JSONObject event) {
      int state = opCounter + 3;
      lastState = state % 128;
      int parity = state % 2;
      // The ad type is read as an int and mapped to ISAdQualityAdType, and the ad unit is read as
      // a string, both from the event's own fields.
      int adType = event.optInt(StringCipher.adTypeKey);
      ISAdQualityAdListener listener = this.listener;
      if (listener != null) {
         listener.adDisplayed(event.optString(StringCipher.adUnitKey), ISAdQualityAdType.fromInt(adType));
      }
      int next = lastState + 115;
      opCounter = next % 128;
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }

   public final void sendImpressionEvent(JSONObject event) {
      int state = lastState + 79;
      opCounter = state % 128;
      int length;
      int shift;
      if (state % 2 == 0) {
         length = View.MeasureSpec.getMode(0) + 11;
         shift = ExpandableListView.getPackedPositionGroup(0L) + 33;
      } else {
         length = 66 << View.MeasureSpec.getMode(1);
         shift = 71 << ExpandableListView.getPackedPositionGroup(0L);
      }
      this.postEvent(decodeString(length, "", (byte) shift).intern(), event);
      int next = opCounter + 95;
      lastState = next % 128;
      if (next % 2 != 0) {
         return;
      }
      int quotient = 56 / 0;
   }

   /**
    * Replaces any earlier listener. Passing null turns display and close callbacks off.
    */
   public final void setListener(ISAdQualityAdListener listener) {
      int state = lastState + 23;
      int counter = opCounter = state % 128;
      int parity = state % 2;
      this.listener = listener;
      int next = counter + 21;
      lastState = next % 128;
      int nextParity = next % 2;
   }

   public final void sendRequestEvent(JSONObject event) {
      int state = opCounter + 25;
      lastState = state % 128;
      this.postEvent((state % 2 != 0
            ? decodeName("", new int[]{}, false)
            : decodeName("", new int[]{}, false)).intern(), event);
      int next = lastState + 65;
      opCounter = next % 128;
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }

   public final void notifyAdClosed(JSONObject event) {
      int state = opCounter + 35;
      lastState = state % 128;
      if (state % 2 != 0) {
         ISAdQualityAdListener listener = this.listener;
         if (listener != null) {
            listener.adClosed(event.optString(StringCipher.adUnitKey), ISAdQualityAdType.fromInt(event.optInt(StringCipher.adTypeKey)));
            int afterClose = opCounter + 53;
            lastState = afterClose % 128;
            int closeParity = afterClose % 2;
         }
         int next = lastState + 71;
         opCounter = next % 128;
         if (next % 2 == 0) {
            return;
         }
         throw null;
      }
      throw null;
   }

   /**
    * Returns before the event is handled. On the handler thread the event is enriched, then has
    * its ad unit and label fields moved out, so the caller should not reuse the object afterwards.
    */
   public final void postEvent(final String eventName, final JSONObject event) {
      final AdEventDispatcher dispatcher = this;
      this.handler.post(new BaseTask() {
         @Override
         public final void execute() {
            int state = AdEventDispatcher.opCounter + 93;
            AdEventDispatcher.lastState = state % 128;
            int parity = state % 2;
            // Processors run before the split so that fields they add travel in the event body.
            dispatcher.notifyProcessors(eventName, event);
            JSONObject meta = new JSONObject();
            try {
               String adUnitKey = StringCipher.adUnitKey;
               // remove returns null for a missing key, and put with a null value stores nothing,
               // so meta omits fields the event lacked.
               meta.put(adUnitKey, event.remove(adUnitKey));
               String labelKey = StringCipher.decodedLabel48;
               meta.put(labelKey, event.remove(labelKey));
            } catch (JSONException ignored) {
            }
            // The controller receives the body without the moved fields, and meta holding only
            // those fields.
            dispatcher.eventSender.handleEvent(eventName, event, meta);
            int next = AdEventDispatcher.lastState + 83;
            int counter = next % 128;
            AdEventDispatcher.opCounter = counter;
            if (next % 2 == 0) {
               counter += 3;
               AdEventDispatcher.lastState = counter % 128;
               int counterParity = counter % 2;
               return;
            }
            throw null;
         }
      });
      int state = lastState + 77;
      opCounter = state % 128;
      if (state % 2 == 0) {
         return;
      }
      throw null;
   }

   public final void sendViewEvent(JSONObject event) {
      int state = opCounter + 41;
      lastState = state % 128;
      this.postEvent((state % 2 == 0
            ? decodeName("", new int[]{}, true)
            : decodeName("", new int[]{}, false)).intern(), event);
      int next = lastState + 103;
      opCounter = next % 128;
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }

   public final void dispatchAd(String category, String label, String source, String details, JSONObject extra, boolean force) {
      synchronized (this.sentKeys) {
         // Repeats are found by the source and label joined around a fixed separator, whatever the
         // category or details.
         String key = source + decodeName("", new int[]{}, true).intern() + label;
         // A repeat is dropped unless force is set or Settings2 reports enabled. The key is
         // recorded in either case.
         if (this.sentKeys.contains(key) && !force && !Settings2.getInstance().isEnabled()) {
            return;
         }
         this.sentKeys.add(key);
      }
      // Sampling: roll falls in [0, 100), so the default rate of 100 sends every result, and a
      // configured rate of 25 sends about one in four.
      double roll = Math.random() * 100.0D;
      double rate = 100.0D;
      int state = opCounter + 117;
      lastState = state % 128;
      int parity = state % 2;
      if (Settings2.getInstance().hasRate()) {
         int next = opCounter + 107;
         lastState = next % 128;
         if (next % 2 == 0) {
            Settings2.getInstance().getRate();
            throw null;
         }
         rate = Settings2.getInstance().getRate();
      }
      if (roll < rate) {
         JSONObject result = ResultController.buildResult(category, label, source, details, extra);
         // Unlike the send methods, this path calls processors and the controller on the calling
         // thread, without the handler.
         this.notifyProcessors(decodeName("", new int[]{}, false).intern(), result);
         this.eventSender.sendResult(decodeName("", new int[]{}, false).intern(), result);
         return;
      }
      // A result that loses the sampling roll is only logged at debug level.
      Logger2.logDebug(decodeName("", new int[]{}, true).intern(), decodeName("", new int[]{}, false).intern());
   }

   /**
    * Dispatches with no extra data and without force, so repeats are subject to the sentKeys
    * check.
    */
   public final void dispatchAdDefault(String category, String label, String source, String details) {
      int state = opCounter + 3;
      lastState = state % 128;
      if (state % 2 == 0) {
         this.dispatchAd(category, label, source, details, null, false);
      } else {
         this.dispatchAd(category, label, source, details, null, false);
      }
      int next = opCounter + 1;
      lastState = next % 128;
      int nextParity = next % 2;
   }

   /**
    * Takes effect for events handled afterwards, because notifyProcessors copies the set when it
    * starts.
    */
   public final void addProcessor(EventProcessor processor) {
      int state = opCounter + 103;
      lastState = state % 128;
      boolean odd = state % 2 != 0;
      this.processors.add(processor);
      if (odd) {
         int next = opCounter + 81;
         lastState = next % 128;
         if (next % 2 != 0) {
            return;
         }
         throw null;
      }
      throw null;
   }

   public final void sendLoadEvent(JSONObject event) {
      int state = opCounter + 71;
      lastState = state % 128;
      int parity = state % 2;
      // View.resolveSizeAndState(0, 0, 0) is 0, so the decoded name is 11 characters long.
      this.postEvent(decodeString(View.resolveSizeAndState(0, 0, 0) + 11, "",
            (byte) (115 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), event);
      int next = opCounter + 11;
      lastState = next % 128;
      int nextParity = next % 2;
   }

   public final void sendErrorEvent(JSONObject event) {
      int state = opCounter + 87;
      lastState = state % 128;
      int parity = state % 2;
      // TextUtils.lastIndexOf("", '0', 0) finds nothing and gives -1, so the decoded name is 15
      // characters long.
      this.postEvent(decodeString(TextUtils.lastIndexOf("", '0', 0) + 16, "",
            (byte) (91 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), event);
      int next = opCounter + 45;
      lastState = next % 128;
      if (next % 2 != 0) {
         return;
      }
      throw null;
   }

   /**
    * Both branches decode with the same arguments, so the counter parity does not change the event
    * name.
    */
   public final void sendClickEvent(JSONObject event) {
      int state = lastState + 9;
      opCounter = state % 128;
      this.postEvent((state % 2 == 0
            ? decodeName("", new int[]{}, false)
            : decodeName("", new int[]{}, false)).intern(), event);
   }

   /**
    * Routes failures through postEvent, like the other send methods, under a name decoded with
    * reversal.
    */
   public final void sendFailEvent(JSONObject event) {
      int state = lastState + 81;
      opCounter = state % 128;
      int parity = state % 2;
      this.postEvent(decodeName("", new int[]{}, true).intern(), event);
      int next = opCounter + 29;
      lastState = next % 128;
      int nextParity = next % 2;
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
