/*
 * Callback with no arguments and no result, so it is invoked only for its effects.
 */
package unnamed;

public interface $Delegate_elements$$ {
    void Invoke();
}
