package planet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views a SoulPlanetsView spreads over its sphere, one per position, and tells the
 * view when they change.
 */
public abstract class PlanetAdapter {

    /** Told when the items have changed. */
    public interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    /** The view of the item at position, for the planet view parent. */
    public abstract View getView(Context context, int position, ViewGroup parent);

    /** The view of the item at position is no longer shown. */
    public void destroyItem(View view, int position) {
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        onDataSetChangeListener = listener;
    }

    public final void notifyDataSetChanged() {
        if (onDataSetChangeListener != null) {
            onDataSetChangeListener.onChange();
        }
    }
}
