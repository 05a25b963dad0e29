/*
 * Queues asset pack requests on one of two aq managers that share the bind intent below. Every
 * operation follows one path: check that its manager exists, log, create an i instance, queue a
 * task object built from this service and that instance through a(...), and, for Task-returning
 * calls, return the instance's c(). The managers exist only when bp.a(context) was true at
 * construction. Without them, Task-returning calls give createErrorTask's result, notify calls
 * throw PlayStoreMissingException, and removePack2, cancelDownloads2 and keepAlive return after at
 * most a log line.
 */
package app.oblanex.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;

import com.google.android.play.core.assetpacks.AssetPackException;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.ck;
import com.google.android.play.core.internal.ag;
import com.google.android.play.core.internal.aq;
import com.google.android.play.core.internal.bp;
import com.google.android.play.core.internal.t;
import com.google.android.play.core.splitcompat.p;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;
import com.google.android.play.core.tasks.i;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AssetPackServiceImpl implements AssetPackService {

  public static final ag LOGGER = new ag("AssetPackServiceImpl");
  /**
   * setPackage limits the intent to the com.android.vending package; both managers bind with this
   * one shared instance.
   */
  public static final Intent bindIntent = new Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE").setPackage("com.android.vending");
  public final String packageName;
  /**
   * Null when bp.a(context) was false at construction; each method here that queues work on it
   * checks for null first.
   */
  @Nullable
  public aq<t> serviceManager;
  /**
   * Used only by keepAlive; it has its own label and the KEEP_ALIVE binder but the same intent.
   */
  @Nullable
  public aq<t> keepAliveManager;
  public final AssetPackStatusListener listener;
  /**
   * Flipped to true by the first keepAlive call so later calls queue nothing; no method here sets
   * it back.
   */
  public final AtomicBoolean keepAliveRequested = new AtomicBoolean();

  public AssetPackServiceImpl(Context context, AssetPackStatusListener listener) {
    this.packageName = context.getPackageName();
    this.listener = listener;
    // Both managers are made in one branch, so either both are null or neither is.
    if (bp.a(context)) {
      this.serviceManager = new aq<>(p.c(context), LOGGER, "AssetPackService", bindIntent, ServiceBinders.MAIN);
      this.keepAliveManager = new aq<>(p.c(context), LOGGER, "AssetPackService-keepAlive", bindIntent, ServiceBinders.KEEP_ALIVE);
    }
    LOGGER.a("AssetPackService initiated.");
  }

  /**
   * Example: sessionId 3 and module "videos" give a bundle with session_id=3 and
   * module_name="videos".
   */
  public static Bundle createModuleBundle(int sessionId, String module) {
    Bundle result = createSessionBundle(sessionId);
    result.putString("module_name", module);
    return result;
  }

  public static Bundle createSessionBundle(int sessionId) {
    Bundle result = new Bundle();
    result.putInt("session_id", sessionId);
    return result;
  }

  /**
   * One bundle per name in the collection's iteration order, with module_name only and no
   * session_id; duplicates give duplicate bundles and an empty collection gives an empty list.
   */
  public static ArrayList<Bundle> toModuleBundles(Collection<String> modules) {
    ArrayList<Bundle> moduleBundles = new ArrayList(modules.size());

    for (String module : modules) {
      Bundle moduleBundle = new Bundle();
      moduleBundle.putString("module_name", module);
      moduleBundles.add(moduleBundle);
    }
    return moduleBundles;
  }

  /**
   * A new bundle on each call, so callers can add keys without touching other requests; it carries
   * playcore_version_code 11000, compression formats 0 and 1, and an empty patch format list.
   */
  public static Bundle createVersionBundle() {
    Bundle versionBundle = new Bundle();
    versionBundle.putInt("playcore_version_code", 11000);
    ArrayList<Integer> supportedCompressionFormats = new ArrayList<>();
    supportedCompressionFormats.add(0);
    supportedCompressionFormats.add(1);
    versionBundle.putIntegerArrayList("supported_compression_formats", supportedCompressionFormats);
    versionBundle.putIntegerArrayList("supported_patch_formats", new ArrayList<>());
    return versionBundle;
  }

  public static String getPackageName(AssetPackServiceImpl service) {
    return service.packageName;
  }

  /**
   * Adds one bundle per map entry under installed_asset_module, in the map's iteration order; an
   * empty map still adds an empty list, and a null version fails when unboxed for putLong.
   */
  public static Bundle createInstalledModulesBundle(Map<String, Long> moduleNamesAndVersions) {
    Bundle versionBundle = createVersionBundle();
    ArrayList<Bundle> modulesList = new ArrayList<>();

    for(Map.Entry<String, Long> entry : moduleNamesAndVersions.entrySet()) {
      Bundle moduleInfoBundle = new Bundle();
      moduleInfoBundle.putString("installed_asset_module_name", entry.getKey());
      moduleInfoBundle.putLong("installed_asset_module_version", entry.getValue());
      modulesList.add(moduleInfoBundle);
    }

    versionBundle.putParcelableArrayList("installed_asset_module", modulesList);

    return versionBundle;
  }

  public static aq getServiceManager(AssetPackServiceImpl service) {
    return service.serviceManager;
  }

  public static AssetPackStatusListener getListener(AssetPackServiceImpl service) {
    return service.listener;
  }

  public static ag getLogger() {
    return LOGGER;
  }

  public static aq getKeepAliveManager(AssetPackServiceImpl service) {
    return service.keepAliveManager;
  }

  /**
   * Built on createModuleBundle, so it holds four keys: session_id, module_name, slice_id and
   * chunk_number.
   */
  public static Bundle createChunkBundle(int sessionId, String packName, String slice, int chunkNumber) {
    Bundle result = createModuleBundle(sessionId, packName);
    result.putString("slice_id", slice);
    result.putInt("chunk_number", chunkNumber);
    return result;
  }

  public static Bundle versionBundle() {
    return createVersionBundle();
  }

  public static Bundle moduleBundle(int sessionId, String module) {
    return createModuleBundle(sessionId, module);
  }

  public static Bundle sessionBundle(int sessionId) {
    return createSessionBundle(sessionId);
  }

  /**
   * Forwards the status unchanged, so it throws PlayStoreMissingException just as the instance
   * method does when serviceManager is null.
   */
  public static void dispatchModuleCompleted(AssetPackServiceImpl service, int sessionId, String packName, int status) {
    service.notifyModuleCompleted(sessionId, packName, status);
  }

  /** Collects the names of the packs in the session bundles whose status passes {@code ck.f}. */
  public static List<String> packNamesFromSessionStates(AssetPackServiceImpl service, List<Bundle> sessionBundles) {
    List<String> packNames = new ArrayList<>();
    for (Bundle sessionBundle : sessionBundles) {
      // Only the first value of the packStates map made from each bundle is used; any further
      // packs in the same bundle are ignored.
      AssetPackState state = (AssetPackState) AssetPackStates.b(sessionBundle, service.listener).packStates().values()
          .iterator().next();
      // Null states are logged and skipped, so the result can be shorter than sessionBundles.
      if (state == null) {
        LOGGER.b("onGetSessionStates: Bundle contained no pack.");
        continue;
      }
      // Names are kept in input order, one per accepted bundle, so two bundles naming one pack add
      // it twice.
      if (ck.f(state.status())) {
        packNames.add(state.name());
      }
    }
    return packNames;
  }

  public static AtomicBoolean getKeepAliveRequested(AssetPackServiceImpl service) {
    return service.keepAliveRequested;
  }

  @Override
  public final Task<AssetPackStates> getPackStates2(
      final List<String> packNames,
      final AssetPackRequestParams params,
      final Map<String, Long> moduleNamesAndVersions
  ) {
    if (this.serviceManager == null) {
      return createErrorTask();
    }
    LOGGER.d("getPackStates(%s)", packNames);
    // The same instance is given to GetPackStatesTask twice, and its c() is the Task the caller
    // receives.
    i completer = new i();
    this
        .serviceManager
        .a(
            new GetPackStatesTask(this, completer, packNames, moduleNamesAndVersions, completer, params)
        );
    return completer.c();
  }

  @Override
  public final Task<AssetPackStates> startDownload2(
      final List<String> moduleNames,
      final List<String> moduleNamesForPlayCore,
      final Map<String, Long> moduleNamesAndVersions
  ) {
    if (this.serviceManager == null) {
      return createErrorTask();
    }
    // Only moduleNamesForPlayCore is logged, though moduleNames is also handed to the task as its
    // last argument.
    LOGGER.d("startDownload(%s)", moduleNamesForPlayCore);
    i completer = new i();
    this
        .serviceManager
        .a(
            new StartDownloadTask(this, completer, moduleNamesForPlayCore, moduleNamesAndVersions, completer, moduleNames)
        );
    // A SuccessListener bound to this service is attached before the Task is handed back.
    completer.c().addOnSuccessListener(new SuccessListener(this));
    return completer.c();
  }

  /**
   * synchronized plus compareAndSet means only one caller ever queues a KeepAliveTask; nothing is
   * returned, so callers have no Task to wait on.
   */
  @Override
  public final synchronized void keepAlive() {
    if (this.keepAliveManager == null) {
      LOGGER.e("Keep alive connection manager is not initialized.");
      return;
    }
    LOGGER.d("keepAlive");
    if (!this.keepAliveRequested.compareAndSet(false, true)) {
      LOGGER.d("Service is already kept alive.");
      return;
    }
    i completer = new i();
    this
        .keepAliveManager
        .a(
            new KeepAliveTask(this, completer, completer)
        );
  }

  /**
   * Unlike the Task-returning calls, notify calls report a missing manager by throwing, with
   * sessionId attached to the exception.
   */
  @Override
  public final void notifySessionFailed(int sessionId) {
    if (this.serviceManager == null) {
      throw new PlayStoreMissingException(
          "The Play Store app is not installed or is an unofficial version.", sessionId);
    }
    LOGGER.d("notifySessionFailed");
    i completer = new i();
    this
        .serviceManager
        .a(
            new NotifySessionFailedTask(this, completer, sessionId, completer)
        );
  }

  /**
   * Passes all four chunk coordinates to NotifyChunkTransferredTask; the same i instance appears
   * twice in its arguments and is not returned.
   */
  @Override
  public final void notifyChunkTransferred(int sessionId, String packName, String slice, int chunkNumber) {
    if (this.serviceManager == null) {
      throw new PlayStoreMissingException(
          "The Play Store app is not installed or is an unofficial version.", sessionId);
    }
    LOGGER.d("notifyChunkTransferred");
    i completer = new i();
    this
        .serviceManager
        .a(
            new NotifyChunkTransferredTask(this, completer, sessionId, packName, slice, chunkNumber, completer)
        );
  }

  /**
   * Fills in status 10 and delegates to the three-argument form, which holds the null check.
   */
  @Override
  public final void notifyModuleCompleted(int sessionId, String packName) {
    notifyModuleCompleted(sessionId, packName, 10);
  }

  /**
   * Returns quietly when serviceManager is null and gives the caller nothing to wait on either
   * way.
   */
  @Override
  public final void removePack2(final String packName) {
    if (this.serviceManager == null) {
      return;
    }
    LOGGER.d("removePack(%s)", packName);
    i completer = new i();
    this
        .serviceManager
        .a(
            new RemovePackTask(this, completer, packName, completer)
        );
  }

  /**
   * Like getPackStates2, fails through createErrorTask when serviceManager is null; otherwise
   * returns c() of the instance passed to SyncPacksTask.
   */
  @Override
  public final Task<List<String>> syncPacks(final Map<String, Long> moduleNamesAndVersions) {
    if (this.serviceManager == null) {
      return createErrorTask();
    }
    LOGGER.d("syncPacks");
    i completer = new i();
    this
        .serviceManager
        .a(
            new SyncPacksTask(this, completer, moduleNamesAndVersions, completer)
        );
    return completer.c();
  }

  @Override
  public final Task<ParcelFileDescriptor> getChunkFileDescriptor2(int sessionId, String packName, String slice, int chunkNumber) {
    if (this.serviceManager == null) {
      return createErrorTask();
    }
    // Example: pack "maps", slice "s1", chunk 2, session 7 logs getChunkFileDescriptor(maps, s1,
    // 2, session=7); the session goes last although it is the first parameter.
    LOGGER.d(
        "getChunkFileDescriptor(%s, %s, %d, session=%d)",
        packName,
        slice,
        chunkNumber,
        sessionId);
    i completer = new i();
    this
        .serviceManager
        .a(
            new ChunkFileDescriptorTask(this, completer, sessionId, packName, slice, chunkNumber, completer)
        );
    return completer.c();
  }

  /**
   * Same shape as removePack2: no manager means a silent return, and no Task is returned.
   */
  @Override
  public final void cancelDownloads2(final List<String> packNames) {
    if (this.serviceManager == null) {
      return;
    }
    LOGGER.d("cancelDownloads(%s)", packNames);
    i completer = new i();
    this
        .serviceManager
        .a(
            new CancelDownloadsTask(this, completer, packNames, completer)
        );
  }

  /**
   * Status is forwarded unchanged to NotifyModuleCompletedTask; both notifyModuleCompleted
   * overloads and dispatchModuleCompleted end here.
   */
  public final void notifyModuleCompleted(int sessionId, String packName, int status) {
    if (this.serviceManager == null) {
      throw new PlayStoreMissingException(
          "The Play Store app is not installed or is an unofficial version.", sessionId);
    }
    LOGGER.d("notifyModuleCompleted");
    i completer = new i();
    this
        .serviceManager
        .a(
            new NotifyModuleCompletedTask(this, completer, sessionId, packName, completer, status)
        );
  }

  /**
   * Generic so one method serves every Task type; each call logs onError(-11) and returns what
   * Tasks.b makes from a new AssetPackException(-11).
   */
  public static <T> Task<T> createErrorTask() {
    int error = -11;
    LOGGER.b("onError(%d)", error);
    return Tasks.b(new AssetPackException(error));
  }
}
