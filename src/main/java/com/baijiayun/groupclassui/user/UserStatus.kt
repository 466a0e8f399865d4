package com.baijiayun.groupclassui.user

/** Whether the small class's user list window is to be shown (Open) or closed (Close). */
enum class UserStatus {
    Open, Close
}
