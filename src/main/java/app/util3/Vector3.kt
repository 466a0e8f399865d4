/*
 * Immutable three-component float vector with read-only fields.
 */
package app.util3

class Vector3(val x: Float, val y: Float, val z: Float) {

}
