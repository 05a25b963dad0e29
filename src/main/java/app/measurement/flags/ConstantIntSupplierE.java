package app.measurement.flags;

import com.google.android.gms.internal.measurement.zzlc;
import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzea;

public final class ConstantIntSupplierE implements IntSupplier {
  public static final IntSupplier INSTANCE = new ConstantIntSupplierE();

  @Override
  public final Object get() {
    // Returns zzlc.zzE cast to int. The zzdzVar local is never read.
    zzdz<Long> zzdzVar = zzea.zza;
    return (int) zzlc.zzE();
  }
}
