package app.request;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.explorestack.protobuf.DescriptorProtos;

import ads.loader.AdLoader2;
import ads.loader.AdSelector;
import app.ads.crypto.LogStringTable;
import app.ads.crypto.SizeFormatter;
import app.ads.AdLoggerHolder;

public final class AdHelper {

  /**
   * An out-of-range index throws from the list lookup.
   */
  public static Object getMessageType(int index) {
    return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
  }

  /**
   * Logs the formatted size first, so it is recorded even if loading throws.
   */
  public static void logAndLoadAd(long size, WaterfallAdLoader adsLoader, AdsRequest adsRequest) {
    L.log(SizeFormatter.formatSize(size));
    // 加载广告
    adsLoader.loadads(adsRequest);
  }

  /**
   * The same step for the current loader: the skip is logged (a LogStringTable key), then the next
   * candidate of the selector is loaded.
   */
  public static void logAndLoadAd(long key, AdLoggerHolder.AdLogger logger, AdLoader2 loader, AdSelector selector) {
    LogStringTable.decode(key);
    logger.log();
    loader.loadAd(selector);
  }

  public static boolean isAdDebugEnabled() {
    return StatManager.getInstance().getStatisticsApi().isAdDebug();
  }

}
