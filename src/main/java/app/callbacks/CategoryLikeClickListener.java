/*
 * Toggles the like state of the skin at activity.currentPosition. It updates the like set kept by
 * SplashActivity.adManager, swaps the icon, reloads activity.likedSkins and reports "Like" or
 * "Unlike" through updateLikes. It then checks the reloaded set against likeToggled, which may
 * undo the change, and stores the outcome in likeToggled for the next tap.
 */
package app.callbacks;

import android.view.View;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;

public class CategoryLikeClickListener implements View.OnClickListener {
    public final CategoryViewDataActivity activity;

    public CategoryLikeClickListener(CategoryViewDataActivity categoryViewDataActivity) {
        this.activity = categoryViewDataActivity;
    }

    @Override
    public final void onClick(View v) {
        boolean toggled;
        // The branch is chosen from the activity's cached likedSkins, so that cache is reloaded
        // from the manager after every add or remove.
        if (!activity.likedSkins.contains(activity.skins.get(activity.currentPosition).skinId)) {

            SplashActivity.adManager.addLikedSkin(activity.skins.get(activity.currentPosition).skinId);
            activity.binding.likeImage.setImageResource(R.drawable.like);
            activity.likedSkins = SplashActivity.adManager.getLikedIds();

            activity.updateLikes(activity.skins.get(activity.currentPosition).skinId, "Like");
            // The like is reverted, with toggled set to true, only if likeToggled was false and
            // the reloaded set still lacks this id after the add.
            if (!activity.likeToggled && !activity.likedSkins.contains(activity.skins.get(activity.currentPosition).skinId)) {
                SplashActivity.adManager.removeLikedSkin(activity.skins.get(activity.currentPosition).skinId);
                activity.binding.likeImage.setImageResource(R.drawable.dislike);
                activity.likedSkins = SplashActivity.adManager.getLikedIds();
                toggled = true;
            } else {
                toggled = false;
            }
        } else {

            SplashActivity.adManager.removeLikedSkin(activity.skins.get(activity.currentPosition).skinId);
            activity.binding.likeImage.setImageResource(R.drawable.dislike);
            activity.likedSkins = SplashActivity.adManager.getLikedIds();

            activity.updateLikes(activity.skins.get(activity.currentPosition).skinId, "Unlike");
            // toggled becomes true unless likeToggled was true and the id is still present after
            // removal; in that case the like is restored.
            if (!activity.likeToggled || !activity.likedSkins.contains(activity.skins.get(activity.currentPosition).skinId)) {
                toggled = true;
            } else {
                SplashActivity.adManager.addLikedSkin(activity.skins.get(activity.currentPosition).skinId);
                activity.binding.likeImage.setImageResource(R.drawable.like);
                activity.likedSkins = SplashActivity.adManager.getLikedIds();
                toggled = false;
            }
        }
        activity.likeToggled = toggled;
    }
}
