/*
 * Walks the app's browsing screens under Robolectric against the local API server. The screens
 * covered are category and stuff lists opened from the dashboard, paging as rows near the end are
 * shown, and the skin detail screen with likes, related skins and buttons. Search results and the
 * empty view after a failed or empty load are covered too. row scrolls a RecyclerView, lets the
 * looper run, and reads the holder's public binding field by reflection so assertions can check
 * bound views. Tests that change the server's data restore it in a finally block, so later tests
 * see the original data.
 */
package com.apps.roblox.girlskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.roblox.girlskins.activity.CategoryActivity;
import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.DashboardActivity;
import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.activity.InfoActivity;
import com.apps.roblox.girlskins.activity.SearchActivity;
import com.apps.roblox.girlskins.activity.SplashActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.binding.CategoryItemBinding;
import app.callbacks.CategoryScrollListener;
import app.models.SkinModel;
import app.network.AppConfig;

/** Browsing: a category's or the stuff list's pages, a skin's detail, and search. */
public class CategoryTest extends AppTest {

    /** Starts the app, goes home, taps button: the list it opens. */
    static CategoryActivity open(int button) {
        // The splash runs first because it stores the server's settings, and only then is the
        // dashboard opened.
        startApp();
        DashboardActivity home = launch(DashboardActivity.class, new Intent());
        tap(home, button);
        return next(home, CategoryActivity.class);
    }

    static CategoryItemBinding row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Advancing lets layout run, so a holder for the position exists. Without it,
        // findViewHolderForAdapterPosition can return null.
        advance(50);
        return binding(list.findViewHolderForAdapterPosition(position));
    }

    private static CategoryItemBinding binding(Object holder) {
        try {
            // Works for any holder type with a public field named binding. A missing field fails
            // the test as an AssertionError instead of escaping as a checked exception.
            return (CategoryItemBinding) holder.getClass().getField("binding").get(holder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(RecyclerView list, int position) {
        return row(list, position).categoryName.getText().toString();
    }

    static String started(android.app.Activity activity) {
        // Reads the intent that the last tap started. If no activity was started, this throws a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void categoryListsPagesAndOpensDetail() {
        CategoryActivity category = open(R.id.btnCategoryOne);
        RecyclerView list = category.binding.recyclerView;
        CategoryItemBinding first = row(list, 0);
        assertEquals("Casual Skin 1 3 21", name(list, 0) + " " + first.likesText.getText() + " " + first.viewsText.getText());
        assertEquals(View.GONE, first.premiumIcon.getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).premiumIcon.getVisibility());
        assertNotNull(row(list, 2).premiumIcon.getDrawable());
        assertEquals(10, category.skinList.size());
        // The first load brings 10 skins. Showing row 9 starts the next page, after which the list
        // holds 14.
        row(list, 9);
        // Requests are counted before row 13 is read. The count must then grow, showing that
        // reaching the end asked for another page.
        long asked = server.requests.stream().filter("/category-data"::equals).count();
        assertEquals("Casual Skin 14", name(list, 13));
        assertTrue(server.requests.stream().filter("/category-data"::equals).count() > asked);
        assertEquals(14, list.getAdapter().getItemCount());
        row(list, 13);
        asked = server.requests.stream().filter("/category-data"::equals).count();
        // A fresh scroll listener on the same activity is expected to add exactly one
        // /category-data request for the two scroll events below.
        CategoryScrollListener scroll = new CategoryScrollListener(category);
        scroll.onScrolled(list, 0, 1);
        scroll.onScrolled(list, 0, 1); // before the first answer: no second request
        settle();
        assertEquals(asked + 1, server.requests.stream().filter("/category-data"::equals).count());
        row(list, 4).rootLayout.performClick();
        CategoryViewDataActivity detail = next(category, CategoryViewDataActivity.class);
        assertEquals("Casual Skin 5", text(detail, R.id.skinName));
        // The detail screen receives the whole loaded list of 14, not just the tapped skin.
        assertEquals(14, detail.skins.size());
    }

    @Test
    public void stuffListsHiddenDetailsAndPages() {
        // Seven copies of the first stuff entry, with ids 6 to 12, make twelve entries, which is
        // more than one 10-item page.
        com.google.gson.JsonArray stuffs = server.data.getAsJsonArray("stuff");
        for (int id = 6; id <= 12; id++) {
            com.google.gson.JsonObject more = stuffs.get(0).getAsJsonObject().deepCopy();
            more.addProperty("stuff_id", id);
            stuffs.add(more);
        }
        try {
            CategoryActivity stuff = open(R.id.btnStuff);
            RecyclerView list = stuff.binding.recyclerView;
            assertEquals("Stuff - 1", name(list, 0));
            // Stuff rows hide the detail layout that skin rows show.
            assertEquals(View.GONE, row(list, 0).detailLayout.getVisibility());
            row(list, 9);
            assertEquals("Stuff - 12", name(list, 11));
            row(list, 1).rootLayout.performClick();
            CategoryViewDataActivity detail = next(stuff, CategoryViewDataActivity.class);
            assertEquals(View.GONE, detail.findViewById(R.id.layoutDetail).getVisibility());
            tap(detail, R.id.btnDownload);
            Intent download = shadowOf(detail).getNextStartedActivity();
            assertEquals("https://example.com/stuff2", download.getStringExtra("skinBundle"));
            assertEquals("Stuff", download.getStringExtra("typeScreen"));
        } finally {
            while (stuffs.size() > 5) stuffs.remove(5);
        }
    }

    @Test
    public void detailLikesRelatedAndButtons() {
        CategoryActivity category = open(R.id.btnCategoryOne);
        row(category.binding.recyclerView, 2).rootLayout.performClick();
        CategoryViewDataActivity detail = next(category, CategoryViewDataActivity.class);
        assertTrue(detail.binding.skinImage.getDrawable() != null);
        assertEquals("Casual Skin 3 9 43", text(detail, R.id.skinName) + " " + text(detail, R.id.likes) + " " + text(detail, R.id.views));
        // Read before tapping, so the like and the unlike can be compared against the server's
        // original count.
        int likes = server.likes(3);
        tap(detail, R.id.likeImage);
        assertEquals(R.drawable.like, shadowOf(detail.binding.likeImage.getDrawable()).getCreatedFromResId());
        // A like is both kept locally in the liked ids and sent to the server. The second tap
        // undoes both.
        assertTrue(SplashActivity.adManager.getLikedIds().contains(3));
        assertEquals(likes + 1, server.likes(3));
        tap(detail, R.id.likeImage);
        assertEquals(R.drawable.dislike, shadowOf(detail.binding.likeImage.getDrawable()).getCreatedFromResId());
        assertFalse(SplashActivity.adManager.getLikedIds().contains(3));
        assertEquals(likes, server.likes(3));
        tap(detail, R.id.btnInfo);
        assertEquals(InfoActivity.class.getName(), started(detail));
        tap(detail, R.id.btnPremium);
        assertEquals(PurchasingActivity.class.getName(), started(detail));
        tap(detail, R.id.btnDownload);
        Intent download = shadowOf(detail).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        // For this skin, the same image URL is expected as both the thumbnail and the bundle.
        String image = server.baseUrl() + "/images/skin3.png";
        assertEquals("3 Casual Skin 3 Premium Skin " + image + " " + image, String.join(" ", download.getStringExtra("skinId"),
                download.getStringExtra("skinName"), download.getStringExtra("typeSkin"), download.getStringExtra("typeScreen"),
                download.getStringExtra("skinThumbnail"), download.getStringExtra("skinBundle")));
        // Opening a related skin starts another detail screen and finishes the current one.
        row(detail.binding.recyclerView, 5).rootLayout.performClick();
        assertEquals("Casual Skin 6", text(next(detail, CategoryViewDataActivity.class), R.id.skinName));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void searchListsMatchesOrSaysNoData() {
        CategoryActivity category = open(R.id.btnCategoryOne);
        tap(category, R.id.btnSearch);
        SearchActivity search = next(category, SearchActivity.class);
        SearchView field = search.findViewById(R.id.searchView);
        // Passing true submits the query at once, so the search runs without any key press.
        field.setQuery("cute", true);
        settle();
        assertEquals(3, search.recyclerView.getAdapter().getItemCount());
        row(search.recyclerView, 1).rootLayout.performClick();
        assertEquals("Cute Skin 2", text(next(search, CategoryViewDataActivity.class), R.id.skinName));
        com.google.gson.JsonObject cute = server.data.getAsJsonArray("skins").asList().stream().map(e -> e.getAsJsonObject())
                .filter(s -> s.get("skin_name").getAsString().equals("Cute Skin 1")).findFirst().get();
        // Removing skin_type from one match turns its search into the no-data toast. The finally
        // block puts the field back.
        com.google.gson.JsonElement type = cute.remove("skin_type");
        try {
            field.setQuery("cute skin 1", true);
            settle();
            assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        } finally {
            cute.add("skin_type", type);
        }
        // Clearing the toast record keeps the next check from passing on the toast shown earlier.
        ShadowToast.reset();
        field.setQuery("nothing like it", true);
        settle();
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void emptyViewOnFailureRelatedCapAndReusedRows() {
        startApp();
        // The /down path makes the load fail. The progress bar must then be hidden and the empty
        // text shown.
        AppConfig.instance.baseUrl = server.baseUrl() + "/down";
        Intent casual = new Intent().putExtra("typeSkin", "Skin").putExtra("categoryName", "Casual");
        CategoryActivity failed = launch(CategoryActivity.class, casual);
        assertEquals(View.GONE, failed.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, failed.binding.emptyText.getVisibility());
        AppConfig.instance.baseUrl = server.baseUrl();
        // A category that returns no skins also shows the empty text.
        CategoryActivity empty = launch(CategoryActivity.class, casual.putExtra("categoryName", "None"));
        assertEquals(View.VISIBLE, empty.binding.emptyText.getVisibility());
        ArrayList<SkinModel> many = new ArrayList<>();
        // 25 skins are passed with position 24, and the related list is expected to hold only 20
        // of them.
        for (int id = 1; id <= 25; id++) many.add(new SkinModel(id, 1, "Skin " + id, "", "", "0", "0", "Free"));
        CategoryViewDataActivity detail = launch(CategoryViewDataActivity.class,
                new Intent().putExtra("skinModelArrayList", many).putExtra("position", 24).putExtra("typeSkin", "Skin"));
        assertEquals(20, detail.binding.recyclerView.getAdapter().getItemCount());

        // Item 0 becomes a stuff entry, so binding one holder to item 0 and then item 1 reuses a
        // stuff row's holder for a skin.
        many.set(0, new SkinModel(1, -1, "Stuff - 1", "", "null", "https://example.com/stuff1", "null", "Free"));
        empty.adapter.setItems(many);
        for (RecyclerView list : new RecyclerView[] {empty.binding.recyclerView, detail.binding.recyclerView}) {
            // Holders are created and bound by hand so that exactly these two items pass through
            // one holder. The skin bind must make detailLayout visible again after the stuff bind
            // hid it.
            RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(holder, 0);
            list.getAdapter().onBindViewHolder(holder, 1); // a stuff row's holder reused for a skin
            assertEquals(View.VISIBLE, binding(holder).detailLayout.getVisibility());
        }
    }
}
