/*
 * Shows a bottom dialog for one seat of a room that edits either the seat's custom name or its
 * background, depending on mode. show reads mode to pick the title, the visible widgets and the
 * button text, so mode must be set before show. The action button either submits the trimmed name
 * or, in background mode, opens an image picker for result on the host activity with request code
 * 3005. The default button asks the server to restore defaults. Both server calls send the room id
 * parsed as a long, the seat number, and a function code worked out from mode and the all-seats
 * checkbox, and turn the numeric reply into a toast.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.image.picker.PickerBuilder;
import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ToastUtil;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import listener.BooleanCallback;

import java.util.EnumSet;

public class SeatCustomDialog extends AdaptiveDialog implements View.OnClickListener {
    /**
     * In background mode this context is cast to YYSGroupKRoomActivity for the permission check
     * and the picker, so it has to be that activity there.
     */
    private Context context7;
    private TextView defaultButton;
    private TextView actionButton;
    private TextView titleView;
    private CheckBox allSitCheckBox;
    private EditText nameInput;
    /**
     * 0: custom seat name, otherwise custom seat background
     */
    private int mode = 0;
    /**
     * Stored as text and parsed with Long.parseLong at each request, so a non-numeric id throws
     * NumberFormatException when the request is built.
     */
    private String roomId;
    /**
     * The seat index sent with every request; setSeatNo lets the same dialog instance serve
     * another seat.
     */
    private int seatNo;

    /**
     * initViews runs in the constructor, so the layout and views exist before show or onClick can
     * use them.
     */
    public SeatCustomDialog(Context context, String roomId, int position) {
        super(context, R.style.send_gift_dialog);
        context7 = context;
        this.roomId = roomId;
        seatNo = position;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_custom_sit);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(-1);
        setHeightDp(-2);
        applyWindowParams();

        // These lookups depend on the content view set above and on the ids in dialog_custom_sit.
        titleView = (TextView) findViewById(R.id.tv_title);
        allSitCheckBox = (CheckBox) findViewById(R.id.cb_all_sit);
        nameInput = (EditText) findViewById(R.id.et_name);
        defaultButton = (TextView) findViewById(R.id.tv_default);
        actionButton = (TextView) findViewById(R.id.tv_ok);
        defaultButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * Sends the function code chosen in onClick. Replies 0 to 5 each map to a toast, with 4
     * reporting that the defaults were restored, and any other value shows nothing. onClick
     * dismisses the dialog right after this request starts, not after the reply.
     */
    private void restoreDefault(int function) {
        ChatRoomApiImpl.getInstance().requestRoomFollowCount(Long.parseLong(roomId),
                                                             seatNo,
                                                             function,
                                                             new DataCallback<Long>() {
                                                                 @Override
                                                                 public void onError(Exception e) {
                                                                     ToastUtil.show2("服务器开小差了，请稍后再试");
                                                                 }

                                                                 @Override
                                                                 public void onSuccess(Long object) {
                                                                     if (object == 0) {
                                                                         ToastUtil.show2(getString2(R.string.AbnormalError));
                                                                     } else if (object == 1) {
                                                                         ToastUtil.show2("参数不合法");
                                                                     } else if (object == 2) {
                                                                         ToastUtil.show2("非个人房间");
                                                                     } else if (object == 3) {
                                                                         ToastUtil.show2("权限不足");
                                                                     } else if (object == 4) {
                                                                         ToastUtil.show2("恢复默认设置成功");
                                                                     } else if (object == 5) {
                                                                         ToastUtil.show2("恢复失败");
                                                                     }
                                                                 }
                                                             });
    }

    /**
     * The function code depends on mode. Name mode sends 2. Background mode sends 3 when the
     * all-seats box is checked and 1 when it is not; for example, mode 1 with the box unchecked
     * sends function 1.
     */
    public void submitCustomName(String name) {
        int function;
        if (mode == 1) {
            if (allSitCheckBox.isChecked()) {
                function = 3;
            } else {
                function = 1;
            }
        } else {
            function = 2;
        }
        ChatRoomApiImpl.getInstance().requestRoomLongStrIntCb(Long.parseLong(roomId),
                                                   name,
                                                   seatNo,
                                                   function,
                                                   new DataCallback<Long>() {
                                                       @Override
                                                       public void onError(Exception e) {
                                                           // On a network failure the dialog closes and a
                                                           // generic retry toast is shown.
                                                           dismiss();
                                                           ToastUtil.show2("服务器开小差了，请稍后再试");
                                                       }

                                                       @Override
                                                       public void onSuccess(Long object) {
                                                           if (object == 0) {
                                                               ToastUtil.show2(getString2(R.string.AbnormalError));
                                                           } else if (object == 1) {
                                                               ToastUtil.show2("参数不合法");
                                                           } else if (object == 2) {
                                                               ToastUtil.show2("非个人房间");
                                                           } else if (object == 3) {
                                                               ToastUtil.show2("权限不足");
                                                           } else if (object == 4) {
                                                               // Replies 4 and 5 read mode again to choose between
                                                               // the name message and the background message:
                                                               // success versus submitted for review, and rejected
                                                               // name versus rejected content.
                                                               if (mode == 0) {
                                                                   ToastUtil.show2("麦位自定义名称已修改成功");
                                                               } else {
                                                                   ToastUtil.show2("麦位背景已提交审核");
                                                               }
                                                           } else if (object == 5) {
                                                               if (mode == 0) {
                                                                   ToastUtil.show2("你输入的名称涉及敏感信息，未能通过审核");
                                                               } else {
                                                                   ToastUtil.show2("你上传的内容涉及敏感信息，未能通过审核");
                                                               }
                                                           }
                                                           // Closes the dialog after any reply, including codes
                                                           // with no matching toast, so the dialog always
                                                           // closes once the server answers.
                                                           dismiss();
                                                       }
                                                   });

    }

    public void setSeatNo(int seatNo) {
        // Affects only later requests; nothing on screen depends on the seat number.
        this.seatNo = seatNo;
    }


    /**
     * 0: custom seat name, otherwise custom seat background
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        int function;
        switch (view.getId()) {
            case R.id.tv_ok:
                // Name mode validates locally: an empty or whitespace-only name shows a prompt and
                // sends no request.
                if (mode == 0) {
                    String name = nameInput.getText().toString().trim();
                    if (name.length() == 0) {
                        ToastUtil.show2("请输入自定义名称");
                        return;
                    } else {
                        submitCustomName(name);
                        return;
                    }
                } else {
                    // The picker opens only if storage permission is already granted. It is
                    // started for result on the host activity with code 3005, so the chosen image
                    // goes to that activity and not to this dialog.
                    if (PermissionUtils.checkStoragePermission((YYSGroupKRoomActivity) context7)) {
                        // 进入相册
                        PickerBuilder.from(((YYSGroupKRoomActivity) context7))
                                     .mimeTypes(EnumSet.of(MimeType.JPEG,
                                                           MimeType.PNG,
                                                           MimeType.BMP,
                                                           MimeType.WEBP))
                                     .countable(false)
                                     .maxSelectable(1)
                                     .capture(false)
                                     .gridExpectedSize(context7.getResources()
                                                          .getDimensionPixelSize(R.dimen.dip85))
                                     .restrictOrientation(1)
                                     .thumbnailScale(0.85f)
                                     .theme(R.style.PhotoTheme)
                                     .imageEngine(new GlideImageLoader())
                                     .setOnCheckedListener(new BooleanCallback() {
                                         @Override
                                         public void onResult(boolean hide) {
                                             Intent intent = new Intent(context7, MatisseActivity.class);
                                             ((YYSGroupKRoomActivity) context7).startActivityForResult(intent, 3005);
                                         }
                                     })
                                     .forResult(3005);
                    }
                }
                break;
            case R.id.tv_default:
                // Restore uses different codes from submit: name mode sends 3, and background mode
                // sends 2 for all seats or 1 for this seat only.
                if (mode == 0) {
                    function = 3;
                    restoreDefault(function);
                } else {
                    if (allSitCheckBox.isChecked()) {
                        function = 2;
                    } else {
                        function = 1;
                    }
                    restoreDefault(function);
                }
                // Closes without waiting for the reply; the toast from restoreDefault still
                // appears when the callback runs.
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // Widgets are set up from the current mode on every show, so a setMode call takes effect
        // at the next show. The name input keeps its text between shows.
        if (mode == 0) {
            titleView.setText("自定义麦位名称");
            allSitCheckBox.setVisibility(View.GONE);
            nameInput.setVisibility(View.VISIBLE);
            actionButton.setText("保存");
        } else {
            titleView.setText("自定义麦位背景");
            allSitCheckBox.setVisibility(View.VISIBLE);
            nameInput.setVisibility(View.GONE);
            actionButton.setText("选择图片");
        }
        super.show();
    }
}
