/*
 * Gets an OAID by passing a class loaded by name, a static method name and the context to
 * ContextInjector and casting what comes back to String.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.Context;

import com.kwad.sdk.utils.ContextInjector;
import com.elrivel.lithe.settings.StringDecoder;

public final class ReflectionOaidFetcher {

    private Context mContext;

    public ReflectionOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            // A non-String result makes the cast throw, and the catch keeps the initial value; a
            // null result becomes a null oaid.
            oaid = (String) ContextInjector.invokeStaticMethod(ContextInjector.loadClass(StringDecoder.decode("")), StringDecoder.decode(""), this.mContext);
            new StringBuilder(StringDecoder.decode("")).append(oaid);
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
