package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        // material 1.4.0's Chip keeps its internal listener private, and the user's listener is
        // CompoundButton's private one: both are read by field name. This listener itself is skipped
        // when it is installed as the user's listener.
        CompoundButton.OnCheckedChangeListener internalListener = listener(Chip.class, chip, "onCheckedChangeListenerInternal");
        if (internalListener != null) {
            internalListener.onCheckedChanged(compoundButton, isChecked);
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = listener(CompoundButton.class, chip, "mOnCheckedChangeListener");
        if (onCheckedChangeListener != null && onCheckedChangeListener != this) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }

    private static CompoundButton.OnCheckedChangeListener listener(Class<?> owner, Chip chip, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
