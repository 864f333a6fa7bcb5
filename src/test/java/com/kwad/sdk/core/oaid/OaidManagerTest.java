/*
 * Checks where the OAID comes from: a value the host sets wins, and without one the manager falls
 * back to the value saved earlier. A second test drives the identity service's binder proxy
 * through a local Binder. The first test registers a FeatureService that answers false to each
 * boolean method and null to anything else.
 */
package com.kwad.sdk.core.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import com.kwad.sdk.core.oaid.aidl.IdentityService;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;
import com.kwad.sdk.utils.DeviceInfoUtils;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidManagerTest {
    @Test
    public void fallsBackFromTheHostsOaidToTheOneSavedEarlier() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context);
        // the SDK's switches: nothing disabled
        ServiceProvider.put(FeatureService.class, (FeatureService) Proxy.newProxyInstance(
                FeatureService.class.getClassLoader(), new Class<?>[]{FeatureService.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null));

        // The saved value and an empty in-memory value set up the fallback, and the host value set
        // next must win over both.
        OaidManager.savePersistedOaid("saved-oaid");
        OaidManager.setOaid("");
        DeviceInfoUtils.setCustomOaid("host-oaid");
        assertEquals("host-oaid", OaidManager.getOaid(context));

        // Without a host value, the saved OAID is not expected at once. The loop asks again every
        // 50 ms while the answer is empty, for up to about 2.5 s.
        DeviceInfoUtils.setCustomOaid(null);
        String oaid = OaidManager.getOaid(context);
        for (int i = 0; i < 50 && oaid.isEmpty(); i++) {
            Thread.sleep(50);
            oaid = OaidManager.getOaid(context);
        }
        assertEquals("saved-oaid", oaid);
    }

    @Test
    public void theIdentityServiceIsAskedForItsTrackLimit() {
        // Code 1 is answered with a string and any other code with the int 1. Each answer follows
        // writeNoException, the header an AIDL proxy reads before the result.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("identity");
                } else {
                    reply.writeInt(1); // limited
                }
                return true;
            }
        };
        // The proxy wraps the local Binder directly, so each call runs onTransact in the same
        // process with no service bound.
        IdentityService.Proxy proxy = new IdentityService.Proxy(service);
        assertEquals("identity", proxy.getIdentity());
        assertTrue(proxy.isTrackLimited());
    }
}
