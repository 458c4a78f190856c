/*
 * Supplies the cache folder path for lazy folder setup by returning DataAccess.cacheDirPath() from
 * Invoke.
 */
package MilaRo.Weather.Data;

import $DelegateRes_com.ralridor.weather$$;

final class CachesFolderProvider extends Object implements weather$$<String> {

    public CachesFolderProvider() {
    }

    @Override
    public final String Invoke() {
        return DataAccess.cacheDirPath();
    }

}
