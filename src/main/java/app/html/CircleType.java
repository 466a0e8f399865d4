package app.html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * The tag handler HtmlSpanner hands to Html.fromHtml: the question texts hold tags Html doesn't
 * style itself; their text stays as it is, unstyled.
 */
public class CircleType implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
