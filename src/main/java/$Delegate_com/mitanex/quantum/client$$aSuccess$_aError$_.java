package $Delegate_com.mitanex.quantum;

/**
 * Quantum client callback that receives the call's success and its error, if any.
 */
public interface client$$aSuccess$_aError$_<TSuccess, TError> {
    void Invoke(TSuccess success, TError error);
}
