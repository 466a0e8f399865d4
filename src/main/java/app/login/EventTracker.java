/*
 * Sends analytics events with a single key-value attribute through MobclickAgent, logging each
 * event first. Also defines the navigation events as an enum whose constants carry the string
 * names sent.
 */
package app.login;

import app.AppConfig;
import app.log2.Logger;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {


    /**
     * Each call builds a new single-entry map from key and value and sends it with the eventId,
     * using the application context from AppConfig.
     */
    public static void uploadEvent(String eventId, String key, String value) {
        Logger.info("uploadEvent", "eventId(" + eventId + "), key(" + key + "), value(" + value + ")");
        Map<String, String> map = new HashMap<String, String>();
        map.put(key, value);
        MobclickAgent.onEvent(AppConfig.getContext(), eventId, map);
    }


    public enum NavEvent {
        首页("home"),
        Banner点击("banner"),
        咨询("advisory"),
        导航栏公开课("public_course"),
        导航栏视频课("video_course"),
        导航栏优题库("free_topic"),
        导航栏热销班("hot_class"),
        班级("classroom"),
        我的("mine"),
        ;


        public String eventName;

        NavEvent(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Builds a fresh array of all nine constants in declaration order, the same content
         * values() returns. Callers can change the array without affecting later calls.
         */
        public static NavEvent[] allEvents() {
            return new NavEvent[]{
                    首页,
                    Banner点击,
                    咨询,
                    导航栏公开课,
                    导航栏视频课,
                    导航栏优题库,
                    导航栏热销班,
                    班级,
                    我的
            };
        }


        public String getEventName() {
            return eventName;
        }
    }
}
