/*
 * A callback that takes no arguments and returns a TResult.
 */
package $DelegateRes_com.ralridor;

public interface weather$$<TResult> {
    TResult Invoke();
}
