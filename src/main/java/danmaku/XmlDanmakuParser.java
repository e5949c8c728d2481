/*
 * Reads danmaku from XML with a SAX reader. parse runs the inner handler over the data source and
 * returns the collected items, or null when there is no source or reading fails. The handler
 * builds one item per d element from its comma-separated p attribute and fills its text from the
 * element body. It adds the item when the element ends. Type 7 items carry a JSON array in their
 * text that sets position, alpha, lifetime, rotation, motion and path. scaleX and scaleY stay 0
 * until setDisplayer maps the 682 × 438 reference area onto the display.
 */
package danmaku;

import android.graphics.Color;
import android.text.TextUtils;

import master.flame.danmaku.danmaku.model.AlphaValue;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.SpecialDanmaku;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.android.AndroidFileSource;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class XmlDanmakuParser extends BaseDanmakuParser {

    /**
     * Display size divided by the 682 × 438 reference size. The factory receives these to scale
     * type 7 positions and paths.
     */
    protected float scaleX;
    protected float scaleY;

    static {
        // Names the xmlpull SAX2 driver as the class XMLReaderFactory.createXMLReader
        // instantiates. It is set once, when this class loads, before any parse runs.
        System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");
    }

    /**
     * 检查字符串是否包含小数点，即字符串是否表示一个可能的小数
     *
     * @param value 输入字符串
     * @return 如果字符串包含小数点，返回true，否则返回false
     */
    private boolean hasDecimalPoint(String value) {
        // Tells a fraction of the reference area such as "0.5" from an absolute coordinate such as
        // "341".
        return value != null && value.contains(".");
    }

    /**
     * 将字符串转换为整数，如果无法转换，则返回0
     *
     * @param value 输入字符串
     * @return 转换后的整数值或0
     */
    private int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0; // 解析失败时返回默认值0
        }
    }

    /**
     * 将字符串转换为浮点数，如果无法转换，则返回0.0f
     *
     * @param value 输入字符串
     * @return 转换后的浮点数或0.0f
     */
    private float parseFloatOrZero(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0.0f; // 解析失败时返回默认值0.0f
        }
    }

    /**
     * 将字符串转换为长整型，如果无法转换，则返回0L
     *
     * @param value 输入字符串
     * @return 转换后的长整型值或0L
     */
    private long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L; // 解析失败时返回默认值0L
        }
    }

    @Override
    public master.flame.danmaku.danmaku.model.android.Danmakus parse() {
        // With no source there is nothing to read, so the result is null rather than an empty
        // collection.
        if (mDataSource == null) {
            return null;
        }
        // Any other source type fails this cast. Only SAX and IO exceptions are caught below.
        AndroidFileSource dataSource = (AndroidFileSource) mDataSource;
        try {
            XMLReader xmlReader = XMLReaderFactory.createXMLReader();
            // A fresh handler per call, so counters and the current item never carry over between
            // parses.
            BiliDanmakuSaxHandler biliDanmakuSaxHandler = new BiliDanmakuSaxHandler();
            xmlReader.setContentHandler(biliDanmakuSaxHandler);
            xmlReader.parse(new InputSource(dataSource.data()));
            master.flame.danmaku.danmaku.model.android.Danmakus danmakus = biliDanmakuSaxHandler.getResult();
            return danmakus;
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化有关屏幕信息（分辨率、像素密度）并设置给具体的DanmakuParser解析器
     */
    @Override
    public BaseDanmakuParser setDisplayer(IDisplayer disp) {
        // The base call fills mDispWidth and mDispHeight, which the next two lines read, so it
        // must come first.
        super.setDisplayer(disp);

        // For example, a display 1364 pixels wide gives scaleX = 2.0.
        scaleX = mDispWidth / 682.0f;
        scaleY = mDispHeight / 438.0f;
        return this;
    }

    /**
     * Non-static so that it can reach the parser's mContext, mTimer, mDispDensity and scale
     * factors. currentDanmaku is the item being built. It is null outside a d element and after an
     * item is rejected.
     */
    public class BiliDanmakuSaxHandler extends DefaultHandler {
        // SAX DefaultHandler
        public master.flame.danmaku.danmaku.model.android.Danmakus danmakus;
        public BaseDanmaku currentDanmaku = null;
        public boolean documentEnded = false;
        /**
         * Stamped onto each item's index. It advances on every characters call that has a current
         * item.
         */
        public int danmakuIndex = 0;

        /**
         * 处理xml特殊字符
         */
        private String unescapeXml(String line) {
            // &amp; is replaced first, so an input of "&amp;lt;" ends as "<".
            if (line.contains("&amp;")) {
                line = line.replace("&amp;", "&");
            }
            if (line.contains("&quot;")) {
                line = line.replace("&quot;", "\"");
            }
            if (line.contains("&gt;")) {
                line = line.replace("&gt;", ">");
            }
            if (line.contains("&lt;")) {
                line = line.replace("&lt;", "<");
            }
            return line;
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            if (currentDanmaku != null) {
                String tmp = new String(ch, start, length);
                // Entities are decoded before the text is stored, so the JSON check below sees
                // literal quotes and brackets.
                DanmakuUtils.fillText(currentDanmaku, unescapeXml(tmp));
                currentDanmaku.index = danmakuIndex++;
                String content = String.valueOf(currentDanmaku.text).trim();
                // Only a type 7 item whose trimmed body is bracketed is read as positioned text.
                // Every other item keeps its plain text.
                if (currentDanmaku.getType() == 7 && content.startsWith("[") && content.endsWith("]")) {
                    String[] textPosInfo = null;
                    try {
                        // A malformed array leaves textPosInfo null, which leads to the rejection
                        // branch below.
                        JSONArray jsonArray = new JSONArray(content);
                        textPosInfo = new String[jsonArray.length()];
                        for (int i = 0; i < textPosInfo.length; i++) {
                            textPosInfo[i] = jsonArray.getString(i);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Needs at least five fields and non-empty text in field 4. Otherwise the item
                    // is dropped.
                    if (textPosInfo != null && textPosInfo.length >= 5 && !TextUtils.isEmpty(textPosInfo[4])) {
                        String posStr = textPosInfo[0]; // 百分比
                        String posStrY = textPosInfo[1]; // 百分比
                        String alphaStr = textPosInfo[2]; // 透明度
                        String lifeTime = textPosInfo[3]; // 单位秒
                        String content2 = textPosInfo[4]; // 文本内容
                        // Field 4 becomes the displayed text in place of the raw JSON.
                        DanmakuUtils.fillText(currentDanmaku, content2);

                        float fromX = parseFloatOrZero(posStr);
                        float fromY = parseFloatOrZero(posStrY);

                        // Alpha is either one value or a "from-to" pair. For example, "1-0.2"
                        // gives fromAlpha = MAX and toAlpha = 0.2 × MAX, truncated. A single value
                        // keeps alpha constant.
                        String[] alphaArray = alphaStr.split("-");
                        int fromAlpha = (int) (AlphaValue.MAX * parseFloatOrZero(alphaArray[0]));
                        int toAlpha;
                        if (alphaArray.length > 1) {
                            toAlpha = (int) (AlphaValue.MAX * parseFloatOrZero(alphaArray[1]));
                        } else {
                            toAlpha = fromAlpha;
                        }

                        // Seconds to milliseconds, so "4.5" gives 4500.
                        long staticTextLifeTime = (long) (parseFloatOrZero(lifeTime) * 1000);
                        float fTranslationZ=0.0f,fRotate=0.0f;
                        // Fields 5 and 6 are stored below as rotationZ and rotationY. When they
                        // are absent, both stay 0.
                        if(textPosInfo.length>=7) {
                             fTranslationZ = parseFloatOrZero(textPosInfo[5]);
                             fRotate = parseFloatOrZero(textPosInfo[6]);
                        }
                        long translationDuration = 0;
                        long translationStartDelay = 0;

                        float translationEndX = fromX;
                        float translationEndY = fromY;
                        // With at least 11 fields, fields 7 to 10 give the end point, the motion
                        // duration and the start delay. An empty duration falls back to the
                        // lifetime, and an empty delay stays 0. With fewer fields the end point
                        // equals the start and the motion spans the lifetime.
                        if (textPosInfo.length >= 11) {
                            translationEndX = parseFloatOrZero(textPosInfo[7]);
                            translationEndY = parseFloatOrZero(textPosInfo[8]);
                            if (!"".equals(textPosInfo[9])) {
                                translationDuration = parseIntOrZero(textPosInfo[9]);
                            } else {
                                translationDuration = staticTextLifeTime;
                            }
                            if (!"".equals(textPosInfo[10])) {
                                translationStartDelay = (long) parseFloatOrZero(textPosInfo[10]);
                            }
                        } else {
                            translationDuration = staticTextLifeTime;
                        }


                        // A value with a decimal point is a fraction of the reference area, so
                        // "0.5" gives beginX 341 while "120" stays 120. scaleX and scaleY are
                        // applied afterwards by the factory.
                        float beginX = !hasDecimalPoint(textPosInfo[0]) ? fromX : fromX * 682;
                        float beginY = !hasDecimalPoint(textPosInfo[1]) ? fromY : fromY * 438;

                        float endX = textPosInfo.length < 8 || !hasDecimalPoint(textPosInfo[7]) ? translationEndX : translationEndX * 682;
                        float endY = textPosInfo.length < 9 || !hasDecimalPoint(textPosInfo[8]) ? translationEndY : translationEndY * 438;

                        // The lifetime sets both the display duration and the alpha fade. The
                        // motion uses its own duration and delay.
                        currentDanmaku.duration = new Duration(staticTextLifeTime);
                        currentDanmaku.rotationZ = fTranslationZ;
                        currentDanmaku.rotationY = fRotate;
                        mContext.mDanmakuFactory.fillTranslationData(currentDanmaku, beginX, beginY, endX, endY, translationDuration, translationStartDelay, scaleX, scaleY);
                        mContext.mDanmakuFactory.fillAlphaData(currentDanmaku, fromAlpha, toAlpha, staticTextLifeTime);

                        // 为true时将文字阴影色置为透明
                        if (textPosInfo.length >= 12 && !TextUtils.isEmpty(textPosInfo[11])) {
                            if ("true".equalsIgnoreCase(textPosInfo[11])) {
                                currentDanmaku.textShadowColor = 0;
                            }
                        }

                        if (textPosInfo.length >= 14) {
                            // The cast relies on the factory having returned a SpecialDanmaku for
                            // this type. Only "0" at index 13 sets the flag true.
                            SpecialDanmaku superCurrentDanmaku = (SpecialDanmaku) currentDanmaku;
                            superCurrentDanmaku.isQuadraticEaseOut = "0".equals(textPosInfo[13]);
                        }
                        if (textPosInfo.length >= 15) {
                            // 运动路径数据，各点以L分隔
                            if (!"".equals(textPosInfo[14])) {
                                // The first character is dropped before splitting on L. For
                                // example, "M10,20L30,40" gives the points (10, 20) and (30, 40).
                                String linePath = textPosInfo[14].substring(1);
                                if (!TextUtils.isEmpty(linePath)) {
                                    String[] pointStrArray = linePath.split("L");
                                    if (pointStrArray.length > 0) {
                                        float[][] linePathData = new float[pointStrArray.length][2];
                                        for (int idx = 0; idx < pointStrArray.length; idx++) {
                                            String pointStr = pointStrArray[idx];
                                            String[] xy = pointStr.split(",");
                                            // A point missing a coordinate keeps its slot at (0,
                                            // 0).
                                            if (xy.length >= 2) {
                                                linePathData[idx][0] = parseFloatOrZero(xy[0]);
                                                linePathData[idx][1] = parseFloatOrZero(xy[1]);
                                            }
                                        }

                                        mContext.mDanmakuFactory.fillLinePathData(currentDanmaku, linePathData, scaleX, scaleY);
                                    }
                                }
                            }
                        }
                    } else {
                        // A rejected type 7 item is dropped here, so endElement finds no current
                        // item to add.
                        currentDanmaku = null;
                    }
                }
            }
        }

        @Override
        public void endDocument() throws SAXException {
            documentEnded = true;
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            // An item is added only if it has both text and a duration and the closing tag is d.
            // Any other end tag reached with a current item discards that item.
            if (currentDanmaku != null && currentDanmaku.text != null) {
                if (currentDanmaku.duration != null) {
                    String tag = (localName.length() == 0) ? qName : localName;
                    if (tag.equalsIgnoreCase("d")) {
                        // Each item is bound to the parser's timer and the context's global flags
                        // before it joins the collection.
                        currentDanmaku.setTimer(mTimer);
                        currentDanmaku.flags = mContext.mGlobalFlagValues;
                        // Added under the collection's own lock, so code that locks the same
                        // synchronizer sees a consistent list.
                        synchronized (danmakus.obtainSynchronizer()) {
                            danmakus.addItem(currentDanmaku);
                        }
                    }
                }
                currentDanmaku = null;
            }
        }

        public master.flame.danmaku.danmaku.model.android.Danmakus getResult() {
            return danmakus;
        }

        @Override
        public void startDocument() throws SAXException {
            // Created fresh for each document and ordered by the context's base comparator.
            danmakus = new master.flame.danmaku.danmaku.model.android.Danmakus(0, false, mContext.getBaseComparator());
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            // localName can be empty when namespaces are not processed, so qName is used in its
            // place.
            String tag = (localName.length() == 0) ? qName : localName;
            tag = tag.toLowerCase(Locale.getDefault()).trim();
            if (tag.equals("d")) {
                String pValue = attributes.getValue("p");
                // A missing p attribute yields an empty array, so no item is created for this
                // element.
                String[] values = pValue == null ? new String[0] : pValue.split(",");
                if (values.length >= 4) {
                    // Fields are appear time in seconds, type, text size and color. For example,
                    // "12.5,1,25,16777215" gives 12500 ms, type 1, size 25 and color 0xffffffff.
                    long time = (long) (parseFloatOrZero(values[0]) * 1000); // 出现时间
                    int type = parseIntOrZero(values[1]); // 弹幕类型
                    float textSize = parseFloatOrZero(values[2]); // 文字大小
                    // Keeps the low 32 bits and forces full alpha, so 16711680 (0xff0000) becomes
                    // 0xffff0000.
                    int color = (int) ((0x00000000ffffffff & parseLongOrZero(values[3])) | 0xff000000);
                    BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(type, mContext);
                    currentDanmaku = item;
                    // A null from the factory leaves currentDanmaku null, so the body text that
                    // follows is ignored.
                    if (item != null) {
                        item.setTime(time);
                        // E.g. size 25 with mDispDensity at 1.6 gives 25 × 1.0 = 25.
                        item.textSize = textSize * (mDispDensity - 0.6f);
                        item.textColor = color;
                        // With alpha forced to full, Color.BLACK (0xff000000) is the smallest
                        // possible value. Only pure black therefore gets a white shadow, and every
                        // other color gets a black one.
                        item.textShadowColor = (color <= Color.BLACK ? Color.WHITE : Color.BLACK);
                    }
                }
            }
        }
    }
}
