/*
 * Callback that receives one timer argument and returns nothing; it can be a lambda target.
 */
package unnamed;

public interface $Delegate_elements$$aTimer$_<TTimer> {
    void Invoke(TTimer timer);
}
