/*
 * Adds no fields; only the inherited visibility flag, true by default, applies.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrCloudStorageUIConfig extends FcrBaseUIConfig {
}
