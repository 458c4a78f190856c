/*
 * Downloads a URL into a file. It creates the parent folder first, then saves the response body to
 * the path. Whether the request succeeds or fails, the completion block runs the optional
 * callback, and it logs the failure only when the response carries an exception.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;

import MitaNex.Elements.RTL.Folder;
import MitaNex.Elements.RTL.Http;
import MitaNex.Elements.RTL.HttpContentResponseBlock;
import MitaNex.Elements.RTL.HttpRequest;
import MitaNex.Elements.RTL.HttpResponseContent;
import MitaNex.Elements.RTL.Path;
import MitaNex.Elements.RTL.Url;

public class DownloadManager {

    protected DownloadManager() {
    }

    /**
     * filePath is the target file path; url must not be null; callback may be null.
     */
    static void download__url__toFile__callback(Url url, String filePath, weather$$ callback) {
        if (url == null) {
            throw new IllegalArgumentException("url");
        }
        // Creating the folder before sending the request means the save has a directory to write
        // into.
        String directory = Path.GetParentDirectory(filePath);
        Folder.Create(directory, false);
        HttpContentResponseBlock<String> block = new HttpContentResponseBlock<String>() {
            @Override
            public final void Invoke(HttpResponseContent<String> aResponseContent) {
                if (aResponseContent == null) {
                    throw new IllegalArgumentException("aResponseContent");
                }

                // A failure without an exception is not logged at all, and the callback still
                // runs.
                if (!aResponseContent.getSuccess()) {
                    Exception error = aResponseContent.getException();
                    if (error != null) {
                        MitaNex.Elements.RTL.__Global.Log("downloaded for {0} failed with error {1}", url, error);
                    }

                }

                // The callback gets no success flag, so a caller that needs to know the outcome
                // has to inspect the file itself.
                if (callback != null) {
                    callback.Invoke();
                }
            }
        };

        HttpRequest request = new HttpRequest(url, 0);
        Http.ExecuteRequestAndSaveAsFile(request, filePath, block);
    }

}
