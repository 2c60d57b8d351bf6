/*
 * Checks two chip helpers against real Material Chip and ChipGroup behaviour.
 * ChipCheckedChangeListener is driven by hand to show that one checked-state event reaches both
 * the group's selection and the user's listener. It must also not call itself again when it is
 * installed as the user listener. ChipOutlineProvider is checked with a chip whose drawable can be
 * switched off at run time, covering both the shaped outline and the path with no drawable.
 */
package app.chip;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Outline;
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
        // The group tracks checked chips by id, so without a real id getCheckedChipId could not
        // report this chip.
        chip.setId(View.generateViewId());
        group.addView(chip); // the group sets the chip's internal listener
        boolean[] user = {false};
        chip.setOnCheckedChangeListener((button, checked) -> user[0] = checked);
        ChipCheckedChangeListener listener = new ChipCheckedChangeListener(chip);
        listener.onCheckedChanged(chip, true);
        assertTrue(user[0]);
        assertEquals(chip.getId(), group.getCheckedChipId());
        // This case would loop if the helper called the user listener unguarded. Unchecking must
        // still clear the group's selection to NO_ID.
        chip.setOnCheckedChangeListener(listener); // as the user listener it is not called again
        listener.onCheckedChanged(chip, false);
        assertEquals(View.NO_ID, group.getCheckedChipId());
    }

    @Test
    public void outlineComesFromChipDrawable() {
        boolean[] bare = {false};
        Chip chip = new Chip(context) {
            @Override public Drawable getChipDrawable() { return bare[0] ? null : super.getChipDrawable(); }
        };
        // Gives the drawable a 120 by 40 area for the outline to take its shape from.
        chip.getChipDrawable().setBounds(0, 0, 120, 40);
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        assertFalse(outline.isEmpty()); // the drawable's shape
        bare[0] = true;
        // Alpha starts at 1 so that reading 0 afterwards proves the provider set it when the chip
        // had no drawable.
        outline.setAlpha(1f);
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
    }
}
