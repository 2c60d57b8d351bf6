/*
 * Binds a list of SkinModel items to cards in a RecyclerView, loading each image with Glide and
 * filling in the name, likes and views. The like icon and the premium badge are chosen on each
 * bind by checking id lists. Items start empty, and setItems replaces them all and redraws every
 * row. Each row gets a CategoryItemClickListener holding its position, which reaches the host
 * activity through callback.
 */
package app.adapters;

import app.binding.CategoryItemBinding;
import app.models.SkinModel;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<Integer> purchasedIds;
    public final ArrayList<Integer> likedIds;
    public Context context;
    public ArrayList<SkinModel> items;
    /**
     * Callback declares no methods; the click listener casts it to a concrete type to reach the
     * activity.
     */
    public Callback callback;

    public interface Callback {
    }

    public CategoryAdapter(Context context, Callback callback) {
        this.context = context;
        this.items = new ArrayList<>();
        this.callback = callback;
        // Fetched once here rather than on each bind.
        this.likedIds = SplashActivity.adManager.getLikedIds();
    }

    /**
     * Swaps the list reference rather than copying it, so later changes to the caller's list show
     * up at the next bind.
     */
    public void setItems(ArrayList<SkinModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(context), parent);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        // A sortOrder of -1 hides the whole detail block, and the like icon is then left
        // untouched.
        if (items.get(position).sortOrder == -1) {
            categoryViewHolder.binding.detailLayout.setVisibility(View.GONE);
        } else {
            categoryViewHolder.binding.detailLayout.setVisibility(View.VISIBLE);
            if (likedIds.contains(items.get(position).skinId)) {
                categoryViewHolder.binding.likeIcon.setImageResource(R.drawable.like);
            } else {
                categoryViewHolder.binding.likeIcon.setImageResource(R.drawable.dislike);
            }
        }

        // Any exception in this block is logged and ends the bind early, so the image, texts and
        // click listener stay as the reused holder last had them.
        try {
            // The badge is hidden for Free items (the type is trimmed and case is ignored, so "
            // free " also counts), for premium users, or when the skin id is among purchasedIds;
            // the checks stop at the first that holds.
            if (items.get(position).type.trim().equalsIgnoreCase("Free") ||
                    (SplashActivity.counterSettings.isPremium() ||
                            purchasedIds.contains(items.get(position).skinId))) {
                categoryViewHolder.binding.premiumIcon.setVisibility(View.GONE);
            } else {
                categoryViewHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
            }

            Glide.with(context)
                    .load(items.get(position).imageUrl)
                    .into(categoryViewHolder.binding.cardImage);
            categoryViewHolder.binding.categoryName.setText(items.get(position).name);
            categoryViewHolder.binding.likesText.setText(items.get(position).likes);
            categoryViewHolder.binding.viewsText.setText(items.get(position).views);
            categoryViewHolder.itemView.setOnClickListener(new CategoryItemClickListener(this, position));
        } catch (Exception e) {
            Log.e("CategoryAdapter", "onBindViewHolder: " + e.getMessage());
        }
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding itemBinding) {
            super(itemBinding.rootLayout);
            binding = itemBinding;
        }
    }
}
