/*
 * Plain holder for one sub-classroom's name, id and current online user count, each set in the
 * constructor and open to replacement through its setter. toString prints all three fields for
 * logging.
 */
package com.gensee.routine;

/**
 * 包含子课堂信息
 */
public class SubClassInfo {
    // 子课堂名称
    private String m_name;
    // 子课堂ID
    private String m_id;
    // 子课堂在线人数
    private int m_curUserNum;

    public SubClassInfo(String name, String id, int curNum) {
        this.m_name = name;
        this.m_id = id;
        this.m_curUserNum = curNum;
    }

    public int getM_curUserNum() {
        return m_curUserNum;
    }

    public String getM_id() {
        return m_id;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_curUserNum(int m_curUserNum) {
        this.m_curUserNum = m_curUserNum;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    @Override
    public String toString() {
        // Wraps the name and id in single quotes, so an empty string and null print differently.
        return "SubClassInfo{" +
                "m_name='" + m_name + '\'' +
                ", m_id='" + m_id + '\'' +
                ", m_curUserNum=" + m_curUserNum +
                '}';
    }
}
