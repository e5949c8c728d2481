/*
 * Keeps one shared instance each of the load, loading and percent dialogs in static fields, so any
 * caller can show or hide a progress overlay without holding a reference. The show methods create
 * an instance on first use, or call dismissDialogs and build a new one when the caller passes a
 * different Context object. They then configure and show it. dismissDialogs hides whatever is
 * showing, and setMessage updates the text of a visible load dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogManager {
     
    /**
     * Shared by every caller: the show methods and setMessage read or replace it, and
     * dismissDialogs sets it to null after a successful dismiss.
     */
    private static LoadDialog loadDialog;
    private static LoadingDialog loadingDialog;
    private static PercentDialog percentDialog;
     
    /**
     * Each dismiss sits in its own try block, so an exception from one is swallowed and the later
     * steps still run. The loading dialog keeps its reference after dismissal, so the next
     * showLoadingDialog with the same Context shows that same instance again.
     */
    public static void dismissDialogs(){
         
        /*-- dismiss Loading --*/
        if(loadingDialog != null && loadingDialog.isShowing()){
            try{
                loadingDialog.dismiss();
            }catch (Exception e) {
            }
        }
         
        if(percentDialog != null && percentDialog.isShowing()){
            try{
                percentDialog.dismiss();
                percentDialog = null;
            }catch (Exception e) {
            }
        }
         
        /*-- dismiss LoadDialog --*/
        if(loadDialog == null){
            return;
        }
        // When the load dialog belongs to an Activity that is finishing, it is neither dismissed
        // nor cleared, and the field still points at it afterwards.
        if (loadDialog.getContext() instanceof Activity) {
            Activity activity = (Activity)loadDialog.getContext();
            if(activity.isFinishing()){
                return;
            }
        }
        if(loadDialog != null && loadDialog.isShowing()){
            try{
                loadDialog.dismiss();
                loadDialog = null;
            }catch (Exception e) {
            }
        }
         
    }
     
    /**
     * Delegates with no cancel listener; canceledOnTouchOutside decides whether a touch outside
     * the window cancels the dialog.
     */
    public static LoadDialog showLoadDialog(Context context, String message, boolean canceledOnTouchOutside){
         
        return showLoadDialogWithListener(context, message, canceledOnTouchOutside, null);
         
    }
     
    /**
     * Delegates with no cancel listener; cancelable is applied through Dialog.setCancelable.
     */
    public static LoadDialog showCancelableLoadDialog(Context context, String message, boolean cancelable){
         
        return showCancelableLoadDialogWithListener(context, message, cancelable, null);
         
    }
     
    /**
     * Context is compared by reference. The same object reuses the cached dialog unchanged,
     * including its message. Any other object first runs dismissDialogs and then builds a new
     * dialog carrying the given message.
     */
    public static LoadDialog showLoadDialogWithListener(Context context, String message, boolean canceledOnTouchOutside, DialogInterface.OnCancelListener onCancelListener){
        if(loadDialog==null){
            loadDialog = new LoadDialog(context,message);
        }else if(loadDialog!=null && loadDialog.getContext()!= context){
            dismissDialogs();
            loadDialog = new LoadDialog(context,message);
        }
         
        loadDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        loadDialog.setOnCancelListener(onCancelListener);
        loadDialog.show();
         
        return loadDialog;
         
    }
     
    /**
     * Same reuse rule as the load dialog: a new LoadingDialog is built only when none exists or
     * the Context object differs.
     */
    public static LoadingDialog showLoadingDialog(Context context) {
         
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }else if(loadingDialog!=null && loadingDialog.getContext()!= context){
            dismissDialogs();
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        return loadingDialog;
         
    }
     
    /**
     * Follows the same reuse and show steps as showLoadDialogWithListener, but sets setCancelable
     * instead of setCanceledOnTouchOutside.
     */
    public static LoadDialog showCancelableLoadDialogWithListener(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener){
     if(loadDialog==null){
            loadDialog = new LoadDialog(context,message);
        }else if(loadDialog!=null && loadDialog.getContext()!= context){
            dismissDialogs();
            loadDialog = new LoadDialog(context,message);
        }
         
        loadDialog.setCancelable(cancelable);
        loadDialog.setOnCancelListener(onCancelListener);
        loadDialog.show();
         
        return loadDialog;
         
    }
 

 
     
    /**
     * Takes effect only while the cached load dialog is showing and the message is non-empty; a
     * null or empty string keeps the current text.
     */
    public static void setMessage(String message){
        if(loadDialog!= null && loadDialog.isShowing()){
            if(!TextUtils.isEmpty(message)){
                loadDialog.setMessage(message);
            }
        }
    }
     
     
}
