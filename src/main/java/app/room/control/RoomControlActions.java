package app.room.control;

/** The pages of the live room's settings window: the navigation list opens one of them. */
public interface RoomControlActions {
    void toNavigation();

    void toCamera();

    void toMic();

    void toRoomControl();

    void toRoomBeauty();

    void toCoursewareRelated();

    void toOther();
}
