package com.alvorix.activity.dialog;

class AdapterNotifyRunnable implements Runnable
{
    /**
     * Creates an AdapterNotifyRunnable that belongs to the given parent instance.
     *
     * @param parent The enclosing DataRefreshRunnable that created this instance.
     */
    AdapterNotifyRunnable(DataRefreshRunnable parent)
    {
        this.parent = parent;
    }

    final DataRefreshRunnable parent;

    @Override
    public void run()
    {
        // Touches a RecyclerView adapter, so this must run on the main thread.
        parent.dialog.colorAdapter.notifyDataSetChanged();
    }
}
