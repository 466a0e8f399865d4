package adapter;

import ui.wheel.TextProvider;

/** Turns a wheel row's element into the text the wheel shows. */
public class FeatureSwitch {

    /** An element that supplies its own text (TextProvider) gives that; null gives "". */
    public static String toText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).getText();
        }
        return String.valueOf(item);
    }
}
