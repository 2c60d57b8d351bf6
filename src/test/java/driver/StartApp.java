package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.content.res.Resources;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.time.Duration;
import java.util.*;

import app.network.AppConfig;
import server.ApiServer;

/**
 * Does the Android host's part, and no more, so the app can be used as its user would: starts the
 * stand-in API server and points the app at it, launches the manifest's launcher activity, keeps
 * the back stack, and follows -Dsteps (";" or "," between steps; ID is a view's id name):
 * tap:ID  tapdialog:ID  tapitem:ID=N  type:ID=TEXT  submit:ID=QUERY  scroll:ID  back  grant  deny
 * wait:MS  shot:PATH.  After the launch and after each step it prints the screen's texts.
 * Run: mvn test -Pstart -Dsteps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** A step the screen does not allow (no such view, nothing to answer): said, then skipped. */
    private static class Miss extends RuntimeException {
        Miss(String message) { super(message); }
    }

    private static ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order opened; the last one is the top, shown activity.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Requests already answered, so the same last request is neither answered twice nor printed as
     * pending again.
     */
    private final Set<PermissionsRequest> answered = new HashSet<>();
    /**
     * The activity whose screen was printed last; open() prints a screen before it is covered only
     * if this differs.
     */
    private Activity printed;
    /**
     * Toasts already printed; a screen shows only the ones after these.
     */
    private int toastsSeen;

    @BeforeClass
    public static void startServer() { // before the application and its classes load; it ends with the JVM
        server = ApiServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        // The app's config is also pointed at the server directly, besides the system property.
        AppConfig.instance.baseUrl = server.baseUrl();
        // As on a device, the public Downloads folder lies in the external storage root (FileProvider's root).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory("").toPath());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws when the manifest has no launcher activity.
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        open(main.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        // Steps are cut at every ";" or ",", so a typed text can hold neither.
        for (String step : System.getProperty("steps", "").split("[;,]")) {
            // Once the app has closed, the remaining steps are skipped.
            if (step.isBlank() || stack.isEmpty()) continue;
            System.out.println("> " + step.trim());
            try {
                run(step.trim());
            } catch (Miss miss) {
                System.out.println("! " + miss.getMessage());
            }
            settle();
        }
    }

    private void run(String step) throws Exception {
        // The verb ends at the first ":", the name at the first "="; "type:query=a=b" gives verb
        // "type", name "query", value "a=b".
        String verb = step.replaceAll(":.*", ""), arg = step.substring(verb.length()).replaceFirst("^:", "");
        String name = arg.replaceAll("=.*", ""), value = arg.substring(name.length()).replaceFirst("^=", "");
        switch (verb) {
            case "tap" -> {
                // A real tap would land on the dialog, so a screen tap under one is refused.
                if (dialog() != null) throw new Miss("a dialog covers the screen (use tapdialog)");
                click(under(find(false, name)));
            }
            case "tapdialog" -> click(under(find(true, name)));
            case "type" -> {
                // With a dialog showing, the field is looked for in the dialog.
                TextView field = find(dialog() != null, name);
                field.requestFocus();
                field.setText(value);
            }
            case "submit" -> {
                SearchView search = find(false, name);
                // The search view is expanded first; true submits the query as the keyboard's
                // search key would.
                search.setIconified(false);
                search.setQuery(value, true);
            }
            case "scroll" -> { // drags half a screen at a time until the list can go no further
                RecyclerView list = find(false, name);
                // The cap of 200 drags ends the loop for a list that never stops offering more.
                // Vertical scrolling comes first.
                for (int i = 0; i < 200 && (list.canScrollVertically(1) || list.canScrollHorizontally(1)); i++) {
                    boolean down = list.canScrollVertically(1);
                    list.scrollBy(down ? 0 : list.getWidth() / 2, down ? list.getHeight() / 2 : 0);
                    tick();
                }
            }
            case "tapitem" -> {
                RecyclerView list = find(false, name);
                int position = Integer.parseInt(value.trim());
                // The item is scrolled into view and laid out by the tick, or it has no view
                // holder; an out-of-range position also gives null.
                list.scrollToPosition(position);
                tick();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder == null) throw new Miss(name + " has no item " + position);
                click(clickable(holder.itemView));
            }
            case "back" -> {
                Dialog dialog = dialog();
                // An open dialog takes the back press first. A ComponentActivity goes through its
                // dispatcher so registered callbacks run.
                if (dialog != null) dialog.onBackPressed();
                else if (top() instanceof ComponentActivity activity) activity.getOnBackPressedDispatcher().onBackPressed();
                else top().onBackPressed();
            }
            case "grant", "deny" -> answerPermissions(verb.equals("grant"));
            // Each tick is 100 ms of looper time, so wait:1000 takes 10 ticks, about 250 ms of
            // real time. A number that will not parse ends the run.
            case "wait" -> { for (long waited = 0; waited < Long.parseLong(arg.trim()); waited += 100) tick(); }
            case "shot" -> shot(arg);
            default -> throw new Miss("unknown step: " + step);
        }
    }

    /** Answers the top activity's pending permission request as the system's dialog would. */
    private void answerPermissions(boolean grant) {
        PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        // add() is false for a request answered before, which counts as none pending.
        if (request == null || !answered.add(request)) throw new Miss("no permission request is pending");
        if (grant) shadowOf(app).grantPermissions(request.requestedPermissions);
        else shadowOf(app).denyPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
        controller.pause(); // the dialog covered it
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controller.resume();
    }

    /** Runs the main looper, its clock at 4x real time, until network, stack and screen hold still for 1 s. */
    private void settle() throws Exception {
        // Gives up after 20 s of real time even if the screen never holds still.
        long start = System.currentTimeMillis(), quietSince = start;
        String seen = "";
        while (System.currentTimeMillis() - quietSince < 1000 && System.currentTimeMillis() - start < 20_000) {
            // A tick that moved the stack counts as a change, since "" differs from any printed
            // screen.
            String now = tick() ? "" : screen(false);
            // A busy Volley or Glide thread keeps the quiet period from starting.
            if (!now.equals(seen) || networkBusy()) quietSince = System.currentTimeMillis();
            seen = now;
        }
        print();
    }

    /** Lets 25 ms of real time (the network threads') and 100 ms of the main looper's time pass. */
    private boolean tick() throws Exception {
        Thread.sleep(25);
        // 25 ms real per 100 ms looper time is the 4x clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (!stack.isEmpty()) frame(top().getWindow().getDecorView());
        return follow();
    }

    /** Moves on the views' scroll animations, as a drawn frame would (Robolectric draws none). */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) frame(group.getChildAt(i));
    }

    /** True while a Volley or Glide worker thread is at work (not waiting for its next job). */
    private static boolean networkBusy() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getState() == Thread.State.RUNNABLE
                && (thread instanceof com.android.volley.NetworkDispatcher || thread.getName().startsWith("glide-")));
    }

    /** Shows the activities the app started and takes down the ones it finished; true if any. */
    private boolean follow() throws Exception {
        boolean moved = false;
        // Each call hands out the next started intent once, so every intent is opened exactly
        // once.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; moved = true) open(next);
        // Going from the top down keeps the indices still to visit valid after a removal.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) continue;
            moved = true;
            ActivityController<? extends Activity> gone = stack.remove(i);
            // The order is as on a device: the one below resumes before the finished one stops.
            // Finished activities below the top are only destroyed.
            if (i == stack.size()) { // it was on top; one below was stopped already
                gone.pause();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                gone.stop();
            }
            gone.destroy();
        }
        return moved;
    }

    private void open(Intent intent) throws Exception {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) return; // answered by grant/deny
        ComponentName target = intent.getComponent();
        // An implicit intent is resolved; anything that lands outside the app is only printed.
        ResolveInfo resolved = target == null ? app.getPackageManager().resolveActivity(intent, 0) : null;
        if (resolved != null) target = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        if (target == null || !target.getPackageName().equals(app.getPackageName())) {
            System.out.println("opened outside: " + intent.getAction() + " " + intent.getData() + " " + intent.getType());
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && printed != below.get()) print(); // what was seen before it was covered
        // Pause below, create the new one, then stop below, as a device orders them.
        if (below != null) below.pause();
        // Loaded through the test's class loader so it is the same class Robolectric instruments.
        Class<? extends Activity> type = Class.forName(target.getClassName(), true, getClass().getClassLoader())
                .asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The top activity's showing dialog, if any. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, and only a dialog owned by the top activity; theme wrappers are unwrapped
        // down to the activity.
        for (int i = shown.size() - 1; i >= 0 && !stack.isEmpty(); i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper wrapper && !(owner instanceof Activity)) owner = wrapper.getBaseContext();
            if (shown.get(i).isShowing() && owner == top()) return shown.get(i);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(boolean inDialog, String name) {
        Dialog dialog = dialog();
        View root = !inDialog ? top().getWindow().getDecorView() : dialog != null ? dialog.getWindow().getDecorView() : null;
        if (root == null) throw new Miss("no dialog is showing");
        // getIdentifier gives 0 for an unknown name, which counts as not found.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        // A view that exists but is hidden counts as absent, as a user could not touch it.
        if (view == null || !view.isShown()) throw new Miss("no view '" + name + "' is shown" + (inDialog ? " in the dialog" : ""));
        return (T) view;
    }

    private static void click(View view) {
        if (!view.isEnabled()) throw new Miss("that view is not enabled");
        view.performClick();
    }

    /** Where a finger on the view lands: the view if it takes clicks, else its nearest parent that does. */
    private static View under(View view) {
        // The climb stops where the parent is no longer a View, at the window's root.
        for (View at = view; at != null; at = at.getParent() instanceof View parent ? parent : null) {
            if (at.isClickable()) return at;
        }
        throw new Miss("nothing there takes clicks");
    }

    /** Where a finger on an item lands: the item, or its first part that takes clicks. */
    private static View clickable(View view) {
        // Depth first, the first part with a listener wins; with none, the item itself is clicked.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup group)) return view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View inner = clickable(group.getChildAt(i));
            if (inner.hasOnClickListeners()) return inner;
        }
        return view;
    }

    private void print() {
        System.out.print(screen(true));
        toastsSeen = shadowOf(app).getShownToasts().size();
        printed = stack.isEmpty() ? null : top();
    }

    /** The screen's texts; without pages (a carousel turns by itself) the screen is still "the same". */
    private String screen(boolean pages) {
        if (stack.isEmpty()) return "== (the app closed)\n";
        StringBuilder out = new StringBuilder("== ").append(top().getClass().getSimpleName()).append('\n');
        texts(top().getWindow().getDecorView(), true, pages, out);
        Dialog dialog = dialog();
        if (dialog != null) texts(dialog.getWindow().getDecorView(), true, pages, out.append("-- dialog\n"));
        PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null && !answered.contains(asked)) {
            out.append("-- permission asked (grant/deny): ").append(String.join(" ", asked.requestedPermissions)).append('\n');
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Math.min keeps subList in range if the shown list got shorter than the count seen.
        for (Toast toast : toasts.subList(Math.min(toastsSeen, toasts.size()), toasts.size())) {
            // The toast's text is read from the shadow's field "text".
            out.append("toast: ").append((String) ReflectionHelpers.getField(shadowOf(toast), "text")).append('\n');
        }
        return out.toString();
    }

    /** Appends the shown texts under view in tree order; a list's shown items one a line, indented. */
    private void texts(View view, boolean named, boolean pages, StringBuilder out) {
        // With pages false a ViewPager and all it holds are left out, so a turning carousel does
        // not count as a change.
        if (!view.isShown() || !pages && view instanceof ViewPager) return;
        CharSequence text = view instanceof ImageView ? view.getContentDescription() : null;
        if (view instanceof TextView textView) {
            text = textView.getText();
            // An empty field shows its hint in brackets, e.g. "[Search]".
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) text = "[" + textView.getHint() + "]";
        }
        if (text != null && text.length() > 0) {
            String name = named ? name(view) : null;
            // Named views take a line each; items' texts are joined by " | " on one line.
            out.append(name == null ? "" : name + ": ").append(text.toString().replace('\n', ' ')).append(named ? "\n" : " | ");
        }
        if (view instanceof RecyclerView list) {
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder item = new StringBuilder();
                texts(list.getChildAt(i), false, pages, item);
                out.append("  #").append(list.getChildAdapterPosition(list.getChildAt(i))).append(' ')
                        .append(item.toString().replaceAll(" \\| $", "")).append(named ? "\n" : " | ");
            }
        } else if (view instanceof ViewGroup group) { // leaving out pages scrolled off to the side
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int left = group.getScrollX(), right = left + group.getWidth();
                // A zero width (not laid out) keeps all children. Otherwise only children
                // overlapping the scrolled window: with scrollX 720 and width 720, those with
                // right > 720 and left < 1440.
                if (right == left || child.getRight() > left && child.getLeft() < right) texts(child, named, pages, out);
            }
        }
    }

    private String name(View view) {
        try {
            return view.getId() == View.NO_ID ? null : app.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException madeAtRunTime) {
            return null;
        }
    }

    /** Draws the top activity's window, and a dialog over it on a dimmed screen, into a PNG file. */
    private void shot(String path) throws Exception {
        View root = top().getWindow().getDecorView();
        // A window not laid out has width or height 0, and createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {
            View window = dialog().getWindow().getDecorView();
            // Alpha 0x99 is 153 of 255, about 60% black over the activity.
            canvas.drawColor(0x99000000);
            // The dialog's window is centred on the screen.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File(path).getAbsoluteFile();
        // getParentFile is never null here, as the path was made absolute.
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("shot: " + file);
    }
}
