/*
 * Callback that receives one generic argument and returns nothing; it can be a lambda target.
 */
package unnamed;

public interface $Delegate_elements$$arg0$_<TArg> {
    void Invoke(TArg value);
}
