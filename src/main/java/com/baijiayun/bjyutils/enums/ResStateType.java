/*
 * Pairs each Android view state attribute with a small numeric code. valueOf(int) maps a code back
 * to its constant and returns null for any code other than 1, 2 or 3.
 */
package com.baijiayun.bjyutils.enums;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

public enum ResStateType {
  enable(android.R.attr.state_enabled, 1), selected(android.R.attr.state_selected, 2),
  pressed(android.R.attr.state_pressed, 3);

  int state;
  int type;

  ResStateType(int state, int type) {
    this.state = state;
    this.type = type;
  }

  public int getState() {
    return state;
  }

  @Contract
  public static @Nullable ResStateType valueOf(int type) {
    for (ResStateType resStateType : ResStateType.values()) {
      if (resStateType.type == type) {
        return resStateType;
      }
    }
    return null;
  }
}
