/*
 * Callback that accepts one value of type T and returns nothing; it can be a lambda target.
 */
package unnamed;

public interface $Delegate_silver$$arg0$_<T> {

    void Invoke(T value);
}
