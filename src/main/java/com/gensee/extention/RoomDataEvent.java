/*
 * Receives raw extension messages, parses those that are XML, and reports each screenlock
 * element's value attribute to the Callback as a name and value pair. Each notify builds a new
 * anonymous DataEventParser whose onRoomData forwards straight to the callback.
 */
package com.gensee.extention;

import android.text.TextUtils;

import com.gensee.entity.LoginResEntity;
import com.gensee.parse.PullBase;
import com.gensee.service.IBaseExtension;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class RoomDataEvent implements IBaseExtension {

    private Callback callback;

    public RoomDataEvent(Callback callback) {
        this.callback = callback;
    }

    /**
     * Login data is not needed, so nothing is stored.
     */
    @Override
    public void init(LoginResEntity loginResEntity) {

    }

    @Override
    public void notify(String result) {
        // Without a callback, or with empty text, there is nothing to deliver, so parsing is
        // skipped.
        if (callback != null && !TextUtils.isEmpty(result)) {
            // Anything not starting with '<', such as JSON, is not XML and is ignored.
            if (!result.startsWith("<")) {
                return;
            }

            new DataEventParser() {

                @Override
                public void onRoomData(String name, String value) {
                    callback.onRoomData(name, value);
                }
            }.parseXml(result);
        }
    }
    
    public interface Callback {
    	
    	/**
    	 * The tag name that DataEventParser matches; it is also the name passed to onRoomData.
    	 */
    	public static final String SCREEN_LOCK = "screenlock";
    	
        public void onRoomData(String name, String value);
    }

    /**
     * Non-static inner class. onStartTag is its only hook that reports data; the document and
     * end-tag hooks do nothing.
     */
    public abstract class DataEventParser extends PullBase {

        @Override
        public void onStartDoc(XmlPullParser xmlPullParser) {

        }

        @Override
        public void onEndDoc(XmlPullParser xmlPullParser) {

        }

        @Override
        public void onStartTag(String tag, XmlPullParser xmlPullParser) {
            // Other tags are ignored; one message with two screenlock elements yields two
            // callbacks.
            if (Callback.SCREEN_LOCK.equals(tag)) {
                String critionValue = getAttrStrValue(xmlPullParser, "value");
                onRoomData(tag, critionValue);
            }
        }

        @Override
        public void onEndTag(String tag, XmlPullParser xmlPullParser) {

        }

        public abstract void onRoomData(String name, String value);

        @Override
        public <T> T toParse(InputStream inputStream) {
            return null;
        }

        @Override
        public XmlPullParser parseXml(String xkml) {
            return super.parseXml(xkml);
        }
    }
}
