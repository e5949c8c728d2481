/*
 * Shows a two-column grid of gift items through InterationAdapter, backed by the activity's gifts
 * list. Views are looked up in initView first, because setupAdapter attaches the adapter and
 * layout manager to that RecyclerView.
 */
package com.alvorix.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.InterationAdapter;
import com.alvorix.domain.GiftDomain;

import java.util.ArrayList;
import java.util.List;

public class YYSInteractionActivity extends YYSBaseActivity {

    private RecyclerView recyclerView;

    private InterationAdapter adapter;

    /**
     * The list starts empty and nothing in this class adds to it, so the grid shows whatever the
     * adapter itself supplies.
     */
    private List<GiftDomain> gifts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysinteraction);

        initView();

        setupAdapter();
    }

    private void initView(){
        recyclerView = (RecyclerView)findViewById(R.id.rv_interaction);
    }

    private void setupAdapter(){
        adapter = new InterationAdapter(this, gifts);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }
}
