/*
 * Sends a telemetry record through the API manager's handler thread. send wraps a
 * SendTelemetryCall in an inner call builder, then in an outer builder that carries the same
 * feature list. It creates a completion source, attaches call-metrics tracking for calls with a
 * nonzero level, and posts a message holding the call to the handler. The returned task finishes
 * later, when the posted call completes its source.
 */
package telemetry2;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;

import app.api.internal.Api;

import api.ApiClient;
import api.ApiSettings;

import app.core.DependencyProvider;

import calls.SendTelemetryCall;

import clientconfig.ConfigProvider;
import clientconfig.TelemetryRecord;

import app.api.internal.ApiKey;
import connection.ApiManager;
import connection.CallMessage;
import connection.CallMetricsListener;
import connection.HandlerBackedExecutor;
import connection.TaskCall;
import connection.TaskCallBuilder;

import gmsbase.ApiHandler;
import gmsbase.TelemetryFeatures;

import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompletionListener;
import tasks.TaskCompletionSource;
import tasks.TaskCompletionState;

import telemetry.TelemetryInfo;

public final class TelemetryClient extends ApiClient {
   /**
    * Shared API descriptor, built once from a client builder and a dependency provider. It is used
    * when creating clients of this type.
    */
   public static final Api factory;

   static {
      DependencyProvider provider = new DependencyProvider(25);
      TelemetryClientBuilder builder = new TelemetryClientBuilder(0);
      factory = new Api(builder, provider);
   }

   public final TaskCompletionState send(TelemetryRecord record) {
      TelemetryInfo[] features = new TelemetryInfo[]{TelemetryFeatures.logFeature};
      TaskCallBuilder innerCall = new TaskCallBuilder();
      innerCall.level = 0;
      innerCall.clients = features;
      innerCall.enabled = false;
      innerCall.payload = new SendTelemetryCall(record);
      // The outer builder takes the inner call as its payload and repeats its features, enabled
      // flag and level.
      TaskCallBuilder call = new TaskCallBuilder();
      call.payload = innerCall;
      call.clients = features;
      call.enabled = false;
      call.level = 0;
      TaskCompletionSource completionSource = new TaskCompletionSource();
      ApiManager manager = this.apiManager;
      int level = call.level;
      ApiHandler handler = manager.handler;
      // This task is what the caller receives. It is taken before the call is posted, so it exists
      // even if the call fails.
      TaskCompletionState task = completionSource.a;
      // Call metrics are only recorded for calls with a non-zero level
      if (level != 0) {
         CallMetricsListener metricsListener = null;
         ApiKey key = this.apiKey;
         // A metrics listener is created only when the manager tracks calls. It records both
         // wall-clock and elapsed-realtime start times.
         if (manager.shouldTrackCalls()) {
            ConfigProvider.getInstance();
            metricsListener = new CallMetricsListener(manager, level, key, System.currentTimeMillis(), SystemClock.elapsedRealtime());
         }

         if (metricsListener != null) {
            HandlerBackedExecutor executor = new HandlerBackedExecutor(handler);
            CompletionListener listener = new CompletionListener(executor, metricsListener);
            // The listener is added before the completion flag is read. A task that finishes in
            // between is then still caught by the flush below.
            task.listeners.add(listener);
            boolean complete;
            // The flag is read under the task's lock so the listener sees a consistent completion
            // state.
            synchronized (task.lock) {
               complete = task.complete;
            }

            // An already finished task notifies the new listener right away
            if (complete) {
               task.listeners.flush(task);
            }
         }
      }

      // The call object links the builder, the completion source and the status mapper, so the
      // handler can complete the source with a mapped result.
      TaskCall taskCall = new TaskCall(call, completionSource, this.statusMapper);
      AtomicInteger counter = manager.callCounter;
      // The message carries the call, the current value of the manager's call counter and this
      // client. sendMessage queues it, so the work runs on the handler's thread, not the caller's.
      Message message = handler.obtainMessage(4, new CallMessage(taskCall, counter.get(), this));
      handler.sendMessage(message);
      return task;
   }

   public TelemetryClient(Context context, Api api, ApiSettings settings) {
      super(context, api, settings);
   }
}
