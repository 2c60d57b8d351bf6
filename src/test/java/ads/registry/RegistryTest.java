package ads.registry;

import static org.junit.Assert.*;

import org.junit.Test;

public class RegistryTest {
    @Test
    public void holderRejectsNullAndHandlerAlwaysThrows() {
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> new ServiceHolder(null)).getMessage());
        new ServiceHolder(new app.ads.e91());
        assertThrows(NullPointerException.class, () -> NullResultHandler.INSTANCE.a(new q7.a_2()));
        assertThrows(NullPointerException.class, () -> NullResultHandler.INSTANCE.a(null));
    }
}
