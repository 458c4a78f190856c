/*
 * Two-argument callback that produces a result; each argument's type is a separate generic
 * parameter.
 */
package unnamed;

public interface $DelegateRes_silver$$arg0$_arg1$_<TArg0, TArg1, TResult> {
    TResult Invoke(TArg0 value0, TArg1 value1);
}
