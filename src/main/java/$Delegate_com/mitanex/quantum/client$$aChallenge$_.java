package $Delegate_com.mitanex.quantum;

/**
 * Quantum client callback that receives a challenge.
 */
public interface client$$aChallenge$_<TChallenge> {
    void Invoke(TChallenge challenge);
}
