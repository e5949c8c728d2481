package com.alvorix.activity.dialog

import app.callback.DataCallback

open  class LudoPlusDialog {

    /**
     * Per airport: true while that player's dice shows its selected style.
     */
    var mDiceListType: HashMap<Int, Boolean> = HashMap()

    /**
     * Returns 5 unless a subclass overrides it. OfflineNoticeCallback reads it.
     */
    open fun getLastMoveTime():Long{
        return 5
    }


    /**
     * Both outcomes are ignored.
     */
    class EmptyIntegerCallback : DataCallback<Int> {
        override fun onError(e: Exception?) {

        }

        override fun onSuccess(t: Int?) {

        }

    }

    /**
     * Keeps the dialog only to read getLastMoveTime on success. Errors are ignored.
     */
    class OfflineNoticeCallback(private val dialog: LudoPlusDialog) : DataCallback<Int> {
        override fun onError(e: Exception?) {

        }

        override fun onSuccess(t: Int?) {
            // Builds the offline notice text; the result is not used.
            StringBuilder().append("\u901a\u77e5\u6389\u7ebf").append(dialog.getLastMoveTime())
        }

    }
    class IntegerResultCallback : DataCallback<Int> {
        override fun onError(e: Exception?) {
        }

        override fun onSuccess(t: Int?) {
            t?.toInt()
        }

    }
}
