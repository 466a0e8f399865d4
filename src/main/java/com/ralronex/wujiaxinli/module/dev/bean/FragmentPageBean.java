package com.ralronex.wujiaxinli.module.dev.bean;

/** A page the developer screen is asked to show, named by its fragment's simple class name. */
public class FragmentPageBean {

    private final String name;

    public FragmentPageBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
