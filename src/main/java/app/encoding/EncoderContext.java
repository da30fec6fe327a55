package app.encoding;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * One JSON encoding pass onto a writer with the given encoders (firebase-encoders-json's encoder
 * context, package-private there): hands on to the library's public JSON data encoder built from
 * the same settings.
 */
public final class EncoderContext {
    public final Writer writer;
    private final DataEncoder encoder;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                          Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
                          boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        this.encoder = builder.ignoreNullValues(ignoreNullValues).build();
    }

    /** Writes the object as JSON; the library closes its JSON writer after the object. */
    public void encode(Object value) throws IOException {
        encoder.encode(value, writer);
    }

    /** Ends the pass: pushes what was written through to the writer. */
    public void finish() throws IOException {
        writer.flush();
    }
}
