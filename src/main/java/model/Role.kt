package model

/** The role of a user in a live room (chat name colours and avatars follow it). */
enum class Role {
    Teacher,
    Assistant,
    Student,
    Visitor
}
