/*
 * Shows search results as skin cards using the same item layout as the category lists, with a like
 * icon picked from liked ids fetched at construction. A tap on a row goes through
 * SearchClickListener, which sends the row position to the host activity.
 */
package app.adapters;

import app.binding.CategoryItemBinding;
import app.models.SkinModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter {
    public final ArrayList<Integer> likedIds;
    public Context context;
    public ArrayList<SkinModel> items;
    public Callback callback;

    public interface Callback {
    }

    public SearchAdapter(Context context, ArrayList<SkinModel> items, Callback callback) {
        this.context = context;
        // items is kept by reference, so getItemCount and each bind see the caller's list as it
        // currently is.
        this.items = items;
        new ArrayList<>(items);
        this.callback = callback;
        this.likedIds = SplashActivity.adManager.getLikedIds();
    }


    /**
     * Static, unlike the other adapters' holders, so it holds no reference to an adapter instance.
     */
    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public CategoryItemBinding binding;

        public SearchViewHolder(CategoryItemBinding itemBinding) {
            super(itemBinding.rootLayout);
            binding = itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(context), parent);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike the category adapters, this bind never touches detailLayout or premiumIcon, so
        // those keep whatever state the inflated layout gives them.
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;

        if (likedIds.contains(items.get(position).skinId)) {
            searchViewHolder.binding.likeIcon.setImageResource(R.drawable.like);
        } else {
            searchViewHolder.binding.likeIcon.setImageResource(R.drawable.dislike);
        }

        Glide.with(context)
                .load(items.get(position).imageUrl)
                .into(searchViewHolder.binding.cardImage);
        searchViewHolder.binding.categoryName.setText(items.get(position).name);
        searchViewHolder.binding.likesText.setText(items.get(position).likes);
        searchViewHolder.binding.viewsText.setText(items.get(position).views);
        // The position is captured now, so it matches this row only until the list changes and
        // rows are rebound.
        searchViewHolder.itemView.setOnClickListener(new SearchClickListener(this, position));
    }

}
