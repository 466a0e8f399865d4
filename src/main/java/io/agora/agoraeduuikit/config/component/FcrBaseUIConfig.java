/*
 * Holds a public visibility flag, true until changed, for subclasses to inherit.
 */
package io.agora.agoraeduuikit.config.component;

public class FcrBaseUIConfig {
    public boolean isVisible = true;
}
