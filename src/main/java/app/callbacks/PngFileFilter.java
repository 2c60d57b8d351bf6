/*
 * Accepts file names ending in ".png", compared case-sensitively, so "a.PNG" is rejected; INSTANCE
 * is shared.
 */
package app.callbacks;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filters all .png files
 */
public final class PngFileFilter implements FilenameFilter {

    public final static PngFileFilter INSTANCE = new PngFileFilter();

    public boolean accept(File dir, String name) {
        return name.endsWith(".png");
    }

}
