/*
 * Wraps a service binder with its descriptor and code by handing both to BinderProxyBase.
 */
package telemetry2;

import android.os.IBinder;

import gmsbase.BinderProxyBase;

public final class TelemetryServiceProxy extends BinderProxyBase {
   public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
