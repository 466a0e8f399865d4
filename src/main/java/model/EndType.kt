package model

/** The client a room user is on (a login conflict reports the other device's end type). */
enum class EndType {
    PCClient,
    PCHtml,
    PCH5,
    PCMacClient,
    iOS,
    Android
}
