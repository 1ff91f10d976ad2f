/*
 * Broadcast receiver that starts the screen time tracker after the device boots. It acts on the
 * standard boot-completed action and the quickboot power-on action, and it ignores every other
 * action and any call where the context or intent is null.
 */
package com.evtelix.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.detect.ScreenTimeTracker;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // Both values are checked first because the tracker needs a context and the intent's action
      // decides whether to start it.
      if(context != null && intent != null) {
         String action = intent.getAction();
         if(Intrinsics.areEqual(action, "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(action, "android.intent.action.QUICKBOOT_POWERON")) {
            Log.d("BootReceiver", "Boot completed broadcast received (" + action + "). Initializing ScreenTimeTracker.");
            ScreenTimeTracker.INSTANCE.start(context);
         }
      }
   }
}
