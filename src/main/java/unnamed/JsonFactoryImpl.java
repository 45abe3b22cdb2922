package unnamed;

/** The JSON factory of the Google HTTP client, over Gson. */
public class JsonFactoryImpl implements JsonFactory {
    public final com.google.api.client.json.JsonFactory delegate = com.google.api.client.json.gson.GsonFactory.getDefaultInstance();
}
