package com.baijiayun.liveuibase.toolbox.browser;

/** A small bundle of values passed with an event: a kind and up to three arguments. */
public class Tuple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Tuple(Object first) {
        this(first, null, null, null);
    }

    public Tuple(Object first, Object second) {
        this(first, second, null, null);
    }

    public Tuple(Object first, Object second, Object third) {
        this(first, second, third, null);
    }

    public Tuple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
