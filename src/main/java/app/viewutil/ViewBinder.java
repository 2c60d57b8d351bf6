package app.viewutil;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers for the hand-written view bindings.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    /**
     * Finds the view with the given id among the children of rootView, or null.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        // Each child's subtree is searched in order and the first match wins. A root that is not a
        // ViewGroup always gives null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Like findChildViewById, but a missing view ends in an exception that names its id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T requireChildView(View rootView, int id) {
        View view = findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast is unchecked, so a view of the wrong type fails only where the caller uses it.
        return (T) view;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // The list is fixed-size and backed by items, so add and remove throw.
        return Arrays.asList(items);
    }
}
