package com.ralronex.wujiaxinli.module.mycollection.bean;

/**
 * One tab of "my collection": its title and the collection type the server files it under
 * ("1" listeners, "2" supervisors).
 */
public class CollectionTabBean {

    private String name;
    private String colType;

    public CollectionTabBean(String name, String colType) {
        this.name = name;
        this.colType = colType;
    }

    public String getName() {
        return name;
    }

    public String getColType() {
        return colType;
    }
}
