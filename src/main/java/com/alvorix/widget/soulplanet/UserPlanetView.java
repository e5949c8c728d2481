/*
 * Builds a user tile by inflating a layout into this FrameLayout and caching its head, image,
 * name, ripple, sex-circle and tag child views, which callers reach through getters to fill or
 * style. It also stores a numeric position that it hands back as text. As a ScalableView, it
 * switches whether it takes clicks according to the scale it receives.
 */
package com.alvorix.widget.soulplanet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;

import scale.ScalableView;

public class UserPlanetView extends FrameLayout implements ScalableView {
   private View head;

   private ImageView headImg;
   public ImageView rippleView;
   private ImageView headBg;
   private ImageView roomTagView;
   private TextView nameText;
   private int position;
   private View viewSexCircle;
   private TextView audioTagView;
   public float[] levelScales = new float[]{1.0F, 0.5F, 0.5F, 0.5F};

   public UserPlanetView(@NonNull Context context) {
      // Chains to the three-argument constructor with null attributes and default style 0, so all
      // setup happens there.
      this(context, (AttributeSet)null);
   }

   public UserPlanetView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public UserPlanetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with this view as root attaches the layout's children directly, which lets the
      // lookups below find them; each cast throws ClassCastException if its id belongs to a
      // different view type.
      LayoutInflater.from(context).inflate(R.layout.user_planet_layout, this);
      this.head = this.findViewById(R.id.head);
      this.headImg = (ImageView)this.findViewById(R.id.head_img);
      this.headBg = (ImageView)this.findViewById(R.id.head_bg);
      this.nameText = (TextView)this.findViewById(R.id.name);
      this.rippleView = (ImageView)this.findViewById(R.id.wRippleView);
      this.viewSexCircle = this.findViewById(R.id.view_sex_circle);
      this.roomTagView = (ImageView)this.findViewById(R.id.mIvRoomTag);
      this.audioTagView = (TextView)this.findViewById(R.id.mTvAudioTag);
   }

   public View getHead() {
      return this.head;
   }

   public ImageView getHeadBg() {
      return this.headBg;
   }

   public ImageView getHeadImg() {
      return this.headImg;
   }

   public TextView getName() {
      return this.nameText;
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   public void setPositon(int position) {
      this.position = position;
   }

   public String getPositon() {
      // Concatenation turns the stored int into text, e.g. position 3 gives "3"; before any
      // setPositon call it gives "0".
      return "" + this.position;
   }

   // Only clickable when shown at full scale.
   @Override
   public void setScale(float scale) {
	   // NaN fails every comparison, so without this return it would reach the else branch;
	   // returning leaves clickability as it was.
	   if (Float.isNaN(scale)) return;
      // For example, 0.5 disables clicks, while exactly 1.0 or anything larger enables them.
      if (scale < 1.0F) {
         this.setClickable(false);
      } else {
         this.setClickable(true);
      }

   }

   public View getViewSexCircle() {
      return this.viewSexCircle;
   }

   public ImageView getmIvRoomTag() {
      return this.roomTagView;
   }

   public TextView getmTvAudioTag() {
      return this.audioTagView;
   }
}
