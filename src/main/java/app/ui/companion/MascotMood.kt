package app.ui.companion

/** The companion's moods; CompanionCard picks each mood's phrase array by this order. */
enum class MascotMood {
    HAPPY,
    CURIOUS,
    SLEEPY,
    PROUD,
    THOUGHTFUL,
}
