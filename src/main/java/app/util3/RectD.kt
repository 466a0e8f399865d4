/*
 * Immutable rectangle holding its four edge coordinates as doubles.
 */
package app.util3

class RectD(val left: Double, val top: Double, val right: Double, val bottom: Double) {
}
