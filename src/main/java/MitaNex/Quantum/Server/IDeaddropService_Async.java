/*
 * Begin/end pairs for the three deaddrop calls. Each begin adds useCallback and aCallback to the
 * blocking method's arguments and returns an AsyncRequest, which the matching end takes back.
 * Begin methods declare IOException, BadPaddingException and IllegalBlockSizeException.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface IDeaddropService_Async {
  AsyncRequest beginIncrementalUploadToBucket(String aBucketName, String aTempFileID, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endIncrementalUploadToBucket(AsyncRequest request);

  AsyncRequest beginUploadFile(String aBucketName, String aFilename, byte[] aFileData, String aStoredAsFilename, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endUploadFile(AsyncRequest request);

  AsyncRequest beginListBuckets(boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  /**
   * The only end method here that returns a value: the Utf8StringArray that ListBuckets returns.
   */
  Utf8StringArray endListBuckets(AsyncRequest request);

}
