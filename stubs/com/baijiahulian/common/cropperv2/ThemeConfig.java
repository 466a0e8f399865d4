/*
 * Stand-in for the live-class provider's image picker and cropper (com.baijiahulian.common.cropperv2;
 * a device gallery kit that is not served, see README): only what the chat input calls.
 */
package com.baijiahulian.common.cropperv2;

/** The look of the picker: its orientation and main colour. */
public class ThemeConfig {
    public final int screenOrientation;
    public final int mainElementsColor;

    private ThemeConfig(Builder builder) {
        screenOrientation = builder.screenOrientation;
        mainElementsColor = builder.mainElementsColor;
    }

    public static class Builder {
        private int screenOrientation;
        private int mainElementsColor;

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setMainElementsColor(int color) {
            this.mainElementsColor = color;
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig(this);
        }
    }
}
