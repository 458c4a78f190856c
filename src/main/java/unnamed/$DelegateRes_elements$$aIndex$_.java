/*
 * Single-method callback that maps one index argument to a result; it can be a lambda target.
 */
package unnamed;

public interface $DelegateRes_elements$$aIndex$_ <TIndex, TResult> {
    TResult Invoke(TIndex index);
}
