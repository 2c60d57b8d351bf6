/*
 * Builds a search screen with a back arrow, a search field that opens ready for typing and sends
 * its query events to SearchQueryListener, and a two-column grid. displaySkins fills that grid
 * with the activity's skins list, wrapped in a new SearchAdapter whose item events go to a
 * SearchCallback.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.R;

import java.util.ArrayList;

import ads.BaseAdActivity;
import app.adapters.SearchAdapter;
import app.callbacks.SearchCallback;
import app.callbacks.SearchClickListener;
import app.callbacks.SearchQueryListener;
import app.models.SkinModel;

/**
 * Searches the server's skins by name and lists the matches.
 */
public class SearchActivity extends BaseAdActivity {
    public final ArrayList<SkinModel> skins = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        findViewById(R.id.backArrow).setOnClickListener(new SearchClickListener(this, 0));
        SearchView searchView = findViewById(R.id.searchView);
        // Expanding the view here puts the text field on screen at once, instead of a search icon
        // the user must tap first.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Builds a fresh adapter on each call, so the grid redraws from the whole list; it must run
     * after onCreate, since recyclerView is null until then.
     */
    public static void displaySkins(SearchActivity activity) {
        activity.recyclerView.setAdapter(new SearchAdapter(activity, activity.skins, new SearchCallback(activity)));
    }
}
