/*
 * Adapter implementing i4_2 by forwarding every call to one i2_2 delegate. Methods that return
 * nothing wrap the delegate and their arguments in a task object and pass it to delegate.b. a, c,
 * d and f return delegate results directly. e, h, i and o each create a q0_2, pass it inside a
 * task to delegate.b, then return name.b0 with a number.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import t5.e1;
import t5.f1_2;
import t5.i2_2;
import t5.k1_2;
import t5.l1_2;
import t5.n1_2;
import t5.o1_2;
import t5.q0_2;
import t5.q1_2;
import t5.r1_2;
import t5.x1_2;

import x5.i4_2;

public final class MeasurementBridge implements i4_2 {
  /**
   * Set once in the constructor and read by every method.
   */
  public final i2_2 delegate;

  public MeasurementBridge(i2_2 delegate) {
    this.delegate = delegate;
  }

  @Override public final void U(String appId) {
delegate.b(new k1_2(delegate,appId));
}

  @Override public final long a() {
    return delegate.e();
  }

  @Override public final void b(String origin,String name,Bundle params) {
delegate.b(new f1_2(delegate,origin,name,params));
}

  @Override public final List c(String origin,String name) {
    return delegate.h(origin,name);
  }

  @Override public final Map d(String origin,String name,boolean includeinternal) {
    return delegate.i(origin,name,includeinternal);
  }

  @Override public final String e() {
    i2_2 delegate=this.delegate;
q0_2 name=new q0_2();
delegate.b(new o1_2(delegate,name));
    // This getter passes 50 to b0, while h, i and o pass 500.
    return name.b0(50);
  }

  @Override public final int f(String appId) {
    return delegate.d(appId);
  }

  @Override public final void g(Bundle conditionalUserProperty) {
delegate.b(new e1(delegate,conditionalUserProperty));
}

  @Override public final String h() {
    i2_2 delegate=this.delegate;
q0_2 name=new q0_2();
delegate.b(new r1_2(delegate,name));
    return name.b0(500);
  }

  @Override public final String i() {
    i2_2 delegate=this.delegate;
q0_2 name=new q0_2();
delegate.b(new q1_2(delegate,name));
    return name.b0(500);
  }

  /**
   * The trailing true is fixed for every call made through this bridge.
   */
  @Override public final void j(String origin,String name,Bundle params) {
delegate.b(new x1_2(delegate,origin,name,params,true));
}

  @Override public final String o() {
    i2_2 delegate=this.delegate;
q0_2 name=new q0_2();
delegate.b(new n1_2(delegate,name));
    return name.b0(500);
  }

  @Override public final void u(String appId) {
delegate.b(new l1_2(delegate,appId));
}
}
