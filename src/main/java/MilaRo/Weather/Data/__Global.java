package MilaRo.Weather.Data;

/**
 * Global helpers of the data layer.
 */
public class __Global {
    protected __Global() {
    }

    /**
     * Logs the exception with its call stack; a null exception logs nothing.
     */
    public static void logCallStack(Throwable e) {
        if (e != null) {
            MitaNex.Elements.RTL.__Global.Log("{0}", android.util.Log.getStackTraceString(e));
        }
    }
}
