package $Delegate_com.ralridor;

/**
 * Three-argument callback with no result; value0 to value2 follow TArg0 to TArg2.
 */
public interface weather$$arg0$_arg1$_arg2$_<TArg0, TArg1, TArg2> {
    void Invoke(TArg0 value0, TArg1 value1, TArg2 value2);
}
