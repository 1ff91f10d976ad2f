/*
 * Hosts the main screen: it turns on edge-to-edge drawing, reads an optional start tab from the
 * launching intent and passes it, along with the activity, to the Compose content.
 */
package com.evtelix.app.ui.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.main.MainActivityContent
import app.ui.main.MainViewModel

class MainActivity : ComponentActivity() {

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This is null when the intent has no "extra_open_tab" extra, and it is passed on
        // unchanged.
        val startTab = intent.getStringExtra("extra_open_tab")
        setContent(null, composableLambdaInstance(-1072015072, true, MainActivityContent(this, startTab, 1)) as @Composable () -> Unit)
    }
}
