/*
 * Shows skins as cards like the category list, but caps the list at 20 rows and uses its host
 * CategoryViewDataActivity as the Glide context. The like icon depends on unlockedIds, filled once
 * from the liked-ids source at construction. The premium badge instead checks the separate
 * likedIds list, which starts empty. Each row gets a CategoryViewDataClickListener that reopens
 * the detail activity at that row's position.
 */
package app.adapters;

import app.binding.CategoryItemBinding;
import app.models.SkinModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoryViewDataAdapter extends RecyclerView.Adapter {
    public final ArrayList<Integer> unlockedIds;
    public Callback callback;
    public ArrayList<SkinModel> items;
    public CategoryViewDataActivity activity;
    public ArrayList<Integer> likedIds = new ArrayList<>();

    public interface Callback {
    }

    public CategoryViewDataAdapter(CategoryViewDataActivity activity, ArrayList<SkinModel> items, Callback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        this.unlockedIds = SplashActivity.adManager.getLikedIds();
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 20: a list of 35 items shows rows 0 to 19, and one of 7 shows all
        // 7.
        if (items.size() <= 20) {
            return items.size();
        }
        return 20;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(activity), parent);
        return new CategoryViewDataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewDataViewHolder categoryViewDataViewHolder = (CategoryViewDataViewHolder) holder;

        // A sortOrder of -1 hides the detail block and skips the like icon update.
        if (items.get(position).sortOrder == -1) {
            categoryViewDataViewHolder.binding.detailLayout.setVisibility(View.GONE);
        } else {
            categoryViewDataViewHolder.binding.detailLayout.setVisibility(View.VISIBLE);
            if (unlockedIds.contains(items.get(position).skinId)) {
                categoryViewDataViewHolder.binding.likeIcon.setImageResource(R.drawable.like);
            } else {
                categoryViewDataViewHolder.binding.likeIcon.setImageResource(R.drawable.dislike);
            }
        }
        // The badge shows only when the trimmed type is not "Free" in any case, the user is not
        // premium and the id is not in likedIds; because likedIds starts empty, until it is filled
        // only Free items and premium status hide it.
        if (!items.get(position).type.trim().equalsIgnoreCase("Free")
                && !(SplashActivity.counterSettings.isPremium() ||
                    likedIds.contains(items.get(position).skinId))) {
            categoryViewDataViewHolder.binding.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewDataViewHolder.binding.premiumIcon.setVisibility(View.GONE);
        }

        // Fails fast with this message if activity is null, before Glide is asked to load into the
        // card.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(activity)
                .load(items.get(position).imageUrl)
                .into(categoryViewDataViewHolder.binding.cardImage);
        categoryViewDataViewHolder.binding.categoryName.setText(items.get(position).name);
        categoryViewDataViewHolder.binding.likesText.setText(items.get(position).likes);
        categoryViewDataViewHolder.binding.viewsText.setText(items.get(position).views);
        categoryViewDataViewHolder.itemView.setOnClickListener(new CategoryViewDataClickListener(this, position));
    }

    public final class CategoryViewDataViewHolder extends RecyclerView.ViewHolder {
        public CategoryItemBinding binding;

        public CategoryViewDataViewHolder(CategoryItemBinding itemBinding) {
            super(itemBinding.rootLayout);
            binding = itemBinding;
        }
    }
}
