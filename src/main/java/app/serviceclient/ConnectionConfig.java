package app.serviceclient;

import java.util.HashMap;
import java.util.Map;

/** What a ServiceBinder connects with: the observed names and their ids (mappings). */
public class ConnectionConfig {
    public final Map<String, Integer> mappings = new HashMap<>();
}
