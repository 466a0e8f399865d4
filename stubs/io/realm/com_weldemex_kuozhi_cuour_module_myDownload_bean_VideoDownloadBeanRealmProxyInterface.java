/* Stand-in (see Realm): the accessor interface Realm's annotation processor generates for VideoDownloadBean. */
package io.realm;

public interface com_weldemex_kuozhi_cuour_module_myDownload_bean_VideoDownloadBeanRealmProxyInterface {
    String realmGet$LessonName();
    int realmGet$classroomId();
    String realmGet$classroomName();
    int realmGet$courseId();
    String realmGet$courseName();
    long realmGet$length();
    int realmGet$lessonId();
    int realmGet$progress();
    String realmGet$providerType();
    int realmGet$state();
    String realmGet$videoTypeExt();
    void realmSet$LessonName(String LessonName);
    void realmSet$classroomId(int classroomId);
    void realmSet$classroomName(String classroomName);
    void realmSet$courseId(int courseId);
    void realmSet$courseName(String courseName);
    void realmSet$length(long length);
    void realmSet$lessonId(int lessonId);
    void realmSet$progress(int progress);
    void realmSet$providerType(String providerType);
    void realmSet$state(int state);
    void realmSet$videoTypeExt(String videoTypeExt);
}
