/*
 * Adds no fields; its only setting is the inherited visibility flag.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrCounterUIConfig extends FcrBaseUIConfig {
}
