/*
 * Begin/end pair for each Apple push registration call. Each begin takes the blocking method's
 * arguments plus useCallback and aCallback and returns an AsyncRequest, which the matching end
 * takes back. Both end methods return void. Begin methods declare IOException, BadPaddingException
 * and IllegalBlockSizeException.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface IApplePushProviderService_Async {
  AsyncRequest beginRegisterDevice(byte[] aDeviceToken, AppleDeviceType aDeviceType, String additionalInfo, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endRegisterDevice(AsyncRequest request);

  AsyncRequest beginUnregisterDevice(byte[] aDeviceToken, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endUnregisterDevice(AsyncRequest request);

}
