package com.weldemex.kuozhi.cuour.module.signIn.bean;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;

/** The reply to a one-key login: the envelope with the signed-in user as its data. */
public class OneKeyLoginResult extends BaseEntity<UserBean> {
}
