/*
 * Stateless helpers for the live-class UI: time and duration formatting, saving a view snapshot as
 * a PNG, labels for client types, and permission checks for screen share, PPT and drawing.
 */
package com.baijiayun.groupclassui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class InteractiveUtils {

    /**
     * Pads values below 10 with one leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private static String fillZeroToSize(long num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * The value is in seconds, and the hours field appears only when there is at least one full
     * hour. For example, 3725 gives "01:02:05", 75 gives "01:15", and -75 gives "- 01:15".
     */
    public static String formatDuration(int duration) {
        int absDuration = Math.abs(duration);
        long second = absDuration % 60;
        long minute = absDuration % 3600 / 60;
        long hour = absDuration / 3600;
        String str;
        if (hour > 0) {
            str = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second);
        } else {
            str = String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
        }
        if (duration < 0) {
            return "- " + str;
        } else {
            return str;
        }
    }

    /**
     * The code divides by 60 and 3600, so the input is treated as seconds and the sign is dropped.
     * It always gives three fields: 3725 gives "01:02:05", and 59 gives "00:00:59".
     */
    public static String formatTimeByLong(long miniSecond) {
        miniSecond = Math.abs(miniSecond);
        long second = miniSecond % 60;
        long minute = miniSecond % 3600 / 60;
        long hour = miniSecond / 3600;
        StringBuilder builder = new StringBuilder();
        builder.append(fillZeroToSize(hour)).append(":")
                .append(fillZeroToSize(minute)).append(":")
                .append(fillZeroToSize(second));
        return builder.toString();
    }

    public static void saveViewCapture(View view, String path) {
        // The view must already be laid out with a nonzero size, or createBitmap throws. RGB_565
        // has no alpha channel, so transparent areas are not kept.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // The file goes into the directory named by path, and its name uses the current time in
        // milliseconds so that repeated captures do not overwrite each other.
        File file = new File(path, "bjy_capture_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
        } catch (IOException e) {
            // The write error is only printed, so the caller cannot tell whether the file was
            // written.
            e.printStackTrace();
        }
    }

    /**
     * The output shape depends on size: 7 gives "7", 45 gives "00:45", 307 gives "05:07", and 3725
     * gives "1:02:05", with the hour not padded.
     */
    public static String formatTime(int duration) {
        String time;
        if (duration < 10) {
            time = String.valueOf(duration);
        } else if (duration < 60) {
            time = "00:" + duration;
        } else if (duration < 60 * 60) {
            if (duration / 60 < 10) {
                time = "0" + duration / 60 + ":" + fillZeroToSize(duration % 60);
            } else {
                time = duration / 60 + ":" + fillZeroToSize(duration % 60);
            }
        } else {
            time = duration / 3600 + ":" + fillZeroToSize((duration % 3600) / 60) + ":" + fillZeroToSize((duration % 3600) % 60);
        }
        return time;
    }

    public static String getEndTypeName(LPConstants.LPEndType endType) {
        switch (endType) {
            case iOS:
                return "苹果手机";
            case Android:
                return "Android手机";
            case PC_H5:
                return "网页";
            case PC_Client:
                return "电脑客户端";
            case PC_HTML:
                return "电脑网页";
            case PC_MAC_Client:
                return "Mac客户端";
            // Any end type without its own case gets the generic label.
            default:
                return "电脑";
        }
    }

    public static boolean hasScreenShareAuth(LiveRoom room, IUserModel user) {
        if (room == null) return false;
        List<String> authShareList = room.getMediaVM().getStudentScreenShareList();
        // When the room reports teacher or assistant, this is true for any user passed in.
        // Otherwise the user's number must be in the share list, and a null list means no
        // permission.
        if (room.isTeacherOrAssistant() || (authShareList != null && authShareList.contains(user.getNumber()))) {
            return true;
        }
        return false;
    }

    public static boolean hasPPTAuth(LiveRoom room, IUserModel user) {
        if (room == null) return false;
        // This reads the subject's current value, which may be null before anything has been
        // published. The null case is handled as no permission.
        List<String> authShareList = room.getDocListVM().getPublishSubjectOfStudentPPTAuth().getValue();
        if (room.isTeacherOrAssistant() || (authShareList != null && authShareList.contains(user.getNumber()))) {
            return true;
        }
        return false;
    }

    public static boolean hasDrawingAuth(LiveRoom liveRoom, IUserModel userModel) {
        if (userModel == null) return false;
        // Unlike the two checks above, this one looks at the given user's own type rather than the
        // room's role.
        if (userModel.getType() == LPConstants.LPUserType.Teacher || userModel.getType() == LPConstants.LPUserType.Assistant) {
            return true;
        }
        Set<String> set = liveRoom.getSpeakQueueVM().getStudentsDrawingAuthSet();
        if (set == null) return false;
        return set.contains(userModel.getNumber());
    }
}
