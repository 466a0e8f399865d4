/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The room server's answers about its file lists (file_add_res, file_del_res, file_all_res). */
class FileMessage extends LPDataModel {
    String kind;
    String sign;
    int code;
    String keyword;
    String fid;
    JsonObject file;
    List<JsonObject> files = new ArrayList<>();
}
