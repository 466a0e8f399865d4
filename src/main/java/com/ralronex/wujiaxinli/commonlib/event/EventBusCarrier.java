package com.ralronex.wujiaxinli.commonlib.event;

/** An event on the event bus for the dialogs: a type and what it carries. */
public class EventBusCarrier {

    private String eventType;
    private Object object;

    public EventBusCarrier() {
    }

    public EventBusCarrier(String eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
