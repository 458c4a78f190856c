package $Delegate_com.ralridor;

/**
 * Single-argument callback of the weather app with no result.
 */
public interface weather$$arg0$_<TArg> {
    void Invoke(TArg value);
}
