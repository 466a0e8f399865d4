package picker;

/** One row of the option picker (OptionPickerDialog): the value it stands for and the text shown. */
public class PickerItem {

    private final int value;
    private final String text;

    public PickerItem(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
