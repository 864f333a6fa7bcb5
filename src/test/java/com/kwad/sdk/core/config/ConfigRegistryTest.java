/*
 * Checks that a remote JSON config updates a matching item and that saveAll and loadAll carry the
 * value over a restart. The item is only constructed before applyJsonValues, so constructing it
 * must be enough for the registry to find it by its key.
 */
package com.kwad.sdk.core.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.service.ServiceProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigRegistryTest {
    @Test
    public void remoteValueIsAppliedSavedAndReadBackByConfigManager() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceProvider.init(context);
        IntConfigItem item = new IntConfigItem("rewardCountdownSeconds", 5);
        assertEquals(5, ConfigManager.getIntConfig(item));

        // The key "other" matches no item here and must not stop the known key from being applied.
        ConfigRegistry.applyJsonValues(new JSONObject("{\"rewardCountdownSeconds\": 9, \"other\": 1}"));
        assertEquals(9, item.getIntValue().intValue());
        ConfigRegistry.saveAll(context);

        // a fresh start: the item is back at its default until the saved values are loaded
        item.setValue(item.getDefaultValue());
        ConfigRegistry.loadAll(context);
        assertEquals(9, ConfigManager.getIntConfig(item));
    }
}
