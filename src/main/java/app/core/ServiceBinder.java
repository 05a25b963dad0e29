package app.core;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;

import com.common.livelibs.services.RemoteService;
import com.common.livelibs.services.SyncDataService;

import app.function.ThrowingConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBinder implements ThrowingConsumer {
    public static final ServiceBinder INSTANCE = new ServiceBinder();

    public static boolean bindSyncDataService(Service service, ServiceConnection serviceConnection) {
        // Flag 64 is Context.BIND_IMPORTANT; returns false if the service cannot be bound.
        return service.bindService(new Intent(service, SyncDataService.class), serviceConnection, 64);
    }

    public static boolean bindRemoteService(Service service, ServiceConnection serviceConnection) {
        return service.bindService(new Intent(service, RemoteService.class), serviceConnection, 64);
    }

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        Intrinsics.checkNotNullParameter(throwable, "t");
        throwable.printStackTrace();
    }
}
