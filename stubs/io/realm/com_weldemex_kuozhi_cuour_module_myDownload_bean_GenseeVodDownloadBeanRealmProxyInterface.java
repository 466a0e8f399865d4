/* Stand-in (see Realm): the accessor interface Realm's annotation processor generates for GenseeVodDownloadBean. */
package io.realm;

public interface com_weldemex_kuozhi_cuour_module_myDownload_bean_GenseeVodDownloadBeanRealmProxyInterface {
    String realmGet$LessonName();
    Integer realmGet$bjyGroupId();
    int realmGet$classroomId();
    String realmGet$classroomName();
    int realmGet$courseId();
    String realmGet$courseName();
    long realmGet$length();
    int realmGet$lessonId();
    String realmGet$localPath();
    int realmGet$percent();
    long realmGet$startTime();
    Integer realmGet$status();
    String realmGet$userNumber();
    String realmGet$videoType();
    String realmGet$videoTypeExt();
    String realmGet$vodId();
    void realmSet$LessonName(String LessonName);
    void realmSet$bjyGroupId(Integer bjyGroupId);
    void realmSet$classroomId(int classroomId);
    void realmSet$classroomName(String classroomName);
    void realmSet$courseId(int courseId);
    void realmSet$courseName(String courseName);
    void realmSet$length(long length);
    void realmSet$lessonId(int lessonId);
    void realmSet$localPath(String localPath);
    void realmSet$percent(int percent);
    void realmSet$startTime(long startTime);
    void realmSet$status(Integer status);
    void realmSet$userNumber(String userNumber);
    void realmSet$videoType(String videoType);
    void realmSet$videoTypeExt(String videoTypeExt);
    void realmSet$vodId(String vodId);
}
