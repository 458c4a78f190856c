/*
 * Exposes the deaddrop upload as one static call that reports its outcome through a callback
 * instead of a begin/end request pair. UploadFile starts the request on the shared ServerAccess
 * proxy. The anonymous request callback then ends it and turns each outcome into one
 * callback.Invoke carrying a boolean and the exception, if any.
 */
package MitaNex.Quantum.Client;

import $Delegate_com.mitanex.quantum.client$$aSuccess$_aError$_;

import MitaNex.Elements.RTL.Binary;
import MitaNex.Elements.RTL.__Global;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.ServerException;

public class DeaddropService {

   public static void UploadFile(String fileName, String filePath, Binary aData, String aSharedPassword, final client$$aSuccess$_aError$_<Boolean, Exception> callback) throws java.io.IOException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException {
      // A null aData is sent as null instead of calling ToArray on it.
      ServerAccess.getsharedInstance().getDeaddropService().beginUploadFile(fileName, filePath, (aData == null) ? null : aData.ToArray(), aSharedPassword, true, new AsyncRequest.IAsyncRequestCallback() {
         public void completed(AsyncRequest request) {
            try {
               MitaNex.Quantum.Server.IDeaddropService_Async service = ServerAccess.getsharedInstance().getDeaddropService();
               service.endUploadFile(request);

               callback.Invoke(true, null);
            }
            catch (ServerException e) {
               // Server-side failures also log the server stack trace before reaching the callback
               // like any other exception.
               __Global.Log(String.format("Server Stack Trace %s", e.getServerStackTrace()));
               callback.Invoke(false, e);
            }
            catch (java.lang.Exception e) {
               callback.Invoke(false, e);
            }
         }

         public void failed(AsyncRequest request, Exception ex) {
            callback.Invoke(false, ex);
         }
      });
   }

	protected DeaddropService()
	{
   }
}
