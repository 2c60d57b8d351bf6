/*
 * Lists the codes of the "category" extra in a vertical list, starting with page 0 from
 * AppConfig.fetchCodes. codeList is created here and passed to CodeAdapter.
 * CodeListResponseHandler and CodeScrollListener are both given this activity, so they can reach
 * codeList and the adapter.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.roblox.girlskins.R;

import java.util.ArrayList;

import ads.BaseAdActivity;
import app.adapters.CodeAdapter;
import app.binding.ResultsBinding;
import app.callbacks.CodeBackClickListener;
import app.callbacks.CodeListResponseHandler;
import app.callbacks.CodeScrollListener;
import app.models.CodeModel;
import app.network.AppConfig;

/**
 * A category's codes, page by page; a tap on a code's copy icon copies it.
 */
public class CodeActivity extends BaseAdActivity {
    public ArrayList<CodeModel> codeList = new ArrayList<>();
    public ResultsBinding binding;
    public CodeAdapter adapter;
    public String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_list, null, false);
        binding = ResultsBinding.bind(root);
        setContentView(root);
        // A missing "category" extra leaves category null; the title then shows no text.
        category = getIntent().getStringExtra("category");
        binding.toolbar.title.setText(category);
        binding.toolbar.backArrow.setOnClickListener(new CodeBackClickListener(this));
        // The shared list layout has a search button, which is hidden because this screen has no
        // search.
        findViewById(R.id.btnSearch).setVisibility(View.GONE);

        // The adapter is built before the first request goes out, so the list is empty until an
        // answer arrives.
        adapter = new CodeAdapter(this, codeList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new CodeScrollListener(this));
        AppConfig.instance.fetchCodes(this, category, 0, new CodeListResponseHandler(this));
    }
}
