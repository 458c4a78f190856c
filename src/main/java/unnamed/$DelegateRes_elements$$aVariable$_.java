/*
 * Single-method callback that maps one variable argument to a result; it can be a lambda target.
 */
package unnamed;

public interface $DelegateRes_elements$$aVariable$_ <TVariable, TResult> {
    TResult Invoke(TVariable variable);
}
