package unnamed;

import com.lormevan.consumer.managers.SavedFileData;

/** The saved wallet names; none saved gives unnamed wallets. */
public final class SavedFileDataStore {
    private static SavedFileData savedFileData = new SavedFileData(null, null);

    private SavedFileDataStore() {
    }

    public static SavedFileData getSavedFileData() {
        return savedFileData;
    }

    public static void setSavedFileData(SavedFileData data) {
        savedFileData = data;
    }
}
