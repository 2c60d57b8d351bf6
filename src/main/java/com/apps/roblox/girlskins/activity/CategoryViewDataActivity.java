/*
 * Shows one skin from the list passed in the intent, picked by "position", plus a horizontal strip
 * of every skin in that list. The picture, name, likes and views come straight from the chosen
 * SkinModel. The like icon starts from whether its id is among the liked ids read from
 * SplashActivity.adManager. Likes, download, info and premium taps go to listeners that are given
 * this activity. updateLikes only tells the server, and EmptyResultCallback receives the answer.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ads.BaseAdActivity;
import app.adapters.CategoryViewDataAdapter;
import app.binding.ToolbarBinding;
import app.callbacks.ActionClickListener;
import app.callbacks.CategoryInfoClickListener;
import app.callbacks.CategoryLikeClickListener;
import app.callbacks.EmptyResultCallback;
import app.callbacks.NavigationClickListener;
import app.callbacks.PurchaseResultHandler;
import app.callbacks.ViewDataBackClickListener;
import app.models.SkinModel;
import app.network.AppConfig;

/**
 * The skin at "position" of "skinModelArrayList": its picture, name, likes and views, the like
 * toggle, the download, info and premium buttons, and the related skins.
 */
public class CategoryViewDataActivity extends BaseAdActivity {
    /**
     * This index is used when "position" is missing, so the first skin in the list is shown.
     */
    public static final int DEFAULT_INDEX = 0;
    public ArrayList<SkinModel> skins;
    public int currentPosition;
    public String selectedBundle;
    public ArrayList<Integer> likedSkins;
    /**
     * Starts true; this class itself never changes it.
     */
    public boolean likeToggled = true;
    public Binding binding;

    public static final class Binding {
        public final ImageView skinImage;
        public final TextView skinName;
        public final TextView likes;
        public final TextView views;
        public final ImageView likeImage;
        public final RecyclerView recyclerView;

        Binding(ImageView skinImage, TextView skinName, TextView likes, TextView views, ImageView likeImage,
                RecyclerView recyclerView) {
            this.skinImage = skinImage;
            this.skinName = skinName;
            this.likes = likes;
            this.views = views;
            this.likeImage = likeImage;
            this.recyclerView = recyclerView;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_data);
        binding = new Binding(findViewById(R.id.skinImage), findViewById(R.id.skinName), findViewById(R.id.likes),
                findViewById(R.id.views), findViewById(R.id.likeImage), findViewById(R.id.recyclerView));
        // The cast is unchecked. A missing "skinModelArrayList" leaves skins null, and the get
        // below throws NullPointerException. A position outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        skins = (ArrayList<SkinModel>) getIntent().getSerializableExtra("skinModelArrayList");
        currentPosition = getIntent().getIntExtra("position", DEFAULT_INDEX);
        SkinModel skin = skins.get(currentPosition);

        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(R.string.title_detail);
        toolbar.backArrow.setOnClickListener(new ViewDataBackClickListener(this));

        Glide.with(this).load(skin.imageUrl).into(binding.skinImage);
        binding.skinName.setText(skin.name);
        binding.likes.setText(skin.likes);
        binding.views.setText(skin.views);
        // A sortOrder of -1 marks a stuff item, whose detail area is hidden.
        if (skin.sortOrder == -1) {
            findViewById(R.id.layoutDetail).setVisibility(View.GONE);
        }
        // read builds a new list each time, so liking or unliking through adManager later does not
        // change likedSkins by itself.
        likedSkins = SplashActivity.adManager.getLikedIds();
        // contains boxes the int and compares by value, so a skinId of 12 matches a stored 12 and
        // shows the like icon.
        binding.likeImage.setImageResource(likedSkins.contains(skin.skinId) ? R.drawable.like : R.drawable.dislike);
        binding.likeImage.setOnClickListener(new CategoryLikeClickListener(this));
        findViewById(R.id.btnDownload).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btnInfo).setOnClickListener(new CategoryInfoClickListener(this));
        findViewById(R.id.btnPremium).setOnClickListener(new NavigationClickListener(this, 0));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip's adapter gets the whole list, the shown skin included, and taps on it go to
        // PurchaseResultHandler.
        binding.recyclerView.setAdapter(new CategoryViewDataAdapter(this, skins, new PurchaseResultHandler(this)));
    }

    /**
     * Tells the server that the skin was liked ("Like") or unliked ("Unlike").
     */
    public void updateLikes(int skinId, String type) {
        // The answer is not used; EmptyResultCallback receives it.
        AppConfig.instance.updateLikes(this, skinId, type, new EmptyResultCallback());
    }
}
