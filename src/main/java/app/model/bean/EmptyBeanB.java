package app.model.bean;

/** The values the item screen TimePickerHideActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class EmptyBeanB {
}
