package app.widget;

import android.view.View;

/**
 * 可拖拽小球接口
 *
 */
public interface SwipeView {
	/**
	 * 获取要拖拽到的控件
	 * @return
	 */
	public View getView();
	/**
	 * 移动到指定位置
	 * @param targetX 目标位置
	 * @param targetY 目标位置
	 */
	public void moveTo(float targetX, float targetY);
	
	/**
	 * 飞出，比如以一定的速度飞出
	 * @param offsetX
	 * @param offsetY
	 * @param duration 移动时长
	 */
	public void flingBy(float offsetX, float offsetY, float duration);
	
	/**
	 * 缩小到特定位置，比如缩放到指定点
	 * @param offsetX
	 * @param offsetY
	 * @param duration 移动时长
     */
	public void scrollBy(float offsetX, float offsetY, float duration);
	
	public void reset();

	/**
	 * Same methods as DragTarget, except that setCallback with a StateCallback takes the place of
	 * onFinish.
	 */
	public void setCallback(StateCallback callback);
}
