/*
 * Finishes one list-download step: keeps a non-null bitmap, dropping failures so the list can be
 * shorter than the names, then starts the next index or delivers the list.
 */
package MilaRo.Weather.Data;

import Swift.Array;

import android.graphics.Bitmap;

final class NextImageState {
        public void onImageDownloaded(Bitmap image) {
                if (image != null) {
                        owner.images.add(image);
                }
        
                Array<String> swiftNames = Array.op_Implicit((Iterable<String>) owner.names);
                // With three names, indexes 0 and 1 start the next download; at index 2 the test 2
                // < 3 - 1 fails and the collected list goes to the callback.
                if (index < swiftNames.getcount() - 1L) {
                        owner.loadNextImage(index + 1);
                }
                else {
                        owner.callback.Invoke(owner.images);
                }
        }
        
        public ImageListState owner;
        public int index;
}
