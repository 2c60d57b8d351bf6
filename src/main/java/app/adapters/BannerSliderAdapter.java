/*
 * Feeds a ViewPager with one image page per BannerItem. instantiateItem inflates a page, loads the
 * banner image with Glide, tags the page with its banner and attaches a click listener. The page
 * view itself is the key that the pager later hands back to isViewFromObject and destroyItem.
 */
package app.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.callbacks.ActionClickListener;
import app.models.BannerItem;

import com.apps.roblox.girlskins.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class BannerSliderAdapter extends PagerAdapter {
    public ArrayList<BannerItem> banners;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Every instantiateItem call overwrites this, so it names the most recently built page, which
     * can differ from the one on screen.
     */
    public BannerItem currentBanner;

    public BannerSliderAdapter(Context context, ArrayList<BannerItem> banners) {
        this.banners = banners;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a page matches its key only when
        // they are the same object.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View bannerView = inflater.inflate(R.layout.item_banner_slider, container, false);
        ImageView bannerImage = bannerView.findViewById(R.id.bannerImage);
        // The pager may build pages ahead of the visible one, so each page keeps its banner in its
        // tag and a tap reads it from there.
        currentBanner = banners.get(position);
        Glide.with(context).load(currentBanner.imageUrl).into(bannerImage);
        container.addView(bannerView, 0);
        bannerView.setTag(currentBanner);
        bannerView.setOnClickListener(new ActionClickListener(this, 1));
        return bannerView;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so after a restore the pager rebuilds every page from banners.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
