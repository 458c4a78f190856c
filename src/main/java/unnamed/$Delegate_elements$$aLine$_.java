/*
 * Callback that receives one line value and returns nothing; it can be a lambda target.
 */
package unnamed;

public interface $Delegate_elements$$aLine$_<TLine> {
    void Invoke(TLine value);
}
