/*
 * Binds a results screen: a list, an empty-state label, a progress bar and a nested toolbar, with
 * the toolbar's own children resolved by ToolbarBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.apps.roblox.girlskins.R;
import com.google.android.material.textview.MaterialTextView;

import app.viewutil.ViewBinder;

public final class ResultsBinding {

    public final RecyclerView recyclerView;

    public final MaterialTextView emptyText;

    public final ProgressBar progressBar;

    public final ToolbarBinding toolbar;

    public ResultsBinding(CircularRevealRelativeLayout rootView, RecyclerView recyclerView, MaterialTextView emptyText, ProgressBar progressBar, ToolbarBinding toolbar) {
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Binds a results screen's root. Throws NullPointerException naming the first missing ID.
     */
    public static ResultsBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the lookups run in the order
        // recyclerView, emptyText, progressBar, toolbar, and then the toolbar's back arrow and
        // title. The root cast happens first, so a wrongly typed root fails before any lookup.
        return new ResultsBinding((CircularRevealRelativeLayout) rootView,
                ViewBinder.requireChildView(rootView, R.id.recyclerView), ViewBinder.requireChildView(rootView, R.id.emptyText),
                ViewBinder.requireChildView(rootView, R.id.progressBar),
                ToolbarBinding.bind(ViewBinder.requireChildView(rootView, R.id.toolbar)));
    }
}
