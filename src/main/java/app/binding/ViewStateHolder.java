/*
 * Groups view references for a screen under untyped fields, so the same class can also hold two
 * maps. The seven-argument constructor stores the views, while the empty constructor sets only the
 * two final fields, each to a new empty ArrayMap, and leaves the other five null.
 */
package app.binding;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.collection.ArrayMap;

public final class ViewStateHolder {

    public Object rootLayout;

    public Object bannerView;

    public Object cardView;

    public Object avatarView;

    public final Object recyclerView;

    public Object headerView;

    public final Object searchView;

    public ViewStateHolder(CircularRevealRelativeLayout view, ShapeableImageView bannerView, CardView cardView, ShapeableImageView avatarView, RecyclerView recyclerView, CircularRevealRelativeLayout headerView, SearchView searchView) {
        this.rootLayout = view;
        this.bannerView = bannerView;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.searchView = searchView;
    }

    /**
     * Only the final fields must be assigned here; the non-final ones default to null.
     */
    public ViewStateHolder() {
        this.recyclerView = new ArrayMap<>();
        this.searchView = new ArrayMap<>();
    }
}
