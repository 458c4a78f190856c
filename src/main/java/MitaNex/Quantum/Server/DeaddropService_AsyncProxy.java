/*
 * Asynchronous client proxy for the ListBuckets, UploadFile and IncrementalUploadToBucket
 * operations. Each begin method clones the stored proxy message, names the operation and writes
 * the arguments as named fields. It then finalizes the message and passes it to asyncDispatch,
 * returning the AsyncRequest the caller later hands to the matching end method. Each end method is
 * synchronized and takes that request's process message. It reads Result where one exists, copies
 * the client ID into the stored message and clears the reply. Unlike the login proxy, no
 * service-group attribute is set.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncProxy;
import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.io.IOException;
import java.net.URI;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class DeaddropService_AsyncProxy extends AsyncProxy implements IDeaddropService_Async {

    public DeaddropService_AsyncProxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_AsyncProxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_AsyncProxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_AsyncProxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_AsyncProxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "DeaddropService";
    }

    @Override
    public final AsyncRequest beginListBuckets(boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();
        // The first argument is an underscored literal, not the dotted TARGET_NAMESPACE constant.
        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "ListBuckets");

        requestMessage.finalizeMessage();

        // current_thread_execution and the callback go straight to asyncDispatch; this method does
        // no waiting of its own.
        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final Utf8StringArray endListBuckets(final AsyncRequest async_result)  {
        Message responseMessage = async_result.getProcessMessage();

        // The array is read with Utf8StringArray.class as its element type, and the cast matches
        // that class.
        Utf8StringArray Result = ((Utf8StringArray)responseMessage.readArray("Result", Utf8StringArray.class));

        this.getProxyMessage().setClientID(responseMessage.getClientID());
        // Clearing comes only after Result has been read out of this message.
        responseMessage.clear();

        return Result;
    }

    @Override
    public final AsyncRequest beginUploadFile(String aDeaddrop, String aFilename, byte[] aData, String aMetaData, boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();
        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "UploadFile");

        // Arguments are written as named fields in parameter order: aDeaddrop, aFilename, the raw
        // aData bytes, then aMetaData.
        requestMessage.writeUtf8String("aDeaddrop", aDeaddrop);

        requestMessage.writeUtf8String("aFilename", aFilename);

        requestMessage.writeBinary("aData", aData);

        requestMessage.writeUtf8String("aMetaData", aMetaData);

        requestMessage.finalizeMessage();

        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final void endUploadFile(final AsyncRequest async_result)  {
        // No try block here: if getProcessMessage or setClientID throws, the reply is not cleared.
        Message responseMessage = async_result.getProcessMessage();
        this.getProxyMessage().setClientID(responseMessage.getClientID());
        responseMessage.clear();
    }

    @Override
    public final AsyncRequest beginIncrementalUploadToBucket(String aBucket, String aFilename, boolean current_thread_execution, final AsyncRequest.IAsyncRequestCallback dispatch_callback) throws IOException, BadPaddingException, IllegalBlockSizeException {
        Message requestMessage = (Message)this.getProxyMessage().clone();
        // Only the bucket and file names are sent; no data bytes go with this request.
        requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "IncrementalUploadToBucket");

        requestMessage.writeUtf8String("aBucket", aBucket);

        requestMessage.writeUtf8String("aFilename", aFilename);

        requestMessage.finalizeMessage();

        return this.getProxyClientChannel().asyncDispatch(requestMessage, this, current_thread_execution, dispatch_callback);
    }

    @Override
    synchronized public final void endIncrementalUploadToBucket(final AsyncRequest async_result)  {
        Message responseMessage = async_result.getProcessMessage();
        // No result is read; the end call only carries the client ID back.
        this.getProxyMessage().setClientID(responseMessage.getClientID());
        responseMessage.clear();
    }

}
