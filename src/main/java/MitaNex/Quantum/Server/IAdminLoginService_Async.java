/*
 * Asynchronous form of the admin login contract: each begin method returns an AsyncRequest, and
 * the matching end method takes it back, with endLogin yielding the boolean. Begin methods declare
 * I/O, padding and block-size exceptions; end methods declare none.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface IAdminLoginService_Async {
  AsyncRequest beginLogin(String aUserName, String aPassword, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  boolean endLogin(AsyncRequest request);

  AsyncRequest beginLogout(boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endLogout(AsyncRequest request);

}
