package app.view;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

/**
 * 屏蔽AnimatorProxy与原生方法的使用
 */
public final class ViewPropertyCompat {

	/**
	 * Set the vertical location of this view relative to its {@link View#getTop() top} position.
	 * 
	 * @param view view object to TranslationY
	 * @param translationY the amount that the view is offset vertically from its top location,
	 *        in unscaled pixels
	 * 
	 */
    public static void setTranslationY(View view, float translationY) 
    {

        // The flag is read on every call, so switching it takes effect at the next call. Every
        // setter in this class branches on it the same way.
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	// When enabled, the value goes to this view's animator from the helper instead of
        	// straight to the View.
        	AnimatorProxy.wrap(view).setTranslationY(translationY);    
        }else
        {
        	ViewPropertySetter.setTranslationY(view, translationY);
        }
        
    }
	
    
	/**
	 * Set the alpha of the view.
	 * 
	 * @param view view object to alpha
	 * 
	 */
	public static void setAlpha(View view, float alpha) 
	{		
        // Native View alpha runs from 0, fully transparent, to 1, opaque.
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setAlpha(alpha);    
        }else
        {
        	ViewPropertySetter.setAlpha(view, alpha);    
        }        
	}

	/**
	 * Set the translationX of this view relative to its {@link View#getLeft() left} position.
	 * translationX offsets the view horizontally.
	 * 
	 */
	public static void setTranslationX(View view, float translationX) {
		
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	// Translation is a pixel offset from the laid-out position and does not change layout.
        	AnimatorProxy.wrap(view).setTranslationX(translationX);    
        }else
        {
        	ViewPropertySetter.setTranslationX(view, translationX);
        }         
	}

	/**
	 * Set the x rotation of the view relative to its pivot
	 * point; effectively rotating the view around that point.
	 * 
	 * @param rotationX rotate sweep
	 * 
	 */
	public static void setRotationX(View view, float rotationX) {
		
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setRotationX(rotationX);    
        }else
        {
        	ViewPropertySetter.setRotationX(view, rotationX);
        }         
		
	}
	
	/**
	 * Set the y pivot location of the view relative to its {@link View#getTop() top} 
	 * edge.
	 *  
	 * @param pivotY point to be pivot.
	 * 
	 */
	public static void setPivotY(View view, float pivotY) {
		
        // Pivot values are pixel offsets from the view's left and top edges. They set the centre
        // used by rotation and scale.
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setPivotY(pivotY);    
        }else
        {
        	ViewPropertySetter.setPivotY(view, pivotY);
        }         
	}	

	/**
	 * Sets the degrees that the view is rotated around the vertical axis through the pivot point.
	 * 
	 * @param rotationY Y rotate degrees sweep 
	 * 
	 */
	public static void setRotationY(View view, float rotationY) {
		
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setRotationY(rotationY);    
        }else
        {
        	ViewPropertySetter.setRotationY(view, rotationY);
        }         
		
	}

	
	/**
	 * Set the x pivot location of the view relative to its {@link View#getLeft() left} 
	 * edge.
	 * 
	 * @param pivotX point to be pivot.
	 * 
	 */
	public static void setPivotX(View view, float pivotX) {
		
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setPivotX(pivotX);    
        }else
        {
        	ViewPropertySetter.setPivotX(view, pivotX);
        }         
		
	}
	
	
	/**
	 * Set the z rotation of the view relative to its pivot
	 * point; effectively rotating the view around that point.
	 * 
	 * @param rotation rotate degrees sweep 
	 * 
	 */
	public static void setRotation(View view, float rotation) {
		
        // Angles are in degrees. Rotation turns in the screen plane, while rotationX and rotationY
        // tilt about the horizontal and vertical axes.
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setRotation(rotation);    
        }else
        {
        	ViewPropertySetter.setRotation(view, rotation);
        }         
		
	}
	
	
	/**
	 * 
	 * Set the scaleY of the view. scaleY changes the scale in vertical direction from the
	 * pivot point defined by (pivotX,pivotY).
	 * 
	 * @param scaleY scale value
	 * 
	 */
	public static void setScaleY(View view, float scaleY) {
		
        // A scale of 1 leaves the view at its laid-out size, and 0.5 halves it about the pivot.
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setScaleY(scaleY);    
        }else
        {
        	ViewPropertySetter.setScaleY(view, scaleY);
        }         
		
	}
	
	/**
	 * 
	 * Set the scaleX of the view. scaleX changes the scale in horizontal direction from the
	 * pivot point defined by (pivotX,pivotY).
	 * 
	 * @param scaleX scale value
	 * 
	 */
	public static void setScaleX(View view, float scaleX) {
		
        if(AnimatorProxy.NEEDS_PROXY)
        {
        	AnimatorProxy.wrap(view).setScaleX(scaleX);    
        }else
        {
        	ViewPropertySetter.setScaleX(view, scaleX);
        }         
		
	}
	
	
    /**
     * Only static methods, so no instances are made.
     */
    private ViewPropertyCompat() 
    {
    	
    }
    
	/**
	 * Wrapper class that calls the native View setters directly.
	 */
	private static final class ViewPropertySetter 
	{
		/**
		 * Direct View setters, reached only when AnimatorProxy.NEEDS_PROXY is false.
		 */
		static void setTranslationY(View view,float translationY) 
		{
			view.setTranslationY(translationY);
		}

		
		static void setAlpha(View view,float alpha) 
		{
			view.setAlpha(alpha);
		}

		static void setTranslationX(View view,float translationX)
		{
			view.setTranslationX(translationX);
		}

		static void setRotationX(View view,float rotationX) 
		{
			view.setRotationX(rotationX);
		}

		static void setPivotY(View view,float pivotY) 
		{
			view.setPivotY(pivotY);
		}

		static void setRotationY(View view,float rotationY) 
		{
			view.setRotationY(rotationY);
		}

		static void setPivotX(View view,float pivotX)
		{
			view.setPivotX(pivotX);
		}

		static void setRotation(View view,float rotation) 
		{
			view.setRotation(rotation);
		}

		static void setScaleY(View view,float scaleY) 
		{
			view.setScaleY(scaleY);
		}

		static void setScaleX(View view,float scaleX) 
		{
			view.setScaleX(scaleX);
		}

	}
    
}
