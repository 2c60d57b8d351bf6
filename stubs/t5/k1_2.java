// Stand-in for Firebase measurement's obfuscated beginAdUnitExposure task (k1_2): records the call on the client.
package t5;

public final class k1_2 implements Runnable {
    private final i2_2 client;
    private final String appId;

    public k1_2(i2_2 client, String appId) {
        this.client = client;
        this.appId = appId;
    }

    @Override
    public void run() {
        client.record("beginAdUnitExposure", appId);
    }
}
