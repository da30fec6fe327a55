package com.velbevel.devplayer.firebase.models;

/**
 * A Firestore REST document ("fields" with typed values), as the licence-status request reads it:
 * fields.status.stringValue.
 */
public class User {
    public Fields fields;

    public Fields getFields() {
        return fields;
    }

    public static class Fields {
        public Value status;

        public Value getStatus() {
            return status;
        }
    }

    public static class Value {
        public String stringValue;

        public String getStringValue() {
            return stringValue;
        }
    }
}
