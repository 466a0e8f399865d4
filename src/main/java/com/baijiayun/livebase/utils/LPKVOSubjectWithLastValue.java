/*
 * Extends the subject to remember the value held before the most recent set, with or without
 * notification.
 */
package com.baijiayun.livebase.utils;

public class LPKVOSubjectWithLastValue<T> extends LPKVOSubject<T> {

    private T last;

    public LPKVOSubjectWithLastValue() {
        this(null);
        last = null;
    }

    public LPKVOSubjectWithLastValue(T parameter) {
        super(parameter);
    }

    public T getLastParameter() {
        return last;
    }

    /**
     * last is saved before the superclass notifies. After setting A and then B, listeners
     * receiving B can read A here.
     */
    public void setParameter(T parameter) {
        last = getParameter();
        super.setParameter(parameter);
    }

    @Override
    public void setParameterWithoutNotify(T parameter) {
        last = getParameter();
        super.setParameterWithoutNotify(parameter);
    }
}
