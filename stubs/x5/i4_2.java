// Stand-in for Firebase measurement's obfuscated SDK interface (x5.i4_2), as the bridge implements it.
package x5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface i4_2 {
    void U(String appId);

    long a();

    void b(String origin, String name, Bundle params);

    List c(String origin, String name);

    Map d(String origin, String name, boolean includeInternal);

    String e();

    int f(String appId);

    void g(Bundle conditionalUserProperty);

    String h();

    String i();

    void j(String origin, String name, Bundle params);

    String o();

    void u(String appId);
}
