/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.file.homework;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.LPDocModel;

import java.util.ArrayList;
import java.util.List;

/** The room's homework (files students handed in), a page of it, or the match of a search. */
public class LPResHomeworkAllModel extends LPDataModel {
    public List<LPDocModel> list = new ArrayList<>();
    public String keyword;
}
