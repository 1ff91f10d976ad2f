package app.bringintoview

import androidx.compose.ui.geometry.Rect

/** A scrollable container that brings a child's rect into its viewport. */
interface BringIntoViewSpec {
    /** Scrolls so that the rect that [localRect] gives (in this container's space) is in view. */
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}
