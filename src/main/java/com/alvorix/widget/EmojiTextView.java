/*
 * Renders chat and room messages as one styled TextView string that mixes text, inline images,
 * tinted names and clickable names. Most setters build a plain string in which short marker words
 * sit where badges belong. They wrap it in a Spannable and cover each marker with an image span at
 * the index found by indexOf. They then tint the name and run findEmojiPositions over the same
 * string, swapping each case-4 match whose content is a key of emojiMap for a drawable resource.
 * The HTML setters instead turn text into markup through EmojiUtils and let Html.fromHtml resolve
 * img tags through imageGetter. emojiMap is loaded lazily and shared by all these methods. Each
 * setter replaces the whole displayed text.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.EmojiPositionItem;
import com.alvorix.domain.VipModelCostomDomain;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DrawableLoader;
import com.alvorix.utils.EmojiUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.VerticalCenteredImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字表情混排的TextView
 */
public class EmojiTextView extends TextView {

	/**
	 * Maps the content of a case-4 match to a drawable resource id. It is filled from
	 * EmojiUtils.getEmojiMap() the first time a span-building setter finds it null or empty, and
	 * is reused by every later call on this view.
	 */
	private Map<String,Integer> emojiMap;



	/**
	 * Clickable span that setEmojiClickText attaches to case-1 matches that received a user id. It
	 * holds the item, whose id setEmojiClickText set before construction, and the context passed
	 * in by the view.
	 */
	private static class ItemClickSpan extends ClickableSpan {

		private EmojiPositionItem item;
		private Context context;

		public ItemClickSpan(Context context,EmojiPositionItem item){
			this.item=item;
			this.context = context;
		}

		@Override
		public void onClick(View widget) {
			// Items of any prefix type other than 1 return here before the id is read.
			if (item.getPrefixType() != 1) {
				return;
			}
			if (item != null) {
				item.getYyid();
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// The base class sets the paint color to the link color and turns underlining on. The
			// two lines after it override both, so the span draws as rgb(245,110,0), the same
			// value as Color.rgb(0xf5, 0x6e, 0) used for names that get no id. Clickable and plain
			// names therefore look the same, and neither is underlined.
			super.updateDrawState(ds);
			ds.setColor(Color.rgb(245, 110, 0));
			ds.setUnderlineText(false);
		}

	}
	/**
	 * Holds the raw text last handed to setEmojiClickText, the three bitmap setters,
	 * setEmojiEnterRoomTxt, setEmojiText(String) or setEmojiTexts, before any emoji or HTML
	 * conversion. The other setters leave the previous value in place.
	 */
	private String emojiText;//初始带过来的值

	/**
	 * Returns the unconverted input, not the displayed spans or the generated HTML, so callers get
	 * back exactly the comText or text they passed.
	 */
	public String getEmojiText() {
		return emojiText;
	}

	/**
	 * 不含font标签的条目先转换表情再拼接
	 * @param stringList
	 */
	public void setColorText(List<String> stringList){
		// Entries are joined in list order with no separator, so any spacing between them has to
		// be part of the entries themselves. An empty list produces an empty string and clears the
		// view.
		StringBuilder text = new StringBuilder();
		for (int i = 0; i <stringList.size() ; i++) {

			String str = stringList.get(i);
			// An entry that already contains a font color tag is taken as finished markup and
			// appended untouched. Only the other entries pass through convertEmojiToHtml, so emoji
			// names inside an entry that also carries a font tag are not converted by this method.
			if (!str.contains("<font color")){
				str = EmojiUtils.convertEmojiToHtml(str);
				text.append(str);
			}else {
				text.append(str);
			}
		}
		// imageGetter resolves the img sources produced by the conversion into local drawables.
		// The null tag handler means tags Html does not know are handled by its own defaults.
		setText(Html.fromHtml(text.toString(),imageGetter,null));
	}

	/**
	 * One segment of the message assembled by setEmojiBitmapTextNew. type 0 is text without a
	 * color, 1 is text with a color, 2 is an image taken from bitmap (or from drawable when bitmap
	 * is null), and 3 is an image that also gets a color span. Being an inner class, each instance
	 * is tied to the enclosing view.
	 */
	public class TextItem{

		private int type;
		private String text;
		/**
		 * Assigned only while the string is assembled, as "tag" plus the item's index in the list;
		 * the span pass then finds the item again by this name.
		 */
		private String tagName;
		private int color;
		private Drawable drawable;
		private Bitmap bitmap;
		/**
		 * width, height and offset are pixel values read directly by the outer class and passed to
		 * createIconDrawable. offset moves the image bounds upward by that many pixels.
		 */
		private int width;
		private int height;
		private int offset;

		/**
		 * Leaves type and color at their int default of 0; the image items built with it set type
		 * to 2 or 3 afterwards.
		 */
		public TextItem() {
		}

		public Bitmap getBitmap() {
			return bitmap;
		}
		public Drawable getDrawable() {
			return drawable;
		}
		public String getTagName() {
			return tagName;
		}
		public String getText() {
			return text;
		}
		public void setType(int type) {
			this.type = type;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}

		public int getColor() {
			return color;
		}
		public void setHeight(int height) {
			this.height = height;
		}

		public int getType() {
			return type;
		}
		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}
		public void setDrawable(Drawable drawable) {
			this.drawable = drawable;
		}
		public void setTagName(String tagName) {
			this.tagName = tagName;
		}
		public void setText(String text) {
			this.text = text;
		}
		/**
		 * type =0 普通文字
		 * @param text
		 */
		public TextItem(String text) {
			this.type = 0;
			this.text = text;
		}
		/**
		 * type =1 颜色文字
		 * @param text
		 */
		public TextItem(String text,int color) {
			this.type = 1;
			this.text = text;
			this.color = color;
		}
	}

	/**
	 * 带可点击用户名的文字表情混排
	 *
	 * @param text 文字
	 * @param uids 逗号分隔的用户id
	 */
	public void setEmojiClickText(String text, String uids) {
		// Ids are parsed before anything else, so a malformed id string throws
		// NumberFormatException before emojiText or the displayed text changes.
		List<Long> uidss = parseUserIds(uids);
		this.emojiText = text;

		// The map is reloaded whenever it is null or empty. An empty result from EmojiUtils
		// therefore causes a reload attempt on every call.
		if (null == emojiMap || emojiMap.isEmpty()) {

			emojiMap = EmojiUtils.getEmojiMap();
		}
		// SpannableString keeps the original characters and spans only change how ranges draw. The
		// start and end offsets computed from text therefore index sp directly.
		Spannable sp = new SpannableString(text);

		List<EmojiPositionItem> emojiPositionItemList = findEmojiPositions(text);
		// i counts the user ids already handed out. It advances only when a case-1 item actually
		// takes an id, so ids are matched to case-1 items in the order they appear in text.
		int i = 0;
		for (EmojiPositionItem item : emojiPositionItemList) {
			// Items whose prefix type is neither 4 nor 1 fall through the switch and stay plain
			// text.
			switch (item.getPrefixType()) {
				case 4:
					String name = item.getContent();

					// continue inside this switch moves to the next item of the for loop. An empty
					// name, or one missing from emojiMap, therefore leaves its characters visible
					// exactly as typed.
					if (name == null || name.equals("")) {

						continue;
					}

					Integer id = emojiMap.get(name);
					if (null == id) {
						continue;
					}

					Drawable d1 = context.getResources().getDrawable(id);
					if (d1 != null) {
						// Emoji are sized to 1.2 times the current text size in pixels. A 40 px
						// text size gives bounds from 0,0 to 48,48; the int cast truncates, so 42
						// px gives 50 rather than 50.4.
						d1.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
						VerticalCenteredImageSpan imageSpan = new VerticalCenteredImageSpan(d1);
						sp.setSpan(imageSpan, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						sp.setSpan(new ForegroundColorSpan(Color.rgb(0xf5, 0x6e, 0)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
				case 1:
					// An item becomes clickable only while uids still has an unused, non-null
					// entry. Example: text with three case-1 matches and uids "5,9" gives the
					// first two items ids 5 and 9 and an ItemClickSpan each, while the third gets
					// only the orange ForegroundColorSpan.
					if (null != uidss && i < uidss.size() && uidss.get(i) != null) {
						item.setYyid(uidss.get(i));
						i++;
						sp.setSpan(new ItemClickSpan(context, item), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						sp.setSpan(new ForegroundColorSpan(Color.rgb(0xf5, 0x6e, 0)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
			}
		}

		setText(sp);
		// LinkMovementMethod routes touch events on the text to ClickableSpan.onClick. Without it
		// the ItemClickSpan ranges would draw but never receive taps.
		setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * 解析uids
	 */
	private List<Long> parseUserIds(String uids) {
		List<Long> userIds = new ArrayList<>();
		// Null or empty input yields an empty list, which setEmojiClickText treats as no clickable
		// names at all.
		if (null == uids || uids.equals("")) {

			return userIds;
		}
		if (uids.contains(","))//首先用逗号分隔
		{
			// String.split drops trailing empty strings, so "7,8," gives [7, 8]. An inner empty
			// field such as "7,,8" reaches parseLong as an empty string and throws
			// NumberFormatException.
			String[] arr = uids.split(",");
			if (null == arr) {

				return userIds;
			}
			for (int i = 0; i < arr.length; i++) {
				// Each comma-separated part is trimmed first, so "7, 8" parses to 7 and 8 in that
				// order.
				userIds.add(Long.parseLong(arr[i].trim()));
			}
		} else {
			// The single-id path passes the string untrimmed: "7" gives [7], while " 7" throws
			// NumberFormatException.
			userIds.add(Long.parseLong(uids));
		}
		return userIds;
	}

	private boolean emojiEnabled = true;

	public EmojiTextView(Context context) {
		super(context);
		// Each constructor stores the same Context it passes to super. The span builders and
		// imageGetter read this field, and it is assigned after the field initializers have run.
		this.context = context;
	}

	public EmojiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public EmojiTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public void setEmojiText(String name, String text) {
		String s = EmojiUtils.convertEmojiToHtml(text);
		// Only text goes through the emoji conversion. name is HTML-escaped by
		// TextUtils.htmlEncode, so a name such as a<b shows literally instead of opening a tag,
		// and it is drawn in #FF6600 ahead of the message.
		CharSequence cs = Html.fromHtml("<font color='#FF6600'>" + TextUtils.htmlEncode(name) + "</font>" + s, imageGetter, null);
		setText(cs);
	}

	public void setEmojiText(String urlName, String comText, String comName, String suffix) {
		// The parts are joined as raw markup. urlName, comName and suffix are not escaped, and the
		// literal closing font tag expects one of the first two arguments to open a font tag. No
		// ImageGetter is passed, so img tags produced by the emoji conversion are not resolved
		// through imageGetter.
		String s = urlName + comName + EmojiUtils.convertEmojiToHtml(comText) + "</font>" + suffix;
		CharSequence cs = Html.fromHtml(s, null, null);
		setText(cs);
	}

	/**
	 * 创建文字表情混排
	 *
	 * @param text 文字
	 */
	public void setEmojiText(String[] text) {
		int length = text.length;
		// span has four fixed slots, so text must hold at most four entries; slots not filled stay
		// null.
		String[] span = new String[4];
		String[] color = {"#444444", "#444444"};
		for (int i = 0; i < length; i++) {
			span[i] = EmojiUtils.convertEmojiToHtml(text[i]);
		}
		// Entries 0 and 2 are wrapped in #444444 font tags and entries 1 and 3 follow without a
		// color, keeping the output order 0, 1, 2, 3. Both color slots hold the same value.
		String s = "<font color='" + color[0] + "'>" + span[0] + "</font>" + span[1] + "<font color='" + color[1] + "'>" + span[2] + "</font>" + span[3];
		setText(Html.fromHtml(s, imageGetter, null));
	}

	/**
	 * 设置表情图片
	 */
	private Html.ImageGetter imageGetter = new Html.ImageGetter() {

		@Override
		public Drawable getDrawable(String source) {
			// source is an img src from the emoji conversion and is looked up as a drawable
			// resource name in this app's package. getIdentifier returns 0 when no drawable has
			// that name, and null is then returned for that image.
			int id = getResources().getIdentifier(source, "drawable", context.getPackageName());
			if (id == 0) {
				return null;
			}
			Drawable d = getResources().getDrawable(id);
			d.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));// 大小约为字体大小乘以1.2
			return d;
		}
	};
	private Context context;

	/**
	 * Scans text once and returns one EmojiPositionItem per regex match, in order of position,
	 * carrying start, end, the matched text and the total length. The setters use the start and
	 * end pairs as span ranges on a Spannable built from the same string. Empty text yields an
	 * empty list.
	 */
	public static List<EmojiPositionItem> findEmojiPositions(String text) {

		// One pattern with four alternatives. The first is an @ followed by characters up to
		// whitespace, an ASCII or full-width colon, 《 or the end of input, with that terminator
		// included in the match. The others are text between two # signs, a fixed short-link
		// prefix followed by word characters, and text inside square brackets. The lazy
		// quantifiers make [x][y] match [x] before [y].
		String[] types = new String[]{"@[^\\s:：《]+([\\s:：《]|$)|#(.+?)#|http://t\\.cn/\\w+|\\[(.*?)\\]"};
		Pattern pattern = Pattern.compile(types[0]);
		Matcher m = pattern.matcher(text);
		boolean found = m.find();
		List<EmojiPositionItem> tags = new ArrayList<EmojiPositionItem>();
		while (found) {
			int start = m.start();
			int end = m.end();
			String match = m.group();

			EmojiPositionItem item = new EmojiPositionItem(start, end, match, text.length());

			tags.add(item);

			// Searching again from end minus one lets the last character of one match begin the
			// next. In "#a#b#" the first match "#a#" ends at 3, the scan resumes at 2, and "#b#"
			// is found, so adjacent topics share a # sign. Every alternative needs at least two
			// characters, so end minus one is always past start and the loop always advances.
			found = m.find(m.end() - 1);

		}
		return tags;
	}

	/**
	 * 获取颜色
	 *
	 * @param vipidNo
	 * @return
	 */
	private int getVipColor(long vipidNo) {
		// Resolves a name color for a VIP level. When the shared map from Sheng has entries, only
		// that map is consulted: a missing key gives -1, level 1 is fixed to white, and any other
		// entry's color string is parsed with a # prefix. When the map is null or empty, a
		// built-in table is used instead.
		LogUtils.debug("getTxtColorToVipId() enter");


		Map<Long, VipModelCostomDomain> stringVipModelCostomDomainHashMap = Sheng.getInstance().getmVipInfoMap();
		// -1 is the not-found result. It is also the int value of opaque white (0xFFFFFFFF), so a
		// caller that swaps -1 for a default color treats a level resolving to #FFFFFF the same as
		// a level with no color.
		int color = -1;

		if (stringVipModelCostomDomainHashMap != null && stringVipModelCostomDomainHashMap.size() != 0) {
			LogUtils.debug("getTxtColorToVipId() getVipModeList success");

			VipModelCostomDomain voipModeCostomDomain = stringVipModelCostomDomainHashMap.get(vipidNo);

			if (voipModeCostomDomain != null) {
				try {
					if (vipidNo == 1L) {
						color = Color.parseColor("#FFFFFF");
					} else {
						// Color.parseColor throws IllegalArgumentException for any string it
						// cannot read. The catch turns that back into -1 instead of letting the
						// exception reach the text setters.
						color = Color.parseColor("#" + voipModeCostomDomain.getColor());
					}
				} catch (Exception e) {
					color = -1;

				}

				LogUtils.debug("getTxtColorToVipId() getVipColor success");
			}

		} else {
			LogUtils.debug("getTxtColorToVipId() getVipModeList failed");
			// Ranges are tested from low to high with exclusive lower bounds. Level 7 fails the
			// first test because 7 is greater than 5, then matches the 6 to 9 range and gets
			// #92d65a. Levels 22 to 32 each have their own color, while 0, 1, negative levels and
			// anything above 32 keep -1.
			if (vipidNo > 1L && vipidNo <= 5L) {
				color = Color.parseColor("#f8e572");
			} else if (vipidNo > 5L && vipidNo <= 9L) {
				color = Color.parseColor("#92d65a");
			} else if (vipidNo > 9L && vipidNo <= 13L) {// 10-13
				color = Color.parseColor("#d5fe7e");
			} else if (vipidNo > 13L && vipidNo <= 16L) {// 14-16
				color = Color.parseColor("#fff98d");
			} else if (vipidNo > 16L && vipidNo <= 19L) {
				color = Color.parseColor("#52badd");
			} else if (vipidNo > 19L && vipidNo <= 21L) {
				color = Color.parseColor("#ff8dc8");
			} else if (vipidNo == 22) {
				color = Color.parseColor("#ffb518");
			} else if (vipidNo == 23) {
				color = Color.parseColor("#de71e6");
			} else if (vipidNo == 24) {
				color = Color.parseColor("#cc9bf9");
			} else if (vipidNo == 25) {
				color = Color.parseColor("#fbb727");
			} else if (vipidNo == 26) {
				color = Color.parseColor("#ff5e3b");
			} else if (vipidNo == 27) {
				color = Color.parseColor("#f44a9b");
			} else if (vipidNo == 28) {
				color = Color.parseColor("#e57da0");
			} else if (vipidNo == 29) {
				color = Color.parseColor("#92D0E6");
			} else if (vipidNo == 30) {
				color = Color.parseColor("#FBEC57");
			} else if (vipidNo == 31) {
				color = Color.parseColor("#E284F3");
			} else if (vipidNo == 32) {
				color = Color.parseColor("#E7AE41");
			}
		}
		LogUtils.debug("getTxtColorToVipId() end");
		return color;
	}

	/**
	 * 聊天中头像的处理
	 *
	 * @param icon
	 * @param width
	 * @param height
	 * @param offsetY
	 * @return
	 */
	private BitmapDrawable createIconDrawable(Bitmap icon, int width, int height, int offsetY) {
		// scaleBitmap is called with height before width, and the scaled bitmap's own size then
		// sets the bounds. Those bounds are shifted up by offsetY: a 117 by 54 px result with
		// offsetY 6 gets left 0, top -6, right 117, bottom 48. This raises the image inside its
		// span without changing its size.
		Bitmap tempIcon = MyUtils.scaleBitmap(icon, height, width);
		BitmapDrawable iconDrawable = new BitmapDrawable(getResources(), tempIcon);
		iconDrawable.setBounds(0, -offsetY, tempIcon.getWidth(), tempIcon.getHeight() - offsetY);

		return iconDrawable;
	}

	public void setEmojiBitmapText(String name, String comText, long vipIdNo, Bitmap icon, Bitmap cut_icon,
								   String koon, Bitmap koon_icon, Bitmap guard_icon, Bitmap characterImg) {

		// Builds one line of marker words, then name, a full-width colon and comText. It chooses
		// among 32 layouts, one for each combination of the five optional bitmaps. Markers always
		// appear in the order icon, charm, medal, mjia, guard. The colon and comText are never
		// tinted.
		this.emojiText = comText;
		if (null == emojiMap || emojiMap.isEmpty()) {
			emojiMap = EmojiUtils.getEmojiMap();

		}
		// koon is cut to at most two characters, and null or empty becomes the empty string: "ABC"
		// becomes "AB", while "A" stays "A".
		koon = TextUtils.isEmpty(koon) ? "" : koon.length() > 2 ? koon.substring(0, 2) : koon;

		String strVip;
		Drawable iconDrawable;
		Spannable sp;

		// Each offset lifts one kind of image by moving its bounds up: 2 dp for the icon image, 3
		// dp for charm, 5 dp for mjia and 3.5 dp for guard, all converted to pixels.
		int offsetLevle = DensityUtils.dpToPx(context, 2);
		int offsetCut = DensityUtils.dpToPx(context, 3);
		// The medal image is lifted by 2 dp for levels 24 and above and not at all below that.
		int offsetKoon = DensityUtils.dpToPx(context,vipIdNo>=24? 2:0);
		int offsetMjia = DensityUtils.dpToPx(context, 5);

		int offsetGuard = DensityUtils.dpToPx(context, 3.5f);

		// The tree tests characterImg first, then guard_icon, then koon_icon, and at each leaf the
		// icon and cut_icon pair. The final else of each leaf group is the case where both icon
		// and cut_icon are null.
		if (characterImg != null) {
			if (guard_icon != null) {
				if (koon_icon != null) {
					// All five bitmaps are present here. icon is scaled with 18 and 39 dp,
					// characterImg with 18 and 18 dp, koon_icon with 31 and 68 dp before badge
					// rendering, and guard_icon with 13 and 36.8 dp, while cut_icon is wrapped
					// unscaled.
					if (icon != null && cut_icon != null) {
						String s = "icon charm medal mjia guard " + name;
						strVip = "icon charm medal mjia guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// The prefix "icon charm medal mjia guard " is 28 characters, so name
						// starts at 28. The tint runs from 22, the first letter of guard, to 28
						// plus the name length, and stops before the colon.
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 22, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						iconDrawable = new BitmapDrawable(gifHead);
						// ivCut wraps characterImg and covers charm, ivMedal wraps cut_icon and
						// covers mjia, and koondrawble wraps the badge rendered from koon_icon and
						// koon and covers medal.
						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
						Drawable ivMedal = new BitmapDrawable(cut_icon);
						Drawable iconDrawableGuard = new BitmapDrawable(guard);

						iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						// The badge is shown at 39 by 18 dp whatever size TextBadgeRenderer
						// returns, because these bounds, not the bitmap size, set how the drawable
						// is drawn.
						koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
						ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						// Each marker is located with indexOf. The marker prefix comes first in
						// strVip, so the first occurrence is always the marker even if name or
						// comText contains the same word later.
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

					} else if (cut_icon == null && icon != null) {
						String s = "icon charm medal guard " + name;
						strVip = "icon charm medal guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "icon charm medal guard " is 23 characters; the tint starts at 18,
						// inside guard (17 to 21), and ends at 23 plus the name length.
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 18, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						iconDrawable = new BitmapDrawable(gifHead);
						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
						Drawable iconDrawableGuard = new BitmapDrawable(guard);

						iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else if (cut_icon != null && icon == null) {
						String s = "charm medal mjia guard " + name;
						strVip = "charm medal mjia guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "charm medal mjia guard " is 23 characters; the tint starts at 18,
						// inside guard (17 to 21), so only the name is visibly colored.
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 18, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
						Drawable ivMedal = new BitmapDrawable(cut_icon);
						Drawable iconDrawableGuard = new BitmapDrawable(guard);

						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
						ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						String s = "charm medal guard " + name;
						strVip = "charm medal guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "charm medal guard " is 18 characters; the tint starts at 14, inside
						// guard (12 to 16), and ends where the name ends.
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 14, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
						Drawable iconDrawableGuard = new BitmapDrawable(guard);

						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				} else {
					// Below this point characterImg and guard_icon are present but koon_icon is
					// null, so no badge is rendered and medal never appears.
					if (icon != null && cut_icon != null) {
						String s = "icon charm mjia guard " + name;
						strVip = "icon charm mjia guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "icon charm mjia guard " is 22 characters; the tint starts at 17, inside
						// guard (16 to 20), and stops at the end of the name.
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 17, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						iconDrawable = new BitmapDrawable(gifHead);
						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable ivMedal = new BitmapDrawable(cut_icon);
						Drawable iconDrawableGuard = new BitmapDrawable(guard);
						iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else if (cut_icon == null && icon != null) {
						String s = "icon charm guard " + name;
						strVip = "icon charm guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "icon charm guard " is 17 characters; the tint starts at 13, inside
						// guard (11 to 15).
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 13, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
						iconDrawable = new BitmapDrawable(gifHead);
						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable iconDrawableGuard = new BitmapDrawable(guard);
						iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						iconDrawableGuard.setBounds(0, -offsetGuard,DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else if (cut_icon != null && icon == null) {
						String s = "charm mjia guard " + name;
						strVip = "charm mjia guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "charm mjia guard " is 17 characters; the tint starts at 13, inside
						// guard (11 to 15), and ends at 17 plus the name length.
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 13, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable ivMedal = new BitmapDrawable(cut_icon);
						Drawable iconDrawableGuard = new BitmapDrawable(guard);

						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						String s = "charm guard " + name;
						strVip = "charm guard " + name + "：" + comText;
						sp = new SpannableString(strVip);

						Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
						Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

						// "charm guard " is 12 characters; the tint starts at 9, inside guard (6
						// to 10).
						sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 9, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

						Drawable ivCut = new BitmapDrawable(gifCut);
						Drawable iconDrawableGuard = new BitmapDrawable(guard);

						ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
						iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

						sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			} else if (koon_icon != null) {
				// Here characterImg and koon_icon are present and guard_icon is null, so the
				// layouts end with medal or mjia.
				if (icon != null && cut_icon != null) {
					String s = "icon charm medal mjia " + name;
					strVip = "icon charm medal mjia " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
					Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

					// "icon charm medal mjia " is 22 characters; the tint starts at 17, the first
					// letter of mjia, and ends at 22 plus the name length.
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 17, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					iconDrawable = new BitmapDrawable(gifHead);
					Drawable ivCut = new BitmapDrawable(gifCut);
					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
					Drawable ivMedal = new BitmapDrawable(cut_icon);

					iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
					ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
					koondrawble.setBounds(0, -offsetKoon, DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
					ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (cut_icon == null && icon != null) {
					String s = "icon charm medal " + name;
					strVip = "icon charm medal " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
					Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

					// "icon charm medal " is 17 characters; the tint starts at 13, inside medal
					// (11 to 15).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 13, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					iconDrawable = new BitmapDrawable(gifHead);
					Drawable ivCut = new BitmapDrawable(gifCut);
					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));

					iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
					ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
					koondrawble.setBounds(0, -offsetKoon, DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (cut_icon != null && icon == null) {
					String s = "charm medal mjia " + name;
					strVip = "charm medal mjia " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

					// "charm medal mjia " is 17 characters; the tint starts at 13, inside mjia (12
					// to 15).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 13, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					Drawable ivCut = new BitmapDrawable(gifCut);
					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
					Drawable ivMedal = new BitmapDrawable(cut_icon);

					ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
					koondrawble.setBounds(0, -offsetKoon, DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
					ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);

					sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					String s = "charm medal " + name;
					strVip = "charm medal " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));
					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

					// "charm medal " is 12 characters; the tint starts at 9, inside medal (6 to
					// 10).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 9, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					Drawable ivCut = new BitmapDrawable(gifCut);
					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));

					ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
					koondrawble.setBounds(0, -offsetKoon, DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);

					sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			} else if (icon != null && cut_icon != null) {
				String s = "icon charm mjia " + name;
				strVip = "icon charm mjia " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
				Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));

				// With only characterImg among the three group bitmaps, "icon charm mjia " is 16
				// characters; the tint starts at 12, inside mjia (11 to 14).
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 12, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);
				Drawable ivCut = new BitmapDrawable(gifCut);
				Drawable ivMedal = new BitmapDrawable(cut_icon);

				iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
				ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
				ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (cut_icon == null && icon != null) {
				String s = "icon charm " + name;
				strVip = "icon charm " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
				Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));

				// "icon charm " is 11 characters; the tint starts at 8, inside charm (5 to 9), and
				// ends where the name ends.
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 8, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);
				Drawable ivCut = new BitmapDrawable(gifCut);

				iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
				ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (cut_icon != null && icon == null) {
				String s = "charm mjia " + name;
				strVip = "charm mjia " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));

				// "charm mjia " is 11 characters; the tint starts at 8, inside mjia (6 to 9).
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 8, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				Drawable ivCut = new BitmapDrawable(gifCut);
				Drawable ivMedal = new BitmapDrawable(cut_icon);

				ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);
				ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				String s = "charm " + name;
				strVip = "charm " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifCut = MyUtils.scaleBitmap(characterImg, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 18));

				// "charm " is 6 characters; the tint starts at 4, inside charm, and covers the
				// name that begins at 6.
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 4, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				Drawable ivCut = new BitmapDrawable(gifCut);
				ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context,18f), DensityUtils.dpToPx(context,18f) - offsetCut);

				sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("charm"), strVip.indexOf("charm") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} else if (guard_icon != null) {
			if (koon_icon != null) {
				// From here on characterImg is null, so charm never appears; guard_icon and
				// koon_icon are both present in this group.
				if (icon != null && cut_icon != null) {
					String s = "icon medal mjia guard " + name;
					strVip = "icon medal mjia guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "icon medal mjia guard " is 22 characters; the tint starts at 17, inside
					// guard (16 to 20).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 17, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					iconDrawable = new BitmapDrawable(gifHead);
					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
					Drawable ivMedal = new BitmapDrawable(cut_icon);
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
					koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
					ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				} else if (cut_icon == null && icon != null) {
					String s = "icon medal guard " + name;
					strVip = "icon medal guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "icon medal guard " is 17 characters; the tint starts at 13, inside guard
					// (11 to 15).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 13, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					iconDrawable = new BitmapDrawable(gifHead);
					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
					koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				} else if (cut_icon != null && icon == null) {
					String s = "medal mjia guard " + name;
					strVip = "medal mjia guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "medal mjia guard " is 17 characters; the tint starts at 13, inside guard
					// (11 to 15), and stops at the end of the name.
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 13, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
					Drawable ivMedal = new BitmapDrawable(cut_icon);
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
					ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					String s = "medal guard " + name;
					strVip = "medal guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "medal guard " is 12 characters; the tint starts at 9, inside guard (6 to
					// 10).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 9, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

			} else {
				if (icon != null && cut_icon != null) {
					String s = "icon mjia guard " + name;
					strVip = "icon mjia guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// With guard_icon but no koon_icon, "icon mjia guard " is 16 characters; the
					// tint starts at 12, inside guard (10 to 14).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 12, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					iconDrawable = new BitmapDrawable(gifHead);
					Drawable ivMedal = new BitmapDrawable(cut_icon);
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
					ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				} else if (cut_icon == null && icon != null) {
					String s = "icon guard " + name;
					strVip = "icon guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "icon guard " is 11 characters; the tint starts at 8, inside guard (5 to 9).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 8, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					iconDrawable = new BitmapDrawable(gifHead);
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else if (cut_icon != null && icon == null) {
					String s = "mjia guard " + name;
					strVip = "mjia guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "mjia guard " is 11 characters; the tint starts at 8, inside guard (5 to 9).
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 8, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					Drawable ivMedal = new BitmapDrawable(cut_icon);
					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);
					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					String s = "guard " + name;
					strVip = "guard " + name + "：" + comText;
					sp = new SpannableString(strVip);

					Bitmap guard = MyUtils.scaleBitmap(guard_icon, DensityUtils.dpToPx(context, 13), DensityUtils.dpToPx(context, 36.8f));

					// "guard " is 6 characters; the tint starts at 4, inside guard, and reaches 6
					// plus the name length.
					sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 4, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

					Drawable iconDrawableGuard = new BitmapDrawable(guard);

					iconDrawableGuard.setBounds(0, -offsetGuard, DensityUtils.dpToPx(context,36.8f), DensityUtils.dpToPx(context,13f) - offsetGuard);

					sp.setSpan(new VerticalCenteredImageSpan(iconDrawableGuard), strVip.indexOf("guard"), strVip.indexOf("guard") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		} else if (koon_icon != null) {
			if (icon != null && cut_icon != null) {
				String s = "icon medal mjia " + name;
				strVip = "icon medal mjia " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
				Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

				// Only koon_icon remains among the group bitmaps: "icon medal mjia " is 16
				// characters, and the tint starts at 12, inside mjia (11 to 14).
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 12, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);
				Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
				Drawable ivMedal = new BitmapDrawable(cut_icon);

				iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
				koondrawble.setBounds(0, -offsetKoon, DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
				ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			} else if (cut_icon == null && icon != null) {
				String s = "icon medal " + name;
				strVip = "icon medal " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));
				Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

				// "icon medal " is 11 characters; the tint starts at 8, inside medal (5 to 9).
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 8, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);
				Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));

				iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
				koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			} else if (cut_icon != null && icon == null) {
				String s = "medal mjia " + name;
				strVip = "medal mjia " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

				// "medal mjia " is 11 characters; the tint starts at 8, inside mjia (6 to 9).
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 8, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
				Drawable ivMedal = new BitmapDrawable(cut_icon);

				koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);
				ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context,14f), DensityUtils.dpToPx(context,15f) - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				String s = "medal " + name;
				strVip = "medal " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));

				// "medal " is 6 characters; the tint starts at 4, inside medal, and ends at 6 plus
				// the name length.
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 4, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				Drawable koondrawble = new BitmapDrawable(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));

				koondrawble.setBounds(0, -offsetKoon,DensityUtils.dpToPx(context,39f), DensityUtils.dpToPx(context,18f) - offsetKoon);

				sp.setSpan(new VerticalCenteredImageSpan(koondrawble), strVip.indexOf("medal"), strVip.indexOf("medal") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} else {
			if (icon != null && cut_icon != null) {
				String s = "icon mjia " + name;
				strVip = "icon mjia " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));

				// With none of characterImg, guard_icon or koon_icon, "icon mjia " is 10
				// characters; the tint starts at 7, inside mjia (5 to 8).
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 7, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);
				Drawable ivMedal = new BitmapDrawable(cut_icon);

				iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);
				ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context, 14f), DensityUtils.dpToPx(context, 15f) - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (cut_icon == null && icon != null) {
				String s = "icon " + name;
				strVip = "icon " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));

				// "icon " is 5 characters; the tint starts at 3, inside icon, and covers the name
				// starting at 5.
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 3, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);

				iconDrawable.setBounds(0, -offsetLevle, gifHead.getWidth(), gifHead.getHeight() - offsetLevle);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if (cut_icon != null && icon == null) {
				String s = "mjia " + name;
				strVip = "mjia " + name + "：" + comText;
				sp = new SpannableString(strVip);

				// "mjia " is 5 characters; the tint starts at 3, inside mjia. cut_icon is wrapped
				// unscaled and only its bounds set the size.
				sp.setSpan(new ForegroundColorSpan(getVipColor(vipIdNo)), 3, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				Drawable ivMedal = new BitmapDrawable(cut_icon);

				ivMedal.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context, 14f), DensityUtils.dpToPx(context, 15f) - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(ivMedal), strVip.indexOf("mjia"), strVip.indexOf("mjia") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				// With none of the five bitmaps only name, the colon and comText remain, and no
				// color span is set, so the name keeps the view's text color.
				strVip = name + "：" + comText;
				sp = new SpannableString(strVip);
			}
		}


		//设置表情
		List<EmojiPositionItem> emojiPositionItemList = findEmojiPositions(strVip);
		// findEmojiPositions runs on strVip, the same string sp wraps, so every item's offsets
		// index sp directly. The marker words cannot match the pattern, so matches come only from
		// name or comText.
		for (EmojiPositionItem item : emojiPositionItemList) {
			// Only case 4 is handled here; case-1 matches in name or comText get no span in this
			// method.
			switch (item.getPrefixType()) {

				case 4:
					String name1 = item.getContent();

					if (name1 == null || name1.equals("")) {

						continue;
					}

					// A name not in emojiMap is skipped by continue, which moves the outer loop on
					// and leaves the bracketed text as typed.
					Integer id = emojiMap.get(name1);
					if (null == id) {
						continue;
					}

					Drawable d1 = context.getResources().getDrawable(id);
					if (d1 != null) {
						d1.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
						VerticalCenteredImageSpan imageSpan = new VerticalCenteredImageSpan(d1);
						sp.setSpan(imageSpan, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						// When no drawable is obtained, the match stays as text tinted rgb(0x71,
						// 0xe6, 0xff) instead of the orange used in setEmojiClickText.
						sp.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
			}
		}

		setText(sp);
		setMovementMethod(LinkMovementMethod.getInstance());


	}

	public void setEmojiBitmapText2(String name, String comText, Bitmap icon, Bitmap cut_icon) {

		// A shorter layout with a fixed broadcast drawable. When icon is present the line starts
		// with the marker bc for img_kroom_broadcast and icon for the scaled icon, plus mj for
		// cut_icon when it is present, and the name is always white. Without icon, cut_icon is
		// ignored and no marker or color is added.
		this.emojiText = comText;
		if (null == emojiMap || emojiMap.isEmpty()) {

			emojiMap = EmojiUtils.getEmojiMap();
		}

		String strVip;
		Drawable iconDrawable;
		Spannable sp;
		if (icon != null) {
			if (cut_icon == null) {
				String s = "bc icon " + name;


				strVip = "bc icon " + name + "：" + comText;
				sp = new SpannableString(strVip);

				// Loaded from this app's resources on each call; the bounds set below apply to
				// this instance only.
				Drawable mjia = context.getResources().getDrawable(R.drawable.img_kroom_broadcast);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));

				// "bc icon " is 8 characters, so the white tint runs from 5, inside icon, to 8
				// plus the name length.
				sp.setSpan(new ForegroundColorSpan(Color.WHITE), 5, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);

				// The same 2 dp lift is used for both the broadcast drawable and the icon image.
				int offsetMjia = DensityUtils.dpToPx(context, 2);
				mjia.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context, 16), DensityUtils.dpToPx(context, 15) - offsetMjia);
				iconDrawable.setBounds(0, -offsetMjia, gifHead.getWidth(), gifHead.getHeight() - offsetMjia);

				sp.setSpan(new VerticalCenteredImageSpan(mjia), strVip.indexOf("bc"), strVip.indexOf("bc") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			} else {
				String s = "bc icon mj " + name;

				strVip = "bc icon mj " + name + "：" + comText;
				sp = new SpannableString(strVip);

				Drawable mjia = context.getResources().getDrawable(R.drawable.img_kroom_broadcast);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));

				// "bc icon mj " is 11 characters, so the tint runs from 7, the space before mj, to
				// 11 plus the name length.
				sp.setSpan(new ForegroundColorSpan(Color.WHITE), 7, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				iconDrawable = new BitmapDrawable(gifHead);
				Drawable ivCut = new BitmapDrawable(cut_icon);

				int offsetMjia = DensityUtils.dpToPx(context, 2);
				int offsetCut = DensityUtils.dpToPx(context, 5);
				mjia.setBounds(0, -offsetMjia, DensityUtils.dpToPx(context, 16), DensityUtils.dpToPx(context, 15) - offsetMjia);
				iconDrawable.setBounds(0, -offsetMjia, gifHead.getWidth(), gifHead.getHeight() - offsetMjia);
				// cut_icon is wrapped unscaled and given 14 by 15 dp bounds lifted by 5 dp, the
				// same size and lift as the mjia image in setEmojiBitmapText.
				ivCut.setBounds(0, -offsetCut, DensityUtils.dpToPx(context, 14f), DensityUtils.dpToPx(context, 15f) - offsetCut);

				sp.setSpan(new VerticalCenteredImageSpan(mjia), strVip.indexOf("bc"), strVip.indexOf("bc") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// indexOf("mj") returns 8, the mj marker, because "bc icon " contains no "mj".
				sp.setSpan(new VerticalCenteredImageSpan(ivCut), strVip.indexOf("mj"), strVip.indexOf("mj") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			}
		} else {
			strVip = name + "：" + comText;
			sp = new SpannableString(strVip);
		}


		//设置表情
		List<EmojiPositionItem> emojiPositionItemList = findEmojiPositions(strVip);
		// The emoji pass works on strVip, so offsets match sp; bc, icon and mj cannot match the
		// pattern.
		for (EmojiPositionItem item : emojiPositionItemList) {
			switch (item.getPrefixType()) {

				case 4:
					String name1 = item.getContent();

					if (name1 == null || name1.equals("")) {

						continue;
					}

					Integer id = emojiMap.get(name1);
					if (null == id) {
						continue;
					}

					Drawable d1 = context.getResources().getDrawable(id);
					if (d1 != null) {
						d1.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
						VerticalCenteredImageSpan imageSpan = new VerticalCenteredImageSpan(d1);
						sp.setSpan(imageSpan, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						// A null drawable leaves the match as tinted text rather than dropping it.
						sp.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
			}
		}

		setText(sp);
		setMovementMethod(LinkMovementMethod.getInstance());
	}


	public void setEmojiBitmapTextNew(String name, String comText, long vipIdNo, Bitmap icon, Bitmap cut_icon,
									  String koon, Bitmap koon_icon, Bitmap guard_icon, Bitmap characterImg, int isFirst) {

		// A list-driven version: each element becomes a TextItem, then one pass writes the string
		// and a second adds spans. The order of textItemList is display order: new-user badge,
		// wealth icon, medal, guard, character image, mjia, name, comText.
		this.emojiText = comText;
		if (null == emojiMap || emojiMap.isEmpty()) {

			emojiMap = EmojiUtils.getEmojiMap();
		}

		List<TextItem> textItemList = new ArrayList<>();

		// isFirst 2 picks img_recharge_new_user_room and any other positive value picks
		// img_new_user_roommsg; zero or negative adds no badge.
		if (isFirst > 0){
			Drawable firstRechargeDraw;
			if (isFirst==2){
				firstRechargeDraw = context.getResources().getDrawable(R.drawable.img_recharge_new_user_room);
			}else {
				firstRechargeDraw = context.getResources().getDrawable(R.drawable.img_new_user_roommsg);
			}
			int firstRechargeOffset = DensityUtils.dpToPx(context, 1.5f);
			// This item keeps a drawable rather than a bitmap, so the span pass uses it with these
			// 15 by 15 dp bounds, lifted 1.5 dp, instead of calling createIconDrawable.
			firstRechargeDraw.setBounds(0, -firstRechargeOffset, DensityUtils.dpToPx(context, 15f), DensityUtils.dpToPx(context, 15f) - firstRechargeOffset);
			TextItem firstRecharge = new TextItem();
			firstRecharge.setDrawable(firstRechargeDraw);
			firstRecharge.setWidth(DensityUtils.dpToPx(context, 15));
			firstRecharge.setHeight(DensityUtils.dpToPx(context, 15));
			firstRecharge.setOffset(firstRechargeOffset);
			firstRecharge.setType(2);
			textItemList.add(firstRecharge);
		}

		// The wealth slot is always filled: icon when given, otherwise the wealth_not_active_icon
		// resource decoded here. Both use the same 39 by 18 dp size and 2.5 dp lift, so the list
		// always holds at least one image item.
		if (icon != null) {
			TextItem wealthItem = new TextItem();
			wealthItem.setBitmap(icon);
			wealthItem.setWidth(DensityUtils.dpToPx(context, 39));
			wealthItem.setHeight(DensityUtils.dpToPx(context, 18));
			wealthItem.setOffset(DensityUtils.dpToPx(context, 2.5f));
			wealthItem.setType(2);
			textItemList.add(wealthItem);
		}else {
			TextItem wealthItem = new TextItem();
			wealthItem.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wealth_not_active_icon,null));
			wealthItem.setWidth(DensityUtils.dpToPx(context, 39));
			wealthItem.setHeight(DensityUtils.dpToPx(context, 18));
			wealthItem.setOffset(DensityUtils.dpToPx(context, 2.5f));
			wealthItem.setType(2);
			textItemList.add(wealthItem);
		}

		if (koon_icon != null) {
			// koon is cut to two characters only when a medal is shown, since the text goes into
			// the rendered badge.
			koon = TextUtils.isEmpty(koon) ? "" : koon.length() > 2 ? koon.substring(0, 2) : koon;
			Bitmap koonbitmap = MyUtils.scaleBitmap(koon_icon, DensityUtils.dpToPx(context, 31), DensityUtils.dpToPx(context, 68));
			TextItem medalItem = new TextItem();
			// The medal item stores the rendered badge bitmap; createIconDrawable later scales it
			// again to 39 by 18 dp.
			medalItem.setBitmap(TextBadgeRenderer.renderBadge(getContext(), koonbitmap, koon));
			medalItem.setWidth(DensityUtils.dpToPx(context, 39));
			medalItem.setHeight(DensityUtils.dpToPx(context, 18));
			// Levels 24 and above lift the medal 2 dp, lower levels 1.5 dp.
			medalItem.setOffset(DensityUtils.dpToPx(context, vipIdNo>=24? 2:1.5f));
			medalItem.setText(koon);
			// Type 3 gets both an image span and a color span. color is never set on this item, so
			// getColor() returns the int default 0.
			medalItem.setType(3);
			textItemList.add(medalItem);
		}
		if (guard_icon != null) {
			TextItem guardItem = new TextItem();
			// guard_icon, characterImg and cut_icon are stored unscaled here; createIconDrawable
			// resizes them when the spans are built, characterImg to 54 by 18 dp.
			guardItem.setBitmap(guard_icon);
			guardItem.setWidth(DensityUtils.dpToPx(context, 36.8f));
			guardItem.setHeight(DensityUtils.dpToPx(context, 13));
			guardItem.setOffset(DensityUtils.dpToPx(context, 2.5f));
			guardItem.setType(2);
			textItemList.add(guardItem);
		}
		if (characterImg != null) {
			TextItem characterItem = new TextItem();
			characterItem.setBitmap(characterImg);
			characterItem.setWidth(DensityUtils.dpToPx(context, 54));
			characterItem.setHeight(DensityUtils.dpToPx(context, 18));
			characterItem.setOffset(DensityUtils.dpToPx(context, 2.5f));
			characterItem.setType(2);
			textItemList.add(characterItem);
		}
		if (cut_icon != null) {
			TextItem mjiaItem = new TextItem();
			mjiaItem.setBitmap(cut_icon);
			mjiaItem.setWidth(DensityUtils.dpToPx(context, 14f));
			mjiaItem.setHeight(DensityUtils.dpToPx(context, 15));
			mjiaItem.setOffset(DensityUtils.dpToPx(context, 4.5f));
			mjiaItem.setType(2);
			textItemList.add(mjiaItem);
		}

		// With icon, the name always gets getVipColor, even the -1 result. Without icon, a
		// positive isFirst substitutes #FA930E (isFirst 2) or #50E3C2 (other values) for -1;
		// otherwise the name is a type-0 item with no color span.
		if (icon != null){
			textItemList.add(new TextItem(name, getVipColor(vipIdNo)));
		} else {
			if (isFirst > 0){
				//如果是首充用户则用以下颜色
				int isFirstColor = 0;
				if (isFirst==2){
					isFirstColor = getVipColor(vipIdNo) == -1 ? Color.parseColor("#FA930E") : getVipColor(vipIdNo);
				}else {
					isFirstColor = getVipColor(vipIdNo) == -1 ? Color.parseColor("#50E3C2") : getVipColor(vipIdNo);
				}
				textItemList.add(new TextItem(name,isFirstColor));
			}else {
				textItemList.add(new TextItem(name));
			}
		}

		// comText follows the name directly with no separator and never gets a color span here.
		textItemList.add(new TextItem(comText));

		StringBuffer finString = new StringBuffer();
		// Image items are written as "tag" plus their list index and a space, and text items as
		// their text. With isFirst 0, icon and guard_icon set and the rest null, the list is
		// wealth, guard, name, comText, and the string is "tag0 tag1 " + name + comText.
		for (int i = 0; i < textItemList.size(); i++) {
			TextItem item = textItemList.get(i);
			if (item.getType() == 2 || item.getType() == 3) {
				item.setTagName("tag" + i);
				finString.append(item.getTagName() + " ");
			} else {
				finString.append(item.getText());
			}
		}

		String allContent = finString.toString();
		Spannable sp = new SpannableString(allContent);
		for (int i = 0; i < textItemList.size(); i++) {
			TextItem item = textItemList.get(i);
			if (item.getType() == 2) {
				String drawTag = item.getTagName();
				if (item.getBitmap() == null) {
					// Only the first-recharge item has no bitmap, so it is the one drawn from its
					// prepared drawable and bounds.
					sp.setSpan(new VerticalCenteredImageSpan(item.getDrawable()), allContent.indexOf(drawTag), allContent.indexOf(drawTag) + drawTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					// createIconDrawable scales and lifts the bitmap using the item's width,
					// height and offset fields. The span covers exactly the tag text, for example
					// 0 to 4 for tag0.
					sp.setSpan(new VerticalCenteredImageSpan(createIconDrawable(item.getBitmap(), item.width, item.height, item.offset)), allContent.indexOf(drawTag), allContent.indexOf(drawTag) + drawTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			} else if (item.getType() == 1) {
				// The name's range is located with indexOf over the whole string, giving the first
				// occurrence of its text, and the color covers exactly its length.
				sp.setSpan(new ForegroundColorSpan(item.getColor()), allContent.indexOf(item.text), allContent.indexOf(item.text) + item.text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			} else if (item.getType() == 3) {
				String drawTag = item.getTagName();
				// Both spans cover the same tag range. The image span draws in place of the tag
				// characters, so the color span has no visible glyphs to tint.
				sp.setSpan(new ForegroundColorSpan(item.getColor()), allContent.indexOf(drawTag), allContent.indexOf(drawTag) + drawTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(createIconDrawable(item.getBitmap(), item.width, item.height, item.offset)), allContent.indexOf(drawTag), allContent.indexOf(drawTag) + drawTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		//设置表情
		List<EmojiPositionItem> emojiPositionItemList = findEmojiPositions(allContent);
		// The tag words cannot match the pattern, so emoji matches come only from name or comText.
		for (EmojiPositionItem item : emojiPositionItemList) {
			switch (item.getPrefixType()) {
				case 4:
					String name1 = item.getContent();

					if (name1 == null || name1.equals("")) {
						continue;
					}

					Integer id = emojiMap.get(name1);
					if (null == id) {
						continue;
					}

					Drawable d1 = context.getResources().getDrawable(id);
					if (d1 != null) {
						d1.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
						VerticalCenteredImageSpan imageSpan = new VerticalCenteredImageSpan(d1);
						sp.setSpan(imageSpan, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						// A null drawable leaves the emoji match visible as tinted text.
						sp.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
			}
		}

		setText(sp);
		setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void setEmojiEnterRoomTxt(Bitmap icon, long vipIdNo, boolean isHas, String name, String comText, int isFirst, int type, String anchor) {

		// Builds the entry line for a room: an optional icon marker, an optional new marker when
		// isHas, then name and a sentence chosen by type. Types 1 and 2 give name + verb + anchor
		// + comText. Type 3 gives name + another verb + spaced anchor + a fixed suffix + the
		// getIntoroom string, with comText unused. Any other type gives name followed by comText.
		this.emojiText = comText;
		if (null == emojiMap || emojiMap.isEmpty()) {

			emojiMap = EmojiUtils.getEmojiMap();
		}

		// Types 1, 2 and any unlisted value keep the first verb; only type 3 switches it, and
		// types above 3 do not use it at all.
		String found = "跟随";
		if (type == 1) {
			found = "跟随";
		} else if (type == 2) {
			found = "跟随";
		} else if (type == 3) {
			found = "踩";
		}

		String strVip;
		Drawable iconDrawable;
		Spannable sp;
		if (icon != null) {

			if (isHas) {
				String s;
				if (type == 1) {
					s = "icon new " + name;
					strVip = "icon new " + name + found + anchor + comText;
				} else if (type == 2) {
					s = "icon new " + name;
					strVip = "icon new " + name + found + anchor + comText;
				} else if (type == 3) {
					s = "icon new " + name;
					strVip = "icon new " + name + found + " " + anchor + " 的足迹" + context.getString(R.string.getIntoroom);
				} else {
					s = "icon new " + name;
					strVip = "icon new " + name + comText;
				}
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));

				Drawable mjia;
				int color;
				// The recharge badge and its orange default are chosen by isFirst == 1 here, while
				// setEmojiBitmapTextNew uses isFirst == 2 for the same drawable. The default color
				// follows the badge: #FA930E with it, #50E3C2 otherwise.
				if (isFirst==1){
					mjia = context.getResources().getDrawable(R.drawable.img_recharge_new_user_room);
					color = getVipColor(vipIdNo) == -1 ? Color.parseColor("#FA930E") : getVipColor(vipIdNo);
				}else {
					mjia = context.getResources().getDrawable(R.drawable.img_new_user_roommsg);
					color = getVipColor(vipIdNo) == -1 ? Color.parseColor("#50E3C2") : getVipColor(vipIdNo);
				}

				// "icon new " is 9 characters; the tint starts at 6, inside new, and ends at 9
				// plus the name length, so the verb, anchor and comText stay untinted.
				sp.setSpan(new ForegroundColorSpan(color), 6, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				int iconOffset = DensityUtils.dpToPx(context, 1.5f);
				int mjiaOffset = DensityUtils.dpToPx(context, 0.5f);
				iconDrawable = new BitmapDrawable(gifHead);
				iconDrawable.setBounds(0, -iconOffset, gifHead.getWidth(), gifHead.getHeight() - iconOffset);
				// The new badge is 16 by 16 dp lifted 0.5 dp, while the icon image is lifted 1.5
				// dp.
				mjia.setBounds(0, -mjiaOffset, DensityUtils.dpToPx(context, 16), DensityUtils.dpToPx(context, 16) - mjiaOffset);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				sp.setSpan(new VerticalCenteredImageSpan(mjia), strVip.indexOf("new"), strVip.indexOf("new") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				String s;
				if (type == 1) {
					s = "icon " + name;
					strVip = "icon " + name + found + anchor + comText;
				} else if (type == 2) {
					s = "icon " + name;
					strVip = "icon " + name + found + anchor + comText;
				} else if (type == 3) {
					s = "icon " + name;
					strVip = "icon " + name + found + " " + anchor + " 的足迹" + context.getString(R.string.getIntoroom);
				} else {
					s = "icon " + name;
					strVip = "icon " + name + comText;
				}
				sp = new SpannableString(strVip);

				Bitmap gifHead = MyUtils.scaleBitmap(icon, DensityUtils.dpToPx(context, 18), DensityUtils.dpToPx(context, 39));

				// Without the new marker the default is always #50E3C2 when the level has no
				// color.
				int color = getVipColor(vipIdNo) == -1 ? Color.parseColor("#50E3C2") : getVipColor(vipIdNo);
				// "icon " is 5 characters, so the tint runs from 3, inside icon, to 5 plus the
				// name length.
				sp.setSpan(new ForegroundColorSpan(color), 3, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				int iconOffset = DensityUtils.dpToPx(context, 1.5f);
				iconDrawable = new BitmapDrawable(gifHead);
				iconDrawable.setBounds(0, -iconOffset, gifHead.getWidth(), gifHead.getHeight() - iconOffset);

				sp.setSpan(new VerticalCenteredImageSpan(iconDrawable), strVip.indexOf("icon"), strVip.indexOf("icon") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		} else if (isHas) {
			String s;
			if (type == 1) {
				s = "new " + name;
				strVip = "new " + name + found + anchor + comText;
			} else if (type == 2) {
				s = "new " + name;
				strVip = "new " + name + found + anchor + comText;
			} else if (type == 3) {
				s = "new " + name;
				strVip = "new " + name + found + " " + anchor + " 的足迹" + context.getString(R.string.getIntoroom);
			} else {
				s = "new " + name;
				strVip = "new " + name + comText;
			}
			sp = new SpannableString(strVip);

			Drawable mjia;
			int color;
			if (isFirst==1){
				mjia = context.getResources().getDrawable(R.drawable.img_recharge_new_user_room);
				color = getVipColor(vipIdNo) == -1 ? Color.parseColor("#FA930E") : getVipColor(vipIdNo);
			}else {
				mjia = context.getResources().getDrawable(R.drawable.img_new_user_roommsg);
				color = getVipColor(vipIdNo) == -1 ? Color.parseColor("#50E3C2") : getVipColor(vipIdNo);
			}
			// "new " is 4 characters, so the tint runs from 2, inside new, to 4 plus the name
			// length.
			sp.setSpan(new ForegroundColorSpan(color), 2, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			int mjiaOffset = DensityUtils.dpToPx(context, 0.5f);
			mjia.setBounds(0, -mjiaOffset, DensityUtils.dpToPx(context, 16), DensityUtils.dpToPx(context, 16) - mjiaOffset);

			sp.setSpan(new VerticalCenteredImageSpan(mjia), strVip.indexOf("new"), strVip.indexOf("new") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {

			// With neither marker no color span is set; only the unlisted-type case puts a space
			// between name and comText.
			if (type == 1) {
				strVip = name + found + anchor + comText;
			} else if (type == 2) {
				strVip = name + found + anchor + comText;
			} else if (type == 3) {
				strVip = name + found + " " + anchor + " 的足迹" + context.getString(R.string.getIntoroom);
			} else {
				strVip = name + " " + comText;
			}
			sp = new SpannableString(strVip);
		}


		//设置表情
		List<EmojiPositionItem> emojiPositionItemList = findEmojiPositions(strVip);
		// Emoji offsets come from strVip, the same string sp wraps; the icon and new markers
		// cannot match the pattern.
		for (EmojiPositionItem item : emojiPositionItemList) {
			switch (item.getPrefixType()) {

				case 4:
					String name1 = item.getContent();

					if (name1 == null || name1.equals("")) {

						continue;
					}

					Integer id = emojiMap.get(name1);
					if (null == id) {
						continue;
					}

					Drawable d1 = context.getResources().getDrawable(id);
					if (d1 != null) {
						d1.setBounds(0, 0, (int) (getTextSize() * 1.2), (int) (getTextSize() * 1.2));
						VerticalCenteredImageSpan imageSpan = new VerticalCenteredImageSpan(d1);
						sp.setSpan(imageSpan, item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						// A missing drawable leaves the emoji match tinted instead of replaced.
						sp.setSpan(new ForegroundColorSpan(Color.rgb(0x71, 0xe6, 0xff)), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					break;
			}
		}

		setText(sp);
		setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void setEmojiText(String text) {
		if (text.contains("@")) {
			new StringBuilder(">>>>>>>>>>>>>>>").append(text);
		}
		// text must be non-null, because contains runs on it first and throws NullPointerException
		// for null. The raw text is stored before conversion, then the converted HTML is parsed
		// with imageGetter.
		this.emojiText = text;
		String s = EmojiUtils.convertEmojiToHtml(text);
		Spanned cs = Html.fromHtml(s, imageGetter, null);
		if (s.contains("@")) {
			new StringBuilder(">>>>>>>>>>>>>>>").append(cs);
		}
		setText(cs);
	}

	public void setEmojiTexts(Context context, String text, String imgUrl, String vip) {
		if (text.contains("@")) {
			new StringBuilder(">>>>>>>>>>>>>>>").append(text);
		}
		// text must be non-null for the same reason as in setEmojiText(String); the raw value is
		// kept before conversion.
		this.emojiText = text;
		String s = EmojiUtils.convertEmojiToHtml(text);
		Spanned cs = Html.fromHtml(s, imageGetter, null);
		if (s.contains("@")) {
			new StringBuilder(">>>>>>>>>>>>>>>").append(cs);
		}
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		new SpannableString(cs + "  ");

		Bitmap endTagBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.endtag);
		GifImageSpan gifImageSpan = new GifImageSpan(context, "https://c-ssl.duitang.com/uploads/item/202001/26/20200126020155_nwfnz.thumb.1000_0.gif",endTagBitmap,new GifImageSpan.OnGifLoadListener() {
			@Override
			public void onSuccess() {
				setText(getText());
				invalidate();
			}
		});

		// imgUrl is inserted unquoted as the src of an img tag after two spaces. Html.fromHtml
		// with no ImageGetter still creates an ImageSpan that keeps this src, which the rebuild
		// below reads back through getSource().
		String strImg = "<img src=" + imgUrl + ">";
		String addtags = "  ";
		Spanned cs2 = Html.fromHtml(s + addtags + strImg);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// setTextIsSelectable installs its own movement method. LinkMovementMethod is set after
		// it, so link taps are the ones handled; swapping the two calls would leave the selection
		// method in place.
		setTextIsSelectable(true);
		setText(cs2);
		setMovementMethod(LinkMovementMethod.getInstance());

		// 解决网络的图片加载,动态修改显示
		CharSequence text1 = getText();
		// setMovementMethod makes TextView store its text as a Spannable, so after the calls above
		// this branch normally runs.
		if (text1 instanceof Spannable) {
			int end = text1.length();
			Spannable sp = (Spannable) getText();
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
			ImageSpan[] imgspan = sp.getSpans(0, end, ImageSpan.class);
			StyleSpan[] styleSpans = sp.getSpans(0, end, StyleSpan.class);
			ForegroundColorSpan[] colorSpan = sp.getSpans(0, end, ForegroundColorSpan.class);
			// The rebuild copies the characters, clears every span, then restores only four kinds:
			// URL spans with a #FF12ADFA color over each link, image spans with new drawables,
			// style spans and foreground colors. Any other span type from the HTML is dropped.
			SpannableStringBuilder style = new SpannableStringBuilder(text1);
			style.clearSpans();// should clear old spans
			for (URLSpan url : urls) {
				style.setSpan(url, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF12ADFA")), sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//给链接定色
			}
			for (ImageSpan imgspans : imgspan) {
				// Each image span is recreated with a drawable from DrawableLoader for the same
				// source. vip goes through Integer.valueOf, so it must be a decimal integer
				// string, or NumberFormatException is thrown for each image.
				ImageSpan imgspan2 = new ImageSpan(new DrawableLoader(getContext(), this, Integer.valueOf(vip)).getDrawable(imgspans.getSource()), imgspans.getSource());
				style.setSpan(imgspan2, sp.getSpanStart(imgspans), sp.getSpanEnd(imgspans), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			}
			for (StyleSpan sts : styleSpans) {
				style.setSpan(sts, sp.getSpanStart(sts), sp.getSpanEnd(sts), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			for (ForegroundColorSpan clo : colorSpan) {
				style.setSpan(clo, sp.getSpanStart(clo), sp.getSpanEnd(clo), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			// The rebuilt builder replaces the text set a few steps earlier, keeping its
			// characters and the restored spans.
			setText(style);

		}

	}

}
