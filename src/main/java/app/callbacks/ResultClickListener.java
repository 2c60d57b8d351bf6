/*
 * Mode 0 computes a value from CalculatorActivity's input and shows it, and any other mode
 * dismisses the Dialog held as target. The target is cast on each click, so a mismatched mode
 * throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.apps.roblox.girlskins.activity.CalculatorActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ResultClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CalculatorActivity calculatorActivity = (CalculatorActivity) target;
                // Empty or non-numeric input shows a toast.
                if (!calculatorActivity.binding.valueInput.getText().toString().equals("")) {
                    try {
                        // The input is scaled by 0.0035, so 1000 gives about 3.5. The double is
                        // printed with Java's default formatting, which can show a long fraction.
                        // parseDouble trims surrounding whitespace and also accepts forms such as
                        // 1e3 or NaN.
                        final double value = Double.parseDouble(calculatorActivity.binding.valueInput.getText().toString()) * 0.0035d;
                        calculatorActivity.binding.resultText.setText("Result Value: " + value);
                    } catch (NumberFormatException e) {
                        Toast.makeText(calculatorActivity.getApplicationContext(), "Value must be a number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(calculatorActivity.getApplicationContext(), "Value cannot be empty", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
        }
    }
}
