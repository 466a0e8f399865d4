package app.login3

/**
 * The carrier a one-key result comes from, named as the SDK's operator type reports it ("CM",
 * "CU", "CT"); [channel] is the carrier's channel number the one-key login request sends
 * (the SDK's own numbering: mobile 0, telecom 1, unicom 2).
 */
enum class OperatorType(val channel: Int) {
    CM(0),
    CU(2),
    CT(1)
}
