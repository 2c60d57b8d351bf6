package app.binding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a results screen. The root view is accepted but not stored.
 */
public final class ResultsBinding {

    public final RecyclerView recyclerView;

    public final MaterialTextView emptyText;

    public final ProgressBar progressBar;

    /**
     * Nested binding for the included toolbar.
     */
    public final ToolbarBinding toolbar;

    public ResultsBinding(CircularRevealRelativeLayout rootView, RecyclerView recyclerView, MaterialTextView emptyText, ProgressBar progressBar, ToolbarBinding toolbar) {
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
