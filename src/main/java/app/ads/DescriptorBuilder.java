package app.ads;

/**
 * Builder that starts from d12.x(); the tag argument is ignored.
 */
public final class DescriptorBuilder extends p52<d12, DescriptorBuilder> {
    public DescriptorBuilder() {
        super(d12.x());
    }

    public DescriptorBuilder(rz1 tag) {
        super(d12.x());
    }
}
