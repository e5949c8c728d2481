/*
 * Describes one commodity: its identity and name, add, buy and expiry times, two parallel sets of
 * shell prices with day counts, a perpetual option, a discount, display assets such as air bubble
 * images, sale details and tail labels. Every field is a plain value behind a getter and setter,
 * with no computation, validation or conversion, so prices, dates and flags are exactly what the
 * producer stored. Getters are listed alphabetically and then setters alphabetically, which places
 * each accessor away from its field.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ShoppingCommodityDomain implements Serializable {
    /**
     * The three time values are raw longs with no unit or time zone applied here. Unset ones read
     * as 0, so an unset time cannot be told apart from a stored 0.
     */
    private long addDate;
    private long buyDate;
    /**
     * The first price set holds the original, discounted and current shell price, all longs
     * defaulting to 0. Nothing here derives one from another: setting originalShellPrice to 100
     * and discount to 0.8 leaves discountShellPrice at whatever was last set.
     */
    private long originalShellPrice;
    private long discountShellPrice;
    private long shellPrice;
    /**
     * A second price set with the same shape, paired by name with days2. Changing one set never
     * touches the other.
     */
    private long originalShellPrice2;
    private long discountShellPrice2;
    private long shellPrice2;
    /**
     * Starts at 2 rather than 0, so an object that never had setPerpetualFlag called reports 2.
     * perpetualPrice beside it defaults to 0.
     */
    private int perpetualFlag = 2;
    private long perpetualPrice;
    /**
     * The only boxed floating value. It is null until set, so unboxing getDiscount() into a double
     * before that throws NullPointerException.
     */
    private Double discount;
    private long commodityId;
    private String commodityName;
    private long expireDate;
    private int commodityType;
    /**
     * By naming only, days goes with the first price set and days2 with the second. Both are longs
     * defaulting to 0.
     */
    private long days;
    private long days2;
    /**
     * vip is a long code kept beside vipName. The two are set separately, so nothing keeps the
     * name in step with the code.
     */
    private long vip;
    private String vipName;
    private String airBubblesColor;
    private String dynamicUrl;
    private String staticUrl;
    private String previewUrl;
    private String voiceUrl;
    private String functionType;
    /**
     * The seven airBubbleUrl strings are stored independently, one per position. The Big variants
     * exist only for the two bottom corners, and setting one never fills another.
     */
    private String airBubbleUrlPreview;
    private String airBubbleUrlLeftTop;
    private String airBubbleUrlRightTop;
    private String airBubbleUrlLeftBottom;
    private String airBubbleUrlRightBottom;
    private String airBubbleUrlLeftBottomBig;
    private String airBubbleUrlRightBottomBig;
    /**
     * commodityState defaults to 0 while wearState, like perpetualFlag, starts at 2, so the two
     * state fields differ on a fresh object.
     */
    private int commodityState;
    private int wearState = 2;
    private String des;
    private int classify;

    /**
     * These are nullable Integer and String sale fields with the same saleType and saleTypeName
     * names as ShopBeanDomain, plus saleEndDateDay. Here null means never set, which is distinct
     * from 0.
     */
    private Integer saleType;
    private String saleTypeName;
    private Integer saleEndDateDay;

    private String svgaUrl;
    private String svgaKey;

    /**
     * tag and the three tail label strings start as empty strings, not null, so a fresh object can
     * be read without a null check. Their setters accept null, which removes that guarantee.
     */
    private String tag = "";
    /**
     * Despite the plural names, each is a single string that this class never splits. Any list
     * format inside is up to the producer, and nothing checks that URLs, widths and heights have
     * matching counts.
     */
    private String tailLabelUrls = "";
    private String tailLabelWidths = "";
    private String tailLabelHeights = "";

    public long getAddDate() {
        return addDate;
    }

    public String getAirBubbleUrlLeftBottom() {
        return airBubbleUrlLeftBottom;
    }

    public String getAirBubbleUrlLeftBottomBig() {
        return airBubbleUrlLeftBottomBig;
    }

    public String getAirBubbleUrlLeftTop() {
        return airBubbleUrlLeftTop;
    }

    public String getAirBubbleUrlPreview() {
        return airBubbleUrlPreview;
    }

    public String getAirBubbleUrlRightBottom() {
        return airBubbleUrlRightBottom;
    }

    public String getAirBubbleUrlRightBottomBig() {
        return airBubbleUrlRightBottomBig;
    }

    public String getAirBubbleUrlRightTop() {
        return airBubbleUrlRightTop;
    }

    public String getAirBubblesColor() {
        return airBubblesColor;
    }

    public long getBuyDate() {
        return buyDate;
    }

    public int getClassify() {
        return classify;
    }

    public long getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getCommodityState() {
        return commodityState;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public long getDays() {
        return days;
    }

    public long getDays2() {
        return days2;
    }

    public String getDes() {
        return des;
    }

    public Double getDiscount() {
        return discount;
    }

    public long getDiscountShellPrice() {
        return discountShellPrice;
    }

    public long getDiscountShellPrice2() {
        return discountShellPrice2;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public String getFunctionType() {
        return functionType;
    }

    public long getOriginalShellPrice() {
        return originalShellPrice;
    }

    public long getOriginalShellPrice2() {
        return originalShellPrice2;
    }

    public int getPerpetualFlag() {
        return perpetualFlag;
    }

    public long getPerpetualPrice() {
        return perpetualPrice;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Integer getSaleEndDateDay() {
        return saleEndDateDay;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public String getSaleTypeName() {
        return saleTypeName;
    }

    public long getShellPrice() {
        return shellPrice;
    }

    public long getShellPrice2() {
        return shellPrice2;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getSvgaKey() {
        return svgaKey;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTailLabelHeights() {
        return tailLabelHeights;
    }

    public String getTailLabelWidths() {
        return tailLabelWidths;
    }

    /**
     * Returns tailLabelUrls. The field has no accessor under its own name, so a search for
     * getTailLabelUrls finds nothing.
     */
    public String getTailPicUrl() {
        return tailLabelUrls;
    }

    public long getVip() {
        return vip;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getWearState() {
        return wearState;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setAirBubbleUrlLeftBottom(String airBubbleUrlLeftBottom) {
        this.airBubbleUrlLeftBottom = airBubbleUrlLeftBottom;
    }

    public void setAirBubbleUrlLeftBottomBig(String airBubbleUrlLeftBottomBig) {
        this.airBubbleUrlLeftBottomBig = airBubbleUrlLeftBottomBig;
    }

    public void setAirBubbleUrlLeftTop(String airBubbleUrlLeftTop) {
        this.airBubbleUrlLeftTop = airBubbleUrlLeftTop;
    }

    public void setAirBubbleUrlPreview(String airBubbleUrlPreview) {
        this.airBubbleUrlPreview = airBubbleUrlPreview;
    }

    public void setAirBubbleUrlRightBottom(String airBubbleUrlRightBottom) {
        this.airBubbleUrlRightBottom = airBubbleUrlRightBottom;
    }

    public void setAirBubbleUrlRightBottomBig(String airBubbleUrlRightBottomBig) {
        this.airBubbleUrlRightBottomBig = airBubbleUrlRightBottomBig;
    }

    public void setAirBubbleUrlRightTop(String airBubbleUrlRightTop) {
        this.airBubbleUrlRightTop = airBubbleUrlRightTop;
    }

    public void setAirBubblesColor(String airBubblesColor) {
        this.airBubblesColor = airBubblesColor;
    }

    public void setBuyDate(long buyDate) {
        this.buyDate = buyDate;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setCommodityId(long commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityState(int commodityState) {
        this.commodityState = commodityState;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setDays2(long days2) {
        this.days2 = days2;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDiscountShellPrice(long discountShellPrice) {
        this.discountShellPrice = discountShellPrice;
    }

    public void setDiscountShellPrice2(long discountShellPrice2) {
        this.discountShellPrice2 = discountShellPrice2;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setOriginalShellPrice(long originalShellPrice) {
        this.originalShellPrice = originalShellPrice;
    }

    public void setOriginalShellPrice2(long originalShellPrice2) {
        this.originalShellPrice2 = originalShellPrice2;
    }

    public void setPerpetualFlag(int perpetualFlag) {
        this.perpetualFlag = perpetualFlag;
    }

    public void setPerpetualPrice(long perpetualPrice) {
        this.perpetualPrice = perpetualPrice;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setSaleEndDateDay(Integer saleEndDateDay) {
        this.saleEndDateDay = saleEndDateDay;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    public void setShellPrice(long shellPrice) {
        this.shellPrice = shellPrice;
    }

    public void setShellPrice2(long shellPrice2) {
        this.shellPrice2 = shellPrice2;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setSvgaKey(String svgaKey) {
        this.svgaKey = svgaKey;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTailLabelHeights(String tailLabelHeights) {
        this.tailLabelHeights = tailLabelHeights;
    }

    public void setTailLabelWidths(String tailLabelWidths) {
        this.tailLabelWidths = tailLabelWidths;
    }

    /**
     * Writes tailLabelUrls, the counterpart of getTailPicUrl.
     */
    public void setTailPicUrl(String tailLabelUrls) {
        this.tailLabelUrls = tailLabelUrls;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setWearState(int wearState) {
        this.wearState = wearState;
    }
}
