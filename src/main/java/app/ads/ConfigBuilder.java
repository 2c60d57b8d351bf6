/*
 * Builds c22 messages through p52. Both constructors start from c22.y() and ignore the tag.
 */
package app.ads;

public final class ConfigBuilder extends p52<c22, ConfigBuilder> {
    public ConfigBuilder() {
        super(c22.y());
    }

    public ConfigBuilder(x.d_2 tag) {
        super(c22.y());
    }
}
