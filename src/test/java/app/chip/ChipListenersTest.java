package app.chip;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipListenersTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void checkedChangeReachesInternalAndUserListeners() {
        ChipGroup group = new ChipGroup(context);
        group.setSingleSelection(true);
        Chip chip = new Chip(context);
        chip.setId(View.generateViewId());
        group.addView(chip); // the group sets the chip's internal listener
        boolean[] user = {false};
        ChipCheckedChangeListener listener = new ChipCheckedChangeListener(chip);
        chip.setOnCheckedChangeListener((button, checked) -> user[0] = checked);
        listener.onCheckedChanged(chip, true);
        assertTrue(user[0]);
        assertEquals(chip.getId(), group.getCheckedChipId());
        chip.setOnCheckedChangeListener(listener); // installed as the user listener: not called again
        listener.onCheckedChanged(chip, false);
        assertEquals(View.NO_ID, group.getCheckedChipId());
    }

    @Test
    public void outlineComesFromChipDrawable() {
        Chip chip = new Chip(context);
        chip.getChipDrawable().setBounds(0, 0, 120, 40);
        Outline expected = new Outline();
        chip.getChipDrawable().getOutline(expected);
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect expectedRect = new Rect();
        Rect rect = new Rect();
        assertEquals(expected.getRect(expectedRect), outline.getRect(rect));
        assertEquals(expectedRect, rect);
        assertEquals(expected.getRadius(), outline.getRadius(), 0f);

        boolean[] bare = {false};
        Chip noDrawable = new Chip(context) {
            @Override public Drawable getChipDrawable() { return bare[0] ? null : super.getChipDrawable(); }
        };
        bare[0] = true;
        Outline none = new Outline();
        none.setAlpha(1f);
        new ChipOutlineProvider(noDrawable).getOutline(noDrawable, none);
        assertEquals(0f, none.getAlpha(), 0f);
    }
}
