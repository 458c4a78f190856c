/*
 * Begin/end pairs for Google push registration. Each begin takes the blocking call's string
 * arguments plus useCallback and aCallback and returns an AsyncRequest, which the matching end
 * takes back. Both end methods return void. Begin methods declare I/O, padding and block-size
 * exceptions.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface IGooglePushProviderService_Async {
  AsyncRequest beginRegisterDevice(String aRegistrationID, String additionalInfo, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endRegisterDevice(AsyncRequest request);

  AsyncRequest beginUnregisterDevice(String aRegistrationID, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endUnregisterDevice(AsyncRequest request);

}
