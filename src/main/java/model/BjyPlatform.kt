package model

/** The live-class provider a lesson's room is on (only the first provider's rooms take these parameters). */
enum class BjyPlatform {
    BJY
}
