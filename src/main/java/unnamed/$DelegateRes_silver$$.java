/*
 * Callback that takes no arguments and produces one TResult each time it is invoked.
 */
package unnamed;

public interface $DelegateRes_silver$$ <TResult> {
    TResult Invoke();
}
