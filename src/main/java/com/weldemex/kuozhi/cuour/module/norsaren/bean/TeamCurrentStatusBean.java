/*
 * Holds a team status reply: a read flag, the id of the user who acted and a status code. The
 * class only stores these and gives the codes no meaning.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.bean;

public class TeamCurrentStatusBean {

    private int is_read;
    private int operate_user_id;
    private int status;

    public int getIs_read() {
        return is_read;
    }

    public int getOperate_user_id() {
        return operate_user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setOperate_user_id(int operate_user_id) {
        this.operate_user_id = operate_user_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
