/*
 * Stateless singleton implementing o4.c_2 with an empty a(), so calls to it do nothing.
 */
package ads;

public final class AdsOpenListener implements o4.c_2 {
    public static final AdsOpenListener INSTANCE=new AdsOpenListener();

    @Override
    public final void a(){
    }
}
