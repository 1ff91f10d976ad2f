package app.shape

import androidx.compose.ui.graphics.Shape

/** A shape with corners. */
interface Shape2 : Shape
