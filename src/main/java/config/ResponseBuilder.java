package config;

import java.util.ArrayList;

import data.Reference;
import model.AppSettings;
import registration.RequestKey;
import registration.TransactionStore;

/** The settings query and the settings read from it. */
public final class ResponseBuilder {
    /**
     * Points at the store's settings key.
     */
    public final Reference query = new Reference(TransactionStore.getInstance(), new RequestKey("settings"));
    /**
     * Starts empty for each builder and fills as the settings are read.
     */
    public final ArrayList<AppSettings> items = new ArrayList<>();

    /** Told once the settings have been read. */
    public interface Callback {
    }
}
