/*
 * Parses broadcast message XML for medal or favour notices into a MedalPraiseResult. A
 * broadmessage element whose type is medal or favour creates the result. A following medal or
 * favour element fills the user ids, the time and the sender and receiver counters from its
 * attributes, and username, tousername and comment elements supply their text. parseMedalPraiseXml
 * runs the parse and returns the field, which is null when no matching broadmessage appeared. The
 * field is not cleared between calls, so a reused instance can return the previous message's
 * result.
 */
package com.gensee.parse;

import com.gensee.entity.MedalPraiseResult;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class MedalPraiseParse extends PullBase {

    private static final String NODE_COMMENT = "comment";
    private static final String NODE_TO_USERNAME = "tousername";
    private static final String NODE_USER_NAME = "username";
    private static final String ATTR_TYPE = "type";
    private static final String NODE_BROADMESSAGE = "broadmessage";

    private MedalPraiseResult result;

    @Override
    public void onStartDoc(XmlPullParser xmlPullParser) {

    }

    @Override
    public void onEndDoc(XmlPullParser xmlPullParser) {

    }

    @Override
    public void onStartTag(String tag, XmlPullParser xmlPullParser) {
        // Any other type leaves result unset, so every later element in the message is skipped.
        if (NODE_BROADMESSAGE.equals(tag)) {
            String type = getAttrStrValue(xmlPullParser, ATTR_TYPE);

            if ("medal".equals(type) || "favour".equals(type)) {
                result = new MedalPraiseResult();
                result.setMsgType(type);
            }
        } else if ("medal".equals(tag) || "favour".equals(tag)) {
            // Counters are read only after a matching broadmessage has created result; the medal
            // or favour tag name is not checked against the message type.
            if (result == null || !(result instanceof MedalPraiseResult)) {
                return;
            }

            MedalPraiseResult dTop = result;
            dTop.setUserId(getAttrLongValue(xmlPullParser, "userid"));
            dTop.setReceiveUserId(getAttrLongValue(xmlPullParser, "touserid"));
            dTop.setTime(getAttrIntValue(xmlPullParser, "time"));
            dTop.setSenderRemainNum(getAttrIntValue(xmlPullParser, "senderremainnum"));
            dTop.setSenderSendNum(getAttrIntValue(xmlPullParser, "sendersendnum"));
            dTop.setSenderRevNum(getAttrIntValue(xmlPullParser, "senderrecvnum"));
            dTop.setReceiverRemainNum(getAttrIntValue(xmlPullParser, "receiverremainnum"));
            dTop.setReceiverSendNum(getAttrIntValue(xmlPullParser, "receiversendnum"));
            dTop.setReceiverRevNum(getAttrIntValue(xmlPullParser, "receiverrecvnum"));
        } else if (NODE_USER_NAME.equals(tag)) {
            if (result == null) {
                return;
            }
            // Text is read only when nextEventType does not report END_DOCUMENT; getText then
            // returns the text at the parser's new position.
            if (nextEventType(xmlPullParser) != XmlPullParser.END_DOCUMENT) {
                String txt;
                txt = xmlPullParser.getText();
                result.setName(txt);
            }

        } else if (NODE_TO_USERNAME.equals(tag)) {
            if (result == null) {
                return;
            }
            if (nextEventType(xmlPullParser) != XmlPullParser.END_DOCUMENT) {
                String txt;
                txt = xmlPullParser.getText();
                result.setReceiver(txt);
            }

        } else if (NODE_COMMENT.equals(tag)) {
            if (result == null) {
                return;
            }
            if (nextEventType(xmlPullParser) != XmlPullParser.END_DOCUMENT) {
                String txt;
                txt = xmlPullParser.getText();
                result.setComment(txt);
            }
        }
    }

    @Override
    public void onEndTag(String tag, XmlPullParser xmlPullParser) {

    }

    @Override
    public <T> T toParse(InputStream inputStream) {
        return null;
    }

    /**
     * parseXml fires onStartTag for each element, which builds result as a side effect.
     */
    public MedalPraiseResult parseMedalPraiseXml(String xml) {
        parseXml(xml);
        return result;
    }
}
