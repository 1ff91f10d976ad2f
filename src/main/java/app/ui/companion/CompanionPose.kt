package app.ui.companion

/** The two rows of a face drawn over both eyes of the sprite ('.' is see-through). */
class CompanionPose(@JvmField val top: String, @JvmField val bottom: String)
