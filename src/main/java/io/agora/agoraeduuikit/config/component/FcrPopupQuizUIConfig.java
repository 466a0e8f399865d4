/*
 * Adds no fields; it carries only the inherited visibility flag.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrPopupQuizUIConfig extends FcrBaseUIConfig {
}
