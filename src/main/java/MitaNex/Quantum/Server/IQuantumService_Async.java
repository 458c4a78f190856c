/*
 * Begin/end pair for ServerVersion: begin returns an AsyncRequest and declares I/O, padding and
 * block-size exceptions; endServerVersion takes that request back and returns the string.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface IQuantumService_Async {
  AsyncRequest beginServerVersion(boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  String endServerVersion(AsyncRequest request);

}
