package app.bridge;

import com.bytedance.JProtect;
import com.elrivel.lithe.settings.NativeCallRouter;

@JProtect
public class NativeBridge {

    public static native Object a(int opcode, int mode, long key, String ptr, Object attr);

    // Entry point that forwards the same arguments to the Java-side router.
    public static Object dispatch(int opcode, int mode, long key, String ptr, Object attr) {
        // Arguments pass through unchanged, and this path never calls the native method declared
        // above.
        return NativeCallRouter.route(opcode, mode, key, ptr, attr);
    }
}
