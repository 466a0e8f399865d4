/*
 * Declares nothing itself; only the inherited visibility flag, starting true, applies.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrPollUIConfig extends FcrBaseUIConfig {
}
