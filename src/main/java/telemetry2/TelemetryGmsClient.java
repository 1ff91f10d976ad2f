/*
 * Connects to the client telemetry binder service. It supplies the service descriptor, start
 * action, minimum service version, supported features and connection extras, and turns a returned
 * binder into a TelemetryServiceProxy. The extras come from the NoOptions settings given at
 * construction, and the feature list is the shared TelemetryFeatures array.
 */
package telemetry2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import clientconfig.ConnectionSettings;
import clientconfig.NoOptions;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.GmsServiceClient;
import connection.ConnectionFailedListener;

import gmsbase.TelemetryFeatures;

import telemetry.TelemetryInfo;

public final class TelemetryGmsClient extends GmsServiceClient {
   public final NoOptions settings;

   public TelemetryGmsClient(Context context, Looper looper, ConnectionSettings clientSettings, NoOptions settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      // The settings are kept so getGetServiceRequestExtraArgs() can build the connection extras from them.
      super(context, looper, 270, clientSettings, callbacks, failedListener);
      this.settings = settings;
   }

   @Override
   public final int getMinApkVersion() {
      return 203400000;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      Object proxy;
      if (binder == null) {
         proxy = null;
      } else {
         // This must equal the string returned by getServiceDescriptor(), or the local lookup misses.
         String descriptor = "com.google.android.gms.common.internal.service.IClientTelemetryService";
         IInterface localInterface = binder.queryLocalInterface(descriptor);
         // queryLocalInterface returns an object only when the service lives in the same process.
         // A remote binder falls through to the new proxy.
         if (localInterface instanceof TelemetryServiceProxy) {
            proxy = (TelemetryServiceProxy)localInterface;
         } else {
            TelemetryServiceProxy created = new TelemetryServiceProxy(binder, descriptor, 0);
            proxy = created;
         }
      }

      return (IInterface)proxy;
   }

   @Override
   public final TelemetryInfo[] getApiFeatures() {
      return TelemetryFeatures.allFeatures;
   }

   @Override
   public final Bundle getGetServiceRequestExtraArgs() {
      NoOptions options = this.settings;
      Bundle extras = new Bundle();
      String api = options.api;
      if (api != null) {
         extras.putString("api", api);
      }

      return extras;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   public final boolean getUseDynamicLookup() {
      return true;
   }
}
