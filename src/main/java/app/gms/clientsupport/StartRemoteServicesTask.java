/*
 * Starts the remote services of a list of API clients on a worker thread, giving each client
 * values reached through the zaak manager's static accessors.
 */
package app.gms.clientsupport;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaak;

import java.util.ArrayList;

public final class StartRemoteServicesTask extends WorkerTask {

  public final zaak manager;

  public final ArrayList<Api.Client> clientsToStart;

  public StartRemoteServicesTask(zaak manager, ArrayList<Api.Client> clients) {
    super(manager, null);
    this.manager = manager;
    this.clientsToStart = clients;
  }

  @Override
  @WorkerThread
  public final void startRemoteServices() {
    // Set before the loop because every client is passed this same zaha field as its second
    // argument.
    zaak.zad(this.manager).zaee.zaha =
        zaak.zag(this.manager);

    for (Api.Client client : clientsToStart) {
      client.getRemoteService(zaak.zah(this.manager), zaak.zad(this.manager).zaee.zaha);
    }
  }
}
