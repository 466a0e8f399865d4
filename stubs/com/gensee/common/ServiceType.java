package com.gensee.common;

/**
 * Stand-in for the live-class provider's service kinds: a webcast (one presenter, many viewers) or
 * a training room. getValue is the name the backend sends.
 */
public enum ServiceType {
    WEBCAST("webcast"),
    TRAINING("training");

    private final String value;

    ServiceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
