/*
 * Declares an empty final class: no fields, methods or constructors are written in it.
 */
package org.jaltavia.sdk.vcap;

public final class VcapConstants {
}
