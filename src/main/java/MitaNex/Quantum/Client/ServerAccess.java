/*
 * Holds the process-wide client configuration (server URL, API key, trusted certificate hash) and
 * hands out service proxies that share one message and one channel. The first call to any service
 * getter runs Setup. Setup validates the configuration in PreflightCheck, builds the channel with
 * a Bearer authorization header and sets fIsSetUp, and later calls reuse that channel. Callers
 * must therefore set the URL and API key before requesting their first service, because later
 * changes do not rebuild the channel.
 */
package MitaNex.Quantum.Client;

import MitaNex.Elements.RTL.Url;
import MitaNex.Elements.RTL.__Global;
import MitaNex.Quantum.Server.IApplePushProviderService_Async;
import MitaNex.Quantum.Server.IGooglePushProviderService_Async;

public class ServerAccess {
   private ServerAccess() {
   }

   /**
    * Created lazily by get__sharedInstance on first access.
    */
   private static ServerAccess _sharedInstance;

   public static ServerAccess getsharedInstance() {
      return get__sharedInstance();
   }

   private String apiKey;

   public Url getServerUrl() {
      return serverUrl;
   }

   public void setServerUrl(Url value) {
      serverUrl = value;
   }

   private Url serverUrl;

   public String getApiKey() {
      return apiKey;
   }

   public void setApiKey(String value) {
      apiKey = value;
   }

   private com.mitanex.sdk.Message message;
   private com.mitanex.sdk.ClientChannel channel;
   /**
    * Set only by Setup, after the channel and message exist; every get__ service method checks it.
    */
   private boolean fIsSetUp;
   private String trustedTLSHash = null;

   public String getTrustedTLSHash() {
      return trustedTLSHash;
   }

   public void setTrustedTLSHash(String value) {
      trustedTLSHash = value;
   }

   public MitaNex.Quantum.Server.IAdminLoginService_Async getAdminLoginService() {
      return get__AdminLoginService();
   }

   public MitaNex.Quantum.Server.IQuantumService_Async getQuantumService() {
      return get__QuantumService();
   }

   public MitaNex.Quantum.Server.IDeaddropService_Async getDeaddropService() {
      return get__DeaddropService();
   }

   /**
    * Checks run in order, so the first problem is the one reported: an http URL fails the scheme
    * test even when the API key is also empty. A null API key and an empty one both count as
    * missing.
    */
   protected void PreflightCheck() {
      try {
         if (serverUrl == null)
            throw new Exception("Missing Server URL");

         if (!(MitaNex.Elements.RTL.String.op_Equality(serverUrl.getScheme(), "https")))
            throw new Exception("Invalid Server URL. Must be https.");

         if (((apiKey != null) ? apiKey.length() : 0) == 0)
            throw new Exception("Missing ApiKey");
      } catch (Throwable e) {
         // rethrow lets the checked Exception leave this undeclared method as it is, without
         // wrapping.
         throw rethrow(e);
      }
   }

   public IApplePushProviderService_Async getApplePushProviderService() {
      return get__ApplePushProviderService();
   }

   public IGooglePushProviderService_Async getGooglePushProviderService() {
      return get__GooglePushProviderService();
   }

   private void Setup() {
      PreflightCheck();

      // The cast below requires this channel to be an HttpClientChannel, or a ClassCastException
      // is thrown.
      channel = com.mitanex.sdk.ClientChannel.channelWithURI(java.net.URI.create(serverUrl.ToAbsoluteString()));

      message = new com.mitanex.sdk.BinMessage();

      ((com.mitanex.sdk.HttpClientChannel) channel).setAuthorization(MitaNex.Elements.RTL.String.op_Addition("Bearer ", apiKey));

      fIsSetUp = true;
   }


   /**
    * Returns true only when a trusted hash was configured and equals the received thumbprint, so
    * with no hash set every untrusted certificate is rejected; the attempt is logged either way.
    */
   protected boolean ShouldAcceptUntrustedServerCertificate(String aThumbprint, String aURL) {
      __Global.Log(String.format("Received untrusted cerver certificate for '%s' with hash %s", aURL, aThumbprint));

      if (trustedTLSHash != null)
         return MitaNex.Elements.RTL.String.op_Equality(aThumbprint, trustedTLSHash);

      return false;
   }

   private static ServerAccess get__sharedInstance() {

      if (_sharedInstance == null)
         _sharedInstance = new ServerAccess();

      return _sharedInstance;
   }

   private MitaNex.Quantum.Server.IAdminLoginService_Async get__AdminLoginService() {
      if (!fIsSetUp)
         Setup();

      // Each call builds a new proxy object, but all of them share the same message and channel.
      return new MitaNex.Quantum.Server.AdminLoginService_AsyncProxy(message, channel);
   }

   private MitaNex.Quantum.Server.IQuantumService_Async get__QuantumService() {
      if (!fIsSetUp)
         Setup();

      return new MitaNex.Quantum.Server.QuantumService_AsyncProxy(message, channel);
   }

   private MitaNex.Quantum.Server.IDeaddropService_Async get__DeaddropService() {
      if (!fIsSetUp)
         Setup();

      return new MitaNex.Quantum.Server.DeaddropService_AsyncProxy(message, channel);
   }

   private IApplePushProviderService_Async get__ApplePushProviderService() {
      if (!fIsSetUp)
         Setup();

      return new MitaNex.Quantum.Server.ApplePushProviderService_AsyncProxy(message, channel);
   }

   private IGooglePushProviderService_Async get__GooglePushProviderService() {
      if (!fIsSetUp)
         Setup();

      return new MitaNex.Quantum.Server.GooglePushProviderService_AsyncProxy(message, channel);
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
