package $Delegate_com.mitanex.quantum;

/**
 * Quantum client callback that receives the call's success.
 */
public interface client$$aSuccess$_<TSuccess> {
    void Invoke(TSuccess success);
}
