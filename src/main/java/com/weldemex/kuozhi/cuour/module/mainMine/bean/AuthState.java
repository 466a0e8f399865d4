package com.weldemex.kuozhi.cuour.module.mainMine.bean;

import java.io.Serializable;

/**
 * The learner's real-name certification state.
 */
public class AuthState implements Serializable {
}
