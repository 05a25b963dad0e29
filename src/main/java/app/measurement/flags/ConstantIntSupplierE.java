/*
 * Supplies the long from zzlc.zzE cast to int and boxed; the cast keeps only the low 32 bits, so
 * values outside the int range wrap.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.zzlc;
import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzea;

import java.util.function.Supplier;

public final class ConstantIntSupplierE implements Supplier<Object> {
  public static final Supplier<Object> INSTANCE = new ConstantIntSupplierE();

  @Override
  public final Object get() {
    zzdz<Long> zzdzVar = zzea.zza;
    return (int) zzlc.zzE();
  }
}
