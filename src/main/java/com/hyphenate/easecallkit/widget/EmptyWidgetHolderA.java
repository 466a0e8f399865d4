/*
 * Final class in the widget package that declares no fields or methods.
 */
package com.hyphenate.easecallkit.widget;

public final class EmptyWidgetHolderA {
}
