/*
 * Single-method callback that maps one value argument to a result; it can be a lambda target.
 */
package unnamed;

public interface $DelegateRes_elements$$aValue$_ <TValue, TResult> {
    TResult Invoke(TValue value);
}
