/*
 * Static helpers that register and unregister a device token with the push provider service
 * obtained from the shared ServerAccess. RegisterDevice reports success or failure to its callback
 * only as a boolean, logging exceptions and, for server exceptions, their server stack trace.
 * UnregisterDevice sends its request with no callback, so its outcome is not reported.
 */
package MitaNex.Quantum.Client;

import $Delegate_com.mitanex.quantum.client$$aSuccess$_;

import MitaNex.Elements.RTL.__Global;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.ServerException;

public class PushService {
   public static void RegisterDevice(String aDeviceToken, String aAdditionalInfo, final client$$aSuccess$_<Boolean> callback) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
      // A null token fails fast here, before ServerAccess is touched and before any request is
      // sent.
      if (aDeviceToken == null) throw new IllegalArgumentException("aDeviceToken");

      MitaNex.Quantum.Client.ServerAccess.getsharedInstance().getGooglePushProviderService().beginRegisterDevice(aDeviceToken, aAdditionalInfo, true, new AsyncRequest.IAsyncRequestCallback() {
         public void completed(AsyncRequest request) {
            try {
               MitaNex.Quantum.Client.ServerAccess.getsharedInstance().getGooglePushProviderService().endRegisterDevice(request);
               callback.Invoke(true);
            }
            catch (ServerException e) {
               __Global.Log(String.format("Exception %s", e));
               __Global.Log(String.format("Server Stack Trace %s", e.getServerStackTrace()));

               callback.Invoke(false);
            }
            catch (java.lang.Exception e) {
               __Global.Log(String.format("Exception %s", e));
               callback.Invoke(false);
            }
         }

         public void failed(AsyncRequest request, Exception ex) {
            // Transport failures produce the same false as server errors, and ex is neither logged
            // nor passed on.
            callback.Invoke(false);
         }
      });
   }

  public static void UnregisterDevice(String aDeviceToken) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
    if (aDeviceToken == null) throw new IllegalArgumentException("aDeviceToken");

    ServerAccess.getsharedInstance().getGooglePushProviderService().beginUnregisterDevice(aDeviceToken, true, null);
  }

	protected PushService() {
	}
}
