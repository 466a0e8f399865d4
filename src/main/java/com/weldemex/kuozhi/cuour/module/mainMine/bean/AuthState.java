package com.weldemex.kuozhi.cuour.module.mainMine.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The learner's real-name certification: the kind of document (type, one of typeList's keys), the
 * name and number on it, and its state. The same shape is read back and sent to be saved.
 */
public class AuthState implements Serializable {
    private int type;
    private String name;
    private String number;
    private int status;
    private Map<Integer, String> typeList;

    public AuthState() {
    }

    public AuthState(int type, String name, String number, int status) {
        this.type = type;
        this.name = name;
        this.number = number;
        this.status = status;
    }

    /** The fields the save request sends. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("name", name);
        map.put("number", number);
        map.put("status", status);
        return map;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public Map<Integer, String> getTypeList() {
        return typeList;
    }
}
