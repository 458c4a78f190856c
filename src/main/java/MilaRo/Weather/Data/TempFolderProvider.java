/*
 * Supplies the temp folder path for lazy folder setup by returning DataAccess.tempDirPath() from
 * Invoke.
 */
package MilaRo.Weather.Data;

import $DelegateRes_com.ralridor.weather$$;

final class TempFolderProvider extends Object implements weather$$<String> {

    public TempFolderProvider() {
    }

    @Override
    public final String Invoke() {
        return DataAccess.tempDirPath();
    }

}
