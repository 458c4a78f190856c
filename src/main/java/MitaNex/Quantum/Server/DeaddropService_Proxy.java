/*
 * Synchronous client proxy for ListBuckets, UploadFile and IncrementalUploadToBucket, built on
 * QuantumBaseService_Proxy. Each method clones the stored proxy message, names the operation,
 * writes its arguments, then finalizes and dispatches the message. ListBuckets also reads the
 * Result array back from that same message. Any throwable raised from writing through reading is
 * held until the client ID has been copied to the stored message and the clone cleared. It is then
 * rethrown unchecked through rethrow$.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ClientChannel;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.TypeManager;

import java.net.URI;

public class DeaddropService_Proxy extends QuantumBaseService_Proxy implements IDeaddropService {

    public DeaddropService_Proxy() {
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_Proxy(Message message, ClientChannel clientChannel) {
        super(message, clientChannel);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_Proxy(Message message, ClientChannel clientChannel, String interfaceName) {
        super(message, clientChannel, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_Proxy(URI serviceUri) {
        super(serviceUri);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    public DeaddropService_Proxy(URI serviceUri, String interfaceName) {
        super(serviceUri, interfaceName);
        TypeManager.setPackage(Defines_MitaNex_Quantum_Server.TARGET_NAMESPACE);
    }

    @Override
    public String _getInterfaceName() {
        return "DeaddropService";
    }

    @Override
    public final Utf8StringArray ListBuckets()  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            // Initialization sits outside the inner try, so a failure here skips the client ID
            // copy and clear and goes straight to rethrow$.
            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "ListBuckets");

            Utf8StringArray Result;
            Throwable $suppression;
            try {

                requestMessage.finalizeMessage();

                this.getProxyClientChannel().dispatch(requestMessage);

                // The array is read from the dispatched message before that message is cleared
                // below.
                Result = ((Utf8StringArray)requestMessage.readArray("Result", Utf8StringArray.class));
                $suppression = null;
            } catch (Throwable _$suppression) {
                $suppression = _$suppression;
                // null only satisfies definite assignment; this branch ends in the rethrow below,
                // so a failed call never returns it.
                Result = null;
            }
            this.getProxyMessage().setClientID(requestMessage.getClientID());
            requestMessage.clear();
            if ($suppression != null) {
                throw $suppression;
            }

            return Result;
        } catch (Throwable $_ex) {
            throw rethrow$($_ex);
        }
    }

    @Override
    public final void UploadFile(String aDeaddrop, String aFilename, byte[] aData, String aMetaData)  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "UploadFile");

            Throwable $suppression;
            try {

                requestMessage.writeUtf8String("aDeaddrop", aDeaddrop);

                requestMessage.writeUtf8String("aFilename", aFilename);

                // aData goes out as one binary field within this single request.
                requestMessage.writeBinary("aData", aData);

                requestMessage.writeUtf8String("aMetaData", aMetaData);

                requestMessage.finalizeMessage();

                this.getProxyClientChannel().dispatch(requestMessage);

                $suppression = null;
            } catch (Throwable _$suppression) {
                $suppression = _$suppression;
            }
            // This runs even when writing or dispatch failed, on every path that reached the inner
            // try.
            this.getProxyMessage().setClientID(requestMessage.getClientID());
            requestMessage.clear();
            if ($suppression != null) {
                throw $suppression;
            }
        } catch (Throwable $_ex) {
            throw rethrow$($_ex);
        }
    }

    @Override
    public final void IncrementalUploadToBucket(String aBucket, String aFilename)  {
        try {
            Message requestMessage = (Message)this.getProxyMessage().clone();

            requestMessage.initializeAsRequestMessage("MitaNex_Quantum_Server", this._getActiveInterfaceName(), "IncrementalUploadToBucket");

            Throwable $suppression;
            try {

                // Only names are sent here, with no file bytes.
                requestMessage.writeUtf8String("aBucket", aBucket);

                requestMessage.writeUtf8String("aFilename", aFilename);

                requestMessage.finalizeMessage();

                this.getProxyClientChannel().dispatch(requestMessage);

                $suppression = null;
            } catch (Throwable _$suppression) {
                $suppression = _$suppression;
            }
            this.getProxyMessage().setClientID(requestMessage.getClientID());
            requestMessage.clear();
            if ($suppression != null) {
                throw $suppression;
            }
        } catch (Throwable $_ex) {
            throw rethrow$($_ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable out as it is, without wrapping.
        throw (T) thrown;
    }

}
