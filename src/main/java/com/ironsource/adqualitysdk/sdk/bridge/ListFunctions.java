/*
 * Implements list map and filter for the bridge, plus a character decoder used to build their
 * error log messages. Both map and filter read a list from argument 0 and a BridgeHandler from
 * argument 1, optionally take an Arguments context at index 2, and treat any remaining entries as
 * extra arguments passed after each element. They call the handler once per element under the
 * chosen context, and on an exception they log and hand back the input list unchanged. The static
 * counters are stepped modulo 128 and are shared by every caller without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends ArgsBase {

  // Rolling state that selects the obfuscated branches
  public static int mCallCount = 1;
  public static int mBlockAmount;

  /**
   * Under StringCipherState.lock, advances a four-slot state once per output position and XORs
   * each input char with the updated slot and a fixed constant. The output has the same length as
   * someRandomString, and the shared index field is reset to 0 first so each call starts at
   * position 0.
   */
  public static String decodeText(String inputData, int someRandomInteger1, char someRandomChar, String someRandomString) {
    char[] inputDataArray = someRandomString.toCharArray();
    char[] message = inputData.toCharArray();
    char[] seed = "".toCharArray();
    char[] inputCopy;
    char[] sourceCopy;
    synchronized (com.ironsource.adqualitysdk.sdk.bridge.StringCipherState.lock) {
      inputCopy = message.clone();
      sourceCopy = seed.clone();
      inputCopy[0] = (char) (someRandomChar ^ inputCopy[0]);
      sourceCopy[2] += (char) someRandomInteger1;
      int dataLength = inputDataArray.length;
      char[] destinationCopy = new char[dataLength];
      com.ironsource.adqualitysdk.sdk.bridge.StringCipherState.index = 0;
      while (true) {
        int runningIndex = com.ironsource.adqualitysdk.sdk.bridge.StringCipherState.index;
        if (runningIndex >= dataLength) {
          return new String(destinationCopy);
        }
        char currentSourceValue;
        int keys = (runningIndex + 2) % 4, mod = (runningIndex + 3) % 4;
        // The slot keeps the remainder of the product plus carry modulo 65535, and the next
        // statement stores the quotient as the carry for later positions.
        currentSourceValue = com.ironsource.adqualitysdk.sdk.bridge.StringCipherState.lastValue = (char) ((inputCopy[runningIndex % 4] * 32718 + sourceCopy[keys]) % 65535);
        sourceCopy[mod] = (char) ((inputCopy[mod] * 32718 + sourceCopy[keys]) / 65535);
        inputCopy[mod] = currentSourceValue;
        int curIdx = com.ironsource.adqualitysdk.sdk.bridge.StringCipherState.index;
        destinationCopy[curIdx] = (char) (int) (inputDataArray[curIdx] ^ inputCopy[mod] ^ 0L ^ 0 ^ 57873);
        com.ironsource.adqualitysdk.sdk.bridge.StringCipherState.index = curIdx + 1;
      }
    }
  }


  @SuppressWarnings("unchecked")
  public final Object map(Arguments param1, List<Object> param1List) {
    // 0   -> List baseArgs
    // 1   -> BridgeHandler function
    // 2-N -> Arguments or context args
    List<Object> baseArgs = ArgsBase.getArg(param1List, 0, List.class);
    try {
      BridgeHandler function = ArgsBase.getArg(param1List, 1, BridgeHandler.class);
      List<Object> context = new ArrayList<Object>();
      Arguments cxt = param1;
      // With an Arguments object at index 2, it replaces the caller's context and the extras start
      // at 3; otherwise the extras start at 2 and the caller's context is kept.
      if (param1List.size() > 2) {
        int step = mBlockAmount + 63;
        mCallCount = step % 128;
        int parity = step % 2;
        if (ArgsBase.hasArgOfType(param1List, 2, Arguments.class)) {
          cxt = ArgsBase.getArg(param1List, 2, Arguments.class);
          if (param1List.size() > 3) {
            int innerStep = mBlockAmount + 21;
            mCallCount = innerStep % 128;
            int innerParity = innerStep % 2;
            context = ArgsBase.argsFrom(param1List, 3);
          }
        } else {
          context = ArgsBase.argsFrom(param1List, 2);
          int innerStep = mCallCount + 1;
          mBlockAmount = innerStep % 128;
          int innerParity = innerStep % 2;
        }
      }

      ArrayList<Object> outputList = new ArrayList<Object>();
      int step = mCallCount + 47;
      mBlockAmount = step % 128;
      int parity = step % 2;
      // Each element is put in front of the extras and removed after the call, so for elements [a,
      // b] with extras [x] the handler sees [a, x] then [b, x]; results keep input order.
      for (int index = 0; index < baseArgs.size(); ) {
        context.add(0, baseArgs.get(index));
        outputList.add(function.handle(cxt.getSession(), cxt, context).getValue());
        context.remove(0);
        index++;
      }
      return outputList;

    } catch (Exception e) {
      Logger2.logError(param1.getName(),
              decodeText("", 822834855 - TextUtils.getCapsMode("", 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16),
              "").intern(), e);
      return baseArgs;
    }
  }

  /**
   * Runs map for the handler's side effects and drops its list result; the counter parity picks
   * which exit follows.
   */
  public final Object execute(Arguments param1, List<Object> controller) {
    int step = mCallCount + 19;
    mBlockAmount = step % 128;
    if (step % 2 == 0) {
      map(param1, controller);
      int nextStep = mCallCount + 115;
      mBlockAmount = nextStep % 128;
      int parity = nextStep % 2;
      return null;
    }
    map(param1, controller);
    throw null;
  }


    /**
     * Keeps the elements whose handler result is truthy, in input order, using the same argument
     * layout and prepend-and-remove step as map; after argument 0 is read, an exception is logged
     * and the unfiltered list returned.
     */
    @SuppressWarnings("unchecked")
  public final Object filter(
      Arguments arguments, List<Object> list) {
    List<Object> list2;
    BridgeHandler bridgeHandler;
    Arguments arguments_;
    List<Object> arrayList;
    list2 = (List<Object>) com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 0, List.class);
    try {
      bridgeHandler = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 1, BridgeHandler.class);
      arrayList = new ArrayList<Object>();
      arguments_ = arguments;
      if (list.size() > 2) {
        int i2 = mBlockAmount + 85;
        mCallCount = i2 % 128;
        int i3 = i2 % 2;
        if (com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.hasArgOfType(list, 2, Arguments.class)) {
          arguments_ = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.getArg(list, 2, Arguments.class);
          if (list.size() > 3) {
            arrayList = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.argsFrom(list, 3);
          }
        } else {
          arrayList = com.ironsource.adqualitysdk.sdk.bridge.ArgsBase.argsFrom(list, 2);
        }
      }
      ArrayList<Object> filtered = new ArrayList<Object>();
      for (int i = 0; i < list2.size(); i++) {
        int i4 = mCallCount + 121;
        mBlockAmount = i4 % 128;
        int i5 = i4 % 2;
        arrayList.add(0, list2.get(i));
        if (bridgeHandler.handle(arguments_.getSession(), arguments_, arrayList).isTruthy()) {
          int i6 = mCallCount + 13;
          mBlockAmount = i6 % 128;
          int i7 = i6 % 2;
          filtered.add(list2.get(i));
        }
        arrayList.remove(0);
      }
      return filtered;
    } catch (Exception e) {
      com.ironsource.adqualitysdk.sdk.bridge.Logger2.logError(arguments.getName(),
              decodeText("", TextUtils.indexOf("", "", 0), (char) (23569 - TextUtils.lastIndexOf("", '0', 0, 0)),
              "").intern(), e);
      return list2;
    }
  }
}
