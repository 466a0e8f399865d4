package com.gensee.parse;

import android.util.Xml;

import com.gensee.utils.GenseeLog;

import java.io.InputStream;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the live-class provider's XML pull-parser base: parseXml walks a document and
 * hands each start and end tag to the subclass; the attribute getters return 0 or null for a
 * missing or unreadable attribute.
 */
public abstract class PullBase {

    private static final String TAG = "PullBase";

    public abstract void onStartDoc(XmlPullParser parser);

    public abstract void onEndDoc(XmlPullParser parser);

    public abstract void onStartTag(String tag, XmlPullParser parser);

    public abstract void onEndTag(String tag, XmlPullParser parser);

    public abstract <T> T toParse(InputStream inputStream);

    /** Returns the parser after the walk, or null when the text is not well-formed XML. */
    public XmlPullParser parseXml(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_DOCUMENT) {
                    onStartDoc(parser);
                } else if (type == XmlPullParser.START_TAG) {
                    onStartTag(parser.getName(), parser);
                } else if (type == XmlPullParser.END_TAG) {
                    onEndTag(parser.getName(), parser);
                }
                type = parser.getEventType() == XmlPullParser.END_DOCUMENT ? XmlPullParser.END_DOCUMENT : parser.next();
            }
            onEndDoc(parser);
            return parser;
        } catch (Exception e) {
            GenseeLog.w(TAG, e);
            return null;
        }
    }

    /** Advances the parser one event and returns its type; END_DOCUMENT on a read error. */
    public int nextEventType(XmlPullParser parser) {
        try {
            return parser.next();
        } catch (Exception e) {
            GenseeLog.w(TAG, e);
            return XmlPullParser.END_DOCUMENT;
        }
    }

    public String getAttrStrValue(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    public int getAttrIntValue(XmlPullParser parser, String name) {
        try {
            return Integer.parseInt(getAttrStrValue(parser, name).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public long getAttrLongValue(XmlPullParser parser, String name) {
        try {
            return Long.parseLong(getAttrStrValue(parser, name).trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
