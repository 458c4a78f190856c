/*
 * Holds one list download in progress: the URL names, the bitmaps gathered so far and the
 * callback. Each loadNextImage call binds a fresh NextImageState for one index to a
 * NextImageHandler.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

import Swift.Array;

import android.graphics.Bitmap;

import java.util.ArrayList;

final class ImageListState {
        void loadNextImage(int index) {
                NextImageState state = new NextImageState();
                state.owner = ImageListState.this;
                state.index = index;
                
                // The index must stay below the name count; NextImageState checks this before
                // asking for the next index.
                Array<String> swiftNames = Array.op_Implicit((Iterable<String>) state.owner.names);
                ImageManager.downloadImage__url__unless__callback(swiftNames.getItem(state.index), null, new NextImageHandler(state));
        }

        public ArrayList<Bitmap> images;
        public Array<String> names;
        public weather$$arg0$_<ArrayList<Bitmap>> callback;
}
