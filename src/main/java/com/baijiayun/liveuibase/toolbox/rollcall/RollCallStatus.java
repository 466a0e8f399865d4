package com.baijiayun.liveuibase.toolbox.rollcall;

/** Stages of a roll call: none yet, ready to start, going on, cooling down, ended. */
public enum RollCallStatus {
    None, Start, Going, CoolDown, End
}
