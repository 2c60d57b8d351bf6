/*
 * Keeps two lists of skin ids in the private "adManager" preferences: liked skins under
 * "likedSkins" and ad-unlocked skins under "purchasedSkins". Each list is stored as a JSON array
 * string. Every add or remove reads the whole list through read, changes it and writes all of it
 * back through write. Both add methods skip ids that are already present, so these methods never
 * put a duplicate in a list.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The liked skin ids and the skin ids unlocked by a watched ad.
 */
public class AdManager {
    public final SharedPreferences preferences;

    public AdManager(Context context) {
        this.preferences = context.getSharedPreferences("adManager", Context.MODE_PRIVATE);
    }

    public ArrayList<Integer> getLikedIds() {
        return read("likedSkins");
    }

    public void addLikedSkin(int skinId) {
        ArrayList<Integer> ids = read("likedSkins");
        // The contains check keeps the list free of duplicates, so liking skin 7 twice leaves a
        // single 7.
        if (!ids.contains(skinId)) ids.add(skinId);
        write("likedSkins", ids);
    }

    public void removeLikedSkin(int skinId) {
        ArrayList<Integer> ids = read("likedSkins");
        // Integer.valueOf makes this remove the value 7 rather than the element at index 7.
        // Removing an id that is absent changes nothing, but the list is still written back.
        ids.remove(Integer.valueOf(skinId));
        write("likedSkins", ids);
    }

    public ArrayList<Integer> getPurchasedSkinIds() {
        return read("purchasedSkins");
    }

    public void addPurchasedSkin(int skinId) {
        ArrayList<Integer> ids = read("purchasedSkins");
        if (!ids.contains(skinId)) ids.add(skinId);
        write("purchasedSkins", ids);
    }

    private ArrayList<Integer> read(String key) {
        // A missing key reads as "[]" and gives an empty list. The array is copied into a new
        // ArrayList because the fixed-size list from Arrays.asList would reject add.
        Integer[] ids = new Gson().fromJson(preferences.getString(key, "[]"), Integer[].class);
        return new ArrayList<>(Arrays.asList(ids));
    }

    private void write(String key, ArrayList<Integer> ids) {
        // apply updates the in-memory preferences at once, so a read straight after sees the new
        // list, while the disk write happens in the background.
        preferences.edit().putString(key, new Gson().toJson(ids)).apply();
    }
}
