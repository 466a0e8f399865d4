/*
 * Declares an empty open base class with no members or state.
 */
package app.collections

open class CollectionsBase {
}
