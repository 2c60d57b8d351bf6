/*
 * Sets up the calculator screen by binding the input and result views, the toolbar and the
 * calculate button. The calculation itself runs in ResultClickListener, which is given this
 * activity and can reach both views through the public binding field.
 */
package com.apps.roblox.girlskins.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.apps.roblox.girlskins.R;

import ads.BaseAdActivity;
import app.binding.ToolbarBinding;
import app.callbacks.BackClickListener;
import app.callbacks.ResultClickListener;

/**
 * Turns an entered value into its result (value × 0.0035).
 */
public class CalculatorActivity extends BaseAdActivity {
    public Binding binding;

    public static final class Binding {
        public final EditText valueInput;
        public final TextView resultText;

        Binding(EditText valueInput, TextView resultText) {
            this.valueInput = valueInput;
            this.resultText = resultText;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        // findViewById results are cast by inference to EditText and TextView, so a layout with
        // other view types under these ids throws ClassCastException here.
        binding = new Binding(findViewById(R.id.valueInput), findViewById(R.id.resultText));
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        // The toolbar is the included layout under R.id.toolbar; only its title and back arrow are
        // set.
        toolbar.title.setText(R.string.title_calculator);
        toolbar.backArrow.setOnClickListener(new BackClickListener(this, 0));
        findViewById(R.id.btnCalculate).setOnClickListener(new ResultClickListener(this, 0));
    }
}
