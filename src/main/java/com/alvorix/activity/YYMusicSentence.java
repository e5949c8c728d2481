/*
 * Holds one lyric line with its start and end times and derives display values from them. These
 * are fractions of the line's duration measured from its start or end, an alpha value, and colours
 * blended during the first tenth of the line and the first fifth of its duration after it ends.
 * The colour methods go through getGradientColor, and the ratio methods divide by getDuring, so
 * fromTime and toTime must be set first.
 */
package com.alvorix.activity;

import android.graphics.Color;

import com.alvorix.utils.CommonUtils;

import java.io.Serializable;

/**
 * 表示一句要唱的词。
 *
 */
public class YYMusicSentence implements Serializable {
	private static final long serialVersionUID = 20071125L;
	/**
	 * 这句词的内容
	 */
	private String content;
	/**
	 * 这句词开始的时间
	 */
	private long fromTime;
	/**
	 * 这句词结束的时间
	 */
	private long toTime;

	/**
	 * 获取颜色渐变的颜色
	 */
	public static int getGradientColor(int colorFrom, int colorTo,
			float percent) {
		// Each channel moves from colorTo toward colorFrom in proportion to percent: red 200 as
		// colorFrom and 100 as colorTo at percent 0.5 gives 100 + 100 × 0.5 = 150. Alpha is not
		// carried over, since Color.rgb returns an opaque colour.
		int rgbDiff0 = Color.red(colorFrom) - Color.red(colorTo);
		int rgbDiff1 = Color.green(colorFrom) - Color.green(colorTo);
		int rgbDiff2 = Color.blue(colorFrom) - Color.blue(colorTo);

		return Color.rgb(
				(int) (Color.red(colorTo) + rgbDiff0 * percent),
				(int) (Color.green(colorTo) + rgbDiff1 * percent),
				(int) (Color.blue(colorTo) + rgbDiff2 * percent));
	}

	public int getBestAplhaValue(final long startTime,
			final int total, final int currentPoint) {
		int avlue = 150;
		// Alpha falls below 150 only when startTime lies outside the line and currentPoint is in
		// the first half and at least three before the end; total != 0 guards the division. With
		// total 10 and currentPoint 2, 150 × 8 / 10 = 120.
		if (!isInTime(startTime) && currentPoint <= (total - 3) && total != 0
				&& currentPoint < total / 2) {
			//删除或者加上数值 使他们开始加速的效果
			avlue = 150 * (total - currentPoint) / total;
		}
		return avlue;
	}

	public int getBestInColor(final int currentColor, final int initColor, long curTime) {
		float value = (curTime - fromTime) * 1L / (1.0f * getDuring());
		if (value < 0 || value >= 0.5f) {
			return currentColor;
		}
		// Blending covers the first tenth of the duration: with fromTime 1000, toTime 2000 and
		// curTime 1050, scale is 50 / 100 = 0.5, the midpoint; scale 0 gives currentColor and
		// scale 1 gives initColor.
		float scale = (curTime - fromTime) * 1L
				/ (1.0f * getDuring() * 0.1f);
		if (scale > 1 || scale < 0) {
			// 参数超出范围，不进行渐变
			return currentColor;
		}
		return getGradientColor(initColor, currentColor,
				((scale)));
	}

	public float getBestInContentScale(long curTime) {
		return (curTime - fromTime) * 1L / (1.0f * getDuring()) * 1.0f;
	}

	public int getBestOutColor(final int currentColor, final int initColor,
			final int endColor, final long curTime) {
		float value = (curTime - toTime) * 1L / (1.0f * getDuring());
		if (value > 0.4 || value <= 0) {
			return initColor;
		}
		//渐变的是否超时 超范围不进行渐变
		float scale = (curTime - toTime) * 1L
				/ (1.0f * getDuring() * 0.2f);
		if (scale > 1 || scale < 0) {
			// 参数超出范围，不进行渐变
			return initColor;
		}
		return getGradientColor(initColor, currentColor,
				((scale)));
	}

	public float getBestOutContentScale(final long curTime) {
		return (curTime - toTime) * 1L / (1.0f * getDuring()) * 1.5f;
	}

	/**
	 * 创建一个新的<code>YYMusicSentence</code>。
	 * 
	 * @param content 这句词的内容
	 * @param fromTime 这句词开始的时间
	 * @param toTime 这句词唱完的时间
	 */
	public YYMusicSentence(String content, long fromTime, long toTime) {
		super();
		this.content = content;
		this.fromTime = fromTime;
		this.toTime = toTime;
	}

	/**
	 * 创建一个新的<code>YYMusicSentence</code>。
	 * 
	 * @param content 这句词的内容
	 * @param fromTime 这句词开始的时间
	 */
	public YYMusicSentence(String content, long fromTime) {
		this(content, fromTime, 0);
	}

	/**
	 * 创建一个新的<code>YYMusicSentence</code>。
	 * 
	 * @param content 这句词的内容
	 */
	public YYMusicSentence(String content) {
		this(content, 0, 0);
	}

	/**
	 * 创建一个新的<code>YYMusicSentence</code>。
	 * 
	 */
	public YYMusicSentence() {
	}

	/**
	 * 获取这句词的内容。
	 * 
	 * @return 这句词的内容
	 */
	public String getContent() {
		return CommonUtils.unescapeApos(content);
	}

	/**
	 * 设置这句词的内容。
	 * 
	 * @param content 这句词的内容
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 获取这句词开始时的时间。
	 * 
	 * @return 这句词开始时的时间
	 */
	public long getFromTime() {
		return fromTime;
	}

	/**
	 * 设置这句词开始时的时间。
	 * 
	 * @param fromTime 这句词开始时的时间
	 */
	public void setFromTime(long fromTime) {
		this.fromTime = fromTime;
	}

	/**
	 * 获取这句词结束时的时间。
	 * 
	 * @return 这句词结束时的时间
	 */
	public long getToTime() {
		return toTime;
	}

	/**
	 * 设置这句词结束时的时间。
	 * 
	 * @param toTime 这句词结束时的时间
	 */
	public void setToTime(long toTime) {
		this.toTime = toTime;
	}

	/**
	 * 返回这句词唱的时间。
	 * 
	 * @return 这句词唱的时间
	 */
	public long getDuring() {
		// Negative when toTime is below fromTime, as with the one-argument constructor and a
		// positive fromTime; the ratio methods divide by this value.
		return toTime - fromTime;
	}

	/**
	 * 检测当前一段时间是在截取的范围内。
	 * 
	 * @param time 当前时间时间段的起始时间
	 * @return 在范围内返回<code>true</code>, 否则返回<code>false</code>
	 */
	public boolean isInTime(long time) {
		// Inclusive at both ends.
		return time >= fromTime && time <= toTime;
	}

	public String toString() {
		return "{" + fromTime + "(" + content + ")" + toTime + "}";
	}
}
