package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import t6.g_2;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        g_2<Chip> internalListener = chip.x;
        if (internalListener != null) {
            internalListener.a();
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.w;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
