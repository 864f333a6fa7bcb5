// Stand-in for the ad aggregator's client-id library (dgb.io.ClientInfo): one random id per
// installation, kept in the app's preferences.
package dgb.io;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static synchronized String getClientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("dgb_client_info", Context.MODE_PRIVATE);
        String id = prefs.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", id).apply();
        }
        return id;
    }
}
