/*
 * Dialog that shows capsule-toy awards parsed with Gson from a "json" string argument into
 * CapsoultToysDomain. One award fills a single card with a level background, day count, name,
 * description and icon. More than one award fills a three-column grid through
 * CapsoultToyAwardAdapter. onViewCreated reads the json, binds the views in initViews and then
 * fills them in showAwards, in that order. onStart sizes and styles the window.
 */
package com.alvorix.activity.tabfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.alvorix.R;
import com.alvorix.activity.dialog.CapsoultToyAwardAdapter;
import com.alvorix.domain.CapsoultToysDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class CapsoultToysAwardFragment extends DialogFragment implements View.OnClickListener {

    private ImageView closeButton;
    private TextView dayText;
    private TextView nameText;
    private ImageView iconView;
    private TextView levelText;
    private TextView typeText;
    private RelativeLayout awardBgLayout;
    private String json;
    private RelativeLayout singleDataLayout;
    private RecyclerView recyclerView;

    public CapsoultToysAwardFragment() {
        // Required empty public constructor
    }

    /**
     * A missing or malformed json string ends in an exception that is caught and printed here. The
     * dialog then stays in its layout-file state.
     */
    private void showAwards() {
        try {

            CapsoultToysDomain gashaponBaseModel = new Gson().fromJson(json, CapsoultToysDomain.class);
            List<CapsoultToysDomain.GashaponBaseModelListBean> gashaponBaseModelList = gashaponBaseModel.getGashaponBaseModelList();
            // A null list changes nothing. An empty list matches neither branch, so both layouts
            // keep their layout-file visibility.
            if (gashaponBaseModelList!=null){
                if(gashaponBaseModelList.size()==1){
                    singleDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    CapsoultToysDomain.GashaponBaseModelListBean gashaponBaseModelListBean = gashaponBaseModelList.get(0);
                    if (gashaponBaseModelListBean!=null){

                        // Level "1" and "2" pick the card background and label. Any other value
                        // leaves both at their layout defaults.
                        if (TextUtils.equals(gashaponBaseModelListBean.getAwardLevel(), "1")) {
                            awardBgLayout.setBackgroundResource(R.drawable.iv_capsoult_toys_award_putong_kuang);
                            levelText.setText("普通");
                        } else if (TextUtils.equals(gashaponBaseModelListBean.getAwardLevel(), "2")) {
                            awardBgLayout.setBackgroundResource(R.drawable.iv_capsoult_toys_award_xiyou_kuang);
                            levelText.setText("稀有");
                        }
                        // Day number and the day string are joined directly. For example, 7 gives
                        // "7" followed by R.string.day.
                        dayText.setText(gashaponBaseModelListBean.getDayNum()+getString(R.string.day));

                        nameText.setText(gashaponBaseModelListBean.getAwardName());
                        typeText.setText(gashaponBaseModelListBean.getAwardDes());
                        ImageLoader.getInstance().loadImage(getContext(), gashaponBaseModelListBean.getAwardUrl(), R.drawable.default_head_square_imag, iconView);

                    }else {
                        // A null single entry closes the dialog rather than showing an empty card.
                        dismissAllowingStateLoss();
                    }

                }else if (gashaponBaseModelList.size()>1){
                    singleDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Fixed at three columns. For example, five awards fill one row of three and
                    // one of two.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    CapsoultToyAwardAdapter capsoultToyAwardAdapter=new CapsoultToyAwardAdapter(gashaponBaseModelList);
                    recyclerView.setAdapter(capsoultToyAwardAdapter);
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must run before showAwards, which writes to these fields. Only the close button gets a
     * listener.
     */
    private void initViews(View view) {

        awardBgLayout = view.findViewById(R.id.rl_award_bg);
        levelText = view.findViewById(R.id.tv_award_level);
        dayText=view.findViewById(R.id.tv_day);
        nameText = view.findViewById(R.id.tv_award_name);
        typeText = view.findViewById(R.id.tv_award_type);

        closeButton=view.findViewById(R.id.imag_close);
        closeButton.setOnClickListener(this);

        iconView = view.findViewById(R.id.iv_award_icon);
        singleDataLayout = view.findViewById(R.id.rl_one_data);

        recyclerView=view.findViewById(R.id.recycler_view);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imag_close:
                dismissAllowingStateLoss();
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, so it is applied in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_capsoult_toys_award, container, false);
    }

    @Override
    public void onStart() {
        // The window exists once the dialog starts, so it is sized here: full width and content
        // height. A missing dialog makes getDialog() null, and the resulting exception is caught.
        super.onStart();
        try {
            Window dialogWindow = getDialog().getWindow();
            //动画
            dialogWindow.setWindowAnimations(R.style.luck_box_dialog_theme);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required. Without them getArguments() is null and this throws before any
        // view is bound.
        json = getArguments().getString("json");
        initViews(view);
        showAwards();
    }
}
