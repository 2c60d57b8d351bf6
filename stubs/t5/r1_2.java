// Stand-in for Firebase measurement's obfuscated getter task (r1_2): puts the client's screenName into the
// receiver.
package t5;

public final class r1_2 implements Runnable {
    private final i2_2 client;
    private final q0_2 receiver;

    public r1_2(i2_2 client, q0_2 receiver) {
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        client.record("screenName");
        receiver.c(client.screenName);
    }
}
