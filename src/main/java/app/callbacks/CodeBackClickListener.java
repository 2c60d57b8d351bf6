package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.apps.roblox.girlskins.activity.CodeActivity;

public class CodeBackClickListener implements View.OnClickListener {
    public final CodeActivity activity;

    public CodeBackClickListener(CodeActivity codeActivity) {
        this.activity = codeActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        int defaultIndex = CodeActivity.DEFAULT_INDEX;
        activity.onBackPressed();
    }
}
