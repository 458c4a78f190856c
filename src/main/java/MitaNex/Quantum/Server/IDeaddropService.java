/*
 * Two upload calls that return nothing, plus ListBuckets, which returns a Utf8StringArray.
 */
package MitaNex.Quantum.Server;

public interface IDeaddropService {
  void IncrementalUploadToBucket(String aBucketName, String aTempFileID);

  void UploadFile(String aBucketName, String aFilename, byte[] aFileData, String aStoredAsFilename);

  Utf8StringArray ListBuckets();

}
