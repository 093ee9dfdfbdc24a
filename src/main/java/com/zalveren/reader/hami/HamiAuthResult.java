/*
 * Reads an XML reply whose root must be AuthResult into three fields: subscriber number,
 * membership flag and message text. The pull parser walks every event to the end of the document.
 * Each end tag takes the most recent text seen.
 */
package com.zalveren.reader.hami;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class HamiAuthResult {

    public final String subNo;
    public final boolean isHamiMember;
    /**
     * Filled from the message element's text.
     */
    public final String errorCode;

    public static HamiAuthResult parse(InputStream inputStream) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(inputStream, null);
        parser.nextTag();
        // Any other root element throws XmlPullParserException before fields are read.
        parser.require(XmlPullParser.START_TAG, null, "AuthResult");
        String subNo = "", errorMessage = "", text = "";
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            String name = parser.getName();
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    break;
                case XmlPullParser.TEXT:
                    text = parser.getText();
                    break;
                case XmlPullParser.END_TAG:
                    // The text belongs to whichever TEXT event came last. If a subNo element is
                    // absent, subNo stays "", which does not end in '*', so isHamiMember comes out
                    // true.
                    if ("subNo".equals(name)) {
                        subNo = text;
                    } else if ("message".equals(name)) {
                        errorMessage = text;
                    }
                    break;
            }
        }
        return new HamiAuthResult(subNo, errorMessage);
    }

    private HamiAuthResult(String subNo, String errorCode) {
        // A masked subscriber number (ending in '*') marks a non-member
        this.isHamiMember = !subNo.endsWith("*");
        this.subNo = subNo;
        this.errorCode = errorCode;
    }
}
