package $Delegate_com.ralridor;

/**
 * Takes and returns nothing; a completion callback of the weather app.
 */
public interface weather$$ {
    void Invoke();
}
