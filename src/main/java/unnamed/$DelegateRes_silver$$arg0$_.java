/*
 * Single-argument callback that produces a result; the argument and result types are both generic.
 */
package unnamed;

public interface $DelegateRes_silver$$arg0$_<TArg, TResult> {
    TResult Invoke(TArg value);
}
