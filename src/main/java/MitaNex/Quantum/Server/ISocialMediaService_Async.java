/*
 * Begin/end pair for Dummy: begin takes useCallback and aCallback and returns an AsyncRequest;
 * endDummy takes that request back and returns nothing.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface ISocialMediaService_Async {
  AsyncRequest beginDummy(boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endDummy(AsyncRequest request);

}
