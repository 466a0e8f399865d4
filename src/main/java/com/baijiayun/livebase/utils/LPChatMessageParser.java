/*
 * Classifies one chat string at a time as plain text, server emoji, named emoji or image from
 * bracketed markup such as "[emoji:key]", "[emoji:name|url]", "[img:url]" or "[key]", and builds a
 * data model for emoji and image messages. setExpressions fills a lookup table that maps
 * expression strings to URLs, and analyzeMessage consults it for the keyed forms. parseMessage
 * clears the result fields before each analysis. The getters therefore describe only the most
 * recent parse, and each call overwrites the previous result.
 */
package com.baijiayun.livebase.utils;

import android.text.TextUtils;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPMessageDataModel;

import java.util.HashMap;
import java.util.List;

public class LPChatMessageParser {

    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_EMOJI = 1;
    public static final int MESSAGE_TYPE_EMOJI_WITH_NAME = 2;
    public static final int MESSAGE_TYPE_IMG = 3;
    
    /**
     * Key, name and nameEn of every expression share this one map, so a string used by two
     * expressions resolves to whichever was put last.
     */
    private HashMap<String, String> hmEmojiServer;
    private String message;
    /**
     * -1 means nothing has been parsed yet; parseMessage resets to it before each analysis.
     */
    private int type = -1;
    private String name;
    private String url;
    private String key;

    public LPChatMessageParser() {
        this.hmEmojiServer = new HashMap<>();
    }

    public LPChatMessageParser(List<LPExpressionModel> arrExpression) {
        this.hmEmojiServer = new HashMap<>();
        setExpressions(arrExpression);
    }

    /**
     * Anything not wrapped in "[" and "]" is text. For "[emoji:smile|u]" the content is
     * "emoji:smile|u", so the name is "smile" (6 is the length of "emoji:") and the url is "u".
     */
    private void analyzeMessage(String message) {
        if (TextUtils.isEmpty(message) || !message.startsWith("[") || !message.endsWith("]")) {
            type = MESSAGE_TYPE_TEXT;
        } else {
            String content = message.substring(1, message.length() - 1);

            if (content.startsWith("emoji:")) {
                if (content.contains("|")) {
                    type = MESSAGE_TYPE_EMOJI_WITH_NAME;
                    // indexOf finds the first "|", so any later bars stay inside the url.
                    name = content.substring(6, content.indexOf("|"));
                    url = content.substring(content.indexOf("|") + 1);
                } else {
                    // An unknown key falls back to text but leaves key set and url null.
                    key = content.substring(6);
                    if (hmEmojiServer.containsKey(key)) {
                        type = MESSAGE_TYPE_EMOJI;
                        url = hmEmojiServer.get(key);
                    } else {
                        type = MESSAGE_TYPE_TEXT;
                    }
                }
            } else if (content.startsWith("img:")) {
                type = MESSAGE_TYPE_IMG;
                // 4 is the length of "img:"; the rest is taken as the url unchecked.
                url = content.substring(4);
            } else if (hmEmojiServer.containsKey(content)) {
                type = MESSAGE_TYPE_EMOJI;
                key = content;
                url = hmEmojiServer.get(content);
            } else {
                type = MESSAGE_TYPE_TEXT;
            }
        }
    }

    /**
     * The url is inserted without escaping, so "a.png" becomes "[img:a.png]", which analyzeMessage
     * parses back as an image.
     */
    public static String toImageMessage(String imgUrl) {
        return String.format("[img:%s]", imgUrl);
    }

    /**
     * Parses first, then fills a model from the fields that step set: an emoji model carries only
     * its key, and an image model carries the url plus the caller-supplied width and height.
     */
    public LPMessageDataModel getDataFromContent(String content, int imgWidth, int imgHeight) {
        this.parseMessage(content);
        if (type != MESSAGE_TYPE_TEXT && type != MESSAGE_TYPE_EMOJI_WITH_NAME) {
            LPMessageDataModel messageDataModel = new LPMessageDataModel();
            if (type == MESSAGE_TYPE_EMOJI) {
                messageDataModel.type = "emoji";
                messageDataModel.key = key;
            } else if (type == MESSAGE_TYPE_IMG) {
                messageDataModel.type = "image";
                messageDataModel.url = url;
                messageDataModel.height = imgHeight;
                messageDataModel.width = imgWidth;
            }
            return messageDataModel;
        }
        //纯文本和带名称的表情不生成数据,返回null
        return null;
    }

    /**
     * Returns the live map, so changes made through it affect later lookups.
     */
    public HashMap<String, String> getHmEmojiServer() {
        return hmEmojiServer;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The reset is required because analyzeMessage assigns only the fields of the case it detects;
     * stale name or url values would otherwise survive into the next result.
     */
    public void parseMessage(String message) {
        this.message = message;
        name = null;
        url = null;
        key = null;
        type = -1;
        analyzeMessage(message);
    }

    /**
     * A null list is ignored. Entries are added without clearing, so repeated calls accumulate,
     * and a later expression overwrites an earlier one with the same string.
     */
    public void setExpressions(List<LPExpressionModel> arrExpression) {
        if (arrExpression == null) {
            return;
        }
        for (LPExpressionModel expression : arrExpression) {
            hmEmojiServer.put(expression.key, expression.getUrl());
            hmEmojiServer.put(expression.name, expression.getUrl());
            hmEmojiServer.put(expression.nameEn, expression.getUrl());
        }
    }
}
